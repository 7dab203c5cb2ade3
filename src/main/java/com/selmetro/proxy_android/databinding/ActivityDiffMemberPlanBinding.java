/*
 * Wraps the inflated activity_diff_member_plan layout so callers reach its root ConstraintLayout
 * and four child views through typed final fields instead of repeated lookups. Either inflate
 * overload builds the view tree and passes it to bind. bind resolves each child by id in a fixed
 * order and builds the instance only when every one is found. bind can also be called directly on
 * a tree inflated elsewhere.
 */
package com.selmetro.proxy_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aries.ui.view.title.TitleBarView;
import com.selmetro.proxy_android.R;

public final class ActivityDiffMemberPlanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnBuyItNow;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TitleBarView titleBar;

  private ActivityDiffMemberPlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnBuyItNow, @NonNull ImageView imageView, @NonNull ImageView imageView2,
      @NonNull TitleBarView titleBar) {
    this.rootView = rootView;
    this.btnBuyItNow = btnBuyItNow;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiffMemberPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiffMemberPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater take layout parameters from
    // parent without adding the view. The add happens below, so a true flag needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_diff_member_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiffMemberPlanBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnBuyItNow;
      Button btnBuyItNow = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyItNow == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type fails here with a
      // ClassCastException rather than the missing-view error.
      return new ActivityDiffMemberPlanBinding((ConstraintLayout) rootView, btnBuyItNow, imageView,
          imageView2, titleBar);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full name, so if
    // both imageView and titleBar are absent, the message names imageView, the earlier lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
