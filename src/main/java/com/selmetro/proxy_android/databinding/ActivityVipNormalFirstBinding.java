/*
 * Binds the VIP first-page layout, which has a RelativeLayout root, to typed fields for a confirm
 * button, a slogan layout with its text, and a title bar. inflate builds the tree from the layout
 * resource and hands it to bind. bind resolves each child id and returns a binding only if none is
 * missing, otherwise throwing with the missing id's resource name. getRoot gives the view to
 * display.
 */
package com.selmetro.proxy_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aries.ui.view.radius.RadiusTextView;
import com.aries.ui.view.title.TitleBarView;
import com.selmetro.proxy_android.R;

public final class ActivityVipNormalFirstBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadiusTextView confirmRadiusTextView;

  @NonNull
  public final LinearLayout sloganLayout;

  @NonNull
  public final TextView sloganTextView;

  @NonNull
  public final TitleBarView titleBar;

  /**
   * Private; instances come only from bind, and only with all four views present.
   */
  private ActivityVipNormalFirstBinding(@NonNull RelativeLayout rootView,
      @NonNull RadiusTextView confirmRadiusTextView, @NonNull LinearLayout sloganLayout,
      @NonNull TextView sloganTextView, @NonNull TitleBarView titleBar) {
    this.rootView = rootView;
    this.confirmRadiusTextView = confirmRadiusTextView;
    this.sloganLayout = sloganLayout;
    this.sloganTextView = sloganTextView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipNormalFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipNormalFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Adding the view to it is left to the flag check
    // below.
    View root = inflater.inflate(R.layout.activity_vip_normal_first, parent, false);
    // When attachToParent is true the parent must be non-null, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipNormalFirstBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups follow alphabetical order of field name, so confirm_radius_text_view is reported
      // ahead of any later missing id.
      id = R.id.confirm_radius_text_view;
      RadiusTextView confirmRadiusTextView = ViewBindings.findChildViewById(rootView, id);
      if (confirmRadiusTextView == null) {
        break missingId;
      }

      id = R.id.slogan_layout;
      LinearLayout sloganLayout = ViewBindings.findChildViewById(rootView, id);
      if (sloganLayout == null) {
        break missingId;
      }

      id = R.id.slogan_text_view;
      TextView sloganTextView = ViewBindings.findChildViewById(rootView, id);
      if (sloganTextView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // sloganLayout and sloganTextView differ in type, so the compiler catches a swap between
      // them. The root itself must be a RelativeLayout for the cast to pass.
      return new ActivityVipNormalFirstBinding((RelativeLayout) rootView, confirmRadiusTextView,
          sloganLayout, sloganTextView, titleBar);
    }
    // id holds the lookup that broke out. If only slogan_text_view is absent, the message names
    // that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
