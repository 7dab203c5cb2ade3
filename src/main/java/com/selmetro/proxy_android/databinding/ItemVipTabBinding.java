/*
 * Inflates the item_vip_tab layout, or wraps an already inflated copy. It binds a checked image
 * button, a title text view and the ConstraintLayout root, which is exposed both by getRoot and as
 * wholeLayout. bind looks up the two children in order and throws for the first one it cannot
 * find.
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

public final class ItemVipTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton checkedImageButton;

  @NonNull
  public final TextView titleTextView;

  /**
   * This is the same object as the root, so changes made through wholeLayout or through getRoot
   * affect one view.
   */
  @NonNull
  public final ConstraintLayout wholeLayout;

  private ItemVipTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton checkedImageButton, @NonNull TextView titleTextView,
      @NonNull ConstraintLayout wholeLayout) {
    this.rootView = rootView;
    this.checkedImageButton = checkedImageButton;
    this.titleTextView = titleTextView;
    this.wholeLayout = wholeLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.item_vip_tab, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipTabBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.checked_image_button;
      ImageButton checkedImageButton = ViewBindings.findChildViewById(rootView, id);
      if (checkedImageButton == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // This cast runs after both lookups, so a root that is not a ConstraintLayout fails with a
      // ClassCastException instead of the missing-view error.
      ConstraintLayout wholeLayout = (ConstraintLayout) rootView;

      return new ItemVipTabBinding((ConstraintLayout) rootView, checkedImageButton, titleTextView,
          wholeLayout);
    }
    // A layout that has checked_image_button but no title_text_view reports
    // com.selmetro.proxy_android:id/title_text_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
