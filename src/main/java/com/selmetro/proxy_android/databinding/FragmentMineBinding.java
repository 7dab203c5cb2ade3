/*
 * Binds the fragment_mine layout, whose root is a LinearLayout, to twenty-one typed child views.
 * inflate creates the tree from the layout resource, and bind checks each child by id in a fixed
 * order before the private constructor stores them all. Any missing child stops binding with an
 * exception that names its resource, so every public field of a returned binding is non-null. The
 * binding keeps no other state, and getRoot gives the caller the tree to display.
 */
package com.selmetro.proxy_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.SuperTextView;
import com.aries.ui.view.radius.RadiusLinearLayout;
import com.aries.ui.view.radius.RadiusTextView;
import com.aries.ui.view.title.TitleBarView;
import com.selmetro.proxy_android.R;

public final class FragmentMineBinding implements ViewBinding {
  /**
   * The root LinearLayout, exposed only through getRoot; unlike the children, it is not looked up
   * by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperTextView aboutUsSuperTextView;

  @NonNull
  public final SuperTextView accountBindAndSecureSuperTextView;

  @NonNull
  public final RadiusTextView balanceRadiusTextView;

  @NonNull
  public final SuperTextView bindDeviceCountSuperTextView;

  @NonNull
  public final RadiusTextView couponRadiusTextView;

  @NonNull
  public final RadiusTextView mailRadiusTextView;

  @NonNull
  public final ConstraintLayout memberProgramLayout;

  @NonNull
  public final SuperTextView networkSecurityCheckSuperTextView;

  @NonNull
  public final RadiusTextView settingRadiusTextView;

  @NonNull
  public final SuperTextView shareToEarnSuperTextView;

  @NonNull
  public final TitleBarView titleBar;

  /**
   * Declared as RadiusLinearLayout even though R.id.top_panel_layout is also used in the home
   * layout, where it is bound as a plain LinearLayout; each binding searches only its own tree, so
   * the type must match this layout's view.
   */
  @NonNull
  public final RadiusLinearLayout topPanelLayout;

  @NonNull
  public final TextView tvBuyVipDescription;

  @NonNull
  public final RadiusTextView tvBuyVipJump;

  @NonNull
  public final TextView tvBuyVipTag;

  @NonNull
  public final TextView tvBuyVipTip;

  @NonNull
  public final SuperTextView urlDirectionSuperTextView;

  @NonNull
  public final ImageView userAvatarImageView;

  @NonNull
  public final TextView userInfoTextView;

  @NonNull
  public final TextView usernameTextView;

  @NonNull
  public final RadiusTextView vipManageRadiusTextView;

  /**
   * Private, so the only way to get an instance is bind, which checks every argument first; the
   * constructor assigns fields and does nothing else.
   */
  private FragmentMineBinding(@NonNull LinearLayout rootView,
      @NonNull SuperTextView aboutUsSuperTextView,
      @NonNull SuperTextView accountBindAndSecureSuperTextView,
      @NonNull RadiusTextView balanceRadiusTextView,
      @NonNull SuperTextView bindDeviceCountSuperTextView,
      @NonNull RadiusTextView couponRadiusTextView, @NonNull RadiusTextView mailRadiusTextView,
      @NonNull ConstraintLayout memberProgramLayout,
      @NonNull SuperTextView networkSecurityCheckSuperTextView,
      @NonNull RadiusTextView settingRadiusTextView,
      @NonNull SuperTextView shareToEarnSuperTextView, @NonNull TitleBarView titleBar,
      @NonNull RadiusLinearLayout topPanelLayout, @NonNull TextView tvBuyVipDescription,
      @NonNull RadiusTextView tvBuyVipJump, @NonNull TextView tvBuyVipTag,
      @NonNull TextView tvBuyVipTip, @NonNull SuperTextView urlDirectionSuperTextView,
      @NonNull ImageView userAvatarImageView, @NonNull TextView userInfoTextView,
      @NonNull TextView usernameTextView, @NonNull RadiusTextView vipManageRadiusTextView) {
    this.rootView = rootView;
    this.aboutUsSuperTextView = aboutUsSuperTextView;
    this.accountBindAndSecureSuperTextView = accountBindAndSecureSuperTextView;
    this.balanceRadiusTextView = balanceRadiusTextView;
    this.bindDeviceCountSuperTextView = bindDeviceCountSuperTextView;
    this.couponRadiusTextView = couponRadiusTextView;
    this.mailRadiusTextView = mailRadiusTextView;
    this.memberProgramLayout = memberProgramLayout;
    this.networkSecurityCheckSuperTextView = networkSecurityCheckSuperTextView;
    this.settingRadiusTextView = settingRadiusTextView;
    this.shareToEarnSuperTextView = shareToEarnSuperTextView;
    this.titleBar = titleBar;
    this.topPanelLayout = topPanelLayout;
    this.tvBuyVipDescription = tvBuyVipDescription;
    this.tvBuyVipJump = tvBuyVipJump;
    this.tvBuyVipTag = tvBuyVipTag;
    this.tvBuyVipTip = tvBuyVipTip;
    this.urlDirectionSuperTextView = urlDirectionSuperTextView;
    this.userAvatarImageView = userAvatarImageView;
    this.userInfoTextView = userInfoTextView;
    this.usernameTextView = usernameTextView;
    this.vipManageRadiusTextView = vipManageRadiusTextView;
  }

