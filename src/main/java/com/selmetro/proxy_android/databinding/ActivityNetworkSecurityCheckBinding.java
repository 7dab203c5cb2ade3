/*
 * Resolves the views of the activity_network_security_check layout into ten typed fields: six
 * SuperTextView rows, two TextViews, a Guideline and a TitleBarView. Callers get an instance from
 * an inflate overload, which creates the layout and then calls bind, or from bind on a root they
 * already have. bind checks every ID in turn and throws a NullPointerException naming the first
 * one that is missing. The private constructor only runs once all ten are found, so no field of a
 * returned binding is null.
 */
package com.selmetro.proxy_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.SuperTextView;
import com.aries.ui.view.title.TitleBarView;
import com.selmetro.proxy_android.R;

public final class ActivityNetworkSecurityCheckBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SuperTextView blockSuperTextView;

  @NonNull
  public final TextView checkResultTextView;

  /**
   * The guideline is required like the visible views: removing it from the layout, or renaming its
   * ID, makes bind throw, even though it draws nothing itself.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final SuperTextView killSwitchSuperTextView;

  @NonNull
  public final SuperTextView memberSuperTextView;

  @NonNull
  public final SuperTextView multihopSuperTextView;

  @NonNull
  public final SuperTextView registerSuperTextView;

  @NonNull
  public final TextView scoreTextView;

  @NonNull
  public final SuperTextView startupSuperTextView;

  @NonNull
  public final TitleBarView titleBar;

  /**
   * Takes all ten views plus the root in a fixed argument order that bind must match; it keeps the
   * references and checks nothing.
   */
  private ActivityNetworkSecurityCheckBinding(@NonNull ConstraintLayout rootView,
      @NonNull SuperTextView blockSuperTextView, @NonNull TextView checkResultTextView,
      @NonNull Guideline guideline, @NonNull SuperTextView killSwitchSuperTextView,
      @NonNull SuperTextView memberSuperTextView, @NonNull SuperTextView multihopSuperTextView,
      @NonNull SuperTextView registerSuperTextView, @NonNull TextView scoreTextView,
      @NonNull SuperTextView startupSuperTextView, @NonNull TitleBarView titleBar) {
    this.rootView = rootView;
    this.blockSuperTextView = blockSuperTextView;
    this.checkResultTextView = checkResultTextView;
    this.guideline = guideline;
    this.killSwitchSuperTextView = killSwitchSuperTextView;
    this.memberSuperTextView = memberSuperTextView;
    this.multihopSuperTextView = multihopSuperTextView;
    this.registerSuperTextView = registerSuperTextView;
    this.scoreTextView = scoreTextView;
    this.startupSuperTextView = startupSuperTextView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for a detached inflate; with a null parent, no LayoutParams are built from the
   * root's layout_ attributes until something attaches it.
   */
  @NonNull
  public static ActivityNetworkSecurityCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the returned view is the layout root, then attaches it
   * explicitly if asked. attachToParent true with a null parent fails at addView.
   */
  @NonNull
  public static ActivityNetworkSecurityCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_network_security_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNetworkSecurityCheckBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Ten lookups run in the order written, each recording its ID first. Example: if
    // kill_switch_super_text_view and titleBar are both absent, the search stops at the fourth
    // lookup and only kill_switch_super_text_view appears in the error.
    missingId: {
      id = R.id.block_super_text_view;
      SuperTextView blockSuperTextView = ViewBindings.findChildViewById(rootView, id);
      if (blockSuperTextView == null) {
        break missingId;
      }

      id = R.id.check_result_text_view;
      TextView checkResultTextView = ViewBindings.findChildViewById(rootView, id);
      if (checkResultTextView == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.kill_switch_super_text_view;
      SuperTextView killSwitchSuperTextView = ViewBindings.findChildViewById(rootView, id);
      if (killSwitchSuperTextView == null) {
        break missingId;
      }

      id = R.id.member_super_text_view;
      SuperTextView memberSuperTextView = ViewBindings.findChildViewById(rootView, id);
      if (memberSuperTextView == null) {
        break missingId;
      }

      id = R.id.multihop_super_text_view;
      SuperTextView multihopSuperTextView = ViewBindings.findChildViewById(rootView, id);
      if (multihopSuperTextView == null) {
        break missingId;
      }

      id = R.id.register_super_text_view;
      SuperTextView registerSuperTextView = ViewBindings.findChildViewById(rootView, id);
      if (registerSuperTextView == null) {
        break missingId;
      }

      id = R.id.score_text_view;
      TextView scoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (scoreTextView == null) {
        break missingId;
      }

      id = R.id.startup_super_text_view;
      SuperTextView startupSuperTextView = ViewBindings.findChildViewById(rootView, id);
      if (startupSuperTextView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Only reached after all ten lookups succeed; the root passed to bind must be a
      // ConstraintLayout, or this cast throws a ClassCastException.
      return new ActivityNetworkSecurityCheckBinding((ConstraintLayout) rootView,
          blockSuperTextView, checkResultTextView, guideline, killSwitchSuperTextView,
          memberSuperTextView, multihopSuperTextView, registerSuperTextView, scoreTextView,
          startupSuperTextView, titleBar);
    }
    // id still holds the failing lookup's ID, so getResourceName yields a name such as
    // package:id/guideline for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
