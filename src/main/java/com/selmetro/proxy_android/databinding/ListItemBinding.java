/*
 * Inflates the list_item layout, or wraps an already inflated copy, and binds its ConstraintLayout
 * root, exposed as listItemLayout, and one ShapeableImageView named preview. bind makes a single
 * child lookup and throws, naming the preview id, when that view is absent.
 */
package com.selmetro.proxy_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.selmetro.proxy_android.R;

public final class ListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as the root, so getRoot and listItemLayout refer to one view.
   */
  @NonNull
  public final ConstraintLayout listItemLayout;

  @NonNull
  public final ShapeableImageView preview;

  private ListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout listItemLayout, @NonNull ShapeableImageView preview) {
    this.rootView = rootView;
    this.listItemLayout = listItemLayout;
    this.preview = preview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root; attaching is a separate
    // addView call, which needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // The root cast comes before the lookup, so a root of another type fails with a
      // ClassCastException even when preview exists.
      ConstraintLayout listItemLayout = (ConstraintLayout) rootView;

      id = R.id.preview;
      ShapeableImageView preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      return new ListItemBinding((ConstraintLayout) rootView, listItemLayout, preview);
    }
    // When preview is absent, the message reads "Missing required view with ID:
    // com.selmetro.proxy_android:id/preview".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
