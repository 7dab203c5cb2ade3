/*
 * Wraps the customer service layout, exposing its ConstraintLayout root plus a Button, a Spinner,
 * a TextView and a TitleBarView. Inflation runs through inflate, which hands the new root to bind.
 * bind resolves the four children in order and only constructs the binding when none is missing.
 */
package com.selmetro.proxy_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aries.ui.view.title.TitleBarView;
import com.selmetro.proxy_android.R;

public final class ActivityCustomerServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnContactCustService;

  @NonNull
  public final Spinner spinFeedbackType;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TitleBarView titleBar;

  /**
   * Used only by bind after all four children are found, so every field is non-null.
   */
  private ActivityCustomerServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnContactCustService, @NonNull Spinner spinFeedbackType,
      @NonNull TextView textView, @NonNull TitleBarView titleBar) {
    this.rootView = rootView;
    this.btnContactCustService = btnContactCustService;
    this.spinFeedbackType = spinFeedbackType;
    this.textView = textView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and without attaching the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false means inflate returns the layout root, not the parent; addView
    // below does any attaching.
    View root = inflater.inflate(R.layout.activity_customer_service, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerServiceBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btnContactCustService;
      Button btnContactCustService = ViewBindings.findChildViewById(rootView, id);
      if (btnContactCustService == null) {
        break missingId;
      }

      id = R.id.spin_feedback_type;
      Spinner spinFeedbackType = ViewBindings.findChildViewById(rootView, id);
      if (spinFeedbackType == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The passed root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityCustomerServiceBinding((ConstraintLayout) rootView, btnContactCustService,
          spinFeedbackType, textView, titleBar);
    }
    // id is the ID whose lookup failed; a missing Spinner, for example, makes the message name
    // spin_feedback_type, and textView and titleBar are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
