/*
 * Gives typed, final references to the root and ten child views of the activity_vip_plan_change
 * layout. Both inflate overloads build the view tree and pass its root to bind. bind finds each
 * required child by id, then hands them and the root, cast to LinearLayout, to the private
 * constructor. The first child bind cannot find stops it with a NullPointerException naming that
 * id, so no instance ever holds a null view. Each field is set once, so an instance stays tied to
 * the one tree it was bound from.
 */
package com.selmetro.proxy_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aries.ui.view.title.TitleBarView;
import com.selmetro.proxy_android.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityVipPlanChangeBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it is given to LinearLayout, so a layout whose root
   * is another ViewGroup type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCompare;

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
  public final TextView settlementTextView;

  @NonNull
  public final RecyclerView tabRecyclerView;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final TextView tvPurchaseTip;

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view.
   */
  private ActivityVipPlanChangeBinding(@NonNull LinearLayout rootView, @NonNull Button btnCompare,
      @NonNull MagicIndicator magicIndicator, @NonNull RecyclerView mealIncludesRecyclerView,
      @NonNull RecyclerView memberPeriodRecyclerView,
      @NonNull ImageButton purchaseAgreementImageButton,
      @NonNull LinearLayout purchaseAgreementLayout, @NonNull TextView settlementTextView,
      @NonNull RecyclerView tabRecyclerView, @NonNull TitleBarView titleBar,
      @NonNull TextView tvPurchaseTip) {
    this.rootView = rootView;
    this.btnCompare = btnCompare;
    this.magicIndicator = magicIndicator;
    this.mealIncludesRecyclerView = mealIncludesRecyclerView;
    this.memberPeriodRecyclerView = memberPeriodRecyclerView;
    this.purchaseAgreementImageButton = purchaseAgreementImageButton;
    this.purchaseAgreementLayout = purchaseAgreementLayout;
    this.settlementTextView = settlementTextView;
    this.tabRecyclerView = tabRecyclerView;
    this.titleBar = titleBar;
    this.tvPurchaseTip = tvPurchaseTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipPlanChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipPlanChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false in this call. The parent only lets the inflater build layout
    // params for the root, and the addView below does any attaching. This way bind receives the
    // layout's own root rather than the parent in both cases.
    View root = inflater.inflate(R.layout.activity_vip_plan_change, parent, false);
    // Setting attachToParent to true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipPlanChangeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so only one absent view is
      // reported. If magic_indicator and titleBar were both missing, id would hold
      // R.id.magic_indicator at the break, and titleBar would never be checked.
      id = R.id.btnCompare;
      // findChildViewById searches each direct child of rootView and its subtree, so the root
      // itself is never matched, and a root that is not a ViewGroup makes this first lookup fail.
      // The result is cast to Button on assignment, so this id on another widget class throws
      // ClassCastException.
      Button btnCompare = ViewBindings.findChildViewById(rootView, id);
      if (btnCompare == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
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

      id = R.id.settlement_text_view;
      TextView settlementTextView = ViewBindings.findChildViewById(rootView, id);
      if (settlementTextView == null) {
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

      return new ActivityVipPlanChangeBinding((LinearLayout) rootView, btnCompare, magicIndicator,
          mealIncludesRecyclerView, memberPeriodRecyclerView, purchaseAgreementImageButton,
          purchaseAgreementLayout, settlementTextView, tabRecyclerView, titleBar, tvPurchaseTip);
    }
    // Turns the numeric id left by the failed lookup back into its resource name, of the form
    // package:id/entry, so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
