/*
 * Gives typed, final references to the root and fifteen child views of the activity_vip_plan_extra
 * layout. The inflate overloads create the tree and pass its root to bind. bind resolves each
 * child by id in a fixed order and builds the instance through the private constructor, with the
 * root cast to LinearLayout. Every child is required: the first one missing ends binding with a
 * NullPointerException carrying its resource name. So a layout that drops even one of them, such
 * as emptyLayout, cannot be bound.
 */
package com.selmetro.proxy_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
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

public final class ActivityVipPlanExtraBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same view bind was given, so that view must really be a
   * LinearLayout or the cast in bind fails.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NumberPicker contentNumberPicker;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final RecyclerView extraServiceRecyclerView;

  @NonNull
  public final TextView memberPeriodTitleTextView;

  @NonNull
  public final LinearLayout pickerLayout;

  @NonNull
  public final RelativeLayout pickerRelativeLayout;

  @NonNull
  public final ImageButton purchaseAgreementImageButton;

  @NonNull
  public final LinearLayout purchaseAgreementLayout;

  @NonNull
  public final TextView purchaseTipTextView;

  @NonNull
  public final TextView serviceContentTitleTextView;

  @NonNull
  public final RecyclerView serviceIncludesRecyclerView;

  @NonNull
  public final RadiusTextView settlementRadiusTextView;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final NumberPicker typeNumberPicker;

  /**
   * Only bind calls this, and only with views it has already checked for null.
   */
  private ActivityVipPlanExtraBinding(@NonNull LinearLayout rootView,
      @NonNull NumberPicker contentNumberPicker, @NonNull View divider,
      @NonNull LinearLayout emptyLayout, @NonNull RecyclerView extraServiceRecyclerView,
      @NonNull TextView memberPeriodTitleTextView, @NonNull LinearLayout pickerLayout,
      @NonNull RelativeLayout pickerRelativeLayout,
      @NonNull ImageButton purchaseAgreementImageButton,
      @NonNull LinearLayout purchaseAgreementLayout, @NonNull TextView purchaseTipTextView,
      @NonNull TextView serviceContentTitleTextView,
      @NonNull RecyclerView serviceIncludesRecyclerView,
      @NonNull RadiusTextView settlementRadiusTextView, @NonNull TitleBarView titleBar,
      @NonNull NumberPicker typeNumberPicker) {
    this.rootView = rootView;
    this.contentNumberPicker = contentNumberPicker;
    this.divider = divider;
    this.emptyLayout = emptyLayout;
    this.extraServiceRecyclerView = extraServiceRecyclerView;
    this.memberPeriodTitleTextView = memberPeriodTitleTextView;
    this.pickerLayout = pickerLayout;
    this.pickerRelativeLayout = pickerRelativeLayout;
    this.purchaseAgreementImageButton = purchaseAgreementImageButton;
    this.purchaseAgreementLayout = purchaseAgreementLayout;
    this.purchaseTipTextView = purchaseTipTextView;
    this.serviceContentTitleTextView = serviceContentTitleTextView;
    this.serviceIncludesRecyclerView = serviceIncludesRecyclerView;
    this.settlementRadiusTextView = settlementRadiusTextView;
    this.titleBar = titleBar;
    this.typeNumberPicker = typeNumberPicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipPlanExtraBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment, so the root gets no layout params
    // from a container and is not placed anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipPlanExtraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachment false lets the inflater give the root layout params from
    // that parent while still returning the root itself. With attachment true here, the parent
    // would be returned and bound instead.
    View root = inflater.inflate(R.layout.activity_vip_plan_extra, parent, false);
    // A true flag with a null parent throws on the addView call, so callers that attach must pass
    // a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipPlanExtraBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // Each step first records the id it is about to look up, so after a break id names the view
      // that failed. For a layout where content_number_picker exists but divider does not, id is
      // R.id.divider and no later view is checked.
      id = R.id.content_number_picker;
      NumberPicker contentNumberPicker = ViewBindings.findChildViewById(rootView, id);
      if (contentNumberPicker == null) {
        break missingId;
      }

      // Typed as plain View, so whatever widget class carries this id in the layout binds here
      // without a ClassCastException.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.extra_service_recycler_view;
      RecyclerView extraServiceRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (extraServiceRecyclerView == null) {
        break missingId;
      }

      id = R.id.member_period_title_text_view;
      TextView memberPeriodTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (memberPeriodTitleTextView == null) {
        break missingId;
      }

      id = R.id.picker_layout;
      LinearLayout pickerLayout = ViewBindings.findChildViewById(rootView, id);
      if (pickerLayout == null) {
        break missingId;
      }

      id = R.id.picker_relative_layout;
      RelativeLayout pickerRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (pickerRelativeLayout == null) {
        break missingId;
      }

      // This id and titleBar are also looked up by ActivityVipPlanChangeBinding. Because the
      // search is limited to this rootView's subtree, each binding gets the copy in its own
      // layout.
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

      id = R.id.purchase_tip_text_view;
      TextView purchaseTipTextView = ViewBindings.findChildViewById(rootView, id);
      if (purchaseTipTextView == null) {
        break missingId;
      }

      id = R.id.service_content_title_text_view;
      TextView serviceContentTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (serviceContentTitleTextView == null) {
        break missingId;
      }

      id = R.id.service_includes_recycler_view;
      RecyclerView serviceIncludesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (serviceIncludesRecyclerView == null) {
        break missingId;
      }

      id = R.id.settlement_radius_text_view;
      // Assignment casts the found view to RadiusTextView, so a plain TextView under this id
      // throws ClassCastException rather than the missing-view error.
      RadiusTextView settlementRadiusTextView = ViewBindings.findChildViewById(rootView, id);
      if (settlementRadiusTextView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.type_number_picker;
      NumberPicker typeNumberPicker = ViewBindings.findChildViewById(rootView, id);
      if (typeNumberPicker == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups returned a view.
      return new ActivityVipPlanExtraBinding((LinearLayout) rootView, contentNumberPicker, divider,
          emptyLayout, extraServiceRecyclerView, memberPeriodTitleTextView, pickerLayout,
          pickerRelativeLayout, purchaseAgreementImageButton, purchaseAgreementLayout,
          purchaseTipTextView, serviceContentTitleTextView, serviceIncludesRecyclerView,
          settlementRadiusTextView, titleBar, typeNumberPicker);
    }
    // getResourceName maps the recorded id back to its name, of the form package:id/entry, which
    // is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
