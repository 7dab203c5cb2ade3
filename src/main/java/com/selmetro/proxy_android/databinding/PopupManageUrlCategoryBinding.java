/*
 * Binds the URL-category management popup layout to typed fields. inflate builds the tree from
 * R.layout.popup_manage_url_category and hands the root to bind. bind resolves a category
 * RecyclerView, a close ImageButton and a finish RadiusTextView in that order. A missing view
 * stops the search at once and raises an exception naming its id, so a partly built holder is
 * never returned.
 */
package com.selmetro.proxy_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aries.ui.view.radius.RadiusTextView;
import com.selmetro.proxy_android.R;

public final class PopupManageUrlCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView categoryRecyclerView;

  @NonNull
  public final ImageButton closeImageButton;

  @NonNull
  public final RadiusTextView finishRadiusTextView;

  private PopupManageUrlCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView categoryRecyclerView, @NonNull ImageButton closeImageButton,
      @NonNull RadiusTextView finishRadiusTextView) {
    this.rootView = rootView;
    this.categoryRecyclerView = categoryRecyclerView;
    this.closeImageButton = closeImageButton;
    this.finishRadiusTextView = finishRadiusTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupManageUrlCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupManageUrlCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here, and attaching is done on the next line;
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.popup_manage_url_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupManageUrlCategoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id, so a missing view breaks out with the id to report.
    int id;
    missingId: {
      id = R.id.category_recycler_view;
      RecyclerView categoryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (categoryRecyclerView == null) {
        break missingId;
      }

      // close_image_button and finish_radius_text_view are ids also used in the add-or-edit URL
      // popup; the search is bounded by this rootView, so views from that other layout are not
      // matched.
      id = R.id.close_image_button;
      ImageButton closeImageButton = ViewBindings.findChildViewById(rootView, id);
      if (closeImageButton == null) {
        break missingId;
      }

      id = R.id.finish_radius_text_view;
      RadiusTextView finishRadiusTextView = ViewBindings.findChildViewById(rootView, id);
      if (finishRadiusTextView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new PopupManageUrlCategoryBinding((LinearLayout) rootView, categoryRecyclerView,
          closeImageButton, finishRadiusTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
