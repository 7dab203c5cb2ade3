/*
 * Binds the company VIP management layout: a ConstraintLayout root with a CommonTabLayout, a user
 * avatar ImageView, a NoTouchViewPager, a TitleBarView, three TextViews for sub-account, user name
 * and due time, and a plain View. Inflation and direct binding both finish in bind, which resolves
 * all eight children by ID. Only a complete set reaches the private constructor; the first gap
 * aborts with an exception.
 */
package com.selmetro.proxy_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aries.ui.view.tab.CommonTabLayout;
import com.aries.ui.view.title.TitleBarView;
import com.selmetro.proxy_android.R;
import com.selmetro.proxy_android.custom.NoTouchViewPager;

public final class ActivityCompanyVipManageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonTabLayout ctlRouterTypeTab;

  @NonNull
  public final ImageView ivUserAvatar;

  @NonNull
  public final NoTouchViewPager ntvpRouterTypePager;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final TextView tvSubAccountManage;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvVipDueTime;

  /**
   * Typed only as View, so any view kind with this ID in the layout satisfies the lookup.
   */
  @NonNull
  public final View viewBackstage;

  /**
   * Reachable only from bind once all eight lookups have returned non-null views.
   */
  private ActivityCompanyVipManageBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonTabLayout ctlRouterTypeTab, @NonNull ImageView ivUserAvatar,
      @NonNull NoTouchViewPager ntvpRouterTypePager, @NonNull TitleBarView titleBar,
      @NonNull TextView tvSubAccountManage, @NonNull TextView tvUserName,
      @NonNull TextView tvVipDueTime, @NonNull View viewBackstage) {
    this.rootView = rootView;
    this.ctlRouterTypeTab = ctlRouterTypeTab;
    this.ivUserAvatar = ivUserAvatar;
    this.ntvpRouterTypePager = ntvpRouterTypePager;
    this.titleBar = titleBar;
    this.tvSubAccountManage = tvSubAccountManage;
    this.tvUserName = tvUserName;
    this.tvVipDueTime = tvVipDueTime;
    this.viewBackstage = viewBackstage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompanyVipManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the full form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompanyVipManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes inflate return the layout's own root, which bind needs;
    // the parent, if any, only sets layout params.
    View root = inflater.inflate(R.layout.activity_company_vip_manage, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null, since addView is invoked on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompanyVipManageBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.ctlRouterTypeTab;
      // Each lookup's result is cast by the generic return to the declared type; a view with this
      // ID but an unrelated class fails the cast here.
      CommonTabLayout ctlRouterTypeTab = ViewBindings.findChildViewById(rootView, id);
      if (ctlRouterTypeTab == null) {
        break missingId;
      }

      id = R.id.ivUserAvatar;
      ImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.ntvpRouterTypePager;
      NoTouchViewPager ntvpRouterTypePager = ViewBindings.findChildViewById(rootView, id);
      if (ntvpRouterTypePager == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvSubAccountManage;
      TextView tvSubAccountManage = ViewBindings.findChildViewById(rootView, id);
      if (tvSubAccountManage == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvVipDueTime;
      TextView tvVipDueTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVipDueTime == null) {
        break missingId;
      }

      id = R.id.viewBackstage;
      // Any view carrying viewBackstage passes, because the declared type is View; only its
      // absence stops the bind.
      View viewBackstage = ViewBindings.findChildViewById(rootView, id);
      if (viewBackstage == null) {
        break missingId;
      }

      // Views are passed in the constructor's parameter order; because several share the TextView
      // type, reordering them would mislabel fields without a compile error.
      return new ActivityCompanyVipManageBinding((ConstraintLayout) rootView, ctlRouterTypeTab,
          ivUserAvatar, ntvpRouterTypePager, titleBar, tvSubAccountManage, tvUserName, tvVipDueTime,
          viewBackstage);
    }
    // Reports the first ID in lookup order that was not found. If ivUserAvatar and tvUserName are
    // both missing, only ivUserAvatar is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
