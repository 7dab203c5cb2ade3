/*
 * Binds layout titled_horizontal_content, a ConstraintLayout root with an ImageButton and two
 * TextViews. bind resolves arrow, content and title by ID in that order and throws with the first
 * missing one's name. The root is exposed twice, through getRoot and through wholeLayout, which
 * bind fills with the root itself rather than by a lookup.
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

public final class TitledHorizontalContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton arrowImageButton;

  @NonNull
  public final TextView contentTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final ConstraintLayout wholeLayout;

  private TitledHorizontalContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton arrowImageButton, @NonNull TextView contentTextView,
      @NonNull TextView titleTextView, @NonNull ConstraintLayout wholeLayout) {
    this.rootView = rootView;
    this.arrowImageButton = arrowImageButton;
    this.contentTextView = contentTextView;
    this.titleTextView = titleTextView;
    this.wholeLayout = wholeLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitledHorizontalContentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitledHorizontalContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false means root is this layout's ConstraintLayout, which bind then
    // uses for both rootView and wholeLayout.
    View root = inflater.inflate(R.layout.titled_horizontal_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitledHorizontalContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // A root that is not a ViewGroup yields null from this first lookup, so bind reports
      // arrow_image_button as missing.
      id = R.id.arrow_image_button;
      ImageButton arrowImageButton = ViewBindings.findChildViewById(rootView, id);
      if (arrowImageButton == null) {
        break missingId;
      }

      id = R.id.content_text_view;
      TextView contentTextView = ViewBindings.findChildViewById(rootView, id);
      if (contentTextView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Taken from rootView directly with no lookup, so it cannot be missing; findChildViewById
      // searches only below the root.
      ConstraintLayout wholeLayout = (ConstraintLayout) rootView;

      return new TitledHorizontalContentBinding((ConstraintLayout) rootView, arrowImageButton,
          contentTextView, titleTextView, wholeLayout);
    }
    // Reached only after a break, with id naming the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
