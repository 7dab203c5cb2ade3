/*
 * Collects the views of the multi-hop line management screen into one holder built from its layout
 * root. inflate creates the tree and passes the root to bind, which resolves nine required
 * children by id in a fixed order. bind either returns a fully populated instance or throws naming
 * the first id it could not find. The two Group fields are ConstraintLayout helpers, so changing
 * the visibility of one applies to every view it references; the failed and success states can be
 * toggled as units this way.
 */
package com.selmetro.proxy_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aries.ui.view.radius.RadiusTextView;
import com.selmetro.proxy_android.R;

public final class FragmentPersonalVipManageMultiHopLineBinding implements ViewBinding {
  /**
   * The layout root. bind casts it to ConstraintLayout, so binding any other root class fails with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id inside the root; being a ConstraintLayout itself does not make it the root.
   */
  @NonNull
  public final ConstraintLayout clPersonalNodeSurplus;

  @NonNull
  public final Group groupFailed;

  @NonNull
  public final Group groupSuccess;

  @NonNull
  public final ImageView ivFailedIcon;

  @NonNull
  public final ProgressBar pbNodeFlowSurplus;

  @NonNull
  public final RadiusTextView rtvActionSubmit;

  @NonNull
  public final TextView tvFailedBigTip;

  @NonNull
  public final TextView tvFailedSmallTip;

  @NonNull
  public final TextView tvPersonalNodeType;

  /**
   * Reachable only from bind, after all nine lookups have returned non-null views.
   */
  private FragmentPersonalVipManageMultiHopLineBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPersonalNodeSurplus, @NonNull Group groupFailed,
      @NonNull Group groupSuccess, @NonNull ImageView ivFailedIcon,
      @NonNull ProgressBar pbNodeFlowSurplus, @NonNull RadiusTextView rtvActionSubmit,
      @NonNull TextView tvFailedBigTip, @NonNull TextView tvFailedSmallTip,
      @NonNull TextView tvPersonalNodeType) {
    this.rootView = rootView;
    this.clPersonalNodeSurplus = clPersonalNodeSurplus;
    this.groupFailed = groupFailed;
    this.groupSuccess = groupSuccess;
    this.ivFailedIcon = ivFailedIcon;
    this.pbNodeFlowSurplus = pbNodeFlowSurplus;
    this.rtvActionSubmit = rtvActionSubmit;
    this.tvFailedBigTip = tvFailedBigTip;
    this.tvFailedSmallTip = tvFailedSmallTip;
    this.tvPersonalNodeType = tvPersonalNodeType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonalVipManageMultiHopLineBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Produces a root with no parent layout params and leaves it unattached; the caller adds it to
    // a hierarchy later if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalVipManageMultiHopLineBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. An attaching inflate would return the parent instead of
    // the layout root, and bind needs the root. Passing the parent still lets the inflater derive
    // layout params for the root.
    View root = inflater.inflate(R.layout.fragment_personal_vip_manage_multi_hop_line, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, since addView is called on it
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalVipManageMultiHopLineBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the missing view's id.
    int id;
    // Each step stores the id before the lookup, so a break leaves id pointing at the view that
    // was missing. If pbNodeFlowSurplus and tvPersonalNodeType are both absent, the fifth lookup
    // breaks first and only R.id.pbNodeFlowSurplus is reported.
    missingId: {
      id = R.id.clPersonalNodeSurplus;
      ConstraintLayout clPersonalNodeSurplus = ViewBindings.findChildViewById(rootView, id);
      if (clPersonalNodeSurplus == null) {
        break missingId;
      }

      id = R.id.groupFailed;
      Group groupFailed = ViewBindings.findChildViewById(rootView, id);
      if (groupFailed == null) {
        break missingId;
      }

      id = R.id.groupSuccess;
      Group groupSuccess = ViewBindings.findChildViewById(rootView, id);
      if (groupSuccess == null) {
        break missingId;
      }

      id = R.id.ivFailedIcon;
      ImageView ivFailedIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFailedIcon == null) {
        break missingId;
      }

      id = R.id.pbNodeFlowSurplus;
      ProgressBar pbNodeFlowSurplus = ViewBindings.findChildViewById(rootView, id);
      if (pbNodeFlowSurplus == null) {
        break missingId;
      }

      id = R.id.rtvActionSubmit;
      RadiusTextView rtvActionSubmit = ViewBindings.findChildViewById(rootView, id);
      if (rtvActionSubmit == null) {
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

      id = R.id.tvPersonalNodeType;
      TextView tvPersonalNodeType = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalNodeType == null) {
        break missingId;
      }

      // Only reached after all nine checks passed, so each constructor argument is non-null.
      return new FragmentPersonalVipManageMultiHopLineBinding((ConstraintLayout) rootView,
          clPersonalNodeSurplus, groupFailed, groupSuccess, ivFailedIcon, pbNodeFlowSurplus,
          rtvActionSubmit, tvFailedBigTip, tvFailedSmallTip, tvPersonalNodeType);
    }
    // For a missing pbNodeFlowSurplus this reads
    // "com.selmetro.proxy_android:id/pbNodeFlowSurplus".
    String missingId = rootView.getResources().getResourceName(id);
    // Turns a layout mismatch into an immediate, named failure instead of a later null access on
    // one of the public fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
