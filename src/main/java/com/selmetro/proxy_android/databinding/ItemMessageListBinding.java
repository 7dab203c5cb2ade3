/*
 * Binds the message-list item layout to typed fields: two image buttons, two relative layouts,
 * five text views, an image view and a divider. inflate builds the tree from
 * R.layout.item_message_list and passes the root to bind. bind looks up the eleven child views by
 * ID in alphabetical order of their IDs and wraps them, with the root, in one holder whose fields
 * are final. If any lookup returns null, binding stops at that view and throws, so a returned
 * instance has every field non-null.
 */
package com.selmetro.proxy_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmetro.proxy_android.R;

public final class ItemMessageListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton arrowImageButton;

  @NonNull
  public final ImageButton checkImageButton;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView contentTextView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView photoImageView;

  @NonNull
  public final TextView positionTextView;

  @NonNull
  public final TextView ticketTextView;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView validPeriodTextView;

  /**
   * Refers to the root itself, the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout wholeLayout;

  /**
   * Private, so instances come only from bind, which passes only non-null arguments.
   */
  private ItemMessageListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton arrowImageButton, @NonNull ImageButton checkImageButton,
      @NonNull RelativeLayout contentLayout, @NonNull TextView contentTextView,
      @NonNull View divider, @NonNull ImageView photoImageView, @NonNull TextView positionTextView,
      @NonNull TextView ticketTextView, @NonNull RelativeLayout titleLayout,
      @NonNull TextView titleTextView, @NonNull TextView validPeriodTextView,
      @NonNull ConstraintLayout wholeLayout) {
    this.rootView = rootView;
    this.arrowImageButton = arrowImageButton;
    this.checkImageButton = checkImageButton;
    this.contentLayout = contentLayout;
    this.contentTextView = contentTextView;
    this.divider = divider;
    this.photoImageView = photoImageView;
    this.positionTextView = positionTextView;
    this.ticketTextView = ticketTextView;
    this.titleLayout = titleLayout;
    this.titleTextView = titleTextView;
    this.validPeriodTextView = validPeriodTextView;
    this.wholeLayout = wholeLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view is neither attached nor given layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, and attaching is done by hand below. A
    // non-null parent still lets the inflater build the root's layout params.
    View root = inflater.inflate(R.layout.item_message_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageListBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before searching, so a break carries the ID of the first missing view.
    // If both arrow_image_button and divider are absent, the message names arrow_image_button
    // because it is checked first.
    missingId: {
      id = R.id.arrow_image_button;
      ImageButton arrowImageButton = ViewBindings.findChildViewById(rootView, id);
      if (arrowImageButton == null) {
        break missingId;
      }

      id = R.id.check_image_button;
      ImageButton checkImageButton = ViewBindings.findChildViewById(rootView, id);
      if (checkImageButton == null) {
        break missingId;
      }

      id = R.id.content_layout;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.content_text_view;
      TextView contentTextView = ViewBindings.findChildViewById(rootView, id);
      if (contentTextView == null) {
        break missingId;
      }

      id = R.id.divider;
      // The target type here is plain View, so any view class under this ID fits and only absence
      // can stop binding at this step.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.photo_image_view;
      ImageView photoImageView = ViewBindings.findChildViewById(rootView, id);
      if (photoImageView == null) {
        break missingId;
      }

      id = R.id.position_text_view;
      TextView positionTextView = ViewBindings.findChildViewById(rootView, id);
      if (positionTextView == null) {
        break missingId;
      }

      id = R.id.ticket_text_view;
      TextView ticketTextView = ViewBindings.findChildViewById(rootView, id);
      if (ticketTextView == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.valid_period_text_view;
      TextView validPeriodTextView = ViewBindings.findChildViewById(rootView, id);
      if (validPeriodTextView == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout's root is a ConstraintLayout.
      ConstraintLayout wholeLayout = (ConstraintLayout) rootView;

      return new ItemMessageListBinding((ConstraintLayout) rootView, arrowImageButton,
          checkImageButton, contentLayout, contentTextView, divider, photoImageView,
          positionTextView, ticketTextView, titleLayout, titleTextView, validPeriodTextView,
          wholeLayout);
    }
    // getResourceName converts the numeric ID into a readable package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
