/*
 * Gives typed access to the views of the activity_mobile_quick_login layout: a country code row
 * and its text, a title text, a next-step text, a phone number EditText and a TitleBarView.
 * Instances come only from bind, reached directly or through either inflate overload. bind looks
 * up all six IDs in a fixed order and throws on the first that is absent, so a returned binding
 * always has every field set. The ConstraintLayout root is kept private and returned by getRoot.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aries.ui.view.title.TitleBarView;
import com.selmetro.proxy_android.R;

public final class ActivityMobileQuickLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout countryCodeLayout;

  @NonNull
  public final TextView countryCodeTextView;

  @NonNull
  public final TextView memberPhoneTitleTextView;

  @NonNull
  public final TextView nextStepTextView;

  @NonNull
  public final EditText phoneNumberEditText;

  @NonNull
  public final TitleBarView titleBar;

  /**
   * Stores references only; no lookup or check happens here, because bind has already done both.
   */
  private ActivityMobileQuickLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout countryCodeLayout, @NonNull TextView countryCodeTextView,
      @NonNull TextView memberPhoneTitleTextView, @NonNull TextView nextStepTextView,
      @NonNull EditText phoneNumberEditText, @NonNull TitleBarView titleBar) {
    this.rootView = rootView;
    this.countryCodeLayout = countryCodeLayout;
    this.countryCodeTextView = countryCodeTextView;
    this.memberPhoneTitleTextView = memberPhoneTitleTextView;
    this.nextStepTextView = nextStepTextView;
    this.phoneNumberEditText = phoneNumberEditText;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and false, so the result is detached and the root's layout_ attributes get
   * no parent to turn into LayoutParams; the caller must attach it, for example as activity
   * content.
   */
  @NonNull
  public static ActivityMobileQuickLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMobileQuickLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here only lets its layout parameters apply; attachment is done separately so
    // that bind gets the inflated root itself.
    View root = inflater.inflate(R.layout.activity_mobile_quick_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMobileQuickLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in the order shown. If both country_code_text_view and titleBar are missing,
    // only country_code_text_view is reported, because the first break ends the search.
    missingId: {
      id = R.id.country_code_layout;
      LinearLayout countryCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (countryCodeLayout == null) {
        break missingId;
      }

      id = R.id.country_code_text_view;
      TextView countryCodeTextView = ViewBindings.findChildViewById(rootView, id);
      if (countryCodeTextView == null) {
        break missingId;
      }

      id = R.id.member_phone_title_text_view;
      TextView memberPhoneTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (memberPhoneTitleTextView == null) {
        break missingId;
      }

      id = R.id.next_step_text_view;
      TextView nextStepTextView = ViewBindings.findChildViewById(rootView, id);
      if (nextStepTextView == null) {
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

      // Reached only when all six lookups returned non-null; the root must be a ConstraintLayout
      // or the cast throws.
      return new ActivityMobileQuickLoginBinding((ConstraintLayout) rootView, countryCodeLayout,
          countryCodeTextView, memberPhoneTitleTextView, nextStepTextView, phoneNumberEditText,
          titleBar);
    }
    // Converts the stored numeric ID into its resource name for the message, so a missing
    // phone_number_edit_text is reported by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
