/*
 * Binds layout spinner_dropdown, whose root is a lone TextView; bind does no child lookups, only a
 * null check and a cast.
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

public final class SpinnerDropdownBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private SpinnerDropdownBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.spinner_dropdown, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and needs parent to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerDropdownBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      // Explicit check because the annotation does not stop null at run time; the message names
      // the parameter.
      throw new NullPointerException("rootView");
    }

    // The cast is the only type check, so a root that is not a TextView throws ClassCastException.
    return new SpinnerDropdownBinding((TextView) rootView);
  }
}
