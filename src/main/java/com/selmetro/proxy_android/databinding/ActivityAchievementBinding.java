/*
 * Holds typed references to the views of the activity_achievement layout, so callers reach its
 * list, date row, amount text views, image buttons and title bar without calling findViewById.
 * Instances come only from inflate or bind. inflate builds the tree from
 * R.layout.activity_achievement and hands the root to bind. bind looks up each of the nineteen
 * required child ids in a fixed order and passes them, with the root, to the private constructor.
 * If any id is absent, bind throws a NullPointerException naming that id, so a partly filled
 * binding is never returned.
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

import com.aries.ui.view.title.TitleBarView;
import com.selmetro.proxy_android.R;

// 业绩
@SuppressWarnings("ALL")
public final class ActivityAchievementBinding implements ViewBinding {
    /**
     * Root of the inflated tree, kept private and exposed only through getRoot. It is typed
     * LinearLayout because bind casts the view it receives to that class.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView achievementRecyclerView;

    @NonNull
    public final LinearLayout amountLayout;

    @NonNull
    public final TextView amountTextView;

    @NonNull
    public final RelativeLayout dateLayout;

    @NonNull
    public final TextView dateTextView;

    @NonNull
    public final TextView industryAccountAmountTextView;

    @NonNull
    public final TextView industryCostTotalTextView;

    @NonNull
    public final LinearLayout industryLayout;

    @NonNull
    public final ImageButton leftImageButton;

    @NonNull
    public final TextView personalAccountAmountTextView;

    @NonNull
    public final TextView personalCostTotalTextView;

    @NonNull
    public final LinearLayout personalLayout;

    @NonNull
    public final ImageButton rightImageButton;

    @NonNull
    public final TextView switchMonthTotalTextView;

    @NonNull
    public final TitleBarView titleBar;

    @NonNull
    public final TextView titleTextView;

    /**
     * Declared as a plain View, so any view class under the top_divider id satisfies the lookup in
     * bind.
     */
    @NonNull
    public final View topDivider;

    @NonNull
    public final LinearLayout totalLayout;

    @NonNull
    public final View verticalDivider;

    /**
     * Private, so every instance comes from bind, which has already rejected each null lookup
     * before calling this constructor.
     */
    private ActivityAchievementBinding(@NonNull LinearLayout rootView,
                                       @NonNull RecyclerView achievementRecyclerView,
                                       @NonNull LinearLayout amountLayout, @NonNull TextView amountTextView,
                                       @NonNull RelativeLayout dateLayout, @NonNull TextView dateTextView,
                                       @NonNull TextView industryAccountAmountTextView,
                                       @NonNull TextView industryCostTotalTextView,
                                       @NonNull LinearLayout industryLayout, @NonNull ImageButton leftImageButton,
                                       @NonNull TextView personalAccountAmountTextView,
                                       @NonNull TextView personalCostTotalTextView,
                                       @NonNull LinearLayout personalLayout, @NonNull ImageButton rightImageButton,
                                       @NonNull TextView switchMonthTotalTextView, @NonNull TitleBarView titleBar,
                                       @NonNull TextView titleTextView, @NonNull View topDivider,
                                       @NonNull LinearLayout totalLayout, @NonNull View verticalDivider) {
        // Only stores the references and performs no checks. Every field is final, so one instance
        // stays tied to one inflated tree.
        this.rootView = rootView;
        this.achievementRecyclerView = achievementRecyclerView;
        this.amountLayout = amountLayout;
        this.amountTextView = amountTextView;
        this.dateLayout = dateLayout;
        this.dateTextView = dateTextView;
        this.industryAccountAmountTextView = industryAccountAmountTextView;
        this.industryCostTotalTextView = industryCostTotalTextView;
        this.industryLayout = industryLayout;
        this.leftImageButton = leftImageButton;
        this.personalAccountAmountTextView = personalAccountAmountTextView;
        this.personalCostTotalTextView = personalCostTotalTextView;
        this.personalLayout = personalLayout;
        this.rightImageButton = rightImageButton;
        this.switchMonthTotalTextView = switchMonthTotalTextView;
        this.titleBar = titleBar;
        this.titleTextView = titleTextView;
        this.topDivider = topDivider;
        this.totalLayout = totalLayout;
        this.verticalDivider = verticalDivider;
    }

    /**
     * The LinearLayout return type narrows ViewBinding's View return, so callers need no cast to
     * use layout-specific methods.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAchievementBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is neither attached nor given layout params from a
        // container. The caller places it itself, for example with Activity.setContentView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAchievementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // attachToRoot is fixed to false so LayoutInflater returns the layout's own root rather
        // than parent. A non-null parent still supplies the layout params for that root.
        View root = inflater.inflate(R.layout.activity_achievement, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, because addView is called on
            // it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAchievementBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress. After a break it still names the view that
        // failed, which the message below reports.
        int id;
        // Labelled block: any failed lookup breaks out of it, skips the return inside, and falls
        // through to the throw after the block.
        missingId:
        {
            id = R.id.achievement_recycler_view;
            // findChildViewById searches the descendants of rootView and returns null when none
            // has the id. Because the lookups run in this order, only the first missing id is
            // reported even if several are absent.
            RecyclerView achievementRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (achievementRecyclerView == null) {
                break missingId;
            }

            id = R.id.amount_layout;
            LinearLayout amountLayout = ViewBindings.findChildViewById(rootView, id);
            if (amountLayout == null) {
                break missingId;
            }

            id = R.id.amount_text_view;
            TextView amountTextView = ViewBindings.findChildViewById(rootView, id);
            if (amountTextView == null) {
                break missingId;
            }

            id = R.id.date_layout;
            RelativeLayout dateLayout = ViewBindings.findChildViewById(rootView, id);
            if (dateLayout == null) {
                break missingId;
            }

            id = R.id.date_text_view;
            TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
            if (dateTextView == null) {
                break missingId;
            }

            id = R.id.industry_account_amount_text_view;
            TextView industryAccountAmountTextView = ViewBindings.findChildViewById(rootView, id);
            if (industryAccountAmountTextView == null) {
                break missingId;
            }

            id = R.id.industry_cost_total_text_view;
            TextView industryCostTotalTextView = ViewBindings.findChildViewById(rootView, id);
            if (industryCostTotalTextView == null) {
                break missingId;
            }

            id = R.id.industry_layout;
            LinearLayout industryLayout = ViewBindings.findChildViewById(rootView, id);
            if (industryLayout == null) {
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

            id = R.id.personal_cost_total_text_view;
            TextView personalCostTotalTextView = ViewBindings.findChildViewById(rootView, id);
            if (personalCostTotalTextView == null) {
                break missingId;
            }

            id = R.id.personal_layout;
            LinearLayout personalLayout = ViewBindings.findChildViewById(rootView, id);
            if (personalLayout == null) {
                break missingId;
            }

            id = R.id.right_image_button;
            ImageButton rightImageButton = ViewBindings.findChildViewById(rootView, id);
            if (rightImageButton == null) {
                break missingId;
            }

            id = R.id.switch_month_total_text_view;
            TextView switchMonthTotalTextView = ViewBindings.findChildViewById(rootView, id);
            if (switchMonthTotalTextView == null) {
                break missingId;
            }

            id = R.id.titleBar;
            TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.title_text_view;
            TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            id = R.id.top_divider;
            View topDivider = ViewBindings.findChildViewById(rootView, id);
            if (topDivider == null) {
                break missingId;
            }

            id = R.id.total_layout;
            LinearLayout totalLayout = ViewBindings.findChildViewById(rootView, id);
            if (totalLayout == null) {
                break missingId;
            }

            id = R.id.vertical_divider;
            View verticalDivider = ViewBindings.findChildViewById(rootView, id);
            if (verticalDivider == null) {
                break missingId;
            }

            // Reached only when all nineteen lookups succeeded. The cast requires the layout root
            // to be a LinearLayout, otherwise it throws ClassCastException.
            return new ActivityAchievementBinding((LinearLayout) rootView, achievementRecyclerView, amountLayout,
                    amountTextView, dateLayout, dateTextView, industryAccountAmountTextView, industryCostTotalTextView,
                    industryLayout, leftImageButton, personalAccountAmountTextView, personalCostTotalTextView,
                    personalLayout, rightImageButton, switchMonthTotalTextView, titleBar, titleTextView, topDivider,
                    totalLayout, verticalDivider);
        }
        // Turns the int id into its full name of the form package:id/entry, so a missing divider
        // yields a message ending in :id/top_divider.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown instead of returning null, so callers never hold a binding with an absent view.
        // The exception is unchecked, so nothing forces callers to catch it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
