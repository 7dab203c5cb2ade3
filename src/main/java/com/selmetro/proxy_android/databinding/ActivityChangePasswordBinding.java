/*
 * Gives typed access to the change-password layout: a ConstraintLayout root, old, new and confirm
 * password EditTexts, each paired with a ClickImageView, plus a finish label and a TitleBarView.
 * Every path to an instance runs through bind, which resolves the eight children in alphabetical
 * ID order and builds the binding only when all are present. The inflate overloads just create the
 * view tree and pass it to bind.
 */
package com.selmetro.proxy_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aries.ui.view.title.TitleBarView;
import com.selmetro.proxy_android.R;
import com.selmetro.proxy_android.custom.ClickImageView;

public final class ActivityChangePasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText confirmNewPasswordEditText;

  @NonNull
  public final ClickImageView confirmNewPasswordVisibleClickImageView;

  @NonNull
  public final TextView finishTextView;

  @NonNull
  public final EditText newPasswordEditText;

  @NonNull
  public final ClickImageView newPasswordVisibleClickImageView;

  @NonNull
  public final EditText oldPasswordEditText;

  @NonNull
  public final ClickImageView oldPasswordVisibleClickImageView;

  @NonNull
  public final TitleBarView titleBar;

  /**
   * Private, so bind's full set of successful lookups is the only way in; the eight views arrive
   * already checked for null.
   */
  private ActivityChangePasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText confirmNewPasswordEditText,
      @NonNull ClickImageView confirmNewPasswordVisibleClickImageView,
      @NonNull TextView finishTextView, @NonNull EditText newPasswordEditText,
      @NonNull ClickImageView newPasswordVisibleClickImageView,
      @NonNull EditText oldPasswordEditText,
      @NonNull ClickImageView oldPasswordVisibleClickImageView, @NonNull TitleBarView titleBar) {
    this.rootView = rootView;
    this.confirmNewPasswordEditText = confirmNewPasswordEditText;
    this.confirmNewPasswordVisibleClickImageView = confirmNewPasswordVisibleClickImageView;
    this.finishTextView = finishTextView;
    this.newPasswordEditText = newPasswordEditText;
    this.newPasswordVisibleClickImageView = newPasswordVisibleClickImageView;
    this.oldPasswordEditText = oldPasswordEditText;
    this.oldPasswordVisibleClickImageView = oldPasswordVisibleClickImageView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and without attaching, the usual form for an activity's content
    // view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the inflated root rather than the parent, which bind
    // needs; the parent only contributes layout params.
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws at this call, so callers that attach must
      // pass a container.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The lookups follow alphabetical ID order rather than screen order: confirm comes first,
      // then finish, then new, then old.
      id = R.id.confirm_new_password_edit_text;
      EditText confirmNewPasswordEditText = ViewBindings.findChildViewById(rootView, id);
      if (confirmNewPasswordEditText == null) {
        break missingId;
      }

      id = R.id.confirm_new_password_visible_click_image_view;
      // Each visibility toggle is looked up separately from its EditText, so a layout that keeps
      // the field but drops the toggle still fails bind.
      ClickImageView confirmNewPasswordVisibleClickImageView = ViewBindings.findChildViewById(rootView, id);
      if (confirmNewPasswordVisibleClickImageView == null) {
        break missingId;
      }

      id = R.id.finish_text_view;
      TextView finishTextView = ViewBindings.findChildViewById(rootView, id);
      if (finishTextView == null) {
        break missingId;
      }

      id = R.id.new_password_edit_text;
      EditText newPasswordEditText = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordEditText == null) {
        break missingId;
      }

      id = R.id.new_password_visible_click_image_view;
      ClickImageView newPasswordVisibleClickImageView = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordVisibleClickImageView == null) {
        break missingId;
      }

      id = R.id.old_password_edit_text;
      EditText oldPasswordEditText = ViewBindings.findChildViewById(rootView, id);
      if (oldPasswordEditText == null) {
        break missingId;
      }

      id = R.id.old_password_visible_click_image_view;
      ClickImageView oldPasswordVisibleClickImageView = ViewBindings.findChildViewById(rootView, id);
      if (oldPasswordVisibleClickImageView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order; several parameters share
      // a type, so a swap would still compile but bind the wrong views.
      return new ActivityChangePasswordBinding((ConstraintLayout) rootView,
          confirmNewPasswordEditText, confirmNewPasswordVisibleClickImageView, finishTextView,
          newPasswordEditText, newPasswordVisibleClickImageView, oldPasswordEditText,
          oldPasswordVisibleClickImageView, titleBar);
    }
    // id holds the last ID tried. For example, if new_password_edit_text is absent, the first
    // three lookups pass, the fourth breaks out, and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
