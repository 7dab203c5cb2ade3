/*
 * Binds the login screen's views to typed fields. inflate builds R.layout.activity_login and hands
 * its root to bind, which looks up eleven children by id. These are the account and password edit
 * texts, a password-visibility ClickImageView, a logo ImageButton, a RelativeLayout and several
 * text views. bind passes them, with the root, to the private constructor, and code then works
 * through these final fields rather than searching the tree. An instance exists only when all
 * eleven views were found; otherwise bind throws a NullPointerException naming the first missing
 * id.
 */
package com.selmetro.proxy_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmetro.proxy_android.R;
import com.selmetro.proxy_android.custom.ClickImageView;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Held privately and exposed by getRoot; because bind casts the given view, the layout's top
   * element has to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText accountEditText;

  @NonNull
  public final TextView anonymousTextView;

  @NonNull
  public final TextView forgetAccountPasswordTextView;

  @NonNull
  public final TextView loginTextView;

  @NonNull
  public final ImageButton logoImageButton;

  @NonNull
  public final TextView noAccountTextView;

  @NonNull
  public final EditText passwordEditText;

  @NonNull
  public final ClickImageView passwordVisibleClickImageView;

  @NonNull
  public final TextView phoneQuickLoginTextView;

  @NonNull
  public final RelativeLayout registerNowLayout;

  @NonNull
  public final TextView titleTextView;

  /**
   * Private so that bind is the single creation path, and bind has checked each of the eleven
   * references for null before calling it.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText accountEditText, @NonNull TextView anonymousTextView,
      @NonNull TextView forgetAccountPasswordTextView, @NonNull TextView loginTextView,
      @NonNull ImageButton logoImageButton, @NonNull TextView noAccountTextView,
      @NonNull EditText passwordEditText, @NonNull ClickImageView passwordVisibleClickImageView,
      @NonNull TextView phoneQuickLoginTextView, @NonNull RelativeLayout registerNowLayout,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.accountEditText = accountEditText;
    this.anonymousTextView = anonymousTextView;
    this.forgetAccountPasswordTextView = forgetAccountPasswordTextView;
    this.loginTextView = loginTextView;
    this.logoImageButton = logoImageButton;
    this.noAccountTextView = noAccountTextView;
    this.passwordEditText = passwordEditText;
    this.passwordVisibleClickImageView = passwordVisibleClickImageView;
    this.phoneQuickLoginTextView = phoneQuickLoginTextView;
    this.registerNowLayout = registerNowLayout;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller then adds getRoot() to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Attach stays false in this call so the returned view is the login layout's root, which bind
    // must search; a given parent only provides layout parameters.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToRoot) {
      // Valid only with a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // A failed lookup breaks out of this block to the shared error path; id then holds the
    // resource id that came back empty.
    missingId: {
      id = R.id.account_edit_text;
      EditText accountEditText = ViewBindings.findChildViewById(rootView, id);
      if (accountEditText == null) {
        break missingId;
      }

      id = R.id.anonymous_text_view;
      TextView anonymousTextView = ViewBindings.findChildViewById(rootView, id);
      if (anonymousTextView == null) {
        break missingId;
      }

      id = R.id.forget_account_password_text_view;
      TextView forgetAccountPasswordTextView = ViewBindings.findChildViewById(rootView, id);
      if (forgetAccountPasswordTextView == null) {
        break missingId;
      }

      id = R.id.login_text_view;
      TextView loginTextView = ViewBindings.findChildViewById(rootView, id);
      if (loginTextView == null) {
        break missingId;
      }

      id = R.id.logo_image_button;
      ImageButton logoImageButton = ViewBindings.findChildViewById(rootView, id);
      if (logoImageButton == null) {
        break missingId;
      }

      id = R.id.no_account_text_view;
      TextView noAccountTextView = ViewBindings.findChildViewById(rootView, id);
      if (noAccountTextView == null) {
        break missingId;
      }

      id = R.id.password_edit_text;
      EditText passwordEditText = ViewBindings.findChildViewById(rootView, id);
      if (passwordEditText == null) {
        break missingId;
      }

      id = R.id.password_visible_click_image_view;
      // The typed local forces a cast: if the view with this id is not a ClickImageView, a
      // ClassCastException is thrown here instead of the missing-view error.
      ClickImageView passwordVisibleClickImageView = ViewBindings.findChildViewById(rootView, id);
      if (passwordVisibleClickImageView == null) {
        break missingId;
      }

      id = R.id.phone_quick_login_text_view;
      TextView phoneQuickLoginTextView = ViewBindings.findChildViewById(rootView, id);
      if (phoneQuickLoginTextView == null) {
        break missingId;
      }

      id = R.id.register_now_layout;
      RelativeLayout registerNowLayout = ViewBindings.findChildViewById(rootView, id);
      if (registerNowLayout == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed.
      return new ActivityLoginBinding((ConstraintLayout) rootView, accountEditText,
          anonymousTextView, forgetAccountPasswordTextView, loginTextView, logoImageButton,
          noAccountTextView, passwordEditText, passwordVisibleClickImageView, phoneQuickLoginTextView,
          registerNowLayout, titleTextView);
    }
    // Order decides the report: with both password_edit_text and title_text_view absent, only
    // password_edit_text is named, since it is checked first. getResourceName gives the full name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
