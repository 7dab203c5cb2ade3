/*
 * Gives typed access to the five TextView children of layout
 * popup_title_subject_two_button_content, which sits under a RadiusLinearLayout root. The inflate
 * overloads create the tree and pass its root to bind, and bind fetches close, confirm, content,
 * subject and title in that order. The first ID that cannot be found stops bind, whose
 * NullPointerException names it; the private constructor runs only when all five are found, so
 * every field of a built instance is set.
 */
package com.selmetro.proxy_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aries.ui.view.radius.RadiusLinearLayout;
import com.selmetro.proxy_android.R;

public final class PopupTitleSubjectTwoButtonContentBinding implements ViewBinding {
  /**
   * Same object bind received; getRoot returns it unchanged.
   */
  @NonNull
  private final RadiusLinearLayout rootView;

  @NonNull
  public final TextView closeTextView;

  @NonNull
  public final TextView confirmTextView;

  @NonNull
  public final TextView contentTextView;

  @NonNull
  public final TextView subjectTextView;

  @NonNull
  public final TextView titleTextView;

  private PopupTitleSubjectTwoButtonContentBinding(@NonNull RadiusLinearLayout rootView,
      @NonNull TextView closeTextView, @NonNull TextView confirmTextView,
      @NonNull TextView contentTextView, @NonNull TextView subjectTextView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.closeTextView = closeTextView;
    this.confirmTextView = confirmTextView;
    this.contentTextView = contentTextView;
    this.subjectTextView = subjectTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public RadiusLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupTitleSubjectTwoButtonContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to take layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupTitleSubjectTwoButtonContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the layout's own root rather than the parent,
    // which inflate would return if it attached.
    View root = inflater.inflate(R.layout.popup_title_subject_two_button_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupTitleSubjectTwoButtonContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Each assignment to id comes before its lookup, keeping id equal to the view that the break
      // just failed to find.
      id = R.id.close_text_view;
      TextView closeTextView = ViewBindings.findChildViewById(rootView, id);
      if (closeTextView == null) {
        break missingId;
      }

      id = R.id.confirm_text_view;
      TextView confirmTextView = ViewBindings.findChildViewById(rootView, id);
      if (confirmTextView == null) {
        break missingId;
      }

      id = R.id.content_text_view;
      TextView contentTextView = ViewBindings.findChildViewById(rootView, id);
      if (contentTextView == null) {
        break missingId;
      }

      id = R.id.subject_text_view;
      TextView subjectTextView = ViewBindings.findChildViewById(rootView, id);
      if (subjectTextView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Reached only when none of the five checks broke out of the block.
      return new PopupTitleSubjectTwoButtonContentBinding((RadiusLinearLayout) rootView,
          closeTextView, confirmTextView, contentTextView, subjectTextView, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, the same way the other bindings here report a missing
    // required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
