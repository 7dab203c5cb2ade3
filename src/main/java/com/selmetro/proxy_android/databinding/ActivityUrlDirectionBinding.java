/*
 * Binds the URL-direction layout, whose root is a ConstraintLayout, to typed final fields for five
 * children, including two lists and a Guideline. inflate creates the tree and passes it to bind.
 * bind either returns a binding with every child resolved or throws with the resource name of the
 * first id it could not find. getRoot is the view to show.
 */
package com.selmetro.proxy_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aries.ui.view.title.TitleBarView;
import com.selmetro.proxy_android.R;

public final class ActivityUrlDirectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout addUrlLayout;

  @NonNull
  public final RecyclerView categoryRecyclerView;

  @NonNull
  public final RecyclerView contentRecyclerView;

  @NonNull
  public final Guideline guildLine;

  @NonNull
  public final TitleBarView titleBar;

  /**
   * Private, so instances come only from bind, and then only after all five views have been found.
   */
  private ActivityUrlDirectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout addUrlLayout, @NonNull RecyclerView categoryRecyclerView,
      @NonNull RecyclerView contentRecyclerView, @NonNull Guideline guildLine,
      @NonNull TitleBarView titleBar) {
    this.rootView = rootView;
    this.addUrlLayout = addUrlLayout;
    this.categoryRecyclerView = categoryRecyclerView;
    this.contentRecyclerView = contentRecyclerView;
    this.guildLine = guildLine;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUrlDirectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUrlDirectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout parameters only. Whether the view joins it is decided by the
    // check below, so passing false leaves the view detached.
    View root = inflater.inflate(R.layout.activity_url_direction, parent, false);
    // Passing true requires a real parent; with a null parent, addView would be called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUrlDirectionBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Ids are tried in alphabetical order of field name, so add_url_layout is reported ahead of
      // titleBar if both are missing.
      id = R.id.add_url_layout;
      LinearLayout addUrlLayout = ViewBindings.findChildViewById(rootView, id);
      if (addUrlLayout == null) {
        break missingId;
      }

      id = R.id.category_recycler_view;
      RecyclerView categoryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (categoryRecyclerView == null) {
        break missingId;
      }

      id = R.id.content_recycler_view;
      RecyclerView contentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (contentRecyclerView == null) {
        break missingId;
      }

      id = R.id.guild_line;
      Guideline guildLine = ViewBindings.findChildViewById(rootView, id);
      if (guildLine == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // categoryRecyclerView and contentRecyclerView share a type, so swapping these two arguments
      // would still compile but wire each list to the other view. The cast also requires a
      // ConstraintLayout root.
      return new ActivityUrlDirectionBinding((ConstraintLayout) rootView, addUrlLayout,
          categoryRecyclerView, contentRecyclerView, guildLine, titleBar);
    }
    // id keeps the value set just before the break. A missing guild_line therefore produces a
    // message carrying its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
