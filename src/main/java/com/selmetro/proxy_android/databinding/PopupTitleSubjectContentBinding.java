/*
 * Binds layout popup_title_subject_content, whose root is a RadiusLinearLayout, to four TextView
 * fields for close, content, subject and title. A root comes either from the inflate overloads or
 * from a caller, and bind checks the four IDs in that order before building the instance. Any
 * absent ID ends bind with a NullPointerException carrying that ID's resource name, so a returned
 * binding never has a null view.
 */
package com.selmetro.proxy_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aries.ui.view.radius.RadiusLinearLayout;
import com.selmetro.proxy_android.R;

public final class PopupTitleSubjectContentBinding implements ViewBinding {
  /**
   * Typed as RadiusLinearLayout so getRoot returns that type without a cast at the call site.
   */
  @NonNull
  private final RadiusLinearLayout rootView;

  @NonNull
  public final TextView closeTextView;

  @NonNull
  public final TextView contentTextView;

  @NonNull
  public final TextView subjectTextView;

  @NonNull
  public final TextView titleTextView;

  private PopupTitleSubjectContentBinding(@NonNull RadiusLinearLayout rootView,
      @NonNull TextView closeTextView, @NonNull TextView contentTextView,
      @NonNull TextView subjectTextView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.closeTextView = closeTextView;
    this.contentTextView = contentTextView;
    this.subjectTextView = subjectTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public RadiusLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupTitleSubjectContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupTitleSubjectContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_title_subject_content, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupTitleSubjectContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // If two children share an ID, the lookup returns the first match in child order.
      id = R.id.close_text_view;
      TextView closeTextView = ViewBindings.findChildViewById(rootView, id);
      if (closeTextView == null) {
        break missingId;
      }

      id = R.id.content_text_view;
      TextView contentTextView = ViewBindings.findChildViewById(rootView, id);
      if (contentTextView == null) {
        break missingId;
      }

      id = R.id.subject_text_view;
      TextView subjectTextView = ViewBindings.findChildViewById(rootView, id);
      if (subjectTextView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new PopupTitleSubjectContentBinding((RadiusLinearLayout) rootView, closeTextView,
          contentTextView, subjectTextView, titleTextView);
    }
    // The ID here is the lookup that failed; for a root missing only subject_text_view the message
    // names that ID even though close and content were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
