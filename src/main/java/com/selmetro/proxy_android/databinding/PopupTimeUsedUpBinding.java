/*
 * Wraps the view tree of layout popup_time_used_up so callers get typed references to its five
 * child views instead of looking each one up again. Both inflate methods end in bind, and bind can
 * also be called on a root inflated elsewhere. bind looks up every required child once, stops at
 * the first one it cannot find and throws with that child's resource name, so any instance that
 * does get built holds all five references.
 */
package com.selmetro.proxy_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmetro.proxy_android.R;

public final class PopupTimeUsedUpBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the passed view to LinearLayout, so a root of any other type
   * fails with ClassCastException at that point.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView becomePaymentMemberTextView;

  @NonNull
  public final TextView contentTextView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView getFreeUsableTimeTextView;

  @NonNull
  public final TextView titleTextView;

  private PopupTimeUsedUpBinding(@NonNull LinearLayout rootView,
      @NonNull TextView becomePaymentMemberTextView, @NonNull TextView contentTextView,
      @NonNull View divider, @NonNull TextView getFreeUsableTimeTextView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.becomePaymentMemberTextView = becomePaymentMemberTextView;
    this.contentTextView = contentTextView;
    this.divider = divider;
    this.getFreeUsableTimeTextView = getFreeUsableTimeTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupTimeUsedUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupTimeUsedUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build matching layout params; attachToRoot
    // is false here, and attaching, if asked for, is done by addView below.
    View root = inflater.inflate(R.layout.popup_time_used_up, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; a null parent in that case throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupTimeUsedUpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is set before each lookup, so when a check breaks out of the block it still holds the
      // ID that was just missing.
      id = R.id.become_payment_member_text_view;
      TextView becomePaymentMemberTextView = ViewBindings.findChildViewById(rootView, id);
      if (becomePaymentMemberTextView == null) {
        break missingId;
      }

      id = R.id.content_text_view;
      TextView contentTextView = ViewBindings.findChildViewById(rootView, id);
      if (contentTextView == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.get_free_usable_time_text_view;
      TextView getFreeUsableTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (getFreeUsableTimeTextView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new PopupTimeUsedUpBinding((LinearLayout) rootView, becomePaymentMemberTextView,
          contentTextView, divider, getFreeUsableTimeTextView, titleTextView);
    }
    // Turns the numeric ID into its resource name for the message; because lookups run in order, a
    // root lacking every child reports become_payment_member_text_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
