/*
 * Gives typed access to the VIP coupon layout: a LinearLayout root and eleven children covering a
 * redeem-code entry, usable and unusable coupon lists with their titles, an empty-state layout, a
 * discount line and a settlement button. inflate turns the layout resource into a view tree and
 * hands it to bind. bind resolves every child id in turn and builds the binding only when none is
 * missing; otherwise it throws, naming the first absent id. Callers show getRoot and reach the
 * children through the public fields, which are fixed once the binding exists.
 */
package com.selmetro.proxy_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aries.ui.view.radius.RadiusTextView;
import com.aries.ui.view.title.TitleBarView;
import com.selmetro.proxy_android.R;

public final class ActivityVipCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout checkExpiredLayout;

  @NonNull
  public final TextView discountTextView;

  @NonNull
  public final LinearLayout noCouponLayout;

  @NonNull
  public final EditText redeemCodeEditText;

  @NonNull
  public final TextView redeemTextView;

  @NonNull
  public final RadiusTextView settlementRadiusTextView;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final RecyclerView unusableContentRecyclerView;

  @NonNull
  public final TextView unusableCouponTitleTextView;

  @NonNull
  public final RecyclerView usableContentRecyclerView;

  @NonNull
  public final TextView usableCouponTitleTextView;

  /**
   * Private, and called only from bind once all eleven lookups have succeeded, so no field of a
   * binding is ever null.
   */
  private ActivityVipCouponBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout checkExpiredLayout, @NonNull TextView discountTextView,
      @NonNull LinearLayout noCouponLayout, @NonNull EditText redeemCodeEditText,
      @NonNull TextView redeemTextView, @NonNull RadiusTextView settlementRadiusTextView,
      @NonNull TitleBarView titleBar, @NonNull RecyclerView unusableContentRecyclerView,
      @NonNull TextView unusableCouponTitleTextView,
      @NonNull RecyclerView usableContentRecyclerView,
      @NonNull TextView usableCouponTitleTextView) {
    this.rootView = rootView;
    this.checkExpiredLayout = checkExpiredLayout;
    this.discountTextView = discountTextView;
    this.noCouponLayout = noCouponLayout;
    this.redeemCodeEditText = redeemCodeEditText;
    this.redeemTextView = redeemTextView;
    this.settlementRadiusTextView = settlementRadiusTextView;
    this.titleBar = titleBar;
    this.unusableContentRecyclerView = unusableContentRecyclerView;
    this.unusableCouponTitleTextView = unusableCouponTitleTextView;
    this.usableContentRecyclerView = usableContentRecyclerView;
    this.usableCouponTitleTextView = usableCouponTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root take layout parameters suited to it. Attaching is withheld
    // here so that attachToParent alone decides whether the view is added.
    View root = inflater.inflate(R.layout.activity_vip_coupon, parent, false);
    // When the flag is true the parent must not be null, since addView is called on it. The
    // single-argument inflate always passes null with false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipCouponBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The eleven lookups follow alphabetical order of field name, from check_expired_layout to
      // usable_coupon_title_text_view. A layout missing both discount_text_view and titleBar is
      // therefore reported as missing discount_text_view.
      id = R.id.check_expired_layout;
      LinearLayout checkExpiredLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkExpiredLayout == null) {
        break missingId;
      }

      id = R.id.discount_text_view;
      TextView discountTextView = ViewBindings.findChildViewById(rootView, id);
      if (discountTextView == null) {
        break missingId;
      }

      id = R.id.no_coupon_layout;
      LinearLayout noCouponLayout = ViewBindings.findChildViewById(rootView, id);
      if (noCouponLayout == null) {
        break missingId;
      }

      id = R.id.redeem_code_edit_text;
      // The lookup returns whatever view carries this id, cast to the declared type. A view with
      // this id that is not an EditText fails with a ClassCastException rather than with the
      // missing-view message.
      EditText redeemCodeEditText = ViewBindings.findChildViewById(rootView, id);
      if (redeemCodeEditText == null) {
        break missingId;
      }

      id = R.id.redeem_text_view;
      TextView redeemTextView = ViewBindings.findChildViewById(rootView, id);
      if (redeemTextView == null) {
        break missingId;
      }

      id = R.id.settlement_radius_text_view;
      RadiusTextView settlementRadiusTextView = ViewBindings.findChildViewById(rootView, id);
      if (settlementRadiusTextView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.unusable_content_recycler_view;
      RecyclerView unusableContentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (unusableContentRecyclerView == null) {
        break missingId;
      }

      id = R.id.unusable_coupon_title_text_view;
      TextView unusableCouponTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (unusableCouponTitleTextView == null) {
        break missingId;
      }

      id = R.id.usable_content_recycler_view;
      RecyclerView usableContentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (usableContentRecyclerView == null) {
        break missingId;
      }

      id = R.id.usable_coupon_title_text_view;
      TextView usableCouponTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (usableCouponTitleTextView == null) {
        break missingId;
      }

      // Five TextViews and two RecyclerViews are passed by position. Arguments of the same type
      // can be swapped without a compile error, which would silently attach, for example, the
      // usable list to the unusable field. The root must be a LinearLayout for the cast to
      // succeed.
      return new ActivityVipCouponBinding((LinearLayout) rootView, checkExpiredLayout,
          discountTextView, noCouponLayout, redeemCodeEditText, redeemTextView,
          settlementRadiusTextView, titleBar, unusableContentRecyclerView,
          unusableCouponTitleTextView, usableContentRecyclerView, usableCouponTitleTextView);
    }
    // id holds the last lookup attempted. If everything up to redeem_text_view is found but
    // settlement_radius_text_view is not, that resource's name is what the exception reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
