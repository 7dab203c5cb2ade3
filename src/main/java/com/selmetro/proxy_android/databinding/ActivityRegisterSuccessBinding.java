/*
 * Gives typed access to the four views of the activity_register_success layout. inflate builds the
 * tree from the layout and passes it to bind, and callers that already hold a tree call bind
 * directly. bind looks up each view by ID and creates an instance only when all four are found;
 * otherwise it throws and no object exists. Fields are final and set once, and getRoot returns the
 * root ConstraintLayout.
 */
package com.selmetro.proxy_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmetro.proxy_android.R;

public final class ActivityRegisterSuccessBinding implements ViewBinding {
  /**
   * Root handed to bind; getRoot returns this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView backTextView;

  @NonNull
  public final TextView congratsTextView;

  @NonNull
  public final ImageButton logoImageButton;

  @NonNull
  public final TextView titleTextView;

  /**
   * Reached only from bind, which has already null-checked every argument.
   */
  private ActivityRegisterSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView backTextView, @NonNull TextView congratsTextView,
      @NonNull ImageButton logoImageButton, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.backTextView = backTextView;
    this.congratsTextView = congratsTextView;
    this.logoImageButton = logoImageButton;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the three-argument inflate with attach false, so parent only shapes layout params. The
    // explicit addView that follows needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_register_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterSuccessBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // Checks run in a fixed order, and only the first gap is reported. For example, if
    // back_text_view and title_text_view are both absent, id holds R.id.back_text_view when the
    // block exits.
    missingId: {
      id = R.id.back_text_view;
      TextView backTextView = ViewBindings.findChildViewById(rootView, id);
      if (backTextView == null) {
        break missingId;
      }

      id = R.id.congrats_text_view;
      TextView congratsTextView = ViewBindings.findChildViewById(rootView, id);
      if (congratsTextView == null) {
        break missingId;
      }

      id = R.id.logo_image_button;
      ImageButton logoImageButton = ViewBindings.findChildViewById(rootView, id);
      if (logoImageButton == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Casts the root, so a layout whose root is not a ConstraintLayout throws a
      // ClassCastException here even when all children were found.
      return new ActivityRegisterSuccessBinding((ConstraintLayout) rootView, backTextView,
          congratsTextView, logoImageButton, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException whose message carries the resource name from the line
    // above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
