/*
 * Binds the activity_find_password_captcha layout, rooted in a ConstraintLayout, to seven child
 * views, including the custom VerificationCodeInputView. inflate builds the tree and hands it to
 * bind. bind resolves each child by id in a fixed order and returns an instance only when all
 * seven are present; otherwise it throws with the first missing id's resource name. No field holds
 * the root besides the private one behind getRoot.
 */
package com.selmetro.proxy_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aries.ui.view.title.TitleBarView;
import com.selmetro.proxy_android.R;
import com.selmetro.proxy_android.custom.VerificationCodeInputView;

public final class ActivityFindPasswordCaptchaBinding implements ViewBinding {
  /**
   * The only reference to the root. Unlike the other screens' bindings, no public wholeLayout
   * field duplicates it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView alertTextView;

  @NonNull
  public final TextView countDownTimerTextView;

  @NonNull
  public final TextView nextStepTextView;

  @NonNull
  public final TextView resendTextView;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final TextView tvTip1;

  @NonNull
  public final VerificationCodeInputView verificationCodeInputView;

  /**
   * Private constructor; bind is the single path in, and it has verified all seven views exist.
   */
  private ActivityFindPasswordCaptchaBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView alertTextView, @NonNull TextView countDownTimerTextView,
      @NonNull TextView nextStepTextView, @NonNull TextView resendTextView,
      @NonNull TitleBarView titleBar, @NonNull TextView tvTip1,
      @NonNull VerificationCodeInputView verificationCodeInputView) {
    this.rootView = rootView;
    this.alertTextView = alertTextView;
    this.countDownTimerTextView = countDownTimerTextView;
    this.nextStepTextView = nextStepTextView;
    this.resendTextView = resendTextView;
    this.titleBar = titleBar;
    this.tvTip1 = tvTip1;
    this.verificationCodeInputView = verificationCodeInputView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFindPasswordCaptchaBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root's own layout parameters from the
    // container are not set.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindPasswordCaptchaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout parameters here. Adding to it happens below, so attachToParent
    // true with a null parent would fail at addView.
    View root = inflater.inflate(R.layout.activity_find_password_captcha, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree whose root is a ConstraintLayout and contains the seven ids below it,
   * whether inflated by this class or elsewhere.
   */
  @NonNull
  public static ActivityFindPasswordCaptchaBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.alert_text_view;
      TextView alertTextView = ViewBindings.findChildViewById(rootView, id);
      if (alertTextView == null) {
        break missingId;
      }

      id = R.id.count_down_timer_text_view;
      TextView countDownTimerTextView = ViewBindings.findChildViewById(rootView, id);
      if (countDownTimerTextView == null) {
        break missingId;
      }

      id = R.id.next_step_text_view;
      TextView nextStepTextView = ViewBindings.findChildViewById(rootView, id);
      if (nextStepTextView == null) {
        break missingId;
      }

      id = R.id.resend_text_view;
      TextView resendTextView = ViewBindings.findChildViewById(rootView, id);
      if (resendTextView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvTip1;
      TextView tvTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip1 == null) {
        break missingId;
      }

      id = R.id.verification_code_input_view;
      // The custom view is found the same way as the TextViews. Its declared type is checked on
      // assignment, so an id bound to another view class throws ClassCastException.
      VerificationCodeInputView verificationCodeInputView = ViewBindings.findChildViewById(rootView, id);
      if (verificationCodeInputView == null) {
        break missingId;
      }

      return new ActivityFindPasswordCaptchaBinding((ConstraintLayout) rootView, alertTextView,
          countDownTimerTextView, nextStepTextView, resendTextView, titleBar, tvTip1,
          verificationCodeInputView);
    }
    // Only reached via a break, with id left at the first failed lookup; for instance, missing
    // both resend_text_view and tvTip1 reports resend_text_view. getResourceName yields the
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
