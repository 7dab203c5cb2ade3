/*
 * Gives typed access to the six views of the activity_share_qr_cord layout. inflate builds the
 * tree from the layout resource and delegates to bind, which can also be called directly on an
 * existing tree. bind looks up each view by ID in a fixed order, stops at the first one absent,
 * and only builds an instance when all six are found. The instance keeps the root ConstraintLayout
 * for getRoot, and its final fields point to views found under it.
 */
package com.selmetro.proxy_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aries.ui.view.title.TitleBarView;
import com.selmetro.proxy_android.R;

public final class ActivityShareQrCordBinding implements ViewBinding {
  /**
   * Root of the inflated or supplied tree; bind casts it, so it must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout qrCodeLayout;

  @NonNull
  public final ImageView qrcodeImageView;

  @NonNull
  public final TextView savePostTextView;

  @NonNull
  public final TextView sharePostTextView;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final ImageView topBackgroundImageView;

  /**
   * Private, so every instance comes from bind with all six views already found.
   */
  private ActivityShareQrCordBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout qrCodeLayout, @NonNull ImageView qrcodeImageView,
      @NonNull TextView savePostTextView, @NonNull TextView sharePostTextView,
      @NonNull TitleBarView titleBar, @NonNull ImageView topBackgroundImageView) {
    this.rootView = rootView;
    this.qrCodeLayout = qrCodeLayout;
    this.qrcodeImageView = qrcodeImageView;
    this.savePostTextView = savePostTextView;
    this.sharePostTextView = sharePostTextView;
    this.titleBar = titleBar;
    this.topBackgroundImageView = topBackgroundImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareQrCordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving the new root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareQrCordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so parent only supplies layout params; the add below is the only place the
    // root joins a parent. It throws a NullPointerException if attachToParent is true and parent
    // is null.
    View root = inflater.inflate(R.layout.activity_share_qr_cord, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareQrCordBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // Six lookups run in field order. For example, with only save_post_text_view absent, the first
    // two lookups succeed, the third breaks, and id is R.id.save_post_text_view.
    missingId: {
      id = R.id.qr_code_layout;
      LinearLayout qrCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeLayout == null) {
        break missingId;
      }

      id = R.id.qrcode_image_view;
      ImageView qrcodeImageView = ViewBindings.findChildViewById(rootView, id);
      if (qrcodeImageView == null) {
        break missingId;
      }

      id = R.id.save_post_text_view;
      TextView savePostTextView = ViewBindings.findChildViewById(rootView, id);
      if (savePostTextView == null) {
        break missingId;
      }

      id = R.id.share_post_text_view;
      TextView sharePostTextView = ViewBindings.findChildViewById(rootView, id);
      if (sharePostTextView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Looked up last, so this ID is reported only when all five earlier views exist.
      id = R.id.top_background_image_view;
      ImageView topBackgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (topBackgroundImageView == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast throws a ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivityShareQrCordBinding((ConstraintLayout) rootView, qrCodeLayout,
          qrcodeImageView, savePostTextView, sharePostTextView, titleBar, topBackgroundImageView);
    }
    // The integer ID is turned into its resource name so the exception message identifies the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
