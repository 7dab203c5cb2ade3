/*
 * Binds the specific line layout, rooted at a ScrollView, to a holder with two required children.
 * inflate creates the view tree and calls bind on its root. bind returns the holder only when both
 * views are found and throws a NullPointerException naming the missing id otherwise.
 */
package com.selmetro.proxy_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmetro.proxy_android.R;

public final class FragmentSpecificLineBinding implements ViewBinding {
  /**
   * Typed ScrollView to match the cast in bind and the return type of getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView getToBuyTextView;

  @NonNull
  public final LinearLayout topLayout;

  private FragmentSpecificLineBinding(@NonNull ScrollView rootView,
      @NonNull TextView getToBuyTextView, @NonNull LinearLayout topLayout) {
    this.rootView = rootView;
    this.getToBuyTextView = getToBuyTextView;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpecificLineBinding inflate(@NonNull LayoutInflater inflater) {
    // Unattached, parentless inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpecificLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of inflate so that bind receives the ScrollView root, not the parent;
    // the parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_specific_line, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpecificLineBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the missing view's id.
    int id;
    // If both views are missing, get_to_buy_text_view is checked first, so its id is the one in
    // the error.
    missingId: {
      id = R.id.get_to_buy_text_view;
      TextView getToBuyTextView = ViewBindings.findChildViewById(rootView, id);
      if (getToBuyTextView == null) {
        break missingId;
      }

      id = R.id.top_layout;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // The ScrollView cast fails with ClassCastException for any other root class.
      return new FragmentSpecificLineBinding((ScrollView) rootView, getToBuyTextView, topLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the first missing view by full resource name instead of handing back a holder with a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
