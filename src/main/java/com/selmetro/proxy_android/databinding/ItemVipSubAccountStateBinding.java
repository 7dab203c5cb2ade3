/*
 * Inflates the item_vip_sub_account_state layout, or wraps an already inflated copy, and binds
 * four text views beneath a RadiusLinearLayout root. Both inflate overloads lead to bind. bind
 * looks up tvItemAccountName, tvItemIndex, tvItemState and tvItemUseName in that order and throws,
 * naming the first view that is absent.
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
import com.selmetro.proxy_android.R;

public final class ItemVipSubAccountStateBinding implements ViewBinding {
  /**
   * Because the field is typed as RadiusLinearLayout, getRoot returns that type and callers need
   * no cast.
   */
  @NonNull
  private final RadiusLinearLayout rootView;

  @NonNull
  public final TextView tvItemAccountName;

  @NonNull
  public final TextView tvItemIndex;

  @NonNull
  public final TextView tvItemState;

  @NonNull
  public final TextView tvItemUseName;

  private ItemVipSubAccountStateBinding(@NonNull RadiusLinearLayout rootView,
      @NonNull TextView tvItemAccountName, @NonNull TextView tvItemIndex,
      @NonNull TextView tvItemState, @NonNull TextView tvItemUseName) {
    this.rootView = rootView;
    this.tvItemAccountName = tvItemAccountName;
    this.tvItemIndex = tvItemIndex;
    this.tvItemState = tvItemState;
    this.tvItemUseName = tvItemUseName;
  }

  @Override
  @NonNull
  public RadiusLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipSubAccountStateBinding inflate(@NonNull LayoutInflater inflater) {
    // The binding is inflated without a parent and left unattached; the caller must add getRoot to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipSubAccountStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind gets the layout root; the parent, if present, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_vip_sub_account_state, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipSubAccountStateBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tvItemAccountName;
      TextView tvItemAccountName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemAccountName == null) {
        break missingId;
      }

      id = R.id.tvItemIndex;
      TextView tvItemIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvItemIndex == null) {
        break missingId;
      }

      id = R.id.tvItemState;
      TextView tvItemState = ViewBindings.findChildViewById(rootView, id);
      if (tvItemState == null) {
        break missingId;
      }

      id = R.id.tvItemUseName;
      TextView tvItemUseName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemUseName == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed, so a root of the wrong type surfaces
      // as a ClassCastException only when every child exists.
      return new ItemVipSubAccountStateBinding((RadiusLinearLayout) rootView, tvItemAccountName,
          tvItemIndex, tvItemState, tvItemUseName);
    }
    // For example, a missing tvItemState produces "Missing required view with ID:
    // com.selmetro.proxy_android:id/tvItemState".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
