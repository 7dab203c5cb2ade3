/*
 * Binds the item_search_list layout to typed fields, so callers reach its two text views and its
 * inner RelativeLayout without their own lookups. Both inflate overloads build the view tree and
 * pass it to bind. bind finds each child by id in a fixed order and either returns a filled
 * binding or throws, naming the first absent id.
 */
package com.selmetro.proxy_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmetro.proxy_android.R;

public final class ItemSearchListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView countryCodeTextView;

  @NonNull
  public final TextView countryTextView;

  /**
   * Looked up by id beneath the root, so it is a child view distinct from rootView.
   */
  @NonNull
  public final RelativeLayout itemLayout;

  private ItemSearchListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView countryCodeTextView, @NonNull TextView countryTextView,
      @NonNull RelativeLayout itemLayout) {
    this.rootView = rootView;
    this.countryCodeTextView = countryCodeTextView;
    this.countryTextView = countryTextView;
    this.itemLayout = itemLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false, so the parent only supplies layout params and the add happens
    // below; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_search_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchListBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.country_code_text_view;
      TextView countryCodeTextView = ViewBindings.findChildViewById(rootView, id);
      if (countryCodeTextView == null) {
        break missingId;
      }

      id = R.id.country_text_view;
      TextView countryTextView = ViewBindings.findChildViewById(rootView, id);
      if (countryTextView == null) {
        break missingId;
      }

      id = R.id.item_layout;
      RelativeLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      return new ItemSearchListBinding((RelativeLayout) rootView, countryCodeTextView,
          countryTextView, itemLayout);
    }
    // For example, a layout lacking country_text_view breaks with id still set to that view. The
    // message then ends with its package:id/country_text_view resource name, and the text view
    // already found is dropped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
