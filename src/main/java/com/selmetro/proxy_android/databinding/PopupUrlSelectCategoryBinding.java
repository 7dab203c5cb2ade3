/*
 * Wraps layout popup_url_select_category, a LinearLayout root holding a TextView and a
 * RecyclerView, behind typed fields. inflate creates the tree and passes it to bind, which finds
 * manage_category_text_view and then url_select_category_recycler_view, throwing with the name of
 * whichever is absent first. Once built, both fields refer to views of that tree.
 */
package com.selmetro.proxy_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmetro.proxy_android.R;

public final class PopupUrlSelectCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView manageCategoryTextView;

  /**
   * Only the view reference is bound; no adapter or layout manager is set here.
   */
  @NonNull
  public final RecyclerView urlSelectCategoryRecyclerView;

  private PopupUrlSelectCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView manageCategoryTextView,
      @NonNull RecyclerView urlSelectCategoryRecyclerView) {
    this.rootView = rootView;
    this.manageCategoryTextView = manageCategoryTextView;
    this.urlSelectCategoryRecyclerView = urlSelectCategoryRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupUrlSelectCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupUrlSelectCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_url_select_category, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupUrlSelectCategoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.manage_category_text_view;
      TextView manageCategoryTextView = ViewBindings.findChildViewById(rootView, id);
      if (manageCategoryTextView == null) {
        break missingId;
      }

      id = R.id.url_select_category_recycler_view;
      // The lookup is generic, so the found view is cast to RecyclerView on assignment; a view of
      // another type under this ID throws ClassCastException.
      RecyclerView urlSelectCategoryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (urlSelectCategoryRecyclerView == null) {
        break missingId;
      }

      return new PopupUrlSelectCategoryBinding((LinearLayout) rootView, manageCategoryTextView,
          urlSelectCategoryRecyclerView);
    }
    // When the root has the TextView but not the RecyclerView, id already points at
    // url_select_category_recycler_view, so that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
