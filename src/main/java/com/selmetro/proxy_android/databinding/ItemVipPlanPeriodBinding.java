/*
 * Inflates the item_vip_plan_period layout, or wraps an already inflated copy. It binds a discount
 * LinearLayout, three text views, a RadiusTextView, a plain background View and the
 * ConstraintLayout root. Both inflate overloads hand the root to bind, which resolves six children
 * in the order written and throws on the first one absent. The root is exposed twice, through
 * getRoot and as wholeLayout, and both refer to one object.
 */
package com.selmetro.proxy_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aries.ui.view.radius.RadiusTextView;
import com.selmetro.proxy_android.R;

public final class ItemVipPlanPeriodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout discountLayout;

  @NonNull
  public final TextView discountRateTextView;

  @NonNull
  public final TextView durationTextView;

  @NonNull
  public final TextView tvPrice;

  /**
   * The lookup result is assigned as a RadiusTextView, so a plain TextView carrying this id would
   * fail with a ClassCastException.
   */
  @NonNull
  public final RadiusTextView tvTotalPrice;

  /**
   * This field is typed only as View, so a view of any class under vItemBg satisfies the lookup.
   */
  @NonNull
  public final View vItemBg;

  @NonNull
  public final ConstraintLayout wholeLayout;

  private ItemVipPlanPeriodBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout discountLayout, @NonNull TextView discountRateTextView,
      @NonNull TextView durationTextView, @NonNull TextView tvPrice,
      @NonNull RadiusTextView tvTotalPrice, @NonNull View vItemBg,
      @NonNull ConstraintLayout wholeLayout) {
    this.rootView = rootView;
    this.discountLayout = discountLayout;
    this.discountRateTextView = discountRateTextView;
    this.durationTextView = durationTextView;
    this.tvPrice = tvPrice;
    this.tvTotalPrice = tvTotalPrice;
    this.vItemBg = vItemBg;
    this.wholeLayout = wholeLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipPlanPeriodBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout params are not derived from any container. The caller
    // must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipPlanPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that the returned view is the layout root bind expects.
    // Attaching, when asked for, is a separate addView call.
    View root = inflater.inflate(R.layout.item_vip_plan_period, parent, false);
    // A true attachToParent requires a non-null parent, since addView is invoked on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipPlanPeriodBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.discount_layout;
      LinearLayout discountLayout = ViewBindings.findChildViewById(rootView, id);
      if (discountLayout == null) {
        break missingId;
      }

      id = R.id.discount_rate_text_view;
      TextView discountRateTextView = ViewBindings.findChildViewById(rootView, id);
      if (discountRateTextView == null) {
        break missingId;
      }

      id = R.id.duration_text_view;
      TextView durationTextView = ViewBindings.findChildViewById(rootView, id);
      if (durationTextView == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      RadiusTextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.vItemBg;
      View vItemBg = ViewBindings.findChildViewById(rootView, id);
      if (vItemBg == null) {
        break missingId;
      }

      // The root cast happens after all six lookups succeed. A root that is not a ConstraintLayout
      // then fails with a ClassCastException instead of the missing-view error.
      ConstraintLayout wholeLayout = (ConstraintLayout) rootView;

      return new ItemVipPlanPeriodBinding((ConstraintLayout) rootView, discountLayout,
          discountRateTextView, durationTextView, tvPrice, tvTotalPrice, vItemBg, wholeLayout);
    }
    // For example, a layout without tv_total_price yields the message "Missing required view with
    // ID: com.selmetro.proxy_android:id/tv_total_price".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
