/*
 * Inflates the item_vip_plan_member_addon_product layout, or wraps an already inflated copy, and
 * binds one image button and one text view beneath a LinearLayout root. Both inflate overloads
 * hand the root to bind, which stops at the first child it cannot find.
 */
package com.selmetro.proxy_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmetro.proxy_android.R;

public final class ItemVipPlanMemberAddonProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton iconImageButton;

  @NonNull
  public final TextView nameTextView;

  private ItemVipPlanMemberAddonProductBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton iconImageButton, @NonNull TextView nameTextView) {
    this.rootView = rootView;
    this.iconImageButton = iconImageButton;
    this.nameTextView = nameTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipPlanMemberAddonProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipPlanMemberAddonProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout root itself, and the parent only
    // lends layout params. Attaching is done below so that bind never receives the parent.
    View root = inflater.inflate(R.layout.item_vip_plan_member_addon_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipPlanMemberAddonProductBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    // The icon is checked before the name, so a layout lacking both views reports
    // icon_image_button.
    missingId: {
      id = R.id.icon_image_button;
      ImageButton iconImageButton = ViewBindings.findChildViewById(rootView, id);
      if (iconImageButton == null) {
        break missingId;
      }

      id = R.id.name_text_view;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      // The LinearLayout cast runs last, so a root of another type shows up as a
      // ClassCastException only when both children were found.
      return new ItemVipPlanMemberAddonProductBinding((LinearLayout) rootView, iconImageButton,
          nameTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
