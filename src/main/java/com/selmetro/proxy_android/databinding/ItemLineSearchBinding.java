/*
 * Binds the views of the line-search item layout to typed fields so callers can reach them without
 * repeated ID lookups. The inflate methods build the view tree from R.layout.item_line_search and
 * hand its root to bind. bind finds five child views by ID in a fixed order and stores them with
 * the root. If a child is missing, binding stops with an exception naming that ID, so a returned
 * binding always has every field non-null.
 */
package com.selmetro.proxy_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmetro.proxy_android.R;

public final class ItemLineSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton countryImageButton;

  @NonNull
  public final LinearLayout detailLayout;

  @NonNull
  public final TextView ipTextView;

  @NonNull
  public final TextView lineNameTextView;

  @NonNull
  public final TextView pintTextView;

  /**
   * Holds the same object as rootView, because bind casts the root instead of searching for a
   * child.
   */
  @NonNull
  public final ConstraintLayout wholeLayout;

  private ItemLineSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton countryImageButton, @NonNull LinearLayout detailLayout,
      @NonNull TextView ipTextView, @NonNull TextView lineNameTextView,
      @NonNull TextView pintTextView, @NonNull ConstraintLayout wholeLayout) {
    this.rootView = rootView;
    this.countryImageButton = countryImageButton;
    this.detailLayout = detailLayout;
    this.ipTextView = ipTextView;
    this.lineNameTextView = lineNameTextView;
    this.pintTextView = pintTextView;
    this.wholeLayout = wholeLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add the result to a container
   * itself.
   */
  @NonNull
  public static ItemLineSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLineSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater never attaches the view. A non-null parent still lets it
    // build layout params for the root, and the attaching is done just below.
    View root = inflater.inflate(R.layout.item_line_search, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLineSearchBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so breaking out of this block leaves id holding the
    // first view that was not found.
    missingId: {
      id = R.id.country_image_button;
      ImageButton countryImageButton = ViewBindings.findChildViewById(rootView, id);
      if (countryImageButton == null) {
        break missingId;
      }

      id = R.id.detail_layout;
      LinearLayout detailLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailLayout == null) {
        break missingId;
      }

      id = R.id.ip_text_view;
      TextView ipTextView = ViewBindings.findChildViewById(rootView, id);
      if (ipTextView == null) {
        break missingId;
      }

      id = R.id.line_name_text_view;
      TextView lineNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (lineNameTextView == null) {
        break missingId;
      }

      id = R.id.pint_text_view;
      TextView pintTextView = ViewBindings.findChildViewById(rootView, id);
      if (pintTextView == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout's root is a ConstraintLayout.
      ConstraintLayout wholeLayout = (ConstraintLayout) rootView;

      return new ItemLineSearchBinding((ConstraintLayout) rootView, countryImageButton,
          detailLayout, ipTextView, lineNameTextView, pintTextView, wholeLayout);
    }
    // Turns the numeric ID into its resource name for the message. For example, a missing
    // ip_text_view gives a name ending in id/ip_text_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
