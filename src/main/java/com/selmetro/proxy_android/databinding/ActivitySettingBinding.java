/*
 * Gives typed access to the two views of the activity_setting layout: a SwitchCompat and a
 * TitleBarView. inflate creates the tree and passes it to bind. bind finds both views by ID and
 * builds the object only when both are present, so the fields are never null.
 */
package com.selmetro.proxy_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aries.ui.view.title.TitleBarView;
import com.selmetro.proxy_android.R;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwitchCompat killSwitchCompat;

  @NonNull
  public final TitleBarView titleBar;

  private ActivitySettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchCompat killSwitchCompat, @NonNull TitleBarView titleBar) {
    this.rootView = rootView;
    this.killSwitchCompat = killSwitchCompat;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attach false, the root has no parent layout params and is left for
    // the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, so the only add is the explicit one below. That add needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // The switch is looked up first. If both views are absent, the message therefore names
    // kill_switch_compat, not titleBar.
    missingId: {
      id = R.id.kill_switch_compat;
      SwitchCompat killSwitchCompat = ViewBindings.findChildViewById(rootView, id);
      if (killSwitchCompat == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Cast to ConstraintLayout fails with a ClassCastException if the layout's root has another
      // type.
      return new ActivitySettingBinding((ConstraintLayout) rootView, killSwitchCompat, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
