/*
 * Inflates the item_wallet_coupon_content layout, or wraps an already inflated copy. It binds ten
 * references: an arrow image button, six text views, a divider View, a RelativeLayout for the
 * ticket, and the ConstraintLayout root as wholeLayout. Both inflate overloads pass the root to
 * bind. bind checks the nine children in the order written and stops at the first gap, so a
 * binding is only ever built with every field non-null.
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

public final class ItemWalletCouponContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton arrowImageButton;

  @NonNull
  public final TextView contentTextView;

  /**
   * The divider is typed only as View, so a view of any class under the divider id is accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView positionTextView;

  @NonNull
  public final TextView redeemTextView;

  @NonNull
  public final RelativeLayout ticketLayout;

  @NonNull
  public final TextView ticketTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView validPeriodTextView;

  @NonNull
  public final ConstraintLayout wholeLayout;

  private ItemWalletCouponContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton arrowImageButton, @NonNull TextView contentTextView,
      @NonNull View divider, @NonNull TextView positionTextView, @NonNull TextView redeemTextView,
      @NonNull RelativeLayout ticketLayout, @NonNull TextView ticketTextView,
      @NonNull TextView titleTextView, @NonNull TextView validPeriodTextView,
      @NonNull ConstraintLayout wholeLayout) {
    this.rootView = rootView;
    this.arrowImageButton = arrowImageButton;
    this.contentTextView = contentTextView;
    this.divider = divider;
    this.positionTextView = positionTextView;
    this.redeemTextView = redeemTextView;
    this.ticketLayout = ticketLayout;
    this.ticketTextView = ticketTextView;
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
  public static ItemWalletCouponContentBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent overload inflates without layout params from a container and without
    // attaching; the caller adds getRoot where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalletCouponContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the layout root instead of the parent the
    // inflater would otherwise return.
    View root = inflater.inflate(R.layout.item_wallet_coupon_content, parent, false);
    // A true attachToParent requires a non-null parent, since addView is invoked on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalletCouponContentBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    // The order decides what is reported: a layout missing both divider and redeem_text_view names
    // divider, because it is checked first.
    missingId: {
      id = R.id.arrow_image_button;
      ImageButton arrowImageButton = ViewBindings.findChildViewById(rootView, id);
      if (arrowImageButton == null) {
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

      id = R.id.redeem_text_view;
      TextView redeemTextView = ViewBindings.findChildViewById(rootView, id);
      if (redeemTextView == null) {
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

      // ItemVipTabBinding also looks up title_text_view. Each lookup searches only below the
      // rootView it is given, so the two layouts do not interfere.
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

      // wholeLayout is the root itself. The cast runs only after all nine lookups succeed, so a
      // wrong root type shows up as a ClassCastException.
      ConstraintLayout wholeLayout = (ConstraintLayout) rootView;

      return new ItemWalletCouponContentBinding((ConstraintLayout) rootView, arrowImageButton,
          contentTextView, divider, positionTextView, redeemTextView, ticketLayout, ticketTextView,
          titleTextView, validPeriodTextView, wholeLayout);
    }
    // For example, a missing valid_period_text_view gives "Missing required view with ID:
    // com.selmetro.proxy_android:id/valid_period_text_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
