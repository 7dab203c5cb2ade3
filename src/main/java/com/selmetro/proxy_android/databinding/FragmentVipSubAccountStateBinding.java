/*
 * Binds the sub-account state layout, a ConstraintLayout root holding a single required list view.
 * inflate builds the tree and passes its root to bind. bind either returns a holder with that list
 * or throws naming its id when it is absent.
 */
package com.selmetro.proxy_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmetro.proxy_android.R;

public final class FragmentVipSubAccountStateBinding implements ViewBinding {
  /**
   * Typed ConstraintLayout because bind casts the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvAccountList;

  /**
   * Only called after bind has found the list, so neither field is null.
   */
  private FragmentVipSubAccountStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvAccountList) {
    this.rootView = rootView;
    this.rvAccountList = rvAccountList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVipSubAccountStateBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVipSubAccountStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; with attachToRoot false the root itself comes back
    // for bind.
    View root = inflater.inflate(R.layout.fragment_vip_sub_account_state, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVipSubAccountStateBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the missing view's id.
    int id;
    // With a single lookup, a failure always reports R.id.rvAccountList.
    missingId: {
      id = R.id.rvAccountList;
      RecyclerView rvAccountList = ViewBindings.findChildViewById(rootView, id);
      if (rvAccountList == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here even when the list
      // was found.
      return new FragmentVipSubAccountStateBinding((ConstraintLayout) rootView, rvAccountList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Failing loudly keeps rvAccountList non-null for every instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
