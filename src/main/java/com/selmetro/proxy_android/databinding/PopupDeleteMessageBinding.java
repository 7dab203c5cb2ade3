/*
 * Binds the delete-message popup layout to typed fields. inflate creates the tree from
 * R.layout.popup_delete_message. bind then resolves an amount text view, cancel and confirm
 * RadiusTextViews, a content text view and a title text view. Construction is all or nothing,
 * because the private constructor is reached only after all five lookups succeed.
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

import com.aries.ui.view.radius.RadiusTextView;
import com.selmetro.proxy_android.R;

public final class PopupDeleteMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amountTextView;

  @NonNull
  public final RadiusTextView cancelRadiusTextView;

  @NonNull
  public final RadiusTextView confirmRadiusTextView;

  @NonNull
  public final TextView contentTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Private; bind is the only caller, so every field is non-null once an instance exists.
   */
  private PopupDeleteMessageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView amountTextView, @NonNull RadiusTextView cancelRadiusTextView,
      @NonNull RadiusTextView confirmRadiusTextView, @NonNull TextView contentTextView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.amountTextView = amountTextView;
    this.cancelRadiusTextView = cancelRadiusTextView;
    this.confirmRadiusTextView = confirmRadiusTextView;
    this.contentTextView = contentTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupDeleteMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupDeleteMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand, so bind always gets the layout root; a
    // true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.popup_delete_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupDeleteMessageBinding bind(@NonNull View rootView) {
    // Each lookup records its id, so a missing view breaks out with the id to report.
    int id;
    missingId: {
      // amount_text_view is checked first, so with it and confirm_radius_text_view both absent,
      // the error names amount_text_view.
      id = R.id.amount_text_view;
      TextView amountTextView = ViewBindings.findChildViewById(rootView, id);
      if (amountTextView == null) {
        break missingId;
      }

      id = R.id.cancel_radius_text_view;
      RadiusTextView cancelRadiusTextView = ViewBindings.findChildViewById(rootView, id);
      if (cancelRadiusTextView == null) {
        break missingId;
      }

      id = R.id.confirm_radius_text_view;
      RadiusTextView confirmRadiusTextView = ViewBindings.findChildViewById(rootView, id);
      if (confirmRadiusTextView == null) {
        break missingId;
      }

      id = R.id.content_text_view;
      TextView contentTextView = ViewBindings.findChildViewById(rootView, id);
      if (contentTextView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new PopupDeleteMessageBinding((LinearLayout) rootView, amountTextView,
          cancelRadiusTextView, confirmRadiusTextView, contentTextView, titleTextView);
    }
    // Only reached through break missingId; the message appends the name from getResourceName,
    // ending in id/content_text_view when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
