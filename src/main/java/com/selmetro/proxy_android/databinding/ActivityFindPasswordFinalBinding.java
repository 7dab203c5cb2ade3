/*
 * Binds the activity_find_password_final layout, rooted in a ConstraintLayout, to eight child
 * views found by id, two of them ClickImageView and two EditText, plus the root held as
 * wholeLayout. The inflate overloads build the tree and delegate to bind. bind checks each id in a
 * fixed order and either returns an instance with every field non-null or throws naming the first
 * missing id. Fields are final, so a binding always refers to the same views it was built with.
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

import com.aries.ui.view.radius.RadiusTextView;
import com.aries.ui.view.title.TitleBarView;
import com.selmetro.proxy_android.R;
import com.selmetro.proxy_android.custom.ClickImageView;

public final class ActivityFindPasswordFinalBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot as a ConstraintLayout. It refers to the same object as
   * wholeLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView accountTextView;

  @NonNull
  public final RadiusTextView finishRadiusTextView;

  @NonNull
  public final EditText passwordConfirmEditText;

  @NonNull
  public final ClickImageView passwordConfirmVisibleClickImageView;

  @NonNull
  public final EditText passwordEditText;

  @NonNull
  public final ClickImageView passwordVisibleClickImageView;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final TextView tvTip1;

  /**
   * Set from the root view by a cast in bind. The child search only covers views below the root,
   * so the root cannot be looked up by id.
   */
  @NonNull
  public final ConstraintLayout wholeLayout;

  /**
   * Private, so construction goes only through bind after all eight lookups have returned non-null
   * views.
   */
  private ActivityFindPasswordFinalBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView accountTextView, @NonNull RadiusTextView finishRadiusTextView,
      @NonNull EditText passwordConfirmEditText,
      @NonNull ClickImageView passwordConfirmVisibleClickImageView,
      @NonNull EditText passwordEditText,
      @NonNull ClickImageView passwordVisibleClickImageView, @NonNull TitleBarView titleBar,
      @NonNull TextView tvTip1, @NonNull ConstraintLayout wholeLayout) {
    this.rootView = rootView;
    this.accountTextView = accountTextView;
    this.finishRadiusTextView = finishRadiusTextView;
    this.passwordConfirmEditText = passwordConfirmEditText;
    this.passwordConfirmVisibleClickImageView = passwordConfirmVisibleClickImageView;
    this.passwordEditText = passwordEditText;
    this.passwordVisibleClickImageView = passwordVisibleClickImageView;
    this.titleBar = titleBar;
    this.tvTip1 = tvTip1;
    this.wholeLayout = wholeLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFindPasswordFinalBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout parameters and no attaching; the caller must add the
    // returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindPasswordFinalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false to the inflater. The addView below attaches instead, and
    // calling it with a null parent and true would throw there.
    View root = inflater.inflate(R.layout.activity_find_password_final, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order below sets which id is named when several are absent. It does not change the
   * outcome when all are present.
   */
  @NonNull
  public static ActivityFindPasswordFinalBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.account_text_view;
      TextView accountTextView = ViewBindings.findChildViewById(rootView, id);
      if (accountTextView == null) {
        break missingId;
      }

      id = R.id.finish_radius_text_view;
      RadiusTextView finishRadiusTextView = ViewBindings.findChildViewById(rootView, id);
      if (finishRadiusTextView == null) {
        break missingId;
      }

      id = R.id.password_confirm_edit_text;
      EditText passwordConfirmEditText = ViewBindings.findChildViewById(rootView, id);
      if (passwordConfirmEditText == null) {
        break missingId;
      }

      id = R.id.password_confirm_visible_click_image_view;
      // The ClickImageView lookups use the same generic search. The result is cast to
      // ClickImageView on assignment, so a view of another class under this id throws
      // ClassCastException.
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

      // Requires the root to be a ConstraintLayout. Any other root class fails here after all
      // child lookups have already passed.
      ConstraintLayout wholeLayout = (ConstraintLayout) rootView;

      return new ActivityFindPasswordFinalBinding((ConstraintLayout) rootView, accountTextView,
          finishRadiusTextView, passwordConfirmEditText, passwordConfirmVisibleClickImageView,
          passwordEditText, passwordVisibleClickImageView, titleBar, tvTip1, wholeLayout);
    }
    // Reached only by a break; for example, a tree missing password_edit_text and tvTip1 reports
    // password_edit_text. getResourceName returns the name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException at bind time. Callers never receive a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
