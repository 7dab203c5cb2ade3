/*
 * Gives typed access to the item_balance_deposit layout: its root ConstraintLayout, two
 * ImageButtons and one TextView. The inflate overloads create the tree and defer to bind. bind
 * finds each child by ID and builds the instance only if all three exist. wholeLayout and the
 * private root field refer to the same view object.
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

public final class ItemBalanceDepositBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton checkImageButton;

  @NonNull
  public final ImageButton iconImageButton;

  @NonNull
  public final TextView nameTextView;

  /**
   * This is not a separate child. bind fills it with the root view itself, so anything set on it
   * applies to the whole item.
   */
  @NonNull
  public final ConstraintLayout wholeLayout;

  private ItemBalanceDepositBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton checkImageButton, @NonNull ImageButton iconImageButton,
      @NonNull TextView nameTextView, @NonNull ConstraintLayout wholeLayout) {
    this.rootView = rootView;
    this.checkImageButton = checkImageButton;
    this.iconImageButton = iconImageButton;
    this.nameTextView = nameTextView;
    this.wholeLayout = wholeLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBalanceDepositBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBalanceDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached here. With attachToParent true, the next step adds it, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_balance_deposit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBalanceDepositBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by name.
    int id;
    // A break carries id, the ID that was just missed, to the error path below. With
    // check_image_button present and icon_image_button absent, the message names
    // icon_image_button, and name_text_view is never checked.
    missingId: {
      id = R.id.check_image_button;
      ImageButton checkImageButton = ViewBindings.findChildViewById(rootView, id);
      if (checkImageButton == null) {
        break missingId;
      }

      id = R.id.icon_image_button;
      ImageButton iconImageButton = ViewBindings.findChildViewById(rootView, id);
      if (iconImageButton == null) {
        break missingId;
      }

      id = R.id.name_text_view;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      // This comes from the root by a cast rather than a lookup, so it can never be the reported
      // missing view. It fails with ClassCastException if the root is of another type.
      ConstraintLayout wholeLayout = (ConstraintLayout) rootView;

      return new ItemBalanceDepositBinding((ConstraintLayout) rootView, checkImageButton,
          iconImageButton, nameTextView, wholeLayout);
    }
    // The numeric ID is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
