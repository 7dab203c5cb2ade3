/*
 * Wraps the activity_wallet_coupon layout, whose LinearLayout root holds seven required children,
 * among them two RecyclerViews, an EditText and a TitleBarView. inflate builds the tree without
 * letting the inflater attach it, optionally adds it to a parent, and passes it to bind. bind
 * resolves each child by id and stops at the first one that is absent. The binding it builds is
 * immutable and simply hands out the found views.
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

import com.aries.ui.view.title.TitleBarView;
import com.selmetro.proxy_android.R;

public final class ActivityWalletCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView contentRecyclerView;

  @NonNull
  public final TextView couponTitleTextView;

  @NonNull
  public final LinearLayout noCouponLayout;

  @NonNull
  public final EditText redeemCodeEditText;

  @NonNull
  public final TextView redeemTextView;

  @NonNull
  public final RecyclerView tabRecyclerView;

  @NonNull
  public final TitleBarView titleBar;

  private ActivityWalletCouponBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView contentRecyclerView, @NonNull TextView couponTitleTextView,
      @NonNull LinearLayout noCouponLayout, @NonNull EditText redeemCodeEditText,
      @NonNull TextView redeemTextView, @NonNull RecyclerView tabRecyclerView,
      @NonNull TitleBarView titleBar) {
    this.rootView = rootView;
    this.contentRecyclerView = contentRecyclerView;
    this.couponTitleTextView = couponTitleTextView;
    this.noCouponLayout = noCouponLayout;
    this.redeemCodeEditText = redeemCodeEditText;
    this.redeemTextView = redeemTextView;
    this.tabRecyclerView = tabRecyclerView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through the inflater would make it return the parent, so the root is inflated
    // unattached and added by hand below, which keeps bind's argument the layout root.
    View root = inflater.inflate(R.layout.activity_wallet_coupon, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletCouponBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The seven lookups run in a fixed order, and each saves its id before the search. With
    // content_recycler_view present and coupon_title_text_view absent, the second break leaves id
    // equal to R.id.coupon_title_text_view for the message below.
    missingId: {
      id = R.id.content_recycler_view;
      RecyclerView contentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (contentRecyclerView == null) {
        break missingId;
      }

      id = R.id.coupon_title_text_view;
      TextView couponTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (couponTitleTextView == null) {
        break missingId;
      }

      id = R.id.no_coupon_layout;
      LinearLayout noCouponLayout = ViewBindings.findChildViewById(rootView, id);
      if (noCouponLayout == null) {
        break missingId;
      }

      id = R.id.redeem_code_edit_text;
      // The EditText type is enforced by this assignment: a view with this id of another class
      // throws ClassCastException here rather than reaching the null check.
      EditText redeemCodeEditText = ViewBindings.findChildViewById(rootView, id);
      if (redeemCodeEditText == null) {
        break missingId;
      }

      id = R.id.redeem_text_view;
      TextView redeemTextView = ViewBindings.findChildViewById(rootView, id);
      if (redeemTextView == null) {
        break missingId;
      }

      id = R.id.tab_recycler_view;
      RecyclerView tabRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (tabRecyclerView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view, so no field of the new binding is
      // null.
      return new ActivityWalletCouponBinding((LinearLayout) rootView, contentRecyclerView,
          couponTitleTextView, noCouponLayout, redeemCodeEditText, redeemTextView,
          tabRecyclerView, titleBar);
    }
    // The NullPointerException carries the resource name of the first id that could not be found,
    // since the @NonNull field for that view cannot be filled.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
