/*
 * Binds the expired-coupon layout, which has a LinearLayout root, to typed fields for its list,
 * list title, empty-state layout and title bar. inflate builds the tree from the layout resource
 * and calls bind. bind returns a binding only after all four children are found, and otherwise
 * throws naming the first one missing. getRoot is what callers display.
 */
package com.selmetro.proxy_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aries.ui.view.title.TitleBarView;
import com.selmetro.proxy_android.R;

public final class ActivityVipExpiredCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView expiredContentRecyclerView;

  @NonNull
  public final TextView expiredCouponTitleTextView;

  @NonNull
  public final LinearLayout noCouponLayout;

  @NonNull
  public final TitleBarView titleBar;

  /**
   * Only bind creates instances, through this private constructor, and only with four non-null
   * views.
   */
  private ActivityVipExpiredCouponBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView expiredContentRecyclerView,
      @NonNull TextView expiredCouponTitleTextView, @NonNull LinearLayout noCouponLayout,
      @NonNull TitleBarView titleBar) {
    this.rootView = rootView;
    this.expiredContentRecyclerView = expiredContentRecyclerView;
    this.expiredCouponTitleTextView = expiredCouponTitleTextView;
    this.noCouponLayout = noCouponLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipExpiredCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipExpiredCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used to resolve layout parameters only. Adding the view to it happens below,
    // and only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_vip_expired_coupon, parent, false);
    // A true flag with a null parent would fail at addView. The one-argument inflate avoids this
    // by always passing false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipExpiredCouponBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups go in alphabetical order of field name. If several ids are absent, the exception
      // names expired_content_recycler_view before any of the others.
      id = R.id.expired_content_recycler_view;
      RecyclerView expiredContentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (expiredContentRecyclerView == null) {
        break missingId;
      }

      id = R.id.expired_coupon_title_text_view;
      TextView expiredCouponTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (expiredCouponTitleTextView == null) {
        break missingId;
      }

      id = R.id.no_coupon_layout;
      LinearLayout noCouponLayout = ViewBindings.findChildViewById(rootView, id);
      if (noCouponLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The cast requires the layout root to be a
      // LinearLayout.
      return new ActivityVipExpiredCouponBinding((LinearLayout) rootView, expiredContentRecyclerView,
          expiredCouponTitleTextView, noCouponLayout, titleBar);
    }
    // id keeps the failing lookup. A layout lacking no_coupon_layout, for example, yields a
    // message with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
