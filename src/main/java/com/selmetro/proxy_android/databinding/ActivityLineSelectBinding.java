/*
 * Binds the line-select screen's views to typed fields. inflate builds
 * R.layout.activity_line_select and passes the root to bind. bind looks up eight children: the
 * cancel and confirm texts, the favorite, public and specific line texts, an image view, a
 * FrameLayout and the title bar. The private constructor stores them. Every field is non-null in a
 * built instance; if any child is missing, bind throws a NullPointerException naming the first one
 * it could not find.
 */
package com.selmetro.proxy_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aries.ui.view.title.TitleBarView;
import com.selmetro.proxy_android.R;

public final class ActivityLineSelectBinding implements ViewBinding {
  /**
   * Returned by getRoot; the layout's top element must be a LinearLayout for the cast in bind to
   * pass.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelTextView;

  @NonNull
  public final TextView confirmTextView;

  @NonNull
  public final TextView favoriteLineTextView;

  @NonNull
  public final ImageView memberMethodImageView;

  @NonNull
  public final TextView publicLineTextView;

  @NonNull
  public final FrameLayout replaceFrameLayout;

  @NonNull
  public final TextView specificLineTextView;

  @NonNull
  public final TitleBarView titleBar;

  /**
   * Private: the only caller is bind, so every stored reference has already been checked for null.
   */
  private ActivityLineSelectBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelTextView, @NonNull TextView confirmTextView,
      @NonNull TextView favoriteLineTextView, @NonNull ImageView memberMethodImageView,
      @NonNull TextView publicLineTextView, @NonNull FrameLayout replaceFrameLayout,
      @NonNull TextView specificLineTextView, @NonNull TitleBarView titleBar) {
    this.rootView = rootView;
    this.cancelTextView = cancelTextView;
    this.confirmTextView = confirmTextView;
    this.favoriteLineTextView = favoriteLineTextView;
    this.memberMethodImageView = memberMethodImageView;
    this.publicLineTextView = publicLineTextView;
    this.replaceFrameLayout = replaceFrameLayout;
    this.specificLineTextView = specificLineTextView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLineSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a null parent with attachToRoot false; the caller is then responsible for
    // placing getRoot() in the view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLineSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Always inflates with attach false so the inflater hands back this layout's root; when
    // attaching is asked for, it is done by addView below.
    View root = inflater.inflate(R.layout.activity_line_select, parent, false);
    if (attachToRoot) {
      // Requires a non-null parent when attachToRoot is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLineSelectBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Lookups run in field order and stop at the first failure; id keeps that failing resource id
    // for the message after the block.
    missingId: {
      id = R.id.cancel_text_view;
      TextView cancelTextView = ViewBindings.findChildViewById(rootView, id);
      if (cancelTextView == null) {
        break missingId;
      }

      id = R.id.confirm_text_view;
      TextView confirmTextView = ViewBindings.findChildViewById(rootView, id);
      if (confirmTextView == null) {
        break missingId;
      }

      id = R.id.favorite_line_text_view;
      TextView favoriteLineTextView = ViewBindings.findChildViewById(rootView, id);
      if (favoriteLineTextView == null) {
        break missingId;
      }

      id = R.id.member_method_image_view;
      ImageView memberMethodImageView = ViewBindings.findChildViewById(rootView, id);
      if (memberMethodImageView == null) {
        break missingId;
      }

      id = R.id.public_line_text_view;
      TextView publicLineTextView = ViewBindings.findChildViewById(rootView, id);
      if (publicLineTextView == null) {
        break missingId;
      }

      id = R.id.replace_frame_layout;
      FrameLayout replaceFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (replaceFrameLayout == null) {
        break missingId;
      }

      id = R.id.specific_line_text_view;
      TextView specificLineTextView = ViewBindings.findChildViewById(rootView, id);
      if (specificLineTextView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned a view.
      return new ActivityLineSelectBinding((LinearLayout) rootView, cancelTextView, confirmTextView,
          favoriteLineTextView, memberMethodImageView, publicLineTextView, replaceFrameLayout,
          specificLineTextView, titleBar);
    }
    // If, say, member_method_image_view and titleBar are both absent, the message names
    // member_method_image_view, since it is searched fourth and titleBar last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
