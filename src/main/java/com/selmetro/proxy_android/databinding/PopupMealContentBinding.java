/*
 * Binds the meal-content popup layout: inflate builds it from R.layout.popup_meal_content, and
 * bind resolves a close RadiusTextView plus content and title text views. The holder is created
 * only after all three lookups succeed; otherwise bind throws, naming the first absent id.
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

public final class PopupMealContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadiusTextView closeRadiusTextView;

  @NonNull
  public final TextView contentTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Private; bind is the only caller, so every field is set to a found, non-null view.
   */
  private PopupMealContentBinding(@NonNull LinearLayout rootView,
      @NonNull RadiusTextView closeRadiusTextView, @NonNull TextView contentTextView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.closeRadiusTextView = closeRadiusTextView;
    this.contentTextView = contentTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMealContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMealContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand, so bind always receives the layout root; a true flag
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.popup_meal_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMealContentBinding bind(@NonNull View rootView) {
    // Each lookup records its id, so a missing view breaks out with the id to report.
    int id;
    missingId: {
      // close_radius_text_view is looked up first, so if it and title_text_view are both missing,
      // only close_radius_text_view is reported.
      id = R.id.close_radius_text_view;
      RadiusTextView closeRadiusTextView = ViewBindings.findChildViewById(rootView, id);
      if (closeRadiusTextView == null) {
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

      // The cast requires the layout root to be a LinearLayout.
      return new PopupMealContentBinding((LinearLayout) rootView, closeRadiusTextView,
          contentTextView, titleTextView);
    }
    // id still holds the failed lookup, and getResourceName expands it to the full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
