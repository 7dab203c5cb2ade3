/*
 * Inflates the item_vip_plan_member_addon layout, or wraps an already inflated copy, and binds
 * seven children under a LinearLayout root: a LinearLayout, a RecyclerView, a
 * TitledHorizontalContent and four text views. Both inflate overloads pass the inflated root to
 * bind. bind looks up each child in the order written and either builds the binding with all seven
 * references or throws, naming the first id it could not find.
 */
package com.selmetro.proxy_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmetro.proxy_android.R;
import com.selmetro.proxy_android.custom.TitledHorizontalContent;

public final class ItemVipPlanMemberAddonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final TextView periodTextView;

  @NonNull
  public final TextView priceTextView;

  /**
   * Only the list view is held here; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView productRecyclerView;

  /**
   * The generic lookup is assigned to this type, so a view of another class under this id fails
   * the assignment with a ClassCastException.
   */
  @NonNull
  public final TitledHorizontalContent titledHorizontalContent;

  @NonNull
  public final TextView typeTextView;

  private ItemVipPlanMemberAddonBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull TextView descriptionTextView,
      @NonNull TextView periodTextView, @NonNull TextView priceTextView,
      @NonNull RecyclerView productRecyclerView,
      @NonNull TitledHorizontalContent titledHorizontalContent, @NonNull TextView typeTextView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.descriptionTextView = descriptionTextView;
    this.periodTextView = periodTextView;
    this.priceTextView = priceTextView;
    this.productRecyclerView = productRecyclerView;
    this.titledHorizontalContent = titledHorizontalContent;
    this.typeTextView = typeTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipPlanMemberAddonBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates without a parent and without attaching, which leaves the
    // caller to add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipPlanMemberAddonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the layout root rather than the parent. The
    // parent, if any, only supplies layout params.
    View root = inflater.inflate(R.layout.item_vip_plan_member_addon, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it with no
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipPlanMemberAddonBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    // The lookups run top to bottom, so a layout missing both period_text_view and type_text_view
    // reports period_text_view.
    missingId: {
      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.description_text_view;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.period_text_view;
      TextView periodTextView = ViewBindings.findChildViewById(rootView, id);
      if (periodTextView == null) {
        break missingId;
      }

      id = R.id.price_text_view;
      TextView priceTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      id = R.id.product_recycler_view;
      RecyclerView productRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (productRecyclerView == null) {
        break missingId;
      }

      id = R.id.titled_horizontal_content;
      TitledHorizontalContent titledHorizontalContent = ViewBindings.findChildViewById(rootView, id);
      if (titledHorizontalContent == null) {
        break missingId;
      }

      id = R.id.type_text_view;
      TextView typeTextView = ViewBindings.findChildViewById(rootView, id);
      if (typeTextView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all seven lookups succeed, so a missing child
      // is reported before a wrong root type would be.
      return new ItemVipPlanMemberAddonBinding((LinearLayout) rootView, contentLayout,
          descriptionTextView, periodTextView, priceTextView, productRecyclerView,
          titledHorizontalContent, typeTextView);
    }
    // If the id cannot be resolved to a name, getResourceName throws Resources.NotFoundException
    // instead of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
