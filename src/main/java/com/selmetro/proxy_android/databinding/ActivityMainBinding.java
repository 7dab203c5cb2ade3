/*
 * Binds the main screen's two views. inflate builds R.layout.activity_main, and bind finds the
 * PageNavigationView and the FrameLayout under the root before the private constructor stores
 * them. A built instance always has both fields set. If either is missing, bind throws a
 * NullPointerException naming the first absent id, and navigation_controller is checked before
 * replace_frame_layout.
 */
package com.selmetro.proxy_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmetro.proxy_android.R;

import me.majiajie.pagerbottomtabstrip.PageNavigationView;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Returned by getRoot; the cast in bind requires the layout's top element to be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PageNavigationView navigationController;

  @NonNull
  public final FrameLayout replaceFrameLayout;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull PageNavigationView navigationController, @NonNull FrameLayout replaceFrameLayout) {
    this.rootView = rootView;
    this.navigationController = navigationController;
    this.replaceFrameLayout = replaceFrameLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Attach is kept false in this call so the layout root, not the parent, comes back for bind to
    // search; addView below performs any attaching.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // parent has to be non-null whenever this branch runs.
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.navigation_controller;
      PageNavigationView navigationController = ViewBindings.findChildViewById(rootView, id);
      if (navigationController == null) {
        break missingId;
      }

      id = R.id.replace_frame_layout;
      FrameLayout replaceFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (replaceFrameLayout == null) {
        break missingId;
      }

      return new ActivityMainBinding((ConstraintLayout) rootView, navigationController,
          replaceFrameLayout);
    }
    // Converts the failing int id to its resource name so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
