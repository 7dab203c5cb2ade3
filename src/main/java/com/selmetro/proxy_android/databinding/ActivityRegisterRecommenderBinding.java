/*
 * Gives typed access to the views of the activity_register_recommender layout, so callers need no
 * repeated lookups. Callers either call inflate, which builds the view tree from the layout and
 * passes it to bind, or call bind on a tree they already hold. bind resolves all five child views
 * by ID before it builds the object, so each public field comes from a successful lookup and is
 * non-null. The object holds no other state, and getRoot hands back the root that bind was given.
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

public final class ActivityRegisterRecommenderBinding implements ViewBinding {
  /**
   * Root of the tree given to bind. bind casts it, so a root that is not a ConstraintLayout fails
   * with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout noRecommenderLayout;

  @NonNull
  public final EditText recommenderAccountEditText;

  @NonNull
  public final TextView remindAlertTextView;

  @NonNull
  public final TextView sendTextView;

  @NonNull
  public final TitleBarView titleBar;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ActivityRegisterRecommenderBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout noRecommenderLayout, @NonNull EditText recommenderAccountEditText,
      @NonNull TextView remindAlertTextView, @NonNull TextView sendTextView,
      @NonNull TitleBarView titleBar) {
    this.rootView = rootView;
    this.noRecommenderLayout = noRecommenderLayout;
    this.recommenderAccountEditText = recommenderAccountEditText;
    this.remindAlertTextView = remindAlertTextView;
    this.sendTextView = sendTextView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterRecommenderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no parent layout params and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterRecommenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only supplies layout params and the view is not added. The
    // add happens below, so bind always receives the layout's own root. If attachToParent is true,
    // parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_register_recommender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterRecommenderBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // Lookups run in field order. For example, if only the EditText is absent, the first lookup
    // succeeds, the second breaks, and id still holds R.id.recommender_account_edit_text.
    missingId: {
      id = R.id.no_recommender_layout;
      LinearLayout noRecommenderLayout = ViewBindings.findChildViewById(rootView, id);
      if (noRecommenderLayout == null) {
        break missingId;
      }

      id = R.id.recommender_account_edit_text;
      EditText recommenderAccountEditText = ViewBindings.findChildViewById(rootView, id);
      if (recommenderAccountEditText == null) {
        break missingId;
      }

      id = R.id.remind_alert_text_view;
      TextView remindAlertTextView = ViewBindings.findChildViewById(rootView, id);
      if (remindAlertTextView == null) {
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

      return new ActivityRegisterRecommenderBinding((ConstraintLayout) rootView,
          noRecommenderLayout, recommenderAccountEditText, remindAlertTextView, sendTextView,
          titleBar);
    }
    // getResourceName turns the integer ID into its full resource name, so the message names the
    // view rather than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