  /**
   * Returns the LinearLayout root; the declared return type narrows the View that
   * ViewBinding.getRoot promises.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root has no container LayoutParams and is left detached for
   * the caller to place.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; with a non-null parent it only uses that parent to
    // build LayoutParams for the root, so root is always the layout's own top view.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    // Attaching is done here by hand, so a true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run on the freshly inflated tree, after any attachment.
    return bind(root);
  }

  /**
   * Accepts any view, but that view must be the LinearLayout root of fragment_mine: it is cast to
   * LinearLayout only after every child lookup succeeds.
   */
  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported.
    int id;
    // Breaking out of this labelled block skips the return and leaves id set to the lookup that
    // failed, which the code after the block turns into the error message.
    missingId: {
      id = R.id.about_us_super_text_view;
      // findChildViewById searches the root's descendants and returns null if none has the id. Its
      // result is cast to the declared type, so a view of an incompatible class under this id
      // throws ClassCastException instead of breaking to the missing-view error.
      SuperTextView aboutUsSuperTextView = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsSuperTextView == null) {
        break missingId;
      }

      id = R.id.account_bind_and_secure_super_text_view;
      SuperTextView accountBindAndSecureSuperTextView = ViewBindings.findChildViewById(rootView, id);
      if (accountBindAndSecureSuperTextView == null) {
        break missingId;
      }

      id = R.id.balance_radius_text_view;
      RadiusTextView balanceRadiusTextView = ViewBindings.findChildViewById(rootView, id);
      if (balanceRadiusTextView == null) {
        break missingId;
      }

      id = R.id.bind_device_count_super_text_view;
      SuperTextView bindDeviceCountSuperTextView = ViewBindings.findChildViewById(rootView, id);
      if (bindDeviceCountSuperTextView == null) {
        break missingId;
      }

      id = R.id.coupon_radius_text_view;
      RadiusTextView couponRadiusTextView = ViewBindings.findChildViewById(rootView, id);
      if (couponRadiusTextView == null) {
        break missingId;
      }

      id = R.id.mail_radius_text_view;
      RadiusTextView mailRadiusTextView = ViewBindings.findChildViewById(rootView, id);
      if (mailRadiusTextView == null) {
        break missingId;
      }

      id = R.id.member_program_layout;
      ConstraintLayout memberProgramLayout = ViewBindings.findChildViewById(rootView, id);
      if (memberProgramLayout == null) {
        break missingId;
      }

      id = R.id.network_security_check_super_text_view;
      SuperTextView networkSecurityCheckSuperTextView = ViewBindings.findChildViewById(rootView, id);
      if (networkSecurityCheckSuperTextView == null) {
        break missingId;
      }

      id = R.id.setting_radius_text_view;
      RadiusTextView settingRadiusTextView = ViewBindings.findChildViewById(rootView, id);
      if (settingRadiusTextView == null) {
        break missingId;
      }

      id = R.id.share_to_earn_super_text_view;
      SuperTextView shareToEarnSuperTextView = ViewBindings.findChildViewById(rootView, id);
      if (shareToEarnSuperTextView == null) {
        break missingId;
      }

      // R.id.titleBar is also used by the home binding, which causes no clash because the search
      // covers only the descendants of this rootView.
      id = R.id.titleBar;
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.top_panel_layout;
      RadiusLinearLayout topPanelLayout = ViewBindings.findChildViewById(rootView, id);
      if (topPanelLayout == null) {
        break missingId;
      }

      // The four tvBuyVip views are checked in the order Description, Jump, Tag, Tip, which
      // decides the name reported when more than one is absent.
      id = R.id.tvBuyVipDescription;
      TextView tvBuyVipDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyVipDescription == null) {
        break missingId;
      }

      id = R.id.tvBuyVipJump;
      RadiusTextView tvBuyVipJump = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyVipJump == null) {
        break missingId;
      }

      id = R.id.tvBuyVipTag;
      TextView tvBuyVipTag = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyVipTag == null) {
        break missingId;
      }

      id = R.id.tvBuyVipTip;
      TextView tvBuyVipTip = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyVipTip == null) {
        break missingId;
      }

      id = R.id.url_direction_super_text_view;
      SuperTextView urlDirectionSuperTextView = ViewBindings.findChildViewById(rootView, id);
      if (urlDirectionSuperTextView == null) {
        break missingId;
      }

      id = R.id.user_avatar_image_view;
      ImageView userAvatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (userAvatarImageView == null) {
        break missingId;
      }

      id = R.id.user_info_text_view;
      TextView userInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (userInfoTextView == null) {
        break missingId;
      }

      // If both user_info_text_view and username_text_view were missing, the error would name
      // user_info_text_view, because the break happens at the first null.
      id = R.id.username_text_view;
      TextView usernameTextView = ViewBindings.findChildViewById(rootView, id);
      if (usernameTextView == null) {
        break missingId;
      }

      id = R.id.vip_manage_radius_text_view;
      RadiusTextView vipManageRadiusTextView = ViewBindings.findChildViewById(rootView, id);
      if (vipManageRadiusTextView == null) {
        break missingId;
      }

      // Runs only when every lookup above returned non-null. A root that is not a LinearLayout
      // throws ClassCastException here, after all the child lookups have passed.
      return new FragmentMineBinding((LinearLayout) rootView, aboutUsSuperTextView,
          accountBindAndSecureSuperTextView, balanceRadiusTextView, bindDeviceCountSuperTextView,
          couponRadiusTextView, mailRadiusTextView, memberProgramLayout,
          networkSecurityCheckSuperTextView, settingRadiusTextView, shareToEarnSuperTextView,
          titleBar, topPanelLayout, tvBuyVipDescription, tvBuyVipJump, tvBuyVipTag, tvBuyVipTip,
          urlDirectionSuperTextView, userAvatarImageView, userInfoTextView, usernameTextView,
          vipManageRadiusTextView);
    }
    // The message carries the full resource name, such as "com.selmetro.proxy_android:id/titleBar"
    // when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException, so callers of bind or inflate get either a fully bound
    // object or an exception, never null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
