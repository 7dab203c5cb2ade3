/*
 * Binds the item_home_line layout, a ConstraintLayout root with an ImageView, an ImageButton and
 * three TextViews, to typed final fields. Both inflate overloads produce the tree and pass it to
 * bind. bind looks up the five children by ID and constructs the instance only if every one
 * exists. wholeLayout is the root itself, so setting something on it affects the entire item
 * rather than a nested region.
 */
package com.selmetro.proxy_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmetro.proxy_android.R;

public final class ItemHomeLineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView flagImageView;

  @NonNull
  public final TextView lineCountTextView;

  @NonNull
  public final TextView nodeTitleTextView;

  @NonNull
  public final ImageButton pingStatusImageButton;

  @NonNull
  public final TextView speedTextView;

  /**
   * This is the same object as rootView, obtained in bind by casting the root, so it is never
   * reported as missing.
   */
  @NonNull
  public final ConstraintLayout wholeLayout;

  private ItemHomeLineBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView flagImageView, @NonNull TextView lineCountTextView,
      @NonNull TextView nodeTitleTextView, @NonNull ImageButton pingStatusImageButton,
      @NonNull TextView speedTextView, @NonNull ConstraintLayout wholeLayout) {
    this.rootView = rootView;
    this.flagImageView = flagImageView;
    this.lineCountTextView = lineCountTextView;
    this.nodeTitleTextView = nodeTitleTextView;
    this.pingStatusImageButton = pingStatusImageButton;
    this.speedTextView = speedTextView;
    this.wholeLayout = wholeLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeLineBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with a null parent and false, which returns an unattached
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the inflated root rather than the parent.
    // attachToParent is handled on the next lines, and a true value with a null parent throws in
    // addView.
    View root = inflater.inflate(R.layout.item_home_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeLineBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by name.
    int id;
    // The search order is flag_image_view, line_count_text_view, node_title_text_view,
    // ping_status_image_button, then speed_text_view. If line_count_text_view is absent, the
    // search stops at the second step, and that name is the one thrown.
    missingId: {
      id = R.id.flag_image_view;
      ImageView flagImageView = ViewBindings.findChildViewById(rootView, id);
      if (flagImageView == null) {
        break missingId;
      }

      id = R.id.line_count_text_view;
      TextView lineCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (lineCountTextView == null) {
        break missingId;
      }

      id = R.id.node_title_text_view;
      TextView nodeTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (nodeTitleTextView == null) {
        break missingId;
      }

      // The field is typed ImageButton, so the view with this ID must be an ImageButton or a
      // subclass for the assignment to succeed.
      id = R.id.ping_status_image_button;
      ImageButton pingStatusImageButton = ViewBindings.findChildViewById(rootView, id);
      if (pingStatusImageButton == null) {
        break missingId;
      }

      id = R.id.speed_text_view;
      TextView speedTextView = ViewBindings.findChildViewById(rootView, id);
      if (speedTextView == null) {
        break missingId;
      }

      // No lookup is done here, so this step cannot break out. A non-ConstraintLayout root throws
      // ClassCastException at this cast.
      ConstraintLayout wholeLayout = (ConstraintLayout) rootView;

      // The root is cast again for the first argument, so rootView and wholeLayout end up as the
      // same reference.
      return new ItemHomeLineBinding((ConstraintLayout) rootView, flagImageView, lineCountTextView,
          nodeTitleTextView, pingStatusImageButton, speedTextView, wholeLayout);
    }
    // The failed numeric ID is resolved through rootView's resources into the name used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
