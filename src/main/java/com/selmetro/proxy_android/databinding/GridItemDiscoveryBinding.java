/*
 * Binds the discovery grid item layout, a ConstraintLayout root with one required text view.
 * inflate creates the tree and passes the root to bind. bind returns the holder or throws naming
 * the missing id, so callers can reuse a bound holder without further lookups.
 */
package com.selmetro.proxy_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmetro.proxy_android.R;

public final class GridItemDiscoveryBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts it to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDiscoveryName;

  /**
   * Private; bind supplies a text view it has already checked.
   */
  private GridItemDiscoveryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvDiscoveryName) {
    this.rootView = rootView;
    this.tvDiscoveryName = tvDiscoveryName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridItemDiscoveryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without parent layout params and leaves the view unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridItemDiscoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the item root. The parent, if given, only
    // shapes its layout params.
    View root = inflater.inflate(R.layout.grid_item_discovery, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridItemDiscoveryBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the missing view's id.
    int id;
    // Only one lookup, so any failure names R.id.tvDiscoveryName.
    missingId: {
      id = R.id.tvDiscoveryName;
      TextView tvDiscoveryName = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscoveryName == null) {
        break missingId;
      }

      // ClassCastException here if the item's root is not a ConstraintLayout.
      return new GridItemDiscoveryBinding((ConstraintLayout) rootView, tvDiscoveryName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Ensures no holder exists without its text view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
