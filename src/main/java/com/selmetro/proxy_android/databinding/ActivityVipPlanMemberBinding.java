/*
 * Gives typed, final references to the root and nineteen child views of the
 * activity_vip_plan_member layout. A caller gets an instance from either inflate overload, which
 * builds the tree and passes its root to bind, or by calling bind directly on an existing tree.
 * bind looks up each child by id in a fixed order and stops at the first one absent, with a
 * NullPointerException that names it. Only when all are found does it build the instance, with the
 * root cast to LinearLayout. No field is reassigned after construction.
 */
package com.selmetro.proxy_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aries.ui.view.title.TitleBarView;
import com.selmetro.proxy_android.R;

public final class ActivityVipPlanMemberBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. It is typed as LinearLayout because bind casts the given view to
   * that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accountTypeTextView;

  @NonNull
  public final LinearLayout alreadyExtraLayout;

  @NonNull
  public final RecyclerView alreadyExtraRecyclerView;

  /**
   * A view nested inside another container, such as this ConstraintLayout, is still found by bind.
   * Each lookup searches whole subtrees under the root, not only its direct children.
   */
  @NonNull
  public final ConstraintLayout companyAccountLayout;

  @NonNull
  public final TextView expiredDateTextView;

  /**
   * Declared as plain View, so bind accepts any widget class under left_indicator.
   */
  @NonNull
  public final View leftIndicator;

  @NonNull
  public final ImageButton manageArrowImageButton;

  @NonNull
  public final TextView manageTextView;

  @NonNull
  public final RecyclerView mealIncludesRecyclerView;

  @NonNull
  public final TextView mealTitleTextView;

  @NonNull
  public final TextView memberTypeTextView;

  @NonNull
  public final ImageView noExtraImageView;

  @NonNull
  public final ConstraintLayout noExtraLayout;

  @NonNull
  public final LinearLayout noExtraRechargeLayout;

  @NonNull
  public final TextView noExtraTitleTextView;

  @NonNull
  public final LinearLayout rechargeLayout;

  @NonNull
  public final TextView subAccountUsedTextView;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final LinearLayout upgradeLayout;

  /**
   * Private. bind is the only caller and passes only views it has checked for null.
   */
  private ActivityVipPlanMemberBinding(@NonNull LinearLayout rootView,
      @NonNull TextView accountTypeTextView, @NonNull LinearLayout alreadyExtraLayout,
      @NonNull RecyclerView alreadyExtraRecyclerView,
      @NonNull ConstraintLayout companyAccountLayout, @NonNull TextView expiredDateTextView,
      @NonNull View leftIndicator, @NonNull ImageButton manageArrowImageButton,
      @NonNull TextView manageTextView, @NonNull RecyclerView mealIncludesRecyclerView,
      @NonNull TextView mealTitleTextView, @NonNull TextView memberTypeTextView,
      @NonNull ImageView noExtraImageView, @NonNull ConstraintLayout noExtraLayout,
      @NonNull LinearLayout noExtraRechargeLayout, @NonNull TextView noExtraTitleTextView,
      @NonNull LinearLayout rechargeLayout, @NonNull TextView subAccountUsedTextView,
      @NonNull TitleBarView titleBar, @NonNull LinearLayout upgradeLayout) {
    this.rootView = rootView;
    this.accountTypeTextView = accountTypeTextView;
    this.alreadyExtraLayout = alreadyExtraLayout;
    this.alreadyExtraRecyclerView = alreadyExtraRecyclerView;
    this.companyAccountLayout = companyAccountLayout;
    this.expiredDateTextView = expiredDateTextView;
    this.leftIndicator = leftIndicator;
    this.manageArrowImageButton = manageArrowImageButton;
    this.manageTextView = manageTextView;
    this.mealIncludesRecyclerView = mealIncludesRecyclerView;
    this.mealTitleTextView = mealTitleTextView;
    this.memberTypeTextView = memberTypeTextView;
    this.noExtraImageView = noExtraImageView;
    this.noExtraLayout = noExtraLayout;
    this.noExtraRechargeLayout = noExtraRechargeLayout;
    this.noExtraTitleTextView = noExtraTitleTextView;
    this.rechargeLayout = rechargeLayout;
    this.subAccountUsedTextView = subAccountUsedTextView;
    this.titleBar = titleBar;
    this.upgradeLayout = upgradeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipPlanMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment, so the root has no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipPlanMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the returned view is the layout's own root. The parent,
    // when given, only supplies layout params, and the addView below does any attaching.
    View root = inflater.inflate(R.layout.activity_vip_plan_member, parent, false);
    // Passing true with a null parent throws a NullPointerException from this addView before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipPlanMemberBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // id is updated before each lookup, so a break leaves it naming the failed view. With
      // nineteen checks in this order, a layout missing only upgrade_layout passes eighteen
      // lookups and then reports R.id.upgrade_layout.
      id = R.id.account_type_text_view;
      // findChildViewById walks the root's direct children and searches each subtree, returning
      // the first match. So if an id occurred twice, the copy under the earlier child wins. A root
      // that is not a ViewGroup makes this first lookup report account_type_text_view as missing.
      TextView accountTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (accountTypeTextView == null) {
        break missingId;
      }

      id = R.id.already_extra_layout;
      LinearLayout alreadyExtraLayout = ViewBindings.findChildViewById(rootView, id);
      if (alreadyExtraLayout == null) {
        break missingId;
      }

      id = R.id.already_extra_recycler_view;
      RecyclerView alreadyExtraRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (alreadyExtraRecyclerView == null) {
        break missingId;
      }

      id = R.id.company_account_layout;
      ConstraintLayout companyAccountLayout = ViewBindings.findChildViewById(rootView, id);
      if (companyAccountLayout == null) {
        break missingId;
      }

      id = R.id.expired_date_text_view;
      TextView expiredDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (expiredDateTextView == null) {
        break missingId;
      }

      id = R.id.left_indicator;
      View leftIndicator = ViewBindings.findChildViewById(rootView, id);
      if (leftIndicator == null) {
        break missingId;
      }

      id = R.id.manage_arrow_image_button;
      ImageButton manageArrowImageButton = ViewBindings.findChildViewById(rootView, id);
      if (manageArrowImageButton == null) {
        break missingId;
      }

      id = R.id.manage_text_view;
      TextView manageTextView = ViewBindings.findChildViewById(rootView, id);
      if (manageTextView == null) {
        break missingId;
      }

      // meal_includes_recycler_view is also bound by ActivityVipPlanChangeBinding. The same R.id
      // value is resolved separately within each layout's own tree.
      id = R.id.meal_includes_recycler_view;
      RecyclerView mealIncludesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mealIncludesRecyclerView == null) {
        break missingId;
      }

      id = R.id.meal_title_text_view;
      TextView mealTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (mealTitleTextView == null) {
        break missingId;
      }

      id = R.id.member_type_text_view;
      TextView memberTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (memberTypeTextView == null) {
        break missingId;
      }

      id = R.id.no_extra_image_view;
      // Cast to ImageView on assignment, so an ImageButton under this id would pass, being a
      // subclass. A TextView would throw ClassCastException.
      ImageView noExtraImageView = ViewBindings.findChildViewById(rootView, id);
      if (noExtraImageView == null) {
        break missingId;
      }

      id = R.id.no_extra_layout;
      ConstraintLayout noExtraLayout = ViewBindings.findChildViewById(rootView, id);
      if (noExtraLayout == null) {
        break missingId;
      }

      id = R.id.no_extra_recharge_layout;
      LinearLayout noExtraRechargeLayout = ViewBindings.findChildViewById(rootView, id);
      if (noExtraRechargeLayout == null) {
        break missingId;
      }

      id = R.id.no_extra_title_text_view;
      TextView noExtraTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (noExtraTitleTextView == null) {
        break missingId;
      }

      id = R.id.recharge_layout;
      LinearLayout rechargeLayout = ViewBindings.findChildViewById(rootView, id);
      if (rechargeLayout == null) {
        break missingId;
      }

      id = R.id.sub_account_used_text_view;
      TextView subAccountUsedTextView = ViewBindings.findChildViewById(rootView, id);
      if (subAccountUsedTextView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.upgrade_layout;
      LinearLayout upgradeLayout = ViewBindings.findChildViewById(rootView, id);
      if (upgradeLayout == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups returned a view.
      return new ActivityVipPlanMemberBinding((LinearLayout) rootView, accountTypeTextView,
          alreadyExtraLayout, alreadyExtraRecyclerView, companyAccountLayout, expiredDateTextView,
          leftIndicator, manageArrowImageButton, manageTextView, mealIncludesRecyclerView,
          mealTitleTextView, memberTypeTextView, noExtraImageView, noExtraLayout,
          noExtraRechargeLayout, noExtraTitleTextView, rechargeLayout, subAccountUsedTextView,
          titleBar, upgradeLayout);
    }
    // Recovers the readable resource name for the id recorded before the break, of the form
    // package:id/entry, and appends it to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
