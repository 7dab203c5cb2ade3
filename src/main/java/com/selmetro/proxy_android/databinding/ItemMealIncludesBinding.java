/*
 * Binds the meal-includes item layout, an icon and a name label inside a LinearLayout, to typed
 * fields. inflate builds the tree from R.layout.item_meal_includes and passes its root to bind.
 * bind finds the two children by ID and stores them together with the root.
 */
package com.selmetro.proxy_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmetro.proxy_android.R;

public final class ItemMealIncludesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final TextView nameTextView;

  /**
   * Same object as rootView, because bind casts the root rather than searching for it.
   */
  @NonNull
  public final LinearLayout wholeLayout;

  private ItemMealIncludesBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iconImageView, @NonNull TextView nameTextView,
      @NonNull LinearLayout wholeLayout) {
    this.rootView = rootView;
    this.iconImageView = iconImageView;
    this.nameTextView = nameTextView;
    this.wholeLayout = wholeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMealIncludesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build the root's layout params from, and
    // the caller must add the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMealIncludesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_meal_includes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMealIncludesBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run icon first, then name, and id is set before each one. A break therefore leaves
    // the ID of the first missing view for the exception message below.
    missingId: {
      id = R.id.icon_image_view;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.name_text_view;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout's root is a LinearLayout.
      LinearLayout wholeLayout = (LinearLayout) rootView;

      return new ItemMealIncludesBinding((LinearLayout) rootView, iconImageView, nameTextView,
          wholeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
