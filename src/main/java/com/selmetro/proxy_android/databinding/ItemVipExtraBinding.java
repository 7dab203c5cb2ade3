/*
 * Binds the item_vip_extra layout to fifteen views found beneath its ConstraintLayout root:
 * buttons, text views, two number pickers and several layouts. Both inflate overloads build the
 * tree detached, optionally add it to a parent, and then call bind. bind searches for each
 * required view in alphabetical field order and keeps the id of the current search, so the first
 * absent view is the one named in the thrown NullPointerException. The private constructor is
 * reached only after all fifteen searches succeed, so every public field of a returned binding is
 * non-null and refers to a view inside rootView.
 */
package com.selmetro.proxy_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmetro.proxy_android.R;

public final class ItemVipExtraBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton arrowImageButton;

  @NonNull
  public final ImageButton checkedImageButton;

  @NonNull
  public final LinearLayout checkedLayout;

  @NonNull
  public final NumberPicker contentNumberPicker;

  @NonNull
  public final TextView detailContentTextView;

  @NonNull
  public final LinearLayout detailLayout;

  @NonNull
  public final TextView detailNameTextView;

  /**
   * Typed as plain View, so any widget under the divider id satisfies bind.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageButton iconImageButton;

  @NonNull
  public final TextView methodTextView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final LinearLayout pickerLayout;

  /**
   * A RelativeLayout distinct from pickerLayout, which is a LinearLayout; bind requires both ids
   * to be present.
   */
  @NonNull
  public final RelativeLayout pickerRelativeLayout;

  @NonNull
  public final RelativeLayout rowLayout;

  @NonNull
  public final NumberPicker typeNumberPicker;

  private ItemVipExtraBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton arrowImageButton, @NonNull ImageButton checkedImageButton,
      @NonNull LinearLayout checkedLayout, @NonNull NumberPicker contentNumberPicker,
      @NonNull TextView detailContentTextView, @NonNull LinearLayout detailLayout,
      @NonNull TextView detailNameTextView, @NonNull View divider,
      @NonNull ImageButton iconImageButton, @NonNull TextView methodTextView,
      @NonNull TextView nameTextView, @NonNull LinearLayout pickerLayout,
      @NonNull RelativeLayout pickerRelativeLayout, @NonNull RelativeLayout rowLayout,
      @NonNull NumberPicker typeNumberPicker) {
    // Private, so bind is the only caller, and each argument has already been checked non-null.
    this.rootView = rootView;
    this.arrowImageButton = arrowImageButton;
    this.checkedImageButton = checkedImageButton;
    this.checkedLayout = checkedLayout;
    this.contentNumberPicker = contentNumberPicker;
    this.detailContentTextView = detailContentTextView;
    this.detailLayout = detailLayout;
    this.detailNameTextView = detailNameTextView;
    this.divider = divider;
    this.iconImageButton = iconImageButton;
    this.methodTextView = methodTextView;
    this.nameTextView = nameTextView;
    this.pickerLayout = pickerLayout;
    this.pickerRelativeLayout = pickerRelativeLayout;
    this.rowLayout = rowLayout;
    this.typeNumberPicker = typeNumberPicker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipExtraBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root is created without container layout params and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipExtraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the parent only supplies layout params; when attachToParent is true,
    // parent must be non-null for the add below.
    View root = inflater.inflate(R.layout.item_vip_extra, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipExtraBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.arrow_image_button;
      // Searched first, so when several views are absent this id is the one reported.
      ImageButton arrowImageButton = ViewBindings.findChildViewById(rootView, id);
      if (arrowImageButton == null) {
        break missingId;
      }

      id = R.id.checked_image_button;
      ImageButton checkedImageButton = ViewBindings.findChildViewById(rootView, id);
      if (checkedImageButton == null) {
        break missingId;
      }

      id = R.id.checked_layout;
      LinearLayout checkedLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkedLayout == null) {
        break missingId;
      }

      id = R.id.content_number_picker;
      // The returned view is cast to NumberPicker on assignment, so a view of another class under
      // this id throws ClassCastException instead of the missing-id error.
      NumberPicker contentNumberPicker = ViewBindings.findChildViewById(rootView, id);
      if (contentNumberPicker == null) {
        break missingId;
      }

      id = R.id.detail_content_text_view;
      TextView detailContentTextView = ViewBindings.findChildViewById(rootView, id);
      if (detailContentTextView == null) {
        break missingId;
      }

      id = R.id.detail_layout;
      LinearLayout detailLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailLayout == null) {
        break missingId;
      }

      id = R.id.detail_name_text_view;
      TextView detailNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (detailNameTextView == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.icon_image_button;
      ImageButton iconImageButton = ViewBindings.findChildViewById(rootView, id);
      if (iconImageButton == null) {
        break missingId;
      }

      id = R.id.method_text_view;
      TextView methodTextView = ViewBindings.findChildViewById(rootView, id);
      if (methodTextView == null) {
        break missingId;
      }

      id = R.id.name_text_view;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.picker_layout;
      LinearLayout pickerLayout = ViewBindings.findChildViewById(rootView, id);
      if (pickerLayout == null) {
        break missingId;
      }

      id = R.id.picker_relative_layout;
      RelativeLayout pickerRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (pickerRelativeLayout == null) {
        break missingId;
      }

      // row_layout is the fourteenth search; if it is absent the message names it and
      // type_number_picker is never checked.
      id = R.id.row_layout;
      RelativeLayout rowLayout = ViewBindings.findChildViewById(rootView, id);
      if (rowLayout == null) {
        break missingId;
      }

      id = R.id.type_number_picker;
      NumberPicker typeNumberPicker = ViewBindings.findChildViewById(rootView, id);
      if (typeNumberPicker == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even after every
      // child was found.
      return new ItemVipExtraBinding((ConstraintLayout) rootView, arrowImageButton,
          checkedImageButton, checkedLayout, contentNumberPicker, detailContentTextView,
          detailLayout, detailNameTextView, divider, iconImageButton, methodTextView, nameTextView,
          pickerLayout, pickerRelativeLayout, rowLayout, typeNumberPicker);
    }
    // For example, a layout lacking both detail_layout and row_layout stops at detail_layout, the
    // sixth search, so only detail_layout's resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
