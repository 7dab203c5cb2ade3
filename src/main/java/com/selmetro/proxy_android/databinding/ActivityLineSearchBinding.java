/*
 * Binds the line-search screen's views. inflate builds R.layout.activity_line_search, and bind
 * finds the cancel text, line RecyclerView, no-result layout, search edit text and title bar under
 * the root. The private constructor then stores them in final fields. Construction succeeds only
 * when all five views are present; the first absent one is reported in a NullPointerException.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aries.ui.view.title.TitleBarView;
import com.selmetro.proxy_android.R;

public final class ActivityLineSearchBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; bind casts to LinearLayout, so a layout with a top element of
   * another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelTextView;

  @NonNull
  public final RecyclerView lineRecyclerView;

  @NonNull
  public final LinearLayout noResultLayout;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final TitleBarView titleBar;

  /**
   * Reachable only from bind, which has checked every argument for null first.
   */
  private ActivityLineSearchBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelTextView, @NonNull RecyclerView lineRecyclerView,
      @NonNull LinearLayout noResultLayout, @NonNull EditText searchEditText,
      @NonNull TitleBarView titleBar) {
    this.rootView = rootView;
    this.cancelTextView = cancelTextView;
    this.lineRecyclerView = lineRecyclerView;
    this.noResultLayout = noResultLayout;
    this.searchEditText = searchEditText;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLineSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLineSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // attachToRoot is kept false in this call so the result is the inflated root, not the parent;
    // the parent only shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_line_search, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLineSearchBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // A break from any step jumps past the return to the error path, where id still names the view
    // that was just searched.
    missingId: {
      id = R.id.cancel_text_view;
      TextView cancelTextView = ViewBindings.findChildViewById(rootView, id);
      if (cancelTextView == null) {
        break missingId;
      }

      id = R.id.line_recycler_view;
      RecyclerView lineRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (lineRecyclerView == null) {
        break missingId;
      }

      id = R.id.no_result_layout;
      LinearLayout noResultLayout = ViewBindings.findChildViewById(rootView, id);
      if (noResultLayout == null) {
        break missingId;
      }

      id = R.id.search_edit_text;
      EditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivityLineSearchBinding((LinearLayout) rootView, cancelTextView,
          lineRecyclerView, noResultLayout, searchEditText, titleBar);
    }
    // Turns the failing int id into its full resource name, so a missing search_edit_text is
    // reported by that name rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
