/*
 * Holds typed references to the views of the bind-email verification layout: a ConstraintLayout
 * root, a countdown RadiusTextView, resend and send labels, a TitleBarView, a
 * VerificationCodeInputView and an alert label. Both inflate overloads end in bind, which resolves
 * every child by ID and only then calls the private constructor. A failed lookup throws instead of
 * yielding a partly filled binding. No state is shared between instances.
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

public final class ActivityBindEmailVerifyBinding implements ViewBinding {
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
   * Reached only from bind once every lookup has succeeded, so each final field is non-null for
   * the life of the object.
   */
  private ActivityBindEmailVerifyBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityBindEmailVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindEmailVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root itself rather than the parent,
    // while a non-null parent still supplies layout params; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_bind_email_verify, parent, false);
    if (attachToParent) {
      // An attachToParent of true needs a non-null parent, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindEmailVerifyBinding bind(@NonNull View rootView) {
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

      // The root must really be a ConstraintLayout; a root of another type fails this cast with
      // ClassCastException rather than with the missing-ID message.
      return new ActivityBindEmailVerifyBinding((ConstraintLayout) rootView, countDownTimerTextView,
          resendTextView, sendTextView, titleBar, vcivCaptcha, verifyAlertTextView);
    }
    // id still holds the ID whose lookup failed. For example, if the countdown view is found but
    // resend_text_view is not, the message names resend_text_view and the later views are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
