/*
 * Binds the find-password start screen's views to typed fields. inflate builds the tree from
 * R.layout.activity_find_password_start and passes its root to bind. bind looks up nine children
 * by id and hands them, with the root, to the private constructor. Callers then reach the views
 * through final fields instead of searching the tree again. bind is the only place an instance is
 * created, so a binding either holds every view or is never built, and a missing child ends in a
 * NullPointerException that names its id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aries.ui.view.radius.RadiusTextView;
import com.aries.ui.view.tab.CommonTabLayout;
import com.aries.ui.view.title.TitleBarView;
import com.selmetro.proxy_android.R;

public final class ActivityFindPasswordStartBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the view it is given to ConstraintLayout, so the
   * layout's top element must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText checkedDataEditText;

  @NonNull
  public final LinearLayout checkedDataLayout;

  @NonNull
  public final CommonTabLayout commonTabLayout;

  @NonNull
  public final TextView countryCodeTextView;

  @NonNull
  public final RadiusTextView nextStepRadiusTextView;

  @NonNull
  public final LinearLayout selectCountryCodeLayout;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final TextView tvTip1;

  @NonNull
  public final TextView tvTip2;

  /**
   * Private so that instances come only from bind, after each lookup has returned non-null; it
   * stores the references and checks nothing itself.
   */
  private ActivityFindPasswordStartBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText checkedDataEditText, @NonNull LinearLayout checkedDataLayout,
      @NonNull CommonTabLayout commonTabLayout, @NonNull TextView countryCodeTextView,
      @NonNull RadiusTextView nextStepRadiusTextView,
      @NonNull LinearLayout selectCountryCodeLayout, @NonNull TitleBarView titleBar,
      @NonNull TextView tvTip1, @NonNull TextView tvTip2) {
    this.rootView = rootView;
    this.checkedDataEditText = checkedDataEditText;
    this.checkedDataLayout = checkedDataLayout;
    this.commonTabLayout = commonTabLayout;
    this.countryCodeTextView = countryCodeTextView;
    this.nextStepRadiusTextView = nextStepRadiusTextView;
    this.selectCountryCodeLayout = selectCountryCodeLayout;
    this.titleBar = titleBar;
    this.tvTip1 = tvTip1;
    this.tvTip2 = tvTip2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFindPasswordStartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place getRoot() into a
    // view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindPasswordStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // The parent is still passed so the root's layout attributes become parameters that fit that
    // parent. Attaching stays false in this call so the inflater returns the layout root rather
    // than the parent; attaching happens below.
    View root = inflater.inflate(R.layout.activity_find_password_start, parent, false);
    if (attachToRoot) {
      // Needs a non-null parent whenever attachToRoot is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindPasswordStartBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Every failed lookup breaks out of this labelled block to the single error path below, with
    // id still holding the resource id that was just searched.
    missingId: {
      id = R.id.checked_data_edit_text;
      EditText checkedDataEditText = ViewBindings.findChildViewById(rootView, id);
      if (checkedDataEditText == null) {
        break missingId;
      }

      id = R.id.checked_data_layout;
      LinearLayout checkedDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkedDataLayout == null) {
        break missingId;
      }

      id = R.id.common_tab_layout;
      CommonTabLayout commonTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (commonTabLayout == null) {
        break missingId;
      }

      id = R.id.country_code_text_view;
      TextView countryCodeTextView = ViewBindings.findChildViewById(rootView, id);
      if (countryCodeTextView == null) {
        break missingId;
      }

      id = R.id.next_step_radius_text_view;
      RadiusTextView nextStepRadiusTextView = ViewBindings.findChildViewById(rootView, id);
      if (nextStepRadiusTextView == null) {
        break missingId;
      }

      id = R.id.select_country_code_layout;
      LinearLayout selectCountryCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectCountryCodeLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvTip1;
      TextView tvTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip1 == null) {
        break missingId;
      }

      id = R.id.tvTip2;
      TextView tvTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip2 == null) {
        break missingId;
      }

      return new ActivityFindPasswordStartBinding((ConstraintLayout) rootView, checkedDataEditText,
          checkedDataLayout, commonTabLayout, countryCodeTextView, nextStepRadiusTextView,
          selectCountryCodeLayout, titleBar, tvTip1, tvTip2);
    }
    // The checks run in field order, so if both tvTip1 and tvTip2 are absent, only tvTip1 is
    // reported; getResourceName gives the full resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
