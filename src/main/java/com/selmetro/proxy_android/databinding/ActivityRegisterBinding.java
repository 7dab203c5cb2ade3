/*
 * Wraps the activity_register layout so callers reach its ten required views through typed final
 * fields: three EditTexts, two ClickImageViews, two TextViews, a LinearLayout, a TitleBarView and
 * a plain View. Instances are made only in bind, which either inflate overload calls after
 * inflating the layout. bind looks the IDs up in a fixed order and throws a NullPointerException
 * naming the first that is missing, so a binding it returns has no null field. The
 * ConstraintLayout root stays private and is read through getRoot.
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
import com.selmetro.proxy_android.custom.ClickImageView;

public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText accountEditText;

  @NonNull
  public final LinearLayout loginLayout;

  @NonNull
  public final EditText passwordConfirmEditText;

  @NonNull
  public final ClickImageView passwordConfirmVisibleClickImageView;

  @NonNull
  public final EditText passwordEditText;

  @NonNull
  public final ClickImageView passwordVisibleClickImageView;

  @NonNull
  public final TextView registerTextView;

  @NonNull
  public final TextView remindAlertTextView;

  @NonNull
  public final TitleBarView titleBar;

  /**
   * Typed only as View, so any kind of view with the ID view satisfies the lookup; callers wanting
   * a subtype must cast it themselves.
   */
  @NonNull
  public final View view;

  /**
   * Accepts the ten views in the order bind supplies them and only stores them, since bind has
   * already rejected any null.
   */
  private ActivityRegisterBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText accountEditText, @NonNull LinearLayout loginLayout,
      @NonNull EditText passwordConfirmEditText,
      @NonNull ClickImageView passwordConfirmVisibleClickImageView,
      @NonNull EditText passwordEditText,
      @NonNull ClickImageView passwordVisibleClickImageView, @NonNull TextView registerTextView,
      @NonNull TextView remindAlertTextView, @NonNull TitleBarView titleBar, @NonNull View view) {
    this.rootView = rootView;
    this.accountEditText = accountEditText;
    this.loginLayout = loginLayout;
    this.passwordConfirmEditText = passwordConfirmEditText;
    this.passwordConfirmVisibleClickImageView = passwordConfirmVisibleClickImageView;
    this.passwordEditText = passwordEditText;
    this.passwordVisibleClickImageView = passwordVisibleClickImageView;
    this.registerTextView = registerTextView;
    this.remindAlertTextView = remindAlertTextView;
    this.titleBar = titleBar;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating without attaching returns the layout root itself for bind; addView then attaches it
   * when requested, which requires a non-null parent.
   */
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before searching, so the error path below always knows which lookup
    // failed; after the first failure no further views are searched.
    missingId: {
      id = R.id.account_edit_text;
      EditText accountEditText = ViewBindings.findChildViewById(rootView, id);
      if (accountEditText == null) {
        break missingId;
      }

      id = R.id.login_layout;
      LinearLayout loginLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginLayout == null) {
        break missingId;
      }

      id = R.id.password_confirm_edit_text;
      EditText passwordConfirmEditText = ViewBindings.findChildViewById(rootView, id);
      if (passwordConfirmEditText == null) {
        break missingId;
      }

      // Typed as ClickImageView, so the view with this ID must be of that class or a subclass for
      // the typed field to hold it.
      id = R.id.password_confirm_visible_click_image_view;
      ClickImageView passwordConfirmVisibleClickImageView = ViewBindings.findChildViewById(rootView, id);
      if (passwordConfirmVisibleClickImageView == null) {
        break missingId;
      }

      id = R.id.password_edit_text;
      EditText passwordEditText = ViewBindings.findChildViewById(rootView, id);
      if (passwordEditText == null) {
        break missingId;
      }

      id = R.id.password_visible_click_image_view;
      ClickImageView passwordVisibleClickImageView = ViewBindings.findChildViewById(rootView, id);
      if (passwordVisibleClickImageView == null) {
        break missingId;
      }

      id = R.id.register_text_view;
      TextView registerTextView = ViewBindings.findChildViewById(rootView, id);
      if (registerTextView == null) {
        break missingId;
      }

      id = R.id.remind_alert_text_view;
      TextView remindAlertTextView = ViewBindings.findChildViewById(rootView, id);
      if (remindAlertTextView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The last lookup: if every earlier view exists but this one does not, the message names
      // package:id/view.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view; the root passed to bind must be a
      // ConstraintLayout or the cast throws a ClassCastException.
      return new ActivityRegisterBinding((ConstraintLayout) rootView, accountEditText, loginLayout,
          passwordConfirmEditText, passwordConfirmVisibleClickImageView, passwordEditText,
          passwordVisibleClickImageView, registerTextView, remindAlertTextView, titleBar, view);
    }
    // getResourceName maps the failing numeric ID back to its name, so the exception points at the
    // layout entry rather than an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
