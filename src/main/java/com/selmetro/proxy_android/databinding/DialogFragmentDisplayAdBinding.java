/*
 * Holds typed references to the views of the dialog_fragment_display_ad layout so that callers
 * avoid repeated id lookups. Both inflate overloads inflate the layout unattached, add it to the
 * parent only when asked, and pass the root to bind. bind looks up the four required children by
 * id in a fixed order and builds the binding only when all of them are present. A missing child
 * ends in a NullPointerException that carries that view's resource name. bind casts the root, so
 * the layout's root must be a LinearLayout.
 */
package com.selmetro.proxy_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.selmetro.proxy_android.R;

/**
 * Binding for dialog_fragment_display_ad: the ad pager, its dot row and the close button.
 */
public final class DialogFragmentDisplayAdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout adLayout;

  @NonNull
  public final ImageButton closeImageButton;

  @NonNull
  public final LinearLayout indicatorLayout;

  @NonNull
  public final ViewPager viewPager;

  private DialogFragmentDisplayAdBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout adLayout, @NonNull ImageButton closeImageButton, @NonNull LinearLayout indicatorLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.closeImageButton = closeImageButton;
    this.indicatorLayout = indicatorLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentDisplayAdBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout params from the XML are not applied and nothing is
    // attached, so the caller adds the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentDisplayAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only supplies layout params, and the view returned is
    // the layout's own root. Attaching happens by hand below, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_fragment_display_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentDisplayAdBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the missing view's id.
    int id;
    missingId: {
      // The lookups run in this order, so when several views are missing the error names the first
      // of them, ad_layout before the others.
      id = R.id.ad_layout;
      RelativeLayout adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.close_image_button;
      ImageButton closeImageButton = ViewBindings.findChildViewById(rootView, id);
      if (closeImageButton == null) {
        break missingId;
      }

      id = R.id.indicator_layout;
      LinearLayout indicatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (indicatorLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // This is reached only when all four lookups succeeded. The cast throws ClassCastException
      // if the bound root is not a LinearLayout.
      return new DialogFragmentDisplayAdBinding((LinearLayout) rootView, adLayout, closeImageButton, indicatorLayout, viewPager);
    }
    // getResourceName gives the full package:type/entry name, which ends up in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
