/*
 * Binds the commission-level popup layout, whose root is a RadiusLinearLayout from the com.aries
 * radius widgets. inflate builds the tree and passes its root to bind. bind looks up a close text
 * view, a RecyclerView and two further text views, and returns the holder only when all four
 * exist. Callers get the typed views as fields and the root through getRoot.
 */
package com.selmetro.proxy_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aries.ui.view.radius.RadiusLinearLayout;
import com.selmetro.proxy_android.R;

public final class PopupCommissionLevelBinding implements ViewBinding {
  @NonNull
  private final RadiusLinearLayout rootView;

  @NonNull
  public final TextView closeTextView;

  /**
   * This binding only holds the RecyclerView; it sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView commissionRecyclerView;

  @NonNull
  public final TextView contentTextView;

  @NonNull
  public final TextView titleTextView;

  private PopupCommissionLevelBinding(@NonNull RadiusLinearLayout rootView,
      @NonNull TextView closeTextView, @NonNull RecyclerView commissionRecyclerView,
      @NonNull TextView contentTextView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.closeTextView = closeTextView;
    this.commissionRecyclerView = commissionRecyclerView;
    this.contentTextView = contentTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public RadiusLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCommissionLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCommissionLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation, so bind always sees the layout's own
    // root; true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.popup_commission_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCommissionLevelBinding bind(@NonNull View rootView) {
    // Each lookup records its id, so a missing view breaks out with the id to report.
    int id;
    missingId: {
      id = R.id.close_text_view;
      TextView closeTextView = ViewBindings.findChildViewById(rootView, id);
      if (closeTextView == null) {
        break missingId;
      }

      id = R.id.commission_recycler_view;
      RecyclerView commissionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (commissionRecyclerView == null) {
        break missingId;
      }

      id = R.id.content_text_view;
      TextView contentTextView = ViewBindings.findChildViewById(rootView, id);
      if (contentTextView == null) {
        break missingId;
      }

      // title_text_view is also used by other popup layouts; the lookup is scoped to this
      // rootView, so it resolves to this layout's title.
      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RadiusLinearLayout, matching the return type of
      // getRoot.
      return new PopupCommissionLevelBinding((RadiusLinearLayout) rootView, closeTextView,
          commissionRecyclerView, contentTextView, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
