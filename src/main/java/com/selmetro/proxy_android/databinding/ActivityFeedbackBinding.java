/*
 * Binds the activity_feedback layout, whose root is a LinearLayout, to eleven child views looked
 * up by id plus the root itself, held as wholeLayout. inflate creates the tree and delegates to
 * bind. bind searches for each child in a fixed order, stops at the first one absent and throws
 * with its resource name, and otherwise builds the instance. Every public field is final and set
 * once, so a binding stays tied to the tree it was built from.
 */
package com.selmetro.proxy_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aries.ui.view.title.TitleBarView;
import com.selmetro.proxy_android.R;

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton deletePhotoImageButton;

  @NonNull
  public final EditText detailContentEditText;

  @NonNull
  public final EditText feedbackSubjectEditText;

  @NonNull
  public final RelativeLayout feedbackTypeLayout;

  @NonNull
  public final TextView feedbackTypeTextView;

  @NonNull
  public final EditText phoneOrEmailEditText;

  @NonNull
  public final TextView sendTextView;

  @NonNull
  public final ImageView showPhotoImageView;

  @NonNull
  public final RelativeLayout showPhotoLayout;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final LinearLayout uploadPhotoLayout;

  /**
   * Not found by id: bind fills it with the root view itself, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout wholeLayout;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton deletePhotoImageButton, @NonNull EditText detailContentEditText,
      @NonNull EditText feedbackSubjectEditText, @NonNull RelativeLayout feedbackTypeLayout,
      @NonNull TextView feedbackTypeTextView, @NonNull EditText phoneOrEmailEditText,
      @NonNull TextView sendTextView, @NonNull ImageView showPhotoImageView,
      @NonNull RelativeLayout showPhotoLayout, @NonNull TitleBarView titleBar,
      @NonNull LinearLayout uploadPhotoLayout, @NonNull LinearLayout wholeLayout) {
    this.rootView = rootView;
    this.deletePhotoImageButton = deletePhotoImageButton;
    this.detailContentEditText = detailContentEditText;
    this.feedbackSubjectEditText = feedbackSubjectEditText;
    this.feedbackTypeLayout = feedbackTypeLayout;
    this.feedbackTypeTextView = feedbackTypeTextView;
    this.phoneOrEmailEditText = phoneOrEmailEditText;
    this.sendTextView = sendTextView;
    this.showPhotoImageView = showPhotoImageView;
    this.showPhotoLayout = showPhotoLayout;
    this.titleBar = titleBar;
    this.uploadPhotoLayout = uploadPhotoLayout;
    this.wholeLayout = wholeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout parameters from, and the root
    // is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false still lets the inflater derive layout parameters from
    // parent. The explicit addView below means attachToParent may be true only with a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root inflated by any means, provided it is a LinearLayout and contains every
   * required id below it.
   */
  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.delete_photo_image_button;
      // findChildViewById searches the root's children and their descendants, never the root
      // itself, so an id placed on the root would count as missing.
      ImageButton deletePhotoImageButton = ViewBindings.findChildViewById(rootView, id);
      if (deletePhotoImageButton == null) {
        break missingId;
      }

      id = R.id.detail_content_edit_text;
      EditText detailContentEditText = ViewBindings.findChildViewById(rootView, id);
      if (detailContentEditText == null) {
        break missingId;
      }

      id = R.id.feedback_subject_edit_text;
      EditText feedbackSubjectEditText = ViewBindings.findChildViewById(rootView, id);
      if (feedbackSubjectEditText == null) {
        break missingId;
      }

      id = R.id.feedback_type_layout;
      RelativeLayout feedbackTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedbackTypeLayout == null) {
        break missingId;
      }

      id = R.id.feedback_type_text_view;
      TextView feedbackTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (feedbackTypeTextView == null) {
        break missingId;
      }

      id = R.id.phone_or_email_edit_text;
      EditText phoneOrEmailEditText = ViewBindings.findChildViewById(rootView, id);
      if (phoneOrEmailEditText == null) {
        break missingId;
      }

      id = R.id.send_text_view;
      TextView sendTextView = ViewBindings.findChildViewById(rootView, id);
      if (sendTextView == null) {
        break missingId;
      }

      id = R.id.show_photo_image_view;
      ImageView showPhotoImageView = ViewBindings.findChildViewById(rootView, id);
      if (showPhotoImageView == null) {
        break missingId;
      }

      id = R.id.show_photo_layout;
      RelativeLayout showPhotoLayout = ViewBindings.findChildViewById(rootView, id);
      if (showPhotoLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.upload_photo_layout;
      LinearLayout uploadPhotoLayout = ViewBindings.findChildViewById(rootView, id);
      if (uploadPhotoLayout == null) {
        break missingId;
      }

      // The root needs no lookup and cannot be missing, which is why it sits after the loop of
      // checks and outside the break path.
      LinearLayout wholeLayout = (LinearLayout) rootView;

      return new ActivityFeedbackBinding((LinearLayout) rootView, deletePhotoImageButton,
          detailContentEditText, feedbackSubjectEditText, feedbackTypeLayout, feedbackTypeTextView,
          phoneOrEmailEditText, sendTextView, showPhotoImageView, showPhotoLayout, titleBar,
          uploadPhotoLayout, wholeLayout);
    }
    // Reached only by a break, with id holding the first id not found; for example, a tree lacking
    // both send_text_view and titleBar reports send_text_view. getResourceName gives the name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a layout edit that drops or renames an id fail at bind time, not later
    // at first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
