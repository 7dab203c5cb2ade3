/*
 * Inflates the item_vip_extra_service layout, or wraps an already inflated copy, and exposes its
 * image button, two text views and ConstraintLayout root as typed fields. Both inflate overloads
 * end in bind, which finds every child by id once, so callers read fields instead of searching the
 * view tree again.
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

public final class ItemVipExtraServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton checkedImageButton;

  @NonNull
  public final TextView extraDetailTextView;

  @NonNull
  public final TextView extraTitleTextView;

  @NonNull
  public final ConstraintLayout wholeLayout;

  private ItemVipExtraServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton checkedImageButton, @NonNull TextView extraDetailTextView,
      @NonNull TextView extraTitleTextView, @NonNull ConstraintLayout wholeLayout) {
    this.rootView = rootView;
    this.checkedImageButton = checkedImageButton;
    this.extraDetailTextView = extraDetailTextView;
    this.extraTitleTextView = extraTitleTextView;
    this.wholeLayout = wholeLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipExtraServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipExtraServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root, which bind
    // needs. The parent only supplies layout params, and attaching happens separately below.
    View root = inflater.inflate(R.layout.item_vip_extra_service, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipExtraServiceBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.checked_image_button;
      // findChildViewById looks only among the descendants of rootView. It returns null when the
      // view is absent or when rootView is not a ViewGroup.
      ImageButton checkedImageButton = ViewBindings.findChildViewById(rootView, id);
      if (checkedImageButton == null) {
        break missingId;
      }

      id = R.id.extra_detail_text_view;
      TextView extraDetailTextView = ViewBindings.findChildViewById(rootView, id);
      if (extraDetailTextView == null) {
        break missingId;
      }

      id = R.id.extra_title_text_view;
      TextView extraTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (extraTitleTextView == null) {
        break missingId;
      }

      // wholeLayout is the root itself, so both fields hold one view. A root of another type fails
      // here with a ClassCastException instead of the missing-view error.
      ConstraintLayout wholeLayout = (ConstraintLayout) rootView;

      return new ItemVipExtraServiceBinding((ConstraintLayout) rootView, checkedImageButton,
          extraDetailTextView, extraTitleTextView, wholeLayout);
    }
    // The full resource name makes the message name the exact view, for example
    // com.selmetro.proxy_android:id/extra_title_text_view when the third lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
