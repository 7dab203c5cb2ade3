/*
 * Binds the activity_payment_method_select layout, whose root is a RelativeLayout, to five typed
 * views: two TextViews, a RecyclerView, a RadiusTextView and a TitleBarView. Both inflate
 * overloads inflate the layout and pass its root to bind. bind looks each view up by ID and
 * constructs the binding only when all are present. Otherwise it throws, naming the first absent
 * view.
 */
package com.selmetro.proxy_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aries.ui.view.radius.RadiusTextView;
import com.aries.ui.view.title.TitleBarView;
import com.selmetro.proxy_android.R;

public final class ActivityPaymentMethodSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView discountTextView;

  @NonNull
  public final RecyclerView paymentTypeRecyclerView;

  @NonNull
  public final TextView priceTextView;

  @NonNull
  public final RadiusTextView settlementRadiusTextView;

  @NonNull
  public final TitleBarView titleBar;

  private ActivityPaymentMethodSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView discountTextView, @NonNull RecyclerView paymentTypeRecyclerView,
      @NonNull TextView priceTextView, @NonNull RadiusTextView settlementRadiusTextView,
      @NonNull TitleBarView titleBar) {
    this.rootView = rootView;
    this.discountTextView = discountTextView;
    this.paymentTypeRecyclerView = paymentTypeRecyclerView;
    this.priceTextView = priceTextView;
    this.settlementRadiusTextView = settlementRadiusTextView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, leaving the caller responsible for placing the
   * returned root.
   */
  @NonNull
  public static ActivityPaymentMethodSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentMethodSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the inflated root, which bind needs; parent,
    // if given, still shapes its layout parameters before the optional addView.
    View root = inflater.inflate(R.layout.activity_payment_method_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentMethodSelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this block skips the constructor and lands on the error code, with id set to
    // whichever lookup returned null first; the remaining lookups are not run.
    missingId: {
      id = R.id.discount_text_view;
      TextView discountTextView = ViewBindings.findChildViewById(rootView, id);
      if (discountTextView == null) {
        break missingId;
      }

      id = R.id.payment_type_recycler_view;
      RecyclerView paymentTypeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (paymentTypeRecyclerView == null) {
        break missingId;
      }

      id = R.id.price_text_view;
      TextView priceTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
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

      // The cast requires a RelativeLayout root; a root of another type passes all lookups and
      // then throws a ClassCastException here.
      return new ActivityPaymentMethodSelectBinding((RelativeLayout) rootView, discountTextView,
          paymentTypeRecyclerView, priceTextView, settlementRadiusTextView, titleBar);
    }
    // Example: if discount_text_view is found but payment_type_recycler_view is not, the message
    // reports the resource name for payment_type_recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
