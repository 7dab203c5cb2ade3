/*
 * Binds the expired-mode popup layout, which exposes no child views: inflate builds the tree from
 * R.layout.popup_experience_mode_expired, and bind only wraps its LinearLayout root.
 */
package com.selmetro.proxy_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selmetro.proxy_android.R;

public final class PopupExperienceModeExpiredBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private PopupExperienceModeExpiredBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupExperienceModeExpiredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupExperienceModeExpiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_experience_mode_expired, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupExperienceModeExpiredBinding bind(@NonNull View rootView) {
    // There are no child lookups to fail, so the only check is this null test; a null root throws
    // at once with the message rootView instead of failing later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    return new PopupExperienceModeExpiredBinding((LinearLayout) rootView);
  }
}
