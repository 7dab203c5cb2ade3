/*
 * Binds layout popup_update_version to four TextView fields under a RadiusLinearLayout root:
 * close, confirm, content and titleTextView2. Both inflate methods funnel into bind, which looks
 * the children up in that order and throws with the first missing child's resource name. Instances
 * only come from bind through the private constructor, so all four fields are non-null once built.
 */
package com.selmetro.proxy_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aries.ui.view.radius.RadiusLinearLayout;
import com.selmetro.proxy_android.R;

public final class PopupUpdateVersionBinding implements ViewBinding {
  @NonNull
  private final RadiusLinearLayout rootView;

  @NonNull
  public final TextView closeTextView;

  @NonNull
  public final TextView confirmTextView;

  @NonNull
  public final TextView contentTextView;

  /**
   * Bound from R.id.title_text_view2, not title_text_view; a layout that only has title_text_view
   * fails bind at that lookup.
   */
  @NonNull
  public final TextView titleTextView2;

  private PopupUpdateVersionBinding(@NonNull RadiusLinearLayout rootView,
      @NonNull TextView closeTextView, @NonNull TextView confirmTextView,
      @NonNull TextView contentTextView, @NonNull TextView titleTextView2) {
    this.rootView = rootView;
    this.closeTextView = closeTextView;
    this.confirmTextView = confirmTextView;
    this.contentTextView = contentTextView;
    this.titleTextView2 = titleTextView2;
  }

  @Override
  @NonNull
  public RadiusLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupUpdateVersionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupUpdateVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false means root is the layout's own top view, which bind then
    // casts to RadiusLinearLayout.
    View root = inflater.inflate(R.layout.popup_update_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupUpdateVersionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.close_text_view;
      TextView closeTextView = ViewBindings.findChildViewById(rootView, id);
      if (closeTextView == null) {
        break missingId;
      }

      id = R.id.confirm_text_view;
      TextView confirmTextView = ViewBindings.findChildViewById(rootView, id);
      if (confirmTextView == null) {
        break missingId;
      }

      id = R.id.content_text_view;
      TextView contentTextView = ViewBindings.findChildViewById(rootView, id);
      if (contentTextView == null) {
        break missingId;
      }

      // Checked last, so it is only reported missing when the three earlier IDs were all found.
      id = R.id.title_text_view2;
      TextView titleTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView2 == null) {
        break missingId;
      }

      return new PopupUpdateVersionBinding((RadiusLinearLayout) rootView, closeTextView,
          confirmTextView, contentTextView, titleTextView2);
    }
    // getResourceName turns the int ID into a readable name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
