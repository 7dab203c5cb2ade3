/*
 * Binds the item_tab_icon layout, whose views are inflated straight into a caller's container
 * rather than under a root of their own. inflate adds the layout's views to the given parent and
 * then binds that parent. The parent therefore becomes the binding's root, and the icon and
 * message views are found among its children.
 */
package com.selmetro.proxy_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmetro.proxy_android.R;

import me.majiajie.pagerbottomtabstrip.internal.RoundMessageView;

public final class ItemTabIconBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RoundMessageView messages;

  private ItemTabIconBinding(@NonNull View rootView, @NonNull ImageView icon,
      @NonNull RoundMessageView messages) {
    this.rootView = rootView;
    this.icon = icon;
    this.messages = messages;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTabIconBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Unlike the other bindings this one has no detached form, so a parent is required; the check
    // fails early with a message naming the argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, the two-argument inflate attaches the inflated views to parent at
    // once, which is why bind receives parent rather than the returned view.
    inflater.inflate(R.layout.item_tab_icon, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemTabIconBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.messages;
      RoundMessageView messages = ViewBindings.findChildViewById(rootView, id);
      if (messages == null) {
        break missingId;
      }

      return new ItemTabIconBinding(rootView, icon, messages);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
