/*
 * Wraps the activity_bind_device layout with typed references to its amount text view, device
 * RecyclerView and title bar. inflate builds the view tree and passes the root to bind. bind finds
 * the three views in order and throws a NullPointerException naming the first missing id, rather
 * than returning a partial binding.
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

import com.aries.ui.view.title.TitleBarView;
import com.selmetro.proxy_android.R;

public final class ActivityBindDeviceBinding implements ViewBinding {
    /**
     * Root typed LinearLayout to match the cast applied in bind.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView amountTextView;

    @NonNull
    public final RecyclerView deviceRecyclerView;

    @NonNull
    public final TitleBarView titleBar;

    private ActivityBindDeviceBinding(@NonNull LinearLayout rootView, @NonNull TextView amountTextView,
                                      @NonNull RecyclerView deviceRecyclerView, @NonNull TitleBarView titleBar) {
        this.rootView = rootView;
        this.amountTextView = amountTextView;
        this.deviceRecyclerView = deviceRecyclerView;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBindDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root comes back detached and without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBindDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // attachToRoot is false so the layout root is returned. A non-null parent only supplies
        // its layout params.
        View root = inflater.inflate(R.layout.activity_bind_device, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, because addView is called on
            // it.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBindDeviceBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks here with id still holding the missing view's id.
        missingId:
        {
            id = R.id.amount_text_view;
            TextView amountTextView = ViewBindings.findChildViewById(rootView, id);
            if (amountTextView == null) {
                break missingId;
            }

            id = R.id.device_recycler_view;
            RecyclerView deviceRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (deviceRecyclerView == null) {
                break missingId;
            }

            id = R.id.titleBar;
            TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            // Built only when all three views were found. The root must be a LinearLayout or the
            // cast throws.
            return new ActivityBindDeviceBinding((LinearLayout) rootView, amountTextView, deviceRecyclerView,
                    titleBar);
        }
        // Produces a name of the form package:id/entry for the error, for example ending in
        // :id/device_recycler_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
