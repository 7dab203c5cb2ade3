/*
 * Binds the payment-type item layout, a single radio button inside a LinearLayout, to typed
 * fields. inflate builds the tree from R.layout.item_payment_type and hands the root to bind. bind
 * finds the radio button by ID and throws if it is absent.
 */
package com.selmetro.proxy_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmetro.proxy_android.R;

public final class ItemPaymentTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton paymentTypeRadioButton;

  /**
   * Same object as rootView, taken by casting the root.
   */
  @NonNull
  public final LinearLayout wholeLayout;

  private ItemPaymentTypeBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton paymentTypeRadioButton, @NonNull LinearLayout wholeLayout) {
    this.rootView = rootView;
    this.paymentTypeRadioButton = paymentTypeRadioButton;
    this.wholeLayout = wholeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches below. Attaching needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_payment_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentTypeBinding bind(@NonNull View rootView) {
    int id;
    // Only one lookup can fail here, so the message can only ever name payment_type_radio_button.
    missingId: {
      id = R.id.payment_type_radio_button;
      RadioButton paymentTypeRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (paymentTypeRadioButton == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a LinearLayout.
      LinearLayout wholeLayout = (LinearLayout) rootView;

      return new ItemPaymentTypeBinding((LinearLayout) rootView, paymentTypeRadioButton,
          wholeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
