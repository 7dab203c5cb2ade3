/*
 * Gives typed access to favourite_recycler_view in fragment_favorite_line, under a LinearLayout
 * root. Either inflate overload inflates the layout detached, adds it to the parent only when
 * attachToParent is true, and calls bind. bind looks the list up by id and throws a
 * NullPointerException naming the full resource name if it is absent. A bound instance therefore
 * always holds a non-null list.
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

import com.selmetro.proxy_android.R;

/**
 * Binding for fragment_favorite_line: the favourite line list.
 */
public final class FragmentFavoriteLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView favouriteRecyclerView;

  private FragmentFavoriteLineBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView favouriteRecyclerView) {
    this.rootView = rootView;
    this.favouriteRecyclerView = favouriteRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavoriteLineBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the XML are dropped, which suits callers that
    // place the view themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavoriteLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_favorite_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavoriteLineBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the missing view's id.
    int id;
    missingId: {
      id = R.id.favourite_recycler_view;
      RecyclerView favouriteRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (favouriteRecyclerView == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout and throws ClassCastException otherwise.
      return new FragmentFavoriteLineBinding((LinearLayout) rootView, favouriteRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
