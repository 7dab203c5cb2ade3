/*
 * Binds the public line layout, whose root is a LinearLayout, to a holder with four text views and
 * a region list. inflate builds the tree and passes its root to bind. bind resolves five required
 * children by id and throws as soon as one is missing. Field names are camel-case forms of the
 * snake_case ids; for example, R.id.region_recycler_view fills regionRecyclerView. When renaming
 * an id in the layout, the matching lookup and field must change together.
 */
package com.selmetro.proxy_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmetro.proxy_android.R;

public final class FragmentPublicLineBinding implements ViewBinding {
  /**
   * Typed LinearLayout because bind casts the root to that class; getRoot returns it with the same
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView experienceLineTextView;

  @NonNull
  public final TextView highSpeedLineTextView;

  @NonNull
  public final TextView normalLineTextView;

  @NonNull
  public final RecyclerView regionRecyclerView;

  @NonNull
  public final TextView vipLineTextView;

  /**
   * Only bind calls this, after checking each argument for null.
   */
  private FragmentPublicLineBinding(@NonNull LinearLayout rootView,
      @NonNull TextView experienceLineTextView, @NonNull TextView highSpeedLineTextView,
      @NonNull TextView normalLineTextView, @NonNull RecyclerView regionRecyclerView,
      @NonNull TextView vipLineTextView) {
    this.rootView = rootView;
    this.experienceLineTextView = experienceLineTextView;
    this.highSpeedLineTextView = highSpeedLineTextView;
    this.normalLineTextView = normalLineTextView;
    this.regionRecyclerView = regionRecyclerView;
    this.vipLineTextView = vipLineTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPublicLineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPublicLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root and not the parent;
    // attaching, when asked, follows below.
    View root = inflater.inflate(R.layout.fragment_public_line, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPublicLineBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the missing view's id.
    int id;
    // Five lookups in a fixed order; id ends as the first one that returned null. If
    // normal_line_text_view and region_recycler_view are both missing, R.id.normal_line_text_view
    // is the one reported.
    missingId: {
      id = R.id.experience_line_text_view;
      TextView experienceLineTextView = ViewBindings.findChildViewById(rootView, id);
      if (experienceLineTextView == null) {
        break missingId;
      }

      id = R.id.high_speed_line_text_view;
      TextView highSpeedLineTextView = ViewBindings.findChildViewById(rootView, id);
      if (highSpeedLineTextView == null) {
        break missingId;
      }

      id = R.id.normal_line_text_view;
      TextView normalLineTextView = ViewBindings.findChildViewById(rootView, id);
      if (normalLineTextView == null) {
        break missingId;
      }

      id = R.id.region_recycler_view;
      RecyclerView regionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (regionRecyclerView == null) {
        break missingId;
      }

      id = R.id.vip_line_text_view;
      TextView vipLineTextView = ViewBindings.findChildViewById(rootView, id);
      if (vipLineTextView == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if the layout's root is of another class.
      return new FragmentPublicLineBinding((LinearLayout) rootView, experienceLineTextView,
          highSpeedLineTextView, normalLineTextView, regionRecyclerView, vipLineTextView);
    }
    // Reads, e.g., "com.selmetro.proxy_android:id/vip_line_text_view" when only the last lookup
    // fails.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned; a missing view stops here with its resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
