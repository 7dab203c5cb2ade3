/*
 * Binds the activity_balance_deposit layout, whose root is a RelativeLayout, to typed references
 * for its eight required child views. Among them are an EditText and a Spinner, each with its own
 * LinearLayout container. The two inflate overloads build the tree and forward the root to bind.
 * bind checks each id in turn and constructs the binding only when every view exists. Otherwise it
 * throws a NullPointerException carrying the missing view's resource name.
 */
package com.selmetro.proxy_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aries.ui.view.title.TitleBarView;
import com.selmetro.proxy_android.R;

// 余额入款
@SuppressWarnings("ALL")
public final class ActivityBalanceDepositBinding implements ViewBinding {
    /**
     * Typed RelativeLayout, unlike the LinearLayout roots of the other bindings in this package,
     * because bind casts this layout's root to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView confirmTextView;

    @NonNull
    public final EditText depositEditText;

    /**
     * 手动输入的布局
     */
    @NonNull
    public final LinearLayout depositEditTextLayout;

    @NonNull
    public final LinearLayout depositLayout;

    @NonNull
    public final Spinner depositSpinner;

    @NonNull
    public final LinearLayout depositSpinnerLayout;

    @NonNull
    public final RecyclerView paymentMethodRecyclerView;

    @NonNull
    public final TitleBarView titleBar;

    /**
     * Only bind calls this, so every argument has already been checked for null.
     */
    private ActivityBalanceDepositBinding(@NonNull RelativeLayout rootView, @NonNull TextView confirmTextView,
                                          @NonNull EditText depositEditText,
                                          @NonNull LinearLayout depositEditTextLayout,
                                          @NonNull LinearLayout depositLayout, @NonNull Spinner depositSpinner,
                                          @NonNull LinearLayout depositSpinnerLayout,
                                          @NonNull RecyclerView paymentMethodRecyclerView,
                                          @NonNull TitleBarView titleBar) {
        this.rootView = rootView;
        this.confirmTextView = confirmTextView;
        this.depositEditText = depositEditText;
        this.depositEditTextLayout = depositEditTextLayout;
        this.depositLayout = depositLayout;
        this.depositSpinner = depositSpinner;
        this.depositSpinnerLayout = depositSpinnerLayout;
        this.paymentMethodRecyclerView = paymentMethodRecyclerView;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBalanceDepositBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, leaving the root detached for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBalanceDepositBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // attachToRoot stays false so the layout root itself is returned. A non-null parent only
        // provides layout params.
        View root = inflater.inflate(R.layout.activity_balance_deposit, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBalanceDepositBinding bind(@NonNull View rootView) {
        // Tracks the id being resolved, so a failed lookup can be reported by name.
        int id;
        // A break from this block skips the return and reaches the throw after it.
        missingId:
        {
            id = R.id.confirm_text_view;
            TextView confirmTextView = ViewBindings.findChildViewById(rootView, id);
            if (confirmTextView == null) {
                break missingId;
            }

            id = R.id.deposit_edit_text;
            EditText depositEditText = ViewBindings.findChildViewById(rootView, id);
            if (depositEditText == null) {
                break missingId;
            }

            id = R.id.deposit_edit_text_layout;
            LinearLayout depositEditTextLayout = ViewBindings.findChildViewById(rootView, id);
            if (depositEditTextLayout == null) {
                break missingId;
            }

            id = R.id.deposit_layout;
            LinearLayout depositLayout = ViewBindings.findChildViewById(rootView, id);
            if (depositLayout == null) {
                break missingId;
            }

            id = R.id.deposit_spinner;
            // The assignment casts the found view to Spinner. A view of another class under this
            // id throws ClassCastException rather than returning null.
            Spinner depositSpinner = ViewBindings.findChildViewById(rootView, id);
            if (depositSpinner == null) {
                break missingId;
            }

            id = R.id.deposit_spinner_layout;
            LinearLayout depositSpinnerLayout = ViewBindings.findChildViewById(rootView, id);
            if (depositSpinnerLayout == null) {
                break missingId;
            }

            id = R.id.payment_method_recycler_view;
            RecyclerView paymentMethodRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (paymentMethodRecyclerView == null) {
                break missingId;
            }

            id = R.id.titleBar;
            TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            // Reached only after all eight lookups succeed. The cast requires the layout root to
            // be a RelativeLayout.
            return new ActivityBalanceDepositBinding((RelativeLayout) rootView, confirmTextView, depositEditText,
                    depositEditTextLayout, depositLayout, depositSpinner, depositSpinnerLayout,
                    paymentMethodRecyclerView, titleBar);
        }
        // getResourceName yields package:id/entry, so a missing spinner gives a message ending in
        // :id/deposit_spinner.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
