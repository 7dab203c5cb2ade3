/*
 * Holds typed references to the views of activity_about_us, so callers need no findViewById.
 * inflate builds the layout, optionally adds it to a parent, and hands the root to bind. bind
 * looks up each required child by id and throws with the resource name of the first one it cannot
 * find. The root must be a LinearLayout, since bind casts it.
 */
package com.selmetro.proxy_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmetro.proxy_android.R;
import com.allen.library.SuperTextView;
import com.aries.ui.view.title.TitleBarView;

/**
 * Binding for activity_about_us: the title bar, the version text and four rows.
 */
public final class ActivityAboutUsBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView currentVersionTextView;

  @NonNull
  public final SuperTextView feedbackSuperTextView;

  @NonNull
  public final SuperTextView questionSuperTextView;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final SuperTextView tvCustomerService;

  @NonNull
  public final SuperTextView websiteSuperTextView;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ActivityAboutUsBinding(@NonNull LinearLayout rootView, @NonNull TextView currentVersionTextView, @NonNull SuperTextView feedbackSuperTextView, @NonNull SuperTextView questionSuperTextView, @NonNull TitleBarView titleBar, @NonNull SuperTextView tvCustomerService, @NonNull SuperTextView websiteSuperTextView) {
    this.rootView = rootView;
    this.currentVersionTextView = currentVersionTextView;
    this.feedbackSuperTextView = feedbackSuperTextView;
    this.questionSuperTextView = questionSuperTextView;
    this.titleBar = titleBar;
    this.tvCustomerService = tvCustomerService;
    this.websiteSuperTextView = websiteSuperTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML root's layout attributes have no container to be measured against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // It is inflated without attaching and added by hand, so the returned root is the layout's own
    // root, not the parent.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the missing view's id.
    int id;
    missingId: {
      // The lookups run in this order, so the error names the first missing view. For example, a
      // layout without the version text reports current_version_text_view even if later views are
      // missing too.
      id = R.id.current_version_text_view;
      TextView currentVersionTextView = ViewBindings.findChildViewById(rootView, id);
      if (currentVersionTextView == null) {
        break missingId;
      }

      id = R.id.feedback_super_text_view;
      SuperTextView feedbackSuperTextView = ViewBindings.findChildViewById(rootView, id);
      if (feedbackSuperTextView == null) {
        break missingId;
      }

      id = R.id.question_super_text_view;
      SuperTextView questionSuperTextView = ViewBindings.findChildViewById(rootView, id);
      if (questionSuperTextView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_customer_service;
      SuperTextView tvCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerService == null) {
        break missingId;
      }

      id = R.id.website_super_text_view;
      SuperTextView websiteSuperTextView = ViewBindings.findChildViewById(rootView, id);
      if (websiteSuperTextView == null) {
        break missingId;
      }

      // The cast throws if the layout's root is not a LinearLayout.
      return new ActivityAboutUsBinding((LinearLayout) rootView, currentVersionTextView, feedbackSuperTextView, questionSuperTextView, titleBar, tvCustomerService, websiteSuperTextView);
    }
    // Reached only through a break, with id still holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
