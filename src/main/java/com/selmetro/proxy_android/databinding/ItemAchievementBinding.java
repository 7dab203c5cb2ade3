/*
 * Wraps the item_achievement layout so callers reach its root ConstraintLayout and four TextViews
 * through typed final fields instead of repeated view lookups. Either inflate overload builds the
 * view tree and hands it to bind, which resolves each child by ID and calls the private
 * constructor only once all four are found. bind can also be used on its own with a view tree that
 * already exists. An instance holds nothing beyond these references, which are set once at
 * construction.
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

import com.selmetro.proxy_android.R;

public final class ItemAchievementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView commissionAndRateTextView;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final TextView positionTextView;

  @NonNull
  public final TextView usernameTextView;

  private ItemAchievementBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView commissionAndRateTextView, @NonNull TextView dateTextView,
      @NonNull TextView positionTextView, @NonNull TextView usernameTextView) {
    this.rootView = rootView;
    this.commissionAndRateTextView = commissionAndRateTextView;
    this.dateTextView = dateTextView;
    this.positionTextView = positionTextView;
    this.usernameTextView = usernameTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAchievementBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root is not attached to anything; the caller must add
    // getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAchievementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. When attachToParent is true, the next step adds
    // the root instead, so parent must then be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_achievement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAchievementBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by name.
    int id;
    // Any break out of this labelled block skips the constructor and lands on the error path with
    // id still holding the ID that failed. For example, if date_text_view and username_text_view
    // are both absent, the search stops at date_text_view and only that name is reported.
    missingId: {
      id = R.id.commission_and_rate_text_view;
      TextView commissionAndRateTextView = ViewBindings.findChildViewById(rootView, id);
      if (commissionAndRateTextView == null) {
        break missingId;
      }

      id = R.id.date_text_view;
      TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.position_text_view;
      TextView positionTextView = ViewBindings.findChildViewById(rootView, id);
      if (positionTextView == null) {
        break missingId;
      }

      id = R.id.username_text_view;
      TextView usernameTextView = ViewBindings.findChildViewById(rootView, id);
      if (usernameTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemAchievementBinding((ConstraintLayout) rootView, commissionAndRateTextView,
          dateTextView, positionTextView, usernameTextView);
    }
    // getResourceName turns the numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
