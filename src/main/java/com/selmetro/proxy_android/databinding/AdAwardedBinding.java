/*
 * Binds the ad_awarded layout, a RadiusLinearLayout root with eight required children: five
 * TextViews and three RadiusTextViews. inflate creates the tree unattached, optionally adds it to
 * a parent, and then calls bind. bind finds each child by id and aborts at the first one missing;
 * otherwise it builds a binding that holds final references to all of them. Callers read the views
 * through these fields and the root through getRoot.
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

public final class AdAwardedBinding implements ViewBinding {
  @NonNull
  private final RadiusLinearLayout rootView;

  /**
   * contentTextView0 through contentTextView3 come from the ids content_text_view0 to
   * content_text_view3, which bind checks in ascending order.
   */
  @NonNull
  public final TextView contentTextView0;

  @NonNull
  public final TextView contentTextView1;

  @NonNull
  public final TextView contentTextView2;

  @NonNull
  public final TextView contentTextView3;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final RadiusTextView tvTimesWatched;

  @NonNull
  public final RadiusTextView tvUpgradePaidMembership;

  @NonNull
  public final RadiusTextView tvWatchMoreAdAward;

  private AdAwardedBinding(@NonNull RadiusLinearLayout rootView,
      @NonNull TextView contentTextView0, @NonNull TextView contentTextView1,
      @NonNull TextView contentTextView2, @NonNull TextView contentTextView3,
      @NonNull TextView titleTextView, @NonNull RadiusTextView tvTimesWatched,
      @NonNull RadiusTextView tvUpgradePaidMembership,
      @NonNull RadiusTextView tvWatchMoreAdAward) {
    this.rootView = rootView;
    this.contentTextView0 = contentTextView0;
    this.contentTextView1 = contentTextView1;
    this.contentTextView2 = contentTextView2;
    this.contentTextView3 = contentTextView3;
    this.titleTextView = titleTextView;
    this.tvTimesWatched = tvTimesWatched;
    this.tvUpgradePaidMembership = tvUpgradePaidMembership;
    this.tvWatchMoreAdAward = tvWatchMoreAdAward;
  }

  @Override
  @NonNull
  public RadiusLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdAwardedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdAwardedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ad_awarded, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdAwardedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If content_text_view2 is missing, for instance, views 0 and 1 have already been found; id is
    // left at R.id.content_text_view2, and the break carries that id to the throw.
    missingId: {
      id = R.id.content_text_view0;
      TextView contentTextView0 = ViewBindings.findChildViewById(rootView, id);
      if (contentTextView0 == null) {
        break missingId;
      }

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

      id = R.id.content_text_view3;
      TextView contentTextView3 = ViewBindings.findChildViewById(rootView, id);
      if (contentTextView3 == null) {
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

      // The resource id is spelled tvWatchMoreAd_award while the field is tvWatchMoreAdAward, so
      // look for the underscore form when matching this field to the layout.
      id = R.id.tvWatchMoreAd_award;
      RadiusTextView tvWatchMoreAdAward = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchMoreAdAward == null) {
        break missingId;
      }

      // Casting the root to RadiusLinearLayout requires the layout's top element to be that class
      // or a subclass; otherwise ClassCastException is thrown here.
      return new AdAwardedBinding((RadiusLinearLayout) rootView, contentTextView0, contentTextView1,
          contentTextView2, contentTextView3, titleTextView, tvTimesWatched, tvUpgradePaidMembership,
          tvWatchMoreAdAward);
    }
    // getResourceName resolves the int id against the root's Resources so the thrown message names
    // the view. An id unknown to those resources makes this call throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
