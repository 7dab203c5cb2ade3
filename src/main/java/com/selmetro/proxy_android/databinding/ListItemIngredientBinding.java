/*
 * Wraps the list_item_ingredient layout, whose root is a single TextView, so the binding exposes
 * that one view both through getRoot and as ingredient. No child lookup is made, so bind cannot
 * report a missing id.
 */
package com.selmetro.proxy_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selmetro.proxy_android.R;

public final class ListItemIngredientBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView ingredient;

  private ListItemIngredientBinding(@NonNull TextView rootView, @NonNull TextView ingredient) {
    this.rootView = rootView;
    this.ingredient = ingredient;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemIngredientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemIngredientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_ingredient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemIngredientBinding bind(@NonNull View rootView) {
    // A null rootView throws a NullPointerException with the message "rootView" before any cast;
    // no other check is made.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView fails here with a ClassCastException.
    TextView ingredient = (TextView) rootView;

    return new ListItemIngredientBinding((TextView) rootView, ingredient);
  }
}
