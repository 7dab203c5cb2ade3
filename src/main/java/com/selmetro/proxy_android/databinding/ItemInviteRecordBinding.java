/*
 * Exposes the item_invite_record layout, a ConstraintLayout root with four required TextViews, as
 * typed final fields. The inflate overloads build the tree and delegate to bind. bind finds each
 * TextView by ID and either returns a full binding or throws naming the first absent view. An
 * instance holds only these fixed references.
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

public final class ItemInviteRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView accountTextView;

  @NonNull
  public final TextView phoneTextView;

  @NonNull
  public final TextView positionTextView;

  @NonNull
  public final TextView typeTextView;

  private ItemInviteRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView accountTextView, @NonNull TextView phoneTextView,
      @NonNull TextView positionTextView, @NonNull TextView typeTextView) {
    this.rootView = rootView;
    this.accountTextView = accountTextView;
    this.phoneTextView = phoneTextView;
    this.positionTextView = positionTextView;
    this.typeTextView = typeTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInviteRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give back a detached root, which the caller must attach through
    // getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInviteRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the inflated root is what bind receives. A true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_invite_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInviteRecordBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by name.
    int id;
    // If only type_text_view is absent, three lookups succeed, and the fourth breaks out with id
    // set to type_text_view, which the exception then names.
    missingId: {
      id = R.id.account_text_view;
      TextView accountTextView = ViewBindings.findChildViewById(rootView, id);
      if (accountTextView == null) {
        break missingId;
      }

      id = R.id.phone_text_view;
      TextView phoneTextView = ViewBindings.findChildViewById(rootView, id);
      if (phoneTextView == null) {
        break missingId;
      }

      // The same ID name also appears in other item layouts, but the search runs only under this
      // rootView, so views in other items cannot satisfy it.
      id = R.id.position_text_view;
      TextView positionTextView = ViewBindings.findChildViewById(rootView, id);
      if (positionTextView == null) {
        break missingId;
      }

      id = R.id.type_text_view;
      TextView typeTextView = ViewBindings.findChildViewById(rootView, id);
      if (typeTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemInviteRecordBinding((ConstraintLayout) rootView, accountTextView,
          phoneTextView, positionTextView, typeTextView);
    }
    // The ID left by the break becomes the readable resource name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
