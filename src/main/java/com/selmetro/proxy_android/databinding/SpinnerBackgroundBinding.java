/*
 * Binds layout spinner_background, whose root is a single TextView with no child views to look up,
 * so bind only checks for null and casts.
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

public final class SpinnerBackgroundBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private SpinnerBackgroundBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    // Returns the TextView that is the whole layout.
    return rootView;
  }

  @NonNull
  public static SpinnerBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, root is the TextView itself rather than the parent.
    View root = inflater.inflate(R.layout.spinner_background, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerBackgroundBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      // @NonNull is not enforced at run time, so this check gives a null argument a clear
      // NullPointerException naming rootView.
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView fails here with ClassCastException.
    return new SpinnerBackgroundBinding((TextView) rootView);
  }
}
