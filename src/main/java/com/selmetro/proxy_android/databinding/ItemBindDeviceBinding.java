/*
 * Binds the item_bind_device layout, whose root is a RelativeLayout, to typed fields for three
 * TextViews and one ImageButton. inflate builds the tree and passes it to bind. bind looks up the
 * four children in a fixed order and calls the private constructor only after every one is found.
 * All references are final and set once, so an instance always describes a single inflated item.
 */
package com.selmetro.proxy_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmetro.proxy_android.R;

public final class ItemBindDeviceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView brandTextView;

  @NonNull
  public final ImageButton deleteImageButton;

  @NonNull
  public final TextView deleteTextView;

  @NonNull
  public final TextView deviceIdTextView;

  private ItemBindDeviceBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView brandTextView, @NonNull ImageButton deleteImageButton,
      @NonNull TextView deleteTextView, @NonNull TextView deviceIdTextView) {
    this.rootView = rootView;
    this.brandTextView = brandTextView;
    this.deleteImageButton = deleteImageButton;
    this.deleteTextView = deleteTextView;
    this.deviceIdTextView = deviceIdTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBindDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root stays detached until the caller adds getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBindDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bind_device, parent, false);
    // Attaching here rather than through the inflater means bind always receives the inflated
    // root, not the parent the inflater would return when attaching. A null parent with
    // attachToParent true fails in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBindDeviceBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by name.
    int id;
    // The lookups run in the order brand_text_view, delete_image_button, delete_text_view,
    // device_id_text_view. If only device_id_text_view is absent, the first three succeed, the
    // fourth breaks out, and the exception names device_id_text_view.
    missingId: {
      id = R.id.brand_text_view;
      TextView brandTextView = ViewBindings.findChildViewById(rootView, id);
      if (brandTextView == null) {
        break missingId;
      }

      id = R.id.delete_image_button;
      ImageButton deleteImageButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteImageButton == null) {
        break missingId;
      }

      id = R.id.delete_text_view;
      TextView deleteTextView = ViewBindings.findChildViewById(rootView, id);
      if (deleteTextView == null) {
        break missingId;
      }

      id = R.id.device_id_text_view;
      TextView deviceIdTextView = ViewBindings.findChildViewById(rootView, id);
      if (deviceIdTextView == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if rootView is not a RelativeLayout, so bind only
      // accepts trees whose root has that type.
      return new ItemBindDeviceBinding((RelativeLayout) rootView, brandTextView, deleteImageButton,
          deleteTextView, deviceIdTextView);
    }
    // This resolves the failed ID to its resource name. Resources throws NotFoundException if it
    // has no entry for that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
