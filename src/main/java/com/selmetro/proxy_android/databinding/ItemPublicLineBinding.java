/*
 * Binds the public-line item layout to typed fields. inflate builds the tree from
 * R.layout.item_public_line and passes its root to bind. bind looks up ten child views by ID,
 * including whole_layout, and keeps them with the RelativeLayout root. Any lookup that finds
 * nothing stops binding and throws with that view's resource name, so callers get either a binding
 * with every field set or an exception.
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

public final class ItemPublicLineBinding implements ViewBinding {
  /**
   * A RelativeLayout, and a different object from wholeLayout below, which is a ConstraintLayout
   * found beneath it.
   */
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
   * Unlike the root, this is located by its own ID in bind, so it can be any ConstraintLayout
   * under the root rather than the root itself.
   */
  @NonNull
  public final ConstraintLayout wholeLayout;

  private ItemPublicLineBinding(@NonNull RelativeLayout rootView,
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
  public static ItemPublicLineBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPublicLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. The parent, when given, only shapes the root's layout
    // params, and the addView below attaches when asked.
    View root = inflater.inflate(R.layout.item_public_line, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws, so the flag needs a
      // non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPublicLineBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first. If favorite_image_button and whole_layout are both missing, the
    // break happens at favorite_image_button, the fifth lookup, and only that name reaches the
    // message.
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

      id = R.id.whole_layout;
      // Searched for like the other children instead of cast from the root, because the root here
      // is a RelativeLayout.
      ConstraintLayout wholeLayout = ViewBindings.findChildViewById(rootView, id);
      if (wholeLayout == null) {
        break missingId;
      }

      // Only the root cast is left unchecked, and it throws ClassCastException unless the layout's
      // root is a RelativeLayout.
      return new ItemPublicLineBinding((RelativeLayout) rootView, countryImageButton,
          currentLineMaskLayout, detailLayout, disableLineMaskLayout, favoriteImageButton,
          ipTextView, lineNameTextView, pintTextView, selectedLineNumberTextView, wholeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
