/*
 * Binds the free app grid item layout, a ConstraintLayout root holding an image and a name label,
 * into one holder. inflate builds the tree and forwards the root to bind. bind requires both
 * children, checks the image first and then the label, and throws naming the first one missing. A
 * returned holder therefore always has both views.
 */
package com.selmetro.proxy_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmetro.proxy_android.R;

public final class GridItemFreeAppBinding implements ViewBinding {
  /**
   * Typed ConstraintLayout to match the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgFreeApp;

  @NonNull
  public final TextView tvFreeAppName;

  /**
   * Reachable only through bind, after both lookups succeeded.
   */
  private GridItemFreeAppBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgFreeApp,
      @NonNull TextView tvFreeAppName) {
    this.rootView = rootView;
    this.imgFreeApp = imgFreeApp;
    this.tvFreeAppName = tvFreeAppName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridItemFreeAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless, unattached inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridItemFreeAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching happens below so that bind always
    // receives the item root rather than the parent.
    View root = inflater.inflate(R.layout.grid_item_free_app, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridItemFreeAppBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the missing view's id.
    int id;
    // When both views are missing, imgFreeApp is looked up first, so R.id.imgFreeApp is the one
    // reported.
    missingId: {
      id = R.id.imgFreeApp;
      ImageView imgFreeApp = ViewBindings.findChildViewById(rootView, id);
      if (imgFreeApp == null) {
        break missingId;
      }

      id = R.id.tvFreeAppName;
      TextView tvFreeAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeAppName == null) {
        break missingId;
      }

      // The cast throws ClassCastException for a root of another class, even with both children
      // present.
      return new GridItemFreeAppBinding((ConstraintLayout) rootView, imgFreeApp, tvFreeAppName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Stops binding with the missing view's full resource name instead of leaving a field null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
