/*
 * Exposes the views of the ad_remainder_time layout, a RadiusLinearLayout root with three
 * TextViews and three RadiusTextViews, all required. inflate builds the view tree, optionally adds
 * it to a parent, and passes it to bind. bind finds each child by id in a fixed order. It either
 * returns a binding holding the children or throws for the first absent id.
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

public final class AdRemainderTimeBinding implements ViewBinding {
  @NonNull
  private final RadiusLinearLayout rootView;

  /**
   * Numbering starts at 1 in this layout, so content_text_view1 is the first id bind checks.
   */
  @NonNull
  public final TextView contentTextView1;

  @NonNull
  public final TextView contentTextView2;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final RadiusTextView tvTimesWatched;

  @NonNull
  public final RadiusTextView tvUpgradePaidMembership;

  @NonNull
  public final RadiusTextView tvWatchMoreAd;

  private AdRemainderTimeBinding(@NonNull RadiusLinearLayout rootView,
      @NonNull TextView contentTextView1, @NonNull TextView contentTextView2,
      @NonNull TextView titleTextView, @NonNull RadiusTextView tvTimesWatched,
      @NonNull RadiusTextView tvUpgradePaidMembership, @NonNull RadiusTextView tvWatchMoreAd) {
    this.rootView = rootView;
    this.contentTextView1 = contentTextView1;
    this.contentTextView2 = contentTextView2;
    this.titleTextView = titleTextView;
    this.tvTimesWatched = tvTimesWatched;
    this.tvUpgradePaidMembership = tvUpgradePaidMembership;
    this.tvWatchMoreAd = tvWatchMoreAd;
  }

  @Override
  @NonNull
  public RadiusLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdRemainderTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdRemainderTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ad_remainder_time, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdRemainderTimeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup, so at the throw it names the failing view. With
    // content_text_view1 and content_text_view2 present but title_text_view absent, the message
    // reports title_text_view.
    missingId: {
      id = R.id.content_text_view1;
      TextView contentTextView1 = ViewBindings.findChildViewById(rootView, id);
      if (contentTextView1 == null) {
        break missingId;
      }

      id = R.id.content_text_view2;
      TextView contentTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (contentTextView2 == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.tvTimesWatched;
      RadiusTextView tvTimesWatched = ViewBindings.findChildViewById(rootView, id);
      if (tvTimesWatched == null) {
        break missingId;
      }

      id = R.id.tvUpgradePaidMembership;
      RadiusTextView tvUpgradePaidMembership = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgradePaidMembership == null) {
        break missingId;
      }

      // This id is plain tvWatchMoreAd and matches the field name directly.
      id = R.id.tvWatchMoreAd;
      RadiusTextView tvWatchMoreAd = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchMoreAd == null) {
        break missingId;
      }

      // Every child is known non-null here. Only the root cast can still fail, with
      // ClassCastException, if the root is not a RadiusLinearLayout.
      return new AdRemainderTimeBinding((RadiusLinearLayout) rootView, contentTextView1,
          contentTextView2, titleTextView, tvTimesWatched, tvUpgradePaidMembership, tvWatchMoreAd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
