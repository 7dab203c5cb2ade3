/*
 * Gives typed, non-null access to the ten required child views of the activity_balance layout, one
 * of them the custom ClickImageView, so callers avoid findViewById. inflate creates the tree from
 * R.layout.activity_balance and passes its root to bind. bind resolves each child id in a fixed
 * order and builds the binding through the private constructor only when all ten are present. A
 * missing id ends the lookups at once with a NullPointerException naming that id.
 */
package com.selmetro.proxy_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aries.ui.view.title.TitleBarView;
import com.selmetro.proxy_android.R;
import com.selmetro.proxy_android.custom.ClickImageView;

/**
 * Instances cannot change: every field is final and is set once in the constructor.
 */
public final class ActivityBalanceBinding implements ViewBinding {
    /**
     * Private root, typed LinearLayout to match the cast in bind. getRoot is the only way to read
     * it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView balanceCanWithdrawTextView;

    @NonNull
    public final TextView balanceTextView;

    @NonNull
    public final TextView balanceTitleTextView;

    /**
     * 显示或隐藏金额
     */
    @NonNull
    public final ClickImageView balanceVisibleClickImageView;

    @NonNull
    public final TextView currencyTextView;

    @NonNull
    public final TextView depositTextView;

    @NonNull
    public final TextView storeTextView;

    @NonNull
    public final TitleBarView titleBar;

    @NonNull
    public final TextView transactionRecordTextView;

    @NonNull
    public final TextView withdrawTextView;

    /**
     * Called only from bind, after every lookup has returned a non-null view.
     */
    private ActivityBalanceBinding(@NonNull LinearLayout rootView,
                                   @NonNull TextView balanceCanWithdrawTextView,
                                   @NonNull TextView balanceTextView, @NonNull TextView balanceTitleTextView,
                                   @NonNull ClickImageView balanceVisibleClickImageView,
                                   @NonNull TextView currencyTextView, @NonNull TextView depositTextView,
                                   @NonNull TextView storeTextView, @NonNull TitleBarView titleBar,
                                   @NonNull TextView transactionRecordTextView,
                                   @NonNull TextView withdrawTextView) {
        this.rootView = rootView;
        this.balanceCanWithdrawTextView = balanceCanWithdrawTextView;
        this.balanceTextView = balanceTextView;
        this.balanceTitleTextView = balanceTitleTextView;
        this.balanceVisibleClickImageView = balanceVisibleClickImageView;
        this.currencyTextView = currencyTextView;
        this.depositTextView = depositTextView;
        this.storeTextView = storeTextView;
        this.titleBar = titleBar;
        this.transactionRecordTextView = transactionRecordTextView;
        this.withdrawTextView = withdrawTextView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBalanceBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is left unattached and gets no parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // attachToRoot is fixed to false so the returned view is the layout root. A non-null
        // parent only supplies layout params, and attaching happens in the next step.
        View root = inflater.inflate(R.layout.activity_balance, parent, false);
        if (attachToParent) {
            // attachToParent true needs a non-null parent, since addView is invoked on it.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBalanceBinding bind(@NonNull View rootView) {
        // Last id tried. When a lookup fails it still holds that id, so the error message can name
        // it.
        int id;
        // Any break leaves this block and skips the return, so the throw below runs only after a
        // failed lookup.
        missingId:
        {
            id = R.id.balance_can_withdraw_text_view;
            TextView balanceCanWithdrawTextView = ViewBindings.findChildViewById(rootView, id);
            if (balanceCanWithdrawTextView == null) {
                break missingId;
            }

            id = R.id.balance_text_view;
            TextView balanceTextView = ViewBindings.findChildViewById(rootView, id);
            if (balanceTextView == null) {
                break missingId;
            }

            id = R.id.balance_title_text_view;
            TextView balanceTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (balanceTitleTextView == null) {
                break missingId;
            }

            id = R.id.balance_visible_click_image_view;
            // findChildViewById is generic, so the assignment casts to ClickImageView. The view
            // under this id must be that class or a subclass, otherwise ClassCastException is
            // thrown.
            ClickImageView balanceVisibleClickImageView = ViewBindings.findChildViewById(rootView, id);
            if (balanceVisibleClickImageView == null) {
                break missingId;
            }

            id = R.id.currency_text_view;
            TextView currencyTextView = ViewBindings.findChildViewById(rootView, id);
            if (currencyTextView == null) {
                break missingId;
            }

            id = R.id.deposit_text_view;
            TextView depositTextView = ViewBindings.findChildViewById(rootView, id);
            if (depositTextView == null) {
                break missingId;
            }

            id = R.id.store_text_view;
            TextView storeTextView = ViewBindings.findChildViewById(rootView, id);
            if (storeTextView == null) {
                break missingId;
            }

            id = R.id.titleBar;
            TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.transaction_record_text_view;
            TextView transactionRecordTextView = ViewBindings.findChildViewById(rootView, id);
            if (transactionRecordTextView == null) {
                break missingId;
            }

            id = R.id.withdraw_text_view;
            TextView withdrawTextView = ViewBindings.findChildViewById(rootView, id);
            if (withdrawTextView == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a LinearLayout.
            return new ActivityBalanceBinding((LinearLayout) rootView, balanceCanWithdrawTextView,
                    balanceTextView, balanceTitleTextView, balanceVisibleClickImageView, currencyTextView,
                    depositTextView, storeTextView, titleBar, transactionRecordTextView, withdrawTextView);
        }
        // Converts the int id to its package:id/entry name, so a missing withdraw view gives a
        // message ending in :id/withdraw_text_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
