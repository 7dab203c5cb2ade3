/*
 * Inflates or wraps the activity_message layout and returns an object whose final fields point
 * straight at five required descendant views, so callers need no repeated ID lookups or casts.
 * Both inflate overloads lead into bind, the only place an instance is created. Because bind
 * checks every required view before the private constructor runs, a returned binding never holds a
 * null field.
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

public final class ActivityMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cancelLayout;

  @NonNull
  public final LinearLayout deleteLayout;

  @NonNull
  public final RecyclerView messageRecyclerView;

  @NonNull
  public final LinearLayout selectAllLayout;

  @NonNull
  public final TitleBarView titleBar;

  private ActivityMessageBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cancelLayout,
      @NonNull LinearLayout deleteLayout, @NonNull RecyclerView messageRecyclerView,
      @NonNull LinearLayout selectAllLayout, @NonNull TitleBarView titleBar) {
    this.rootView = rootView;
    this.cancelLayout = cancelLayout;
    this.deleteLayout = deleteLayout;
    this.messageRecyclerView = messageRecyclerView;
    this.selectAllLayout = selectAllLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false, so the inflater returns the layout's own root rather than
   * parent, while parent can still supply layout parameters. The root is then added by hand. When
   * attachToParent is true, parent must not be null, because addView is called on it.
   */
  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching, so breaking out of this block leaves id
    // naming the first view that was not found; the views after it are never looked up.
    missingId: {
      id = R.id.cancel_layout;
      LinearLayout cancelLayout = ViewBindings.findChildViewById(rootView, id);
      if (cancelLayout == null) {
        break missingId;
      }

      id = R.id.delete_layout;
      LinearLayout deleteLayout = ViewBindings.findChildViewById(rootView, id);
      if (deleteLayout == null) {
        break missingId;
      }

      id = R.id.message_recycler_view;
      RecyclerView messageRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (messageRecyclerView == null) {
        break missingId;
      }

      id = R.id.select_all_layout;
      LinearLayout selectAllLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectAllLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivityMessageBinding((LinearLayout) rootView, cancelLayout, deleteLayout,
          messageRecyclerView, selectAllLayout, titleBar);
    }
    // Example: if cancel_layout is found but delete_layout is not, id still holds
    // R.id.delete_layout, and the exception message ends with its full resource name in the form
    // package:id/delete_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
