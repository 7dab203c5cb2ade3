/*
 * Binds the activity_find_password_answer_question layout, rooted in a ConstraintLayout, to twelve
 * child views, six of them RadiusTextView and one a TitleBarView, plus the root held as
 * wholeLayout. The inflate overloads create the tree and pass it to bind. bind looks each child up
 * by id in a fixed order and either returns a fully populated instance or throws naming the first
 * absent id. No field can be null on a returned instance, and none can be reassigned.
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

public final class ActivityFindPasswordAnswerQuestionBinding implements ViewBinding {
  /**
   * Returned by getRoot with its ConstraintLayout type. It is the same object as wholeLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView accountTextView;

  @NonNull
  public final RadiusTextView countryRadiusTextView;

  @NonNull
  public final RadiusTextView deviceAmountRadiusTextView;

  @NonNull
  public final RadiusTextView memberTypeRadiusTextView;

  @NonNull
  public final RadiusTextView nextStepRadiusTextView;

  @NonNull
  public final RadiusTextView paymentTypeRadiusTextView;

  @NonNull
  public final RadiusTextView regionRadiusTextView;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final TextView tvQuestion1Tip;

  @NonNull
  public final TextView tvQuestion2Tip;

  @NonNull
  public final TextView tvQuestion3Tip;

  @NonNull
  public final TextView tvTip1;

  /**
   * Filled by casting the root in bind rather than by an id search, because the child search never
   * inspects the root view itself.
   */
  @NonNull
  public final ConstraintLayout wholeLayout;

  /**
   * Only bind calls this, after all twelve lookups have succeeded, so the non-null annotations
   * hold for every field.
   */
  private ActivityFindPasswordAnswerQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView accountTextView, @NonNull RadiusTextView countryRadiusTextView,
      @NonNull RadiusTextView deviceAmountRadiusTextView,
      @NonNull RadiusTextView memberTypeRadiusTextView,
      @NonNull RadiusTextView nextStepRadiusTextView,
      @NonNull RadiusTextView paymentTypeRadiusTextView,
      @NonNull RadiusTextView regionRadiusTextView, @NonNull TitleBarView titleBar,
      @NonNull TextView tvQuestion1Tip, @NonNull TextView tvQuestion2Tip,
      @NonNull TextView tvQuestion3Tip, @NonNull TextView tvTip1,
      @NonNull ConstraintLayout wholeLayout) {
    this.rootView = rootView;
    this.accountTextView = accountTextView;
    this.countryRadiusTextView = countryRadiusTextView;
    this.deviceAmountRadiusTextView = deviceAmountRadiusTextView;
    this.memberTypeRadiusTextView = memberTypeRadiusTextView;
    this.nextStepRadiusTextView = nextStepRadiusTextView;
    this.paymentTypeRadiusTextView = paymentTypeRadiusTextView;
    this.regionRadiusTextView = regionRadiusTextView;
    this.titleBar = titleBar;
    this.tvQuestion1Tip = tvQuestion1Tip;
    this.tvQuestion2Tip = tvQuestion2Tip;
    this.tvQuestion3Tip = tvQuestion3Tip;
    this.tvTip1 = tvTip1;
    this.wholeLayout = wholeLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFindPasswordAnswerQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attach: the root keeps no container layout parameters until a caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindPasswordAnswerQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater attaches nothing itself. When attachToParent is true, the addView call below
    // does the attaching and requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_find_password_answer_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order follows the sequence below. It decides which id is reported when several are
   * missing, not whether binding succeeds.
   */
  @NonNull
  public static ActivityFindPasswordAnswerQuestionBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.account_text_view;
      TextView accountTextView = ViewBindings.findChildViewById(rootView, id);
      if (accountTextView == null) {
        break missingId;
      }

      id = R.id.country_radius_text_view;
      // Each RadiusTextView is resolved like a plain TextView. The typed result is cast on
      // assignment, so an id reused on a view of another class fails with ClassCastException.
      RadiusTextView countryRadiusTextView = ViewBindings.findChildViewById(rootView, id);
      if (countryRadiusTextView == null) {
        break missingId;
      }

      id = R.id.device_amount_radius_text_view;
      RadiusTextView deviceAmountRadiusTextView = ViewBindings.findChildViewById(rootView, id);
      if (deviceAmountRadiusTextView == null) {
        break missingId;
      }

      id = R.id.member_type_radius_text_view;
      RadiusTextView memberTypeRadiusTextView = ViewBindings.findChildViewById(rootView, id);
      if (memberTypeRadiusTextView == null) {
        break missingId;
      }

      id = R.id.next_step_radius_text_view;
      RadiusTextView nextStepRadiusTextView = ViewBindings.findChildViewById(rootView, id);
      if (nextStepRadiusTextView == null) {
        break missingId;
      }

      id = R.id.payment_type_radius_text_view;
      RadiusTextView paymentTypeRadiusTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentTypeRadiusTextView == null) {
        break missingId;
      }

      id = R.id.region_radius_text_view;
      RadiusTextView regionRadiusTextView = ViewBindings.findChildViewById(rootView, id);
      if (regionRadiusTextView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvQuestion1Tip;
      TextView tvQuestion1Tip = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion1Tip == null) {
        break missingId;
      }

      id = R.id.tvQuestion2Tip;
      TextView tvQuestion2Tip = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion2Tip == null) {
        break missingId;
      }

      id = R.id.tvQuestion3Tip;
      TextView tvQuestion3Tip = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion3Tip == null) {
        break missingId;
      }

      id = R.id.tvTip1;
      TextView tvTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip1 == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout. A different root type throws
      // ClassCastException here, not the missing-view exception.
      ConstraintLayout wholeLayout = (ConstraintLayout) rootView;

      return new ActivityFindPasswordAnswerQuestionBinding((ConstraintLayout) rootView,
          accountTextView, countryRadiusTextView, deviceAmountRadiusTextView,
          memberTypeRadiusTextView, nextStepRadiusTextView, paymentTypeRadiusTextView,
          regionRadiusTextView, titleBar, tvQuestion1Tip, tvQuestion2Tip, tvQuestion3Tip, tvTip1,
          wholeLayout);
    }
    // Reached only through a break, so id is the first unmatched lookup; a tree missing
    // tvQuestion2Tip and tvTip1 reports tvQuestion2Tip. getResourceName returns the
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException, so callers that catch only other exceptions will
    // not intercept a layout missing a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
