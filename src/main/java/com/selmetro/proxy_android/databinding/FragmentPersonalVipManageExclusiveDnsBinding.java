/*
 * Binds the fragment_personal_vip_manage_exclusive_dns layout, whose root is a ConstraintLayout,
 * to six child views: a list, a submit control and a set of failure-state views gathered under a
 * Group. inflate creates the tree, then bind checks each id in turn and builds the binding only
 * when all six are present; otherwise it throws, naming the first missing id. getRoot returns the
 * tree, and the fields are fixed once bound.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aries.ui.view.radius.RadiusTextView;
import com.selmetro.proxy_android.R;

public final class FragmentPersonalVipManageExclusiveDnsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group is a helper view, so it is found by id like any other child; changing
   * its visibility applies to every view it references in the layout.
   */
  @NonNull
  public final Group groupFailed;

  @NonNull
  public final ImageView ivFailedIcon;

  @NonNull
  public final RadiusTextView rtvActionSubmit;

  @NonNull
  public final RecyclerView rvRouterList;

  @NonNull
  public final TextView tvFailedBigTip;

  @NonNull
  public final TextView tvFailedSmallTip;

  /**
   * Reached only from bind, after all six views have been found non-null.
   */
  private FragmentPersonalVipManageExclusiveDnsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupFailed, @NonNull ImageView ivFailedIcon,
      @NonNull RadiusTextView rtvActionSubmit, @NonNull RecyclerView rvRouterList,
      @NonNull TextView tvFailedBigTip, @NonNull TextView tvFailedSmallTip) {
    this.rootView = rootView;
    this.groupFailed = groupFailed;
    this.ivFailedIcon = ivFailedIcon;
    this.rtvActionSubmit = rtvActionSubmit;
    this.rvRouterList = rvRouterList;
    this.tvFailedBigTip = tvFailedBigTip;
    this.tvFailedSmallTip = tvFailedSmallTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonalVipManageExclusiveDnsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalVipManageExclusiveDnsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies LayoutParams here; attachment happens through the
    // explicit addView below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_personal_vip_manage_exclusive_dns, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalVipManageExclusiveDnsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported.
    int id;
    // A break leaves this block with id holding the first id whose lookup returned null, so the
    // constructor call at its end is skipped.
    missingId: {
      id = R.id.groupFailed;
      // The search covers the root's descendants only and yields null when no view carries the id.
      Group groupFailed = ViewBindings.findChildViewById(rootView, id);
      if (groupFailed == null) {
        break missingId;
      }

      id = R.id.ivFailedIcon;
      ImageView ivFailedIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFailedIcon == null) {
        break missingId;
      }

      id = R.id.rtvActionSubmit;
      RadiusTextView rtvActionSubmit = ViewBindings.findChildViewById(rootView, id);
      if (rtvActionSubmit == null) {
        break missingId;
      }

      id = R.id.rvRouterList;
      RecyclerView rvRouterList = ViewBindings.findChildViewById(rootView, id);
      if (rvRouterList == null) {
        break missingId;
      }

      id = R.id.tvFailedBigTip;
      TextView tvFailedBigTip = ViewBindings.findChildViewById(rootView, id);
      if (tvFailedBigTip == null) {
        break missingId;
      }

      id = R.id.tvFailedSmallTip;
      TextView tvFailedSmallTip = ViewBindings.findChildViewById(rootView, id);
      if (tvFailedSmallTip == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all six lookups pass, so a root of another
      // type throws ClassCastException here.
      return new FragmentPersonalVipManageExclusiveDnsBinding((ConstraintLayout) rootView,
          groupFailed, ivFailedIcon, rtvActionSubmit, rvRouterList, tvFailedBigTip,
          tvFailedSmallTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException that carries the full resource name means callers never receive a
    // binding with an unset view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
