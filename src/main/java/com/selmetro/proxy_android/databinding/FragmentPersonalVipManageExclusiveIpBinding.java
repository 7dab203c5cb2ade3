/*
 * Holds direct references to the views of the exclusive IP management layout, so callers reach
 * them without repeated id lookups. Either inflate overload builds the view tree and hands its
 * root to bind. bind looks up each required child by id and creates the holder only when all six
 * are found. bind can also wrap a root that was inflated elsewhere. Each field is set once by the
 * private constructor, so a returned instance never holds a null view. A missing child ends
 * binding with a NullPointerException naming its resource instead of yielding a partial object.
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

public final class FragmentPersonalVipManageExclusiveIpBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as ConstraintLayout because bind casts the
   * root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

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
   * Private, so bind is the only way in, and bind passes only views it has already checked for
   * null.
   */
  private FragmentPersonalVipManageExclusiveIpBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentPersonalVipManageExclusiveIpBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Detached form: with no parent the inflater cannot build layout params for the root, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalVipManageExclusiveIpBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build fitting layout params for the root.
    // attachToRoot stays false and attaching happens below, because an attaching inflate returns
    // the parent, and bind must receive the layout root itself.
    View root = inflater.inflate(R.layout.fragment_personal_vip_manage_exclusive_ip, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalVipManageExclusiveIpBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the missing view's id.
    int id;
    // Lookups run in a fixed order and the first missing view wins. If rvRouterList and
    // tvFailedSmallTip are both absent, id still holds R.id.rvRouterList when the block is left,
    // so only that one is reported.
    missingId: {
      id = R.id.groupFailed;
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

      // Reached only when every lookup succeeded. The cast throws ClassCastException if the given
      // root is not a ConstraintLayout.
      return new FragmentPersonalVipManageExclusiveIpBinding((ConstraintLayout) rootView,
          groupFailed, ivFailedIcon, rtvActionSubmit, rvRouterList, tvFailedBigTip,
          tvFailedSmallTip);
    }
    // The resource name has the form "package:id/name", e.g.
    // "com.selmetro.proxy_android:id/groupFailed".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so a layout that lacks a required view fails at bind time
    // rather than at a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
