/*
 * Wraps the special line management layout in a holder with one final field per required child
 * view. inflate creates the view tree and forwards its root to bind; bind may also be used
 * directly on a root inflated elsewhere. bind checks five ids in order and builds the holder only
 * when all are present. Otherwise it throws a NullPointerException naming the first missing
 * resource.
 */
package com.selmetro.proxy_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class FragmentPersonalVipManageSpecialLineBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ConstraintLayout, matching the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group groupFailed;

  @NonNull
  public final RadiusTextView rtvActionSubmit;

  @NonNull
  public final RecyclerView rvRouterList;

  @NonNull
  public final TextView tvFailedBigTip;

  @NonNull
  public final TextView tvFailedSmallTip;

  /**
   * Private: callers obtain instances only through bind or inflate, which guarantees every field
   * is non-null.
   */
  private FragmentPersonalVipManageSpecialLineBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupFailed, @NonNull RadiusTextView rtvActionSubmit,
      @NonNull RecyclerView rvRouterList, @NonNull TextView tvFailedBigTip,
      @NonNull TextView tvFailedSmallTip) {
    this.rootView = rootView;
    this.groupFailed = groupFailed;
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
  public static FragmentPersonalVipManageSpecialLineBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalVipManageSpecialLineBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done separately so that root is
    // always the layout's own top view, which bind casts and searches.
    View root = inflater.inflate(R.layout.fragment_personal_vip_manage_special_line, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalVipManageSpecialLineBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the missing view's id.
    int id;
    // Order matters for reporting: when several views are missing, the first one checked decides
    // the message. For example, groupFailed is tried before rtvActionSubmit.
    missingId: {
      id = R.id.groupFailed;
      Group groupFailed = ViewBindings.findChildViewById(rootView, id);
      if (groupFailed == null) {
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

      // The root must be a ConstraintLayout or this cast throws ClassCastException even though
      // every child was found.
      return new FragmentPersonalVipManageSpecialLineBinding((ConstraintLayout) rootView,
          groupFailed, rtvActionSubmit, rvRouterList, tvFailedBigTip, tvFailedSmallTip);
    }
    // The message names the full resource, e.g. "com.selmetro.proxy_android:id/rvRouterList".
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here keeps the promise of the NonNull fields: no instance exists with a missing
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
