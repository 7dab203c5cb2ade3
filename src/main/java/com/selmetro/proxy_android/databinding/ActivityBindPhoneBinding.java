/*
 * Resolves the bind-phone layout into typed fields: a LinearLayout root, a country code label, a
 * get-verify-code label, a phone number EditText and a TitleBarView. Inflation goes through
 * inflate, and both inflate overloads hand the new root to bind. bind checks the four children in
 * a fixed order before constructing the binding.
 */
package com.selmetro.proxy_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aries.ui.view.title.TitleBarView;
import com.selmetro.proxy_android.R;

public final class ActivityBindPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView countryCodeTextView;

  @NonNull
  public final TextView getVerifyCodeTextView;

  @NonNull
  public final EditText phoneNumberEditText;

  @NonNull
  public final TitleBarView titleBar;

  /**
   * Called only by bind after all four lookups succeed, so none of the stored references is null.
   */
  private ActivityBindPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull TextView countryCodeTextView, @NonNull TextView getVerifyCodeTextView,
      @NonNull EditText phoneNumberEditText, @NonNull TitleBarView titleBar) {
    this.rootView = rootView;
    this.countryCodeTextView = countryCodeTextView;
    this.getVerifyCodeTextView = getVerifyCodeTextView;
    this.phoneNumberEditText = phoneNumberEditText;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root is the inflated layout itself; the parent, when given,
    // is only used for layout params until addView runs.
    View root = inflater.inflate(R.layout.activity_bind_phone, parent, false);
    if (attachToParent) {
      // This dereferences parent, so attachToParent true with a null parent fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindPhoneBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.country_code_text_view;
      TextView countryCodeTextView = ViewBindings.findChildViewById(rootView, id);
      if (countryCodeTextView == null) {
        break missingId;
      }

      id = R.id.get_verify_code_text_view;
      TextView getVerifyCodeTextView = ViewBindings.findChildViewById(rootView, id);
      if (getVerifyCodeTextView == null) {
        break missingId;
      }

      id = R.id.phone_number_edit_text;
      EditText phoneNumberEditText = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberEditText == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the passed view is not a LinearLayout.
      return new ActivityBindPhoneBinding((LinearLayout) rootView, countryCodeTextView,
          getVerifyCodeTextView, phoneNumberEditText, titleBar);
    }
    // The resource name of the first failed lookup becomes the message; a phone EditText missing
    // while both labels exist reports phone_number_edit_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
