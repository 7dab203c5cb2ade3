/*
 * Binds the list-select popup layout: inflate creates it from R.layout.popup_list_select, and bind
 * finds the selection RecyclerView, the sole required child. The holder exposes that RecyclerView
 * and the LinearLayout root, and this class sets no adapter or layout manager.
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

public final class PopupListSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView selectListRecyclerView;

  private PopupListSelectBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView selectListRecyclerView) {
    this.rootView = rootView;
    this.selectListRecyclerView = selectListRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupListSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupListSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand afterwards; attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.popup_list_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupListSelectBinding bind(@NonNull View rootView) {
    // Each lookup records its id, so a missing view breaks out with the id to report.
    int id;
    missingId: {
      id = R.id.select_list_recycler_view;
      RecyclerView selectListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (selectListRecyclerView == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, matching getRoot.
      return new PopupListSelectBinding((LinearLayout) rootView, selectListRecyclerView);
    }
    // The only way here is a failed select_list_recycler_view lookup, so the message always names
    // that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
