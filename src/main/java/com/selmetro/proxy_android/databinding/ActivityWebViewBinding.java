/*
 * Gives typed access to the activity_web_view layout, whose root is a ConstraintLayout with four
 * required children. inflate hands the new tree to bind, which looks up each child by id in a
 * fixed order. bind either builds the binding or throws, naming the first id it cannot find.
 */
package com.selmetro.proxy_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmetro.proxy_android.R;

public final class ActivityWebViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout closeWindowLayout;

  @NonNull
  public final RelativeLayout topLayout;

  /**
   * Typed as plain View, so a view of any class with this id is accepted.
   */
  @NonNull
  public final View topView;

  /**
   * Here wholeLayout is a separate child found by id under the ConstraintLayout root, not the root
   * itself, so it and getRoot() are different views.
   */
  @NonNull
  public final LinearLayout wholeLayout;

  private ActivityWebViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout closeWindowLayout, @NonNull RelativeLayout topLayout,
      @NonNull View topView, @NonNull LinearLayout wholeLayout) {
    this.rootView = rootView;
    this.closeWindowLayout = closeWindowLayout;
    this.topLayout = topLayout;
    this.topView = topView;
    this.wholeLayout = wholeLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_web_view, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.close_window_layout;
      LinearLayout closeWindowLayout = ViewBindings.findChildViewById(rootView, id);
      if (closeWindowLayout == null) {
        break missingId;
      }

      id = R.id.top_layout;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.top_view;
      // This lookup can fail only by the view being absent, since every view is a View.
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.whole_layout;
      LinearLayout wholeLayout = ViewBindings.findChildViewById(rootView, id);
      if (wholeLayout == null) {
        break missingId;
      }

      // After all four lookups succeed, the root cast still fails with ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivityWebViewBinding((ConstraintLayout) rootView, closeWindowLayout, topLayout,
          topView, wholeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
