/*
 * Holds typed references to the views of activity_account_bind_and_security, so callers need no
 * findViewById. inflate builds the layout, optionally adds it to a parent, and hands the root to
 * bind. bind finds the nine required children by id in a fixed order. If one is absent, bind
 * throws with that view's resource name. The root must be a LinearLayout, since bind casts it.
 */
package com.selmetro.proxy_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmetro.proxy_android.R;
import com.allen.library.SuperTextView;
import com.aries.ui.view.title.TitleBarView;

/**
 * Binding for activity_account_bind_and_security: the user header, four setting rows and logout.
 */
public final class ActivityAccountBindAndSecurityBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperTextView emailSuperTextView;

  @NonNull
  public final TextView logoutTextView;

  @NonNull
  public final SuperTextView modifyPasswordSuperTextView;

  @NonNull
  public final SuperTextView phoneNumberSuperTextView;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final ImageView userAvatarImageView;

  @NonNull
  public final TextView userInfoTextView;

  @NonNull
  public final TextView usernameTextView;

  @NonNull
  public final SuperTextView usernameTitleSuperTextView;

  /**
   * Private, so an instance exists only after bind has found every view.
   */
  private ActivityAccountBindAndSecurityBinding(@NonNull LinearLayout rootView, @NonNull SuperTextView emailSuperTextView, @NonNull TextView logoutTextView, @NonNull SuperTextView modifyPasswordSuperTextView, @NonNull SuperTextView phoneNumberSuperTextView, @NonNull TitleBarView titleBar, @NonNull ImageView userAvatarImageView, @NonNull TextView userInfoTextView, @NonNull TextView usernameTextView, @NonNull SuperTextView usernameTitleSuperTextView) {
    this.rootView = rootView;
    this.emailSuperTextView = emailSuperTextView;
    this.logoutTextView = logoutTextView;
    this.modifyPasswordSuperTextView = modifyPasswordSuperTextView;
    this.phoneNumberSuperTextView = phoneNumberSuperTextView;
    this.titleBar = titleBar;
    this.userAvatarImageView = userAvatarImageView;
    this.userInfoTextView = userInfoTextView;
    this.usernameTextView = usernameTextView;
    this.usernameTitleSuperTextView = usernameTitleSuperTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountBindAndSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML root's layout attributes have no container to be measured against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountBindAndSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // It is inflated without attaching and added by hand, so bind always receives the layout's own
    // root rather than the parent.
    View root = inflater.inflate(R.layout.activity_account_bind_and_security, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountBindAndSecurityBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the missing view's id.
    int id;
    missingId: {
      // id is set before each lookup, so a break carries the failing id. The checks run in this
      // order, so the first absent view is reported. For example, a layout lacking both the email
      // row and the logout text reports email_super_text_view.
      id = R.id.email_super_text_view;
      SuperTextView emailSuperTextView = ViewBindings.findChildViewById(rootView, id);
      if (emailSuperTextView == null) {
        break missingId;
      }

      id = R.id.logout_text_view;
      TextView logoutTextView = ViewBindings.findChildViewById(rootView, id);
      if (logoutTextView == null) {
        break missingId;
      }

      id = R.id.modify_password_super_text_view;
      SuperTextView modifyPasswordSuperTextView = ViewBindings.findChildViewById(rootView, id);
      if (modifyPasswordSuperTextView == null) {
        break missingId;
      }

      id = R.id.phone_number_super_text_view;
      SuperTextView phoneNumberSuperTextView = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberSuperTextView == null) {
        break missingId;
      }

      // This id is written in camel case, unlike the others, and must match the layout exactly.
      id = R.id.titleBar;
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.user_avatar_image_view;
      ImageView userAvatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (userAvatarImageView == null) {
        break missingId;
      }

      id = R.id.user_info_text_view;
      TextView userInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (userInfoTextView == null) {
        break missingId;
      }

      id = R.id.username_text_view;
      TextView usernameTextView = ViewBindings.findChildViewById(rootView, id);
      if (usernameTextView == null) {
        break missingId;
      }

      id = R.id.username_title_super_text_view;
      SuperTextView usernameTitleSuperTextView = ViewBindings.findChildViewById(rootView, id);
      if (usernameTitleSuperTextView == null) {
        break missingId;
      }

      // The cast throws if the layout's root is not a LinearLayout.
      return new ActivityAccountBindAndSecurityBinding((LinearLayout) rootView, emailSuperTextView, logoutTextView, modifyPasswordSuperTextView, phoneNumberSuperTextView, titleBar, userAvatarImageView, userInfoTextView, usernameTextView, usernameTitleSuperTextView);
    }
    // Reached only through a break, with id still holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
