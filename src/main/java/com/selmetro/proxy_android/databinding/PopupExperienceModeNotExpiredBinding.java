/*
 * Binds the not-expired-mode popup layout, whose only required child is rtvCancel, a
 * RadiusTextView. inflate builds the tree and passes the root to bind. bind looks up rtvCancel and
 * either wraps both views or throws naming the missing id.
 */
package com.selmetro.proxy_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aries.ui.view.radius.RadiusTextView;
import com.selmetro.proxy_android.R;

public final class PopupExperienceModeNotExpiredBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadiusTextView rtvCancel;

  private PopupExperienceModeNotExpiredBinding(@NonNull LinearLayout rootView,
      @NonNull RadiusTextView rtvCancel) {
    this.rootView = rootView;
    this.rtvCancel = rtvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupExperienceModeNotExpiredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupExperienceModeNotExpiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflation, so the root passed to bind is always the
    // inflated layout root; a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.popup_experience_mode_not_expired, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupExperienceModeNotExpiredBinding bind(@NonNull View rootView) {
    // Each lookup records its id, so a missing view breaks out with the id to report.
    int id;
    missingId: {
      id = R.id.rtvCancel;
      RadiusTextView rtvCancel = ViewBindings.findChildViewById(rootView, id);
      if (rtvCancel == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new PopupExperienceModeNotExpiredBinding((LinearLayout) rootView, rtvCancel);
    }
    // There is only one lookup, so at this point id is always R.id.rtvCancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
