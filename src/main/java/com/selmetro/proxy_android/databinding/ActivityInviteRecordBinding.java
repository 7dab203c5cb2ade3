/*
 * Binds the invite-record screen's views to typed fields. inflate builds
 * R.layout.activity_invite_record and passes its root to bind, which finds five children by id and
 * gives them, with the root, to the private constructor. The expired, finished and processing
 * layouts, the record RecyclerView and the title bar are then reached through final fields. An
 * instance exists only when every lookup succeeded; otherwise bind throws a NullPointerException
 * naming the first missing id.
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

public final class ActivityInviteRecordBinding implements ViewBinding {
  /**
   * The cast in bind requires the layout's top element to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout expiredLayout;

  @NonNull
  public final LinearLayout finishedLayout;

  @NonNull
  public final LinearLayout processingLayout;

  @NonNull
  public final RecyclerView recordRecyclerView;

  @NonNull
  public final TitleBarView titleBar;

  private ActivityInviteRecordBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout expiredLayout, @NonNull LinearLayout finishedLayout,
      @NonNull LinearLayout processingLayout, @NonNull RecyclerView recordRecyclerView,
      @NonNull TitleBarView titleBar) {
    this.rootView = rootView;
    this.expiredLayout = expiredLayout;
    this.finishedLayout = finishedLayout;
    this.processingLayout = processingLayout;
    this.recordRecyclerView = recordRecyclerView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and attachToRoot false, which
    // leaves the caller to add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Inflating with attach false returns the layout root itself, which bind needs; when a parent
    // is given, it only supplies layout parameters here.
    View root = inflater.inflate(R.layout.activity_invite_record, parent, false);
    if (attachToRoot) {
      // parent must be non-null here, as addView is invoked on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteRecordBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.expired_layout;
      LinearLayout expiredLayout = ViewBindings.findChildViewById(rootView, id);
      if (expiredLayout == null) {
        break missingId;
      }

      id = R.id.finished_layout;
      LinearLayout finishedLayout = ViewBindings.findChildViewById(rootView, id);
      if (finishedLayout == null) {
        break missingId;
      }

      id = R.id.processing_layout;
      LinearLayout processingLayout = ViewBindings.findChildViewById(rootView, id);
      if (processingLayout == null) {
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

      return new ActivityInviteRecordBinding((LinearLayout) rootView, expiredLayout, finishedLayout,
          processingLayout, recordRecyclerView, titleBar);
    }
    // The lookup order decides the report: with expired_layout and titleBar both absent,
    // expired_layout is named because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
