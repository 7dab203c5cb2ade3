/*
 * Exposes the extra-service layout's ConstraintLayout root together with its list, settlement text
 * and title bar as typed final fields. inflate creates the tree and passes it to bind, which
 * either returns a binding with all three children found or throws naming the first absent id.
 * Callers show getRoot and work through the fields.
 */
package com.selmetro.proxy_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aries.ui.view.title.TitleBarView;
import com.selmetro.proxy_android.R;

public final class ActivityVipExtraServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView extraServiceRecyclerView;

  @NonNull
  public final TextView settlementTextView;

  @NonNull
  public final TitleBarView titleBar;

  /**
   * Private, so bind is the only source of instances, and it calls this only after every child has
   * been found.
   */
  private ActivityVipExtraServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView extraServiceRecyclerView, @NonNull TextView settlementTextView,
      @NonNull TitleBarView titleBar) {
    this.rootView = rootView;
    this.extraServiceRecyclerView = extraServiceRecyclerView;
    this.settlementTextView = settlementTextView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipExtraServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipExtraServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout parameters but is not attached to here. Attaching
    // follows only if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_vip_extra_service, parent, false);
    // Attaching requires a non-null parent; the one-argument inflate passes null together with
    // false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipExtraServiceBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Checked in alphabetical order of field name, so extra_service_recycler_view is reported
      // first if it and others are missing.
      id = R.id.extra_service_recycler_view;
      RecyclerView extraServiceRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (extraServiceRecyclerView == null) {
        break missingId;
      }

      id = R.id.settlement_text_view;
      TextView settlementTextView = ViewBindings.findChildViewById(rootView, id);
      if (settlementTextView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast succeeds only when the layout's root is a ConstraintLayout.
      return new ActivityVipExtraServiceBinding((ConstraintLayout) rootView,
          extraServiceRecyclerView, settlementTextView, titleBar);
    }
    // id names the lookup that failed, so the message gives that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
