/*
 * Wraps the item_favorite_line layout, whose root is a RelativeLayout, exposing ten required
 * children: two ImageButtons, three LinearLayouts, four TextViews and a ConstraintLayout. The
 * inflate overloads build the tree and hand it to bind. bind searches for all ten children by ID
 * in a fixed order and calls the private constructor only after every search succeeds. Unlike
 * several sibling bindings, wholeLayout here is a descendant found by ID and is not the root, so
 * it and getRoot() are different views. The fields are final and set once.
 */
package com.selmetro.proxy_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmetro.proxy_android.R;

public final class ItemFavoriteLineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton countryImageButton;

  @NonNull
  public final LinearLayout currentLineMaskLayout;

  @NonNull
  public final LinearLayout detailLayout;

  @NonNull
  public final LinearLayout disableLineMaskLayout;

  @NonNull
  public final ImageButton favoriteImageButton;

  @NonNull
  public final TextView ipTextView;

  @NonNull
  public final TextView lineNameTextView;

  @NonNull
  public final TextView pintTextView;

  @NonNull
  public final TextView selectedLineNumberTextView;

  /**
   * This is found by the whole_layout ID under the RelativeLayout root, not taken from the root,
   * so it is a view distinct from getRoot().
   */
  @NonNull
  public final ConstraintLayout wholeLayout;

  private ItemFavoriteLineBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton countryImageButton, @NonNull LinearLayout currentLineMaskLayout,
      @NonNull LinearLayout detailLayout, @NonNull LinearLayout disableLineMaskLayout,
      @NonNull ImageButton favoriteImageButton, @NonNull TextView ipTextView,
      @NonNull TextView lineNameTextView, @NonNull TextView pintTextView,
      @NonNull TextView selectedLineNumberTextView, @NonNull ConstraintLayout wholeLayout) {
    this.rootView = rootView;
    this.countryImageButton = countryImageButton;
    this.currentLineMaskLayout = currentLineMaskLayout;
    this.detailLayout = detailLayout;
    this.disableLineMaskLayout = disableLineMaskLayout;
    this.favoriteImageButton = favoriteImageButton;
    this.ipTextView = ipTextView;
    this.lineNameTextView = lineNameTextView;
    this.pintTextView = pintTextView;
    this.selectedLineNumberTextView = selectedLineNumberTextView;
    this.wholeLayout = wholeLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFavoriteLineBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the result is detached, and the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFavoriteLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the inflated RelativeLayout itself. When
    // attachToParent is true, the next step adds it, which fails with a NullPointerException if
    // parent is null.
    View root = inflater.inflate(R.layout.item_favorite_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFavoriteLineBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by name.
    int id;
    // With ten lookups in sequence, only the first absent ID is reported. For example, a layout
    // lacking both ip_text_view and whole_layout fails at ip_text_view, the sixth lookup, and
    // whole_layout is never searched.
    missingId: {
      id = R.id.country_image_button;
      ImageButton countryImageButton = ViewBindings.findChildViewById(rootView, id);
      if (countryImageButton == null) {
        break missingId;
      }

      id = R.id.current_line_mask_layout;
      LinearLayout currentLineMaskLayout = ViewBindings.findChildViewById(rootView, id);
      if (currentLineMaskLayout == null) {
        break missingId;
      }

      id = R.id.detail_layout;
      LinearLayout detailLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailLayout == null) {
        break missingId;
      }

      id = R.id.disable_line_mask_layout;
      LinearLayout disableLineMaskLayout = ViewBindings.findChildViewById(rootView, id);
      if (disableLineMaskLayout == null) {
        break missingId;
      }

      id = R.id.favorite_image_button;
      ImageButton favoriteImageButton = ViewBindings.findChildViewById(rootView, id);
      if (favoriteImageButton == null) {
        break missingId;
      }

      id = R.id.ip_text_view;
      TextView ipTextView = ViewBindings.findChildViewById(rootView, id);
      if (ipTextView == null) {
        break missingId;
      }

      id = R.id.line_name_text_view;
      TextView lineNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (lineNameTextView == null) {
        break missingId;
      }

      id = R.id.pint_text_view;
      TextView pintTextView = ViewBindings.findChildViewById(rootView, id);
      if (pintTextView == null) {
        break missingId;
      }

      id = R.id.selected_line_number_text_view;
      TextView selectedLineNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (selectedLineNumberTextView == null) {
        break missingId;
      }

      // This is the last required lookup. A layout whose whole_layout is missing reaches this
      // point after nine successful searches and reports whole_layout.
      id = R.id.whole_layout;
      ConstraintLayout wholeLayout = ViewBindings.findChildViewById(rootView, id);
      if (wholeLayout == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root. A ConstraintLayout root would throw
      // ClassCastException even if all ten children were found.
      return new ItemFavoriteLineBinding((RelativeLayout) rootView, countryImageButton,
          currentLineMaskLayout, detailLayout, disableLineMaskLayout, favoriteImageButton,
          ipTextView, lineNameTextView, pintTextView, selectedLineNumberTextView, wholeLayout);
    }
    // The ID left over from the failing step becomes a readable resource name in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
