/*
 * Gives typed access to the views of layout popup_title_content_two_button: two RadiusTextView
 * children and two plain TextView children under a LinearLayout root. Inflation goes through the
 * inflate overloads into bind, which resolves each child by ID in a fixed order and throws on the
 * first absent one, naming it. The constructor is private, so bind is the only way an instance is
 * made, and a built instance has no null field.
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

import com.aries.ui.view.radius.RadiusTextView;
import com.selmetro.proxy_android.R;

public final class PopupTitleContentTwoButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadiusTextView cancelRadiusTextView;

  @NonNull
  public final RadiusTextView confirmRadiusTextView;

  @NonNull
  public final TextView contentTextView;

  @NonNull
  public final TextView titleTextView;

  private PopupTitleContentTwoButtonBinding(@NonNull LinearLayout rootView,
      @NonNull RadiusTextView cancelRadiusTextView,
      @NonNull RadiusTextView confirmRadiusTextView, @NonNull TextView contentTextView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.cancelRadiusTextView = cancelRadiusTextView;
    this.confirmRadiusTextView = confirmRadiusTextView;
    this.contentTextView = contentTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupTitleContentTwoButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupTitleContentTwoButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attachToRoot false lets LayoutInflater set up the root's
    // layout params for that container without adding it; addView below does the adding only on
    // request.
    View root = inflater.inflate(R.layout.popup_title_content_two_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupTitleContentTwoButtonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // findChildViewById searches the root's children and their subtrees, not the root itself; if
      // the root is not a ViewGroup it finds nothing and this first check fails.
      id = R.id.cancel_radius_text_view;
      RadiusTextView cancelRadiusTextView = ViewBindings.findChildViewById(rootView, id);
      if (cancelRadiusTextView == null) {
        break missingId;
      }

      id = R.id.confirm_radius_text_view;
      RadiusTextView confirmRadiusTextView = ViewBindings.findChildViewById(rootView, id);
      if (confirmRadiusTextView == null) {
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

      // The cast happens only after all four children were found, so a wrong root type surfaces as
      // ClassCastException rather than as the missing-view error.
      return new PopupTitleContentTwoButtonBinding((LinearLayout) rootView,
          cancelRadiusTextView, confirmRadiusTextView, contentTextView, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
