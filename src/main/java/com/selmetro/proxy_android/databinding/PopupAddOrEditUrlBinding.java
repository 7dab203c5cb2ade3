/*
 * Binds the add-or-edit URL popup layout. inflate creates the tree from
 * R.layout.popup_add_or_edit_url and passes its root to bind. bind resolves nine child views by id
 * in a fixed order and builds the holder only if every one is found. The first missing id stops
 * the search and becomes an exception naming that resource, so later ids are never checked. The
 * root LinearLayout is exposed twice, through getRoot and through the wholeLayout field.
 */
package com.selmetro.proxy_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aries.ui.view.radius.RadiusTextView;
import com.selmetro.proxy_android.R;

public final class PopupAddOrEditUrlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadiusTextView cancelRadiusTextView;

  @NonNull
  public final TextView categoryTextView;

  @NonNull
  public final ImageButton closeImageButton;

  @NonNull
  public final ImageButton copyImageButton;

  @NonNull
  public final RadiusTextView finishRadiusTextView;

  @NonNull
  public final RelativeLayout selectCategoryLayout;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final EditText urlEditText;

  @NonNull
  public final EditText urlNameEditText;

  /**
   * Same object as rootView; bind fills it by casting the root, not by a child lookup.
   */
  @NonNull
  public final LinearLayout wholeLayout;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every field.
   */
  private PopupAddOrEditUrlBinding(@NonNull LinearLayout rootView,
      @NonNull RadiusTextView cancelRadiusTextView, @NonNull TextView categoryTextView,
      @NonNull ImageButton closeImageButton, @NonNull ImageButton copyImageButton,
      @NonNull RadiusTextView finishRadiusTextView, @NonNull RelativeLayout selectCategoryLayout,
      @NonNull TextView titleTextView, @NonNull EditText urlEditText,
      @NonNull EditText urlNameEditText, @NonNull LinearLayout wholeLayout) {
    this.rootView = rootView;
    this.cancelRadiusTextView = cancelRadiusTextView;
    this.categoryTextView = categoryTextView;
    this.closeImageButton = closeImageButton;
    this.copyImageButton = copyImageButton;
    this.finishRadiusTextView = finishRadiusTextView;
    this.selectCategoryLayout = selectCategoryLayout;
    this.titleTextView = titleTextView;
    this.urlEditText = urlEditText;
    this.urlNameEditText = urlNameEditText;
    this.wholeLayout = wholeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAddOrEditUrlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAddOrEditUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters at this point; attaching happens on
    // the next line, and a true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.popup_add_or_edit_url, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAddOrEditUrlBinding bind(@NonNull View rootView) {
    // Each lookup records its id, so a missing view breaks out with the id to report.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are absent the error names the earliest:
      // with both category_text_view and url_edit_text missing, the message names
      // category_text_view.
      id = R.id.cancel_radius_text_view;
      RadiusTextView cancelRadiusTextView = ViewBindings.findChildViewById(rootView, id);
      if (cancelRadiusTextView == null) {
        break missingId;
      }

      id = R.id.category_text_view;
      TextView categoryTextView = ViewBindings.findChildViewById(rootView, id);
      if (categoryTextView == null) {
        break missingId;
      }

      id = R.id.close_image_button;
      ImageButton closeImageButton = ViewBindings.findChildViewById(rootView, id);
      if (closeImageButton == null) {
        break missingId;
      }

      id = R.id.copy_image_button;
      ImageButton copyImageButton = ViewBindings.findChildViewById(rootView, id);
      if (copyImageButton == null) {
        break missingId;
      }

      id = R.id.finish_radius_text_view;
      RadiusTextView finishRadiusTextView = ViewBindings.findChildViewById(rootView, id);
      if (finishRadiusTextView == null) {
        break missingId;
      }

      id = R.id.select_category_layout;
      RelativeLayout selectCategoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectCategoryLayout == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.url_edit_text;
      EditText urlEditText = ViewBindings.findChildViewById(rootView, id);
      if (urlEditText == null) {
        break missingId;
      }

      id = R.id.url_name_edit_text;
      EditText urlNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (urlNameEditText == null) {
        break missingId;
      }

      // wholeLayout has no lookup because it is the root itself, so a root that is not a
      // LinearLayout throws ClassCastException here before the constructor runs.
      LinearLayout wholeLayout = (LinearLayout) rootView;

      return new PopupAddOrEditUrlBinding((LinearLayout) rootView, cancelRadiusTextView,
          categoryTextView, closeImageButton, copyImageButton, finishRadiusTextView,
          selectCategoryLayout, titleTextView, urlEditText, urlNameEditText, wholeLayout);
    }
    // Reached only through break; id then holds the lookup that failed, and getResourceName turns
    // it into a full name of the form package:id/url_edit_text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
