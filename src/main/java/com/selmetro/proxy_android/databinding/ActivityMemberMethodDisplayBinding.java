/*
 * Binds the member-method display screen's views. inflate builds
 * R.layout.activity_member_method_display, and bind finds the buy RadiusTextView and the title bar
 * before the private constructor stores them in final fields. An instance exists only when both
 * views are found. Otherwise bind throws a NullPointerException naming the first missing id, and
 * buy_radius_text_view is checked before titleBar.
 */
package com.selmetro.proxy_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aries.ui.view.radius.RadiusTextView;
import com.aries.ui.view.title.TitleBarView;
import com.selmetro.proxy_android.R;

public final class ActivityMemberMethodDisplayBinding implements ViewBinding {
  /**
   * The layout's top element must be a LinearLayout, since bind casts the given view to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadiusTextView buyRadiusTextView;

  @NonNull
  public final TitleBarView titleBar;

  private ActivityMemberMethodDisplayBinding(@NonNull LinearLayout rootView,
      @NonNull RadiusTextView buyRadiusTextView, @NonNull TitleBarView titleBar) {
    this.rootView = rootView;
    this.buyRadiusTextView = buyRadiusTextView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberMethodDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberMethodDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // With attach false, the inflater returns this layout's root, which bind then searches; the
    // parent, if any, only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_member_method_display, parent, false);
    if (attachToRoot) {
      // Requires a non-null parent when attachToRoot is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberMethodDisplayBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.buy_radius_text_view;
      RadiusTextView buyRadiusTextView = ViewBindings.findChildViewById(rootView, id);
      if (buyRadiusTextView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivityMemberMethodDisplayBinding((LinearLayout) rootView, buyRadiusTextView,
          titleBar);
    }
    // id still holds the lookup that failed, which is resolved here into its full resource name
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
