/*
 * Binds the activity_mobile_login_captcha layout to seven typed fields, including a
 * RadiusTextView, a VerificationCodeInputView and a TitleBarView, under a ConstraintLayout root. A
 * caller either inflates a new copy through an inflate overload or hands an inflated root to bind.
 * bind resolves each required view by ID and fails fast with the first missing one. Only after
 * every view is found is the binding built, so each field is non-null for the binding's lifetime.
 */
package com.selmetro.proxy_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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

public final class ActivityMobileLoginCaptchaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusTextView countDownTimerTextView;

  @NonNull
  public final TextView loginTextView;

  @NonNull
  public final LinearLayout previousStepLayout;

  @NonNull
  public final TextView resendTextView;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final VerificationCodeInputView vcivCaptcha;

  @NonNull
  public final TextView verifyAlertTextView;

  /**
   * Private so that bind, with its lookups, is the only way in; it only stores the references it
   * is given.
   */
  private ActivityMobileLoginCaptchaBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusTextView countDownTimerTextView, @NonNull TextView loginTextView,
      @NonNull LinearLayout previousStepLayout, @NonNull TextView resendTextView,
      @NonNull TitleBarView titleBar, @NonNull VerificationCodeInputView vcivCaptcha,
      @NonNull TextView verifyAlertTextView) {
    this.rootView = rootView;
    this.countDownTimerTextView = countDownTimerTextView;
    this.loginTextView = loginTextView;
    this.previousStepLayout = previousStepLayout;
    this.resendTextView = resendTextView;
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
  public static ActivityMobileLoginCaptchaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and then calls addView if asked, so bind always receives the layout's root
   * and never the parent. A null parent is only allowed together with attachToParent false.
   */
  @NonNull
  public static ActivityMobileLoginCaptchaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_mobile_login_captcha, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMobileLoginCaptchaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block acts as a single failure exit: any missing view jumps past the constructor
    // call to the error code below, with id left on the view that failed.
    missingId: {
      id = R.id.count_down_timer_text_view;
      RadiusTextView countDownTimerTextView = ViewBindings.findChildViewById(rootView, id);
      if (countDownTimerTextView == null) {
        break missingId;
      }

      id = R.id.login_text_view;
      TextView loginTextView = ViewBindings.findChildViewById(rootView, id);
      if (loginTextView == null) {
        break missingId;
      }

      id = R.id.previous_step_layout;
      LinearLayout previousStepLayout = ViewBindings.findChildViewById(rootView, id);
      if (previousStepLayout == null) {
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

      // The root handed to bind must be a ConstraintLayout; any other root type fails this cast
      // with a ClassCastException even after every child was found.
      return new ActivityMobileLoginCaptchaBinding((ConstraintLayout) rootView,
          countDownTimerTextView, loginTextView, previousStepLayout, resendTextView, titleBar,
          vcivCaptcha, verifyAlertTextView);
    }
    // getResourceName turns the numeric ID into a readable name, e.g. package:id/vcivCaptcha when
    // that view is absent, so the message names the layout entry to check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
