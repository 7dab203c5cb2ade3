/*
 * Binds the activity_vip_sub_account_list layout. inflate builds the tree and passes it to bind,
 * which checks that the three required children exist under the LinearLayout root. The resulting
 * object exposes them as final fields, while the root is reached through getRoot.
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
import androidx.viewpager.widget.ViewPager;

import com.aries.ui.view.tab.CommonTabLayout;
import com.aries.ui.view.title.TitleBarView;
import com.selmetro.proxy_android.R;

public final class ActivityVipSubAccountListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTabLayout ctlTypeTab;

  @NonNull
  public final ViewPager ntvpTypePager;

  @NonNull
  public final TitleBarView titleBar;

  private ActivityVipSubAccountListBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTabLayout ctlTypeTab, @NonNull ViewPager ntvpTypePager,
      @NonNull TitleBarView titleBar) {
    this.rootView = rootView;
    this.ctlTypeTab = ctlTypeTab;
    this.ntvpTypePager = ntvpTypePager;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipSubAccountListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipSubAccountListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_vip_sub_account_list, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipSubAccountListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Ids are tried in the order ctlTypeTab, ntvpTypePager, titleBar, and each is stored in id
    // before its search. When several are missing, only the first in that order appears in the
    // exception message.
    missingId: {
      id = R.id.ctlTypeTab;
      CommonTabLayout ctlTypeTab = ViewBindings.findChildViewById(rootView, id);
      if (ctlTypeTab == null) {
        break missingId;
      }

      id = R.id.ntvpTypePager;
      ViewPager ntvpTypePager = ViewBindings.findChildViewById(rootView, id);
      if (ntvpTypePager == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // All three children are known non-null here. Only the root cast can still fail, with
      // ClassCastException, if the root is not a LinearLayout.
      return new ActivityVipSubAccountListBinding((LinearLayout) rootView, ctlTypeTab,
          ntvpTypePager, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
