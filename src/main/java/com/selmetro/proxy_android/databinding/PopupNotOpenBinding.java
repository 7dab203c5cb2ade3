/*
 * Binds the not-open popup layout, rooted at a RadiusLinearLayout. It gives typed fields for a
 * content text view, a title text view and two RadiusTextViews, tvWatchMoreAd and upgradeMember.
 * inflate builds the tree from R.layout.popup_not_open and passes the root to bind. bind looks up
 * the four children in order and builds the holder only if all of them exist.
 */
package com.selmetro.proxy_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aries.ui.view.radius.RadiusLinearLayout;
import com.aries.ui.view.radius.RadiusTextView;
import com.selmetro.proxy_android.R;

public final class PopupNotOpenBinding implements ViewBinding {
  @NonNull
  private final RadiusLinearLayout rootView;

  @NonNull
  public final TextView contentTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final RadiusTextView tvWatchMoreAd;

  /**
   * Filled from the id upgrade_member, while tvWatchMoreAd comes from an id of the same spelling.
   */
  @NonNull
  public final RadiusTextView upgradeMember;

  private PopupNotOpenBinding(@NonNull RadiusLinearLayout rootView,
      @NonNull TextView contentTextView, @NonNull TextView titleTextView,
      @NonNull RadiusTextView tvWatchMoreAd, @NonNull RadiusTextView upgradeMember) {
    this.rootView = rootView;
    this.contentTextView = contentTextView;
    this.titleTextView = titleTextView;
    this.tvWatchMoreAd = tvWatchMoreAd;
    this.upgradeMember = upgradeMember;
  }

  @Override
  @NonNull
  public RadiusLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupNotOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupNotOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation, so bind sees the layout's own root; true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.popup_not_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupNotOpenBinding bind(@NonNull View rootView) {
    // Each lookup records its id, so a missing view breaks out with the id to report.
    int id;
    missingId: {
      id = R.id.content_text_view;
      TextView contentTextView = ViewBindings.findChildViewById(rootView, id);
      if (contentTextView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // tvWatchMoreAd is checked before upgrade_member, so if both are missing the message names
      // tvWatchMoreAd.
      id = R.id.tvWatchMoreAd;
      RadiusTextView tvWatchMoreAd = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchMoreAd == null) {
        break missingId;
      }

      id = R.id.upgrade_member;
      RadiusTextView upgradeMember = ViewBindings.findChildViewById(rootView, id);
      if (upgradeMember == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RadiusLinearLayout, the type getRoot returns.
      return new PopupNotOpenBinding((RadiusLinearLayout) rootView, contentTextView, titleTextView,
          tvWatchMoreAd, upgradeMember);
    }
    // id holds the lookup that failed, and getResourceName expands it to the full resource name
    // used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
