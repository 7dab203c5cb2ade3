/*
 * Wraps the transaction-record layout so that its LinearLayout root and five child views can be
 * reached as typed final fields. inflate builds the view tree from the layout resource and passes
 * it to bind. bind looks up each child by id and returns a binding only when all of them are
 * found; otherwise it throws, naming the first missing id. Callers display getRoot and use the
 * fields to reach the children.
 */
package com.selmetro.proxy_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aries.ui.view.title.TitleBarView;
import com.selmetro.proxy_android.R;

public final class ActivityTransactionRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout allLayout;

  @NonNull
  public final LinearLayout incomeLayout;

  @NonNull
  public final LinearLayout outcomeLayout;

  @NonNull
  public final RecyclerView recordRecyclerView;

  @NonNull
  public final TitleBarView titleBar;

  /**
   * The constructor is private, so bind is the only way to make a binding, and bind calls it only
   * after every lookup has returned a non-null view.
   */
  private ActivityTransactionRecordBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout allLayout, @NonNull LinearLayout incomeLayout,
      @NonNull LinearLayout outcomeLayout, @NonNull RecyclerView recordRecyclerView,
      @NonNull TitleBarView titleBar) {
    this.rootView = rootView;
    this.allLayout = allLayout;
    this.incomeLayout = incomeLayout;
    this.outcomeLayout = outcomeLayout;
    this.recordRecyclerView = recordRecyclerView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransactionRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransactionRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout parameters are resolved against it. Attaching is
    // left false so that only the attachToParent flag below decides whether the view is added.
    View root = inflater.inflate(R.layout.activity_transaction_record, parent, false);
    // A true flag needs a non-null parent because addView is called on it. The one-argument
    // inflate passes null with false, so it never reaches this line.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransactionRecordBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in alphabetical order of field name. When several views are absent, the one
      // reported is the earliest in that order.
      id = R.id.all_layout;
      LinearLayout allLayout = ViewBindings.findChildViewById(rootView, id);
      if (allLayout == null) {
        break missingId;
      }

      id = R.id.income_layout;
      LinearLayout incomeLayout = ViewBindings.findChildViewById(rootView, id);
      if (incomeLayout == null) {
        break missingId;
      }

      id = R.id.outcome_layout;
      LinearLayout outcomeLayout = ViewBindings.findChildViewById(rootView, id);
      if (outcomeLayout == null) {
        break missingId;
      }

      id = R.id.record_recycler_view;
      RecyclerView recordRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recordRecyclerView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // This line is reached only when all five lookups succeeded. The cast requires the layout's
      // root to be a LinearLayout; any other root type throws a ClassCastException here.
      return new ActivityTransactionRecordBinding((LinearLayout) rootView, allLayout, incomeLayout,
          outcomeLayout, recordRecyclerView, titleBar);
    }
    // id still holds the lookup that failed. For example, if all_layout is found but income_layout
    // is not, id is R.id.income_layout and the message shows that resource's name, not a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
