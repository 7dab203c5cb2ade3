/*
 * Binds the item_vip_coupon_content layout to ten views found beneath its ConstraintLayout root,
 * plus the root itself as wholeLayout. The inflate overloads build the tree detached, optionally
 * add it to a parent, and then call bind. bind searches for each required view in alphabetical
 * field order and stops at the first one not found. The constructor is private and bind reaches it
 * only after every search succeeds, so a binding never holds a null view. A layout missing any
 * view yields a NullPointerException naming that view's resource id rather than a partial binding.
 */
package com.selmetro.proxy_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmetro.proxy_android.R;

public final class ItemVipCouponContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton arrowImageButton;

  @NonNull
  public final ImageButton checkImageButton;

  @NonNull
  public final TextView contentTextView;

  /**
   * Typed as plain View, so any view class under the divider id satisfies bind.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView positionTextView;

  @NonNull
  public final RelativeLayout ticketLayout;

  @NonNull
  public final TextView ticketTextView;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView validPeriodTextView;

  /**
   * The same object as rootView; it is never searched for, so it can never be the reported missing
   * id.
   */
  @NonNull
  public final ConstraintLayout wholeLayout;

  private ItemVipCouponContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton arrowImageButton, @NonNull ImageButton checkImageButton,
      @NonNull TextView contentTextView, @NonNull View divider,
      @NonNull TextView positionTextView, @NonNull RelativeLayout ticketLayout,
      @NonNull TextView ticketTextView, @NonNull RelativeLayout titleLayout,
      @NonNull TextView titleTextView, @NonNull TextView validPeriodTextView,
      @NonNull ConstraintLayout wholeLayout) {
    this.rootView = rootView;
    this.arrowImageButton = arrowImageButton;
    this.checkImageButton = checkImageButton;
    this.contentTextView = contentTextView;
    this.divider = divider;
    this.positionTextView = positionTextView;
    this.ticketLayout = ticketLayout;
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
  public static ItemVipCouponContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipCouponContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the parent only supplies layout params; when attachToParent is true,
    // parent must be non-null for the add below.
    View root = inflater.inflate(R.layout.item_vip_coupon_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipCouponContentBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.arrow_image_button;
      // Searched first, so when several views are absent this id is the one reported.
      ImageButton arrowImageButton = ViewBindings.findChildViewById(rootView, id);
      if (arrowImageButton == null) {
        break missingId;
      }

      id = R.id.check_image_button;
      ImageButton checkImageButton = ViewBindings.findChildViewById(rootView, id);
      if (checkImageButton == null) {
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

      id = R.id.position_text_view;
      TextView positionTextView = ViewBindings.findChildViewById(rootView, id);
      if (positionTextView == null) {
        break missingId;
      }

      id = R.id.ticket_layout;
      RelativeLayout ticketLayout = ViewBindings.findChildViewById(rootView, id);
      if (ticketLayout == null) {
        break missingId;
      }

      id = R.id.ticket_text_view;
      TextView ticketTextView = ViewBindings.findChildViewById(rootView, id);
      if (ticketTextView == null) {
        break missingId;
      }

      // title_layout and title_text_view are separate ids, so a layout holding only the text view
      // still stops here at title_layout.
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

      // Reached only after all ten searches succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      ConstraintLayout wholeLayout = (ConstraintLayout) rootView;

      return new ItemVipCouponContentBinding((ConstraintLayout) rootView, arrowImageButton,
          checkImageButton, contentTextView, divider, positionTextView, ticketLayout, ticketTextView,
          titleLayout, titleTextView, validPeriodTextView, wholeLayout);
    }
    // For example, with check_image_button absent the search stops at the second lookup.
    // content_text_view and the views after it are never searched, and the message names
    // check_image_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
