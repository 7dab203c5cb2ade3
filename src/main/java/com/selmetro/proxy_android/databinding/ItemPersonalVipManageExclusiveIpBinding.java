/*
 * Binds the views of the item_personal_vip_manage_exclusive_ip layout to typed fields: an image, a
 * RadiusTextView and five TextViews under a ConstraintLayout root. inflate builds the tree and
 * passes its root to bind. bind looks up the seven children by ID in a fixed order and keeps them
 * with the root. The first missing child ends binding with an exception naming its ID, so a
 * returned binding holds no null field.
 */
package com.selmetro.proxy_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aries.ui.view.radius.RadiusTextView;
import com.selmetro.proxy_android.R;

public final class ItemPersonalVipManageExclusiveIpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivItemHead;

  /**
   * The view under rtvItemIndex must be a RadiusTextView, or the typed assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final RadiusTextView rtvItemIndex;

  @NonNull
  public final TextView tvItemAddress;

  @NonNull
  public final TextView tvItemDueTime;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvItemTag;

  @NonNull
  public final TextView tvItemToBind;

  private ItemPersonalVipManageExclusiveIpBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivItemHead, @NonNull RadiusTextView rtvItemIndex,
      @NonNull TextView tvItemAddress, @NonNull TextView tvItemDueTime,
      @NonNull TextView tvItemName, @NonNull TextView tvItemTag, @NonNull TextView tvItemToBind) {
    this.rootView = rootView;
    this.ivItemHead = ivItemHead;
    this.rtvItemIndex = rtvItemIndex;
    this.tvItemAddress = tvItemAddress;
    this.tvItemDueTime = tvItemDueTime;
    this.tvItemName = tvItemName;
    this.tvItemTag = tvItemTag;
    this.tvItemToBind = tvItemToBind;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonalVipManageExclusiveIpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so adding the view to a container is left to
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonalVipManageExclusiveIpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed, so the inflater uses parent only for layout params. The conditional
    // addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_personal_vip_manage_exclusive_ip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonalVipManageExclusiveIpBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves the ID of the missing view for the message.
    // The order runs from ivItemHead through tvItemToBind.
    missingId: {
      id = R.id.ivItemHead;
      ImageView ivItemHead = ViewBindings.findChildViewById(rootView, id);
      if (ivItemHead == null) {
        break missingId;
      }

      id = R.id.rtvItemIndex;
      RadiusTextView rtvItemIndex = ViewBindings.findChildViewById(rootView, id);
      if (rtvItemIndex == null) {
        break missingId;
      }

      id = R.id.tvItemAddress;
      TextView tvItemAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvItemAddress == null) {
        break missingId;
      }

      id = R.id.tvItemDueTime;
      TextView tvItemDueTime = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDueTime == null) {
        break missingId;
      }

      id = R.id.tvItemName;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tvItemTag;
      TextView tvItemTag = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTag == null) {
        break missingId;
      }

      id = R.id.tvItemToBind;
      TextView tvItemToBind = ViewBindings.findChildViewById(rootView, id);
      if (tvItemToBind == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a ConstraintLayout.
      return new ItemPersonalVipManageExclusiveIpBinding((ConstraintLayout) rootView, ivItemHead,
          rtvItemIndex, tvItemAddress, tvItemDueTime, tvItemName, tvItemTag, tvItemToBind);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
