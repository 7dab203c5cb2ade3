/*
 * Wraps the activity_bind_email layout with typed references to its email EditText, next-step text
 * view and title bar. inflate creates the tree and forwards the root to bind. bind resolves the
 * three ids in order and either returns a complete binding or throws a NullPointerException naming
 * the first id it could not find.
 */
package com.selmetro.proxy_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aries.ui.view.title.TitleBarView;
import com.selmetro.proxy_android.R;

public final class ActivityBindEmailBinding implements ViewBinding {
    /**
     * Root typed LinearLayout, the class bind casts the layout root to.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText emailEditText;

    @NonNull
    public final TextView nextStepTextView;

    @NonNull
    public final TitleBarView titleBar;

    private ActivityBindEmailBinding(@NonNull LinearLayout rootView, @NonNull EditText emailEditText,
                                     @NonNull TextView nextStepTextView, @NonNull TitleBarView titleBar) {
        this.rootView = rootView;
        this.emailEditText = emailEditText;
        this.nextStepTextView = nextStepTextView;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBindEmailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, leaving placement to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBindEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // attachToRoot is false so the layout root is returned. A non-null parent only provides
        // layout params.
        View root = inflater.inflate(R.layout.activity_bind_email, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent, since addView is invoked on it.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBindEmailBinding bind(@NonNull View rootView) {
        int id;
        // A break from this block skips the return and reaches the throw, with id naming the
        // missing view.
        missingId:
        {
            id = R.id.email_edit_text;
            EditText emailEditText = ViewBindings.findChildViewById(rootView, id);
            if (emailEditText == null) {
                break missingId;
            }

            id = R.id.next_step_text_view;
            TextView nextStepTextView = ViewBindings.findChildViewById(rootView, id);
            if (nextStepTextView == null) {
                break missingId;
            }

            id = R.id.titleBar;
            TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            // Reached only after all three lookups succeed. The cast requires a LinearLayout root.
            return new ActivityBindEmailBinding((LinearLayout) rootView, emailEditText, nextStepTextView, titleBar);
        }
        // Yields package:id/entry, so a missing email field gives a message ending in
        // :id/email_edit_text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
