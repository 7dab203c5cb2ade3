/*
 * Exposes the item_commission_level layout, a LinearLayout root holding three required TextViews,
 * as final typed fields. Both inflate overloads end in bind. bind resolves the children by ID and
 * either returns a complete binding or throws, so a returned instance never has a null field. The
 * binding keeps no other state.
 */
package com.selmetro.proxy_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmetro.proxy_android.R;

public final class ItemCommissionLevelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accountAmountTextView;

  @NonNull
  public final TextView levelTextView;

  @NonNull
  public final TextView rateTextView;

  private ItemCommissionLevelBinding(@NonNull LinearLayout rootView,
      @NonNull TextView accountAmountTextView, @NonNull TextView levelTextView,
      @NonNull TextView rateTextView) {
    this.rootView = rootView;
    this.accountAmountTextView = accountAmountTextView;
    this.levelTextView = levelTextView;
    this.rateTextView = rateTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommissionLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // This passes a null parent and false, so the caller gets a detached root and must attach
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommissionLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout parameters here. Actual attachment
    // happens below, and only if attachToParent is true, which also requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.item_commission_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommissionLevelBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by name.
    int id;
    // If rate_text_view is the only absent child, the first two lookups succeed, the third breaks
    // out with id set to rate_text_view, and that name goes into the exception.
    missingId: {
      id = R.id.account_amount_text_view;
      TextView accountAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (accountAmountTextView == null) {
        break missingId;
      }

      id = R.id.level_text_view;
      TextView levelTextView = ViewBindings.findChildViewById(rootView, id);
      if (levelTextView == null) {
        break missingId;
      }

      id = R.id.rate_text_view;
      TextView rateTextView = ViewBindings.findChildViewById(rootView, id);
      if (rateTextView == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here, after all three children were found.
      return new ItemCommissionLevelBinding((LinearLayout) rootView, accountAmountTextView,
          levelTextView, rateTextView);
    }
    // The name comes from rootView's resources, so the message shows the readable resource name
    // rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
