/*
 * Gives callers typed, ready-found references to the views of the activity_vip_plan_normal layout,
 * so they do not repeat lookups by id. Either inflate overload builds the view tree and passes it
 * to bind, which finds each required child by id. The private constructor then stores the
 * references. bind can also be called directly on a tree that is already inflated. Every field is
 * final, so a binding never changes once built, and the root is reached only through getRoot.
 */
package com.selmetro.proxy_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aries.ui.view.radius.RadiusTextView;
import com.aries.ui.view.title.TitleBarView;
import com.selmetro.proxy_android.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityVipPlanNormalBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root to that class; a root of any other class
   * fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RecyclerView mealIncludesRecyclerView;

  @NonNull
  public final RecyclerView memberPeriodRecyclerView;

  @NonNull
  public final ImageButton purchaseAgreementImageButton;

  @NonNull
  public final LinearLayout purchaseAgreementLayout;

  @NonNull
  public final RelativeLayout quantitySelectLayout;

  @NonNull
  public final TextView quantityTextView;

  @NonNull
  public final ImageButton rightArrowImageButton;

  @NonNull
  public final RadiusTextView settlementRadiusTextView;

  @NonNull
  public final RecyclerView tabRecyclerView;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final TextView tvPurchaseTip;

  /**
   * Same object as the root: bind fills it by casting rootView itself rather than searching for a
   * child, so wholeLayout and getRoot() return one view.
   */
  @NonNull
  public final LinearLayout wholeLayout;

  private ActivityVipPlanNormalBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator magicIndicator, @NonNull RecyclerView mealIncludesRecyclerView,
      @NonNull RecyclerView memberPeriodRecyclerView,
      @NonNull ImageButton purchaseAgreementImageButton,
      @NonNull LinearLayout purchaseAgreementLayout,
      @NonNull RelativeLayout quantitySelectLayout, @NonNull TextView quantityTextView,
      @NonNull ImageButton rightArrowImageButton, @NonNull RadiusTextView settlementRadiusTextView,
      @NonNull RecyclerView tabRecyclerView, @NonNull TitleBarView titleBar,
      @NonNull TextView tvPurchaseTip, @NonNull LinearLayout wholeLayout) {
    this.rootView = rootView;
    this.magicIndicator = magicIndicator;
    this.mealIncludesRecyclerView = mealIncludesRecyclerView;
    this.memberPeriodRecyclerView = memberPeriodRecyclerView;
    this.purchaseAgreementImageButton = purchaseAgreementImageButton;
    this.purchaseAgreementLayout = purchaseAgreementLayout;
    this.quantitySelectLayout = quantitySelectLayout;
    this.quantityTextView = quantityTextView;
    this.rightArrowImageButton = rightArrowImageButton;
    this.settlementRadiusTextView = settlementRadiusTextView;
    this.tabRecyclerView = tabRecyclerView;
    this.titleBar = titleBar;
    this.tvPurchaseTip = tvPurchaseTip;
    this.wholeLayout = wholeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipPlanNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no ViewGroup from which to build the root's layout params,
    // and nothing gets attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipPlanNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params from it, but attachToRoot is
    // false because attaching here would make inflate return the parent; bind must receive the
    // layout's own root, so attaching is done by addView below instead.
    View root = inflater.inflate(R.layout.activity_vip_plan_normal, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipPlanNormalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its id into id before searching, and any null result breaks out of this
    // labeled block to the throw below, so the reported id is always the first missing one. For
    // example, if the first three views are found but purchase_agreement_image_button is not, id
    // still holds R.id.purchase_agreement_image_button when the break reaches the throw.
    missingId: {
      id = R.id.magic_indicator;
      // findChildViewById returns null when no view under rootView has the id. A view with the id
      // but of another class fails with ClassCastException at this assignment instead.
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.meal_includes_recycler_view;
      RecyclerView mealIncludesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mealIncludesRecyclerView == null) {
        break missingId;
      }

      id = R.id.member_period_recycler_view;
      RecyclerView memberPeriodRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (memberPeriodRecyclerView == null) {
        break missingId;
      }

      id = R.id.purchase_agreement_image_button;
      ImageButton purchaseAgreementImageButton = ViewBindings.findChildViewById(rootView, id);
      if (purchaseAgreementImageButton == null) {
        break missingId;
      }

      id = R.id.purchase_agreement_layout;
      LinearLayout purchaseAgreementLayout = ViewBindings.findChildViewById(rootView, id);
      if (purchaseAgreementLayout == null) {
        break missingId;
      }

      id = R.id.quantity_select_layout;
      RelativeLayout quantitySelectLayout = ViewBindings.findChildViewById(rootView, id);
      if (quantitySelectLayout == null) {
        break missingId;
      }

      id = R.id.quantity_text_view;
      TextView quantityTextView = ViewBindings.findChildViewById(rootView, id);
      if (quantityTextView == null) {
        break missingId;
      }

      id = R.id.right_arrow_image_button;
      ImageButton rightArrowImageButton = ViewBindings.findChildViewById(rootView, id);
      if (rightArrowImageButton == null) {
        break missingId;
      }

      id = R.id.settlement_radius_text_view;
      RadiusTextView settlementRadiusTextView = ViewBindings.findChildViewById(rootView, id);
      if (settlementRadiusTextView == null) {
        break missingId;
      }

      id = R.id.tab_recycler_view;
      RecyclerView tabRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (tabRecyclerView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvPurchaseTip;
      TextView tvPurchaseTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchaseTip == null) {
        break missingId;
      }

      // There is no lookup or null check for this field; the root is reused as wholeLayout.
      LinearLayout wholeLayout = (LinearLayout) rootView;

      return new ActivityVipPlanNormalBinding((LinearLayout) rootView, magicIndicator,
          mealIncludesRecyclerView, memberPeriodRecyclerView, purchaseAgreementImageButton,
          purchaseAgreementLayout, quantitySelectLayout, quantityTextView, rightArrowImageButton,
          settlementRadiusTextView, tabRecyclerView, titleBar, tvPurchaseTip, wholeLayout);
    }
    // Only a break reaches this point. getResourceName turns the numeric id into its resource name
    // so the message names the view, and it throws Resources.NotFoundException if the root's
    // resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
