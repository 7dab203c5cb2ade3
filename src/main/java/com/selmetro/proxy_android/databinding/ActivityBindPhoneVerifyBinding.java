/*
 * Binds the phone verification layout, exposing its ConstraintLayout root and six children: a
 * RadiusTextView countdown, resend and send labels, the TitleBarView, a VerificationCodeInputView
 * and an alert label. Callers inflate through inflate, or call bind directly with an existing
 * view. Either way bind looks up each child in order, and the private constructor runs only when
 * all six exist.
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

import com.aries.ui.view.radius.RadiusTextView;
import com.aries.ui.view.title.TitleBarView;
import com.selmetro.proxy_android.R;
import com.selmetro.proxy_android.custom.VerificationCodeInputView;

public final class ActivityBindPhoneVerifyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusTextView countDownTimerTextView;

  @NonNull
  public final TextView resendTextView;

  @NonNull
  public final TextView sendTextView;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final VerificationCodeInputView vcivCaptcha;

  @NonNull
  public final TextView verifyAlertTextView;

  /**
   * Runs only after bind has found all six children, so every field set here is non-null.
   */
  private ActivityBindPhoneVerifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusTextView countDownTimerTextView, @NonNull TextView resendTextView,
      @NonNull TextView sendTextView, @NonNull TitleBarView titleBar,
      @NonNull VerificationCodeInputView vcivCaptcha, @NonNull TextView verifyAlertTextView) {
    this.rootView = rootView;
    this.countDownTimerTextView = countDownTimerTextView;
    this.resendTextView = resendTextView;
    this.sendTextView = sendTextView;
    this.titleBar = titleBar;
    this.vcivCaptcha = vcivCaptcha;
    this.verifyAlertTextView = verifyAlertTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindPhoneVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates with a null parent and no attaching, leaving the root without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindPhoneVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachToRoot false so that inflate returns the layout root, not the parent; when a
    // parent is given, it still shapes the layout params.
    View root = inflater.inflate(R.layout.activity_bind_phone_verify, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindPhoneVerifyBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.count_down_timer_text_view;
      RadiusTextView countDownTimerTextView = ViewBindings.findChildViewById(rootView, id);
      if (countDownTimerTextView == null) {
        break missingId;
      }

      id = R.id.resend_text_view;
      TextView resendTextView = ViewBindings.findChildViewById(rootView, id);
      if (resendTextView == null) {
        break missingId;
      }

      id = R.id.send_text_view;
      TextView sendTextView = ViewBindings.findChildViewById(rootView, id);
      if (sendTextView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.vcivCaptcha;
      VerificationCodeInputView vcivCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (vcivCaptcha == null) {
        break missingId;
      }

      id = R.id.verify_alert_text_view;
      TextView verifyAlertTextView = ViewBindings.findChildViewById(rootView, id);
      if (verifyAlertTextView == null) {
        break missingId;
      }

      // The cast assumes the passed view is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityBindPhoneVerifyBinding((ConstraintLayout) rootView, countDownTimerTextView,
          resendTextView, sendTextView, titleBar, vcivCaptcha, verifyAlertTextView);
    }
    // Only the first missing view is reported. If titleBar is absent, the message names titleBar
    // even when vcivCaptcha or verify_alert_text_view are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
