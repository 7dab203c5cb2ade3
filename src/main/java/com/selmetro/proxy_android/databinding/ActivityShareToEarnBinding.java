/*
 * Gives typed access to the 24 views of the activity_share_to_earn layout. Unlike the other
 * layouts here, its root is a LinearLayout. inflate builds the tree and hands it to bind, and bind
 * can also be called on an existing tree. bind looks up each view by ID in field order and builds
 * the object only after all lookups succeed, so each public field is non-null. The constructor
 * copies each found view into a final field, and getRoot returns the root the tree came from.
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

import com.aries.ui.view.title.TitleBarView;
import com.selmetro.proxy_android.R;

public final class ActivityShareToEarnBinding implements ViewBinding {
  /**
   * Root given to bind; it is typed LinearLayout, so bind's cast fails for any other root type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView alreadyInviteTextView;

  @NonNull
  public final TextView commissionLevelTextView;

  @NonNull
  public final TextView commissionTextView;

  @NonNull
  public final TextView costTotalTextView;

  /**
   * Typed as plain View, so any widget with this ID satisfies the lookup.
   */
  @NonNull
  public final View couponLeftDashView;

  @NonNull
  public final View couponRightDashView;

  @NonNull
  public final TextView couponTextView;

  @NonNull
  public final TextView dateTextView;

  /**
   * Found by the finish_invite_shock_image_button ID and must be an ImageButton, or the typed
   * assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final ImageButton finishInviteShockImageButton;

  @NonNull
  public final TextView finishInviteTextView;

  @NonNull
  public final ImageButton getCommissionShockImageButton;

  @NonNull
  public final TextView getCommissionTextView;

  @NonNull
  public final TextView industryAccountAmountTextView;

  @NonNull
  public final TextView inviteDetailTextView;

  @NonNull
  public final TextView inviteRecordTextView;

  @NonNull
  public final ImageButton leftImageButton;

  @NonNull
  public final TextView personalAccountAmountTextView;

  @NonNull
  public final ImageButton rightImageButton;

  @NonNull
  public final TextView sellAchievementTextView;

  @NonNull
  public final TextView shareTextView;

  @NonNull
  public final TextView sloganTextView;

  @NonNull
  public final TitleBarView titleBar;

  /**
   * Like the dash views, the two dividers are plain View fields, so the layout may use any view
   * class for them.
   */
  @NonNull
  public final View topDivider;

  @NonNull
  public final View verticalDivider;

  /**
   * Parameters follow the same order as the lookups in bind, and bind passes its results
   * positionally. Reordering one list without the other would silently put views in the wrong
   * fields when adjacent parameters share a type, such as the many TextViews.
   */
  private ActivityShareToEarnBinding(@NonNull LinearLayout rootView,
      @NonNull TextView alreadyInviteTextView, @NonNull TextView commissionLevelTextView,
      @NonNull TextView commissionTextView, @NonNull TextView costTotalTextView,
      @NonNull View couponLeftDashView, @NonNull View couponRightDashView,
      @NonNull TextView couponTextView, @NonNull TextView dateTextView,
      @NonNull ImageButton finishInviteShockImageButton, @NonNull TextView finishInviteTextView,
      @NonNull ImageButton getCommissionShockImageButton, @NonNull TextView getCommissionTextView,
      @NonNull TextView industryAccountAmountTextView, @NonNull TextView inviteDetailTextView,
      @NonNull TextView inviteRecordTextView, @NonNull ImageButton leftImageButton,
      @NonNull TextView personalAccountAmountTextView, @NonNull ImageButton rightImageButton,
      @NonNull TextView sellAchievementTextView, @NonNull TextView shareTextView,
      @NonNull TextView sloganTextView, @NonNull TitleBarView titleBar, @NonNull View topDivider,
      @NonNull View verticalDivider) {
    this.rootView = rootView;
    this.alreadyInviteTextView = alreadyInviteTextView;
    this.commissionLevelTextView = commissionLevelTextView;
    this.commissionTextView = commissionTextView;
    this.costTotalTextView = costTotalTextView;
    this.couponLeftDashView = couponLeftDashView;
    this.couponRightDashView = couponRightDashView;
    this.couponTextView = couponTextView;
    this.dateTextView = dateTextView;
    this.finishInviteShockImageButton = finishInviteShockImageButton;
    this.finishInviteTextView = finishInviteTextView;
    this.getCommissionShockImageButton = getCommissionShockImageButton;
    this.getCommissionTextView = getCommissionTextView;
    this.industryAccountAmountTextView = industryAccountAmountTextView;
    this.inviteDetailTextView = inviteDetailTextView;
    this.inviteRecordTextView = inviteRecordTextView;
    this.leftImageButton = leftImageButton;
    this.personalAccountAmountTextView = personalAccountAmountTextView;
    this.rightImageButton = rightImageButton;
    this.sellAchievementTextView = sellAchievementTextView;
    this.shareTextView = shareTextView;
    this.sloganTextView = sloganTextView;
    this.titleBar = titleBar;
    this.topDivider = topDivider;
    this.verticalDivider = verticalDivider;
  }

  /**
   * Narrows the return type to LinearLayout, so callers get the root's real type without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareToEarnBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root is returned detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareToEarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so parent only provides layout params. The add below then
    // attaches the view when asked, and it needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.activity_share_to_earn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareToEarnBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // Each step stores the ID before its lookup. For example, if only date_text_view is absent,
    // lookups one to seven succeed (already_invite through coupon_text_view), the eighth breaks,
    // and id still holds R.id.date_text_view for the message.
    missingId: {
      id = R.id.already_invite_text_view;
      TextView alreadyInviteTextView = ViewBindings.findChildViewById(rootView, id);
      if (alreadyInviteTextView == null) {
        break missingId;
      }

      id = R.id.commission_level_text_view;
      TextView commissionLevelTextView = ViewBindings.findChildViewById(rootView, id);
      if (commissionLevelTextView == null) {
        break missingId;
      }

      id = R.id.commission_text_view;
      TextView commissionTextView = ViewBindings.findChildViewById(rootView, id);
      if (commissionTextView == null) {
        break missingId;
      }

      id = R.id.cost_total_text_view;
      TextView costTotalTextView = ViewBindings.findChildViewById(rootView, id);
      if (costTotalTextView == null) {
        break missingId;
      }

      // Assigned to a View variable, so this lookup checks only that the ID exists, not its class.
      id = R.id.coupon_left_dash_view;
      View couponLeftDashView = ViewBindings.findChildViewById(rootView, id);
      if (couponLeftDashView == null) {
        break missingId;
      }

      id = R.id.coupon_right_dash_view;
      View couponRightDashView = ViewBindings.findChildViewById(rootView, id);
      if (couponRightDashView == null) {
        break missingId;
      }

      id = R.id.coupon_text_view;
      TextView couponTextView = ViewBindings.findChildViewById(rootView, id);
      if (couponTextView == null) {
        break missingId;
      }

      id = R.id.date_text_view;
      TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.finish_invite_shock_image_button;
      ImageButton finishInviteShockImageButton = ViewBindings.findChildViewById(rootView, id);
      if (finishInviteShockImageButton == null) {
        break missingId;
      }

      id = R.id.finish_invite_text_view;
      TextView finishInviteTextView = ViewBindings.findChildViewById(rootView, id);
      if (finishInviteTextView == null) {
        break missingId;
      }

      // Found by the get_commission_shock_image_button ID and assigned to an ImageButton field, so
      // a view of another class fails the cast.
      id = R.id.get_commission_shock_image_button;
      ImageButton getCommissionShockImageButton = ViewBindings.findChildViewById(rootView, id);
      if (getCommissionShockImageButton == null) {
        break missingId;
      }

      id = R.id.get_commission_text_view;
      TextView getCommissionTextView = ViewBindings.findChildViewById(rootView, id);
      if (getCommissionTextView == null) {
        break missingId;
      }

      id = R.id.industry_account_amount_text_view;
      TextView industryAccountAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (industryAccountAmountTextView == null) {
        break missingId;
      }

      id = R.id.invite_detail_text_view;
      TextView inviteDetailTextView = ViewBindings.findChildViewById(rootView, id);
      if (inviteDetailTextView == null) {
        break missingId;
      }

      id = R.id.invite_record_text_view;
      TextView inviteRecordTextView = ViewBindings.findChildViewById(rootView, id);
      if (inviteRecordTextView == null) {
        break missingId;
      }

      id = R.id.left_image_button;
      ImageButton leftImageButton = ViewBindings.findChildViewById(rootView, id);
      if (leftImageButton == null) {
        break missingId;
      }

      id = R.id.personal_account_amount_text_view;
      TextView personalAccountAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (personalAccountAmountTextView == null) {
        break missingId;
      }

      id = R.id.right_image_button;
      ImageButton rightImageButton = ViewBindings.findChildViewById(rootView, id);
      if (rightImageButton == null) {
        break missingId;
      }

      id = R.id.sell_achievement_text_view;
      TextView sellAchievementTextView = ViewBindings.findChildViewById(rootView, id);
      if (sellAchievementTextView == null) {
        break missingId;
      }

      id = R.id.share_text_view;
      TextView shareTextView = ViewBindings.findChildViewById(rootView, id);
      if (shareTextView == null) {
        break missingId;
      }

      id = R.id.slogan_text_view;
      TextView sloganTextView = ViewBindings.findChildViewById(rootView, id);
      if (sloganTextView == null) {
        break missingId;
      }

      // Same titleBar ID as the other layouts here; it is looked up within this tree only.
      id = R.id.titleBar;
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.top_divider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      // Last lookup, so it is reported as absent only when all 23 earlier views were found.
      id = R.id.vertical_divider;
      View verticalDivider = ViewBindings.findChildViewById(rootView, id);
      if (verticalDivider == null) {
        break missingId;
      }

      // Reached only when all 24 lookups succeed. The cast throws a ClassCastException if the root
      // is not a LinearLayout. Arguments must stay in constructor parameter order.
      return new ActivityShareToEarnBinding((LinearLayout) rootView, alreadyInviteTextView,
          commissionLevelTextView, commissionTextView, costTotalTextView, couponLeftDashView,
          couponRightDashView, couponTextView, dateTextView, finishInviteShockImageButton,
          finishInviteTextView, getCommissionShockImageButton, getCommissionTextView,
          industryAccountAmountTextView, inviteDetailTextView, inviteRecordTextView,
          leftImageButton, personalAccountAmountTextView, rightImageButton,
          sellAchievementTextView, shareTextView, sloganTextView, titleBar, topDivider,
          verticalDivider);
    }
    // Resolves the integer ID to its resource name so the NullPointerException names the first
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
