/*
 * Binds the fragment_home layout to typed references to its views. inflate turns the layout
 * resource into a view tree rooted at a ScrollView, and bind walks that tree once, looking up each
 * required child by id and passing them all to the private constructor. A binding therefore exists
 * only when every listed view was found. The object holds no mutable state, and each public field
 * points at a view inside the tree that getRoot returns.
 */
package com.selmetro.proxy_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aries.ui.view.radius.RadiusTextView;
import com.aries.ui.view.title.TitleBarView;
import com.selmetro.proxy_android.R;
import com.selmetro.proxy_android.custom.ClickImageView;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Root of the inflated tree; it is private and reachable only through getRoot, and its
   * ScrollView type sets getRoot's return type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ConstraintLayout bottomPanelConstraintLayout;

  @NonNull
  public final ConstraintLayout connectLayout;

  @NonNull
  public final ClickImageView connectSwitchClickImageView;

  @NonNull
  public final ImageButton copyImageButton;

  @NonNull
  public final TextView durationTimerTextView;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final LinearLayout ipDisplayLayout;

  @NonNull
  public final TextView ipDisplayTextView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RecyclerView nodeRecyclerView;

  /**
   * Same object as rootView: bind fills it by casting the root rather than by an id lookup, so
   * both fields refer to one view.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final ConstraintLayout timerConstraintLayout;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final LinearLayout topPanelLayout;

  @NonNull
  public final RadiusTextView tvTimesWatched;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null; the constructor only stores them.
   */
  private FragmentHomeBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout bottomPanelConstraintLayout,
      @NonNull ConstraintLayout connectLayout, @NonNull ClickImageView connectSwitchClickImageView,
      @NonNull ImageButton copyImageButton, @NonNull TextView durationTimerTextView,
      @NonNull ImageView imageView3, @NonNull LinearLayout ipDisplayLayout,
      @NonNull TextView ipDisplayTextView, @NonNull LinearLayout linearLayout,
      @NonNull RecyclerView nodeRecyclerView, @NonNull ScrollView scrollView,
      @NonNull TextView textView2, @NonNull ConstraintLayout timerConstraintLayout,
      @NonNull TitleBarView titleBar, @NonNull LinearLayout topPanelLayout,
      @NonNull RadiusTextView tvTimesWatched) {
    this.rootView = rootView;
    this.bottomPanelConstraintLayout = bottomPanelConstraintLayout;
    this.connectLayout = connectLayout;
    this.connectSwitchClickImageView = connectSwitchClickImageView;
    this.copyImageButton = copyImageButton;
    this.durationTimerTextView = durationTimerTextView;
    this.imageView3 = imageView3;
    this.ipDisplayLayout = ipDisplayLayout;
    this.ipDisplayTextView = ipDisplayTextView;
    this.linearLayout = linearLayout;
    this.nodeRecyclerView = nodeRecyclerView;
    this.scrollView = scrollView;
    this.textView2 = textView2;
    this.timerConstraintLayout = timerConstraintLayout;
    this.titleBar = titleBar;
    this.topPanelLayout = topPanelLayout;
    this.tvTimesWatched = tvTimesWatched;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot as false lets a non-null parent supply LayoutParams for the root while
    // the attachment is left to the explicit addView below, so root stays the layout's own top
    // view rather than the parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs the lookups on the new tree whether or not it was just attached.
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported.
    int id;
    // The labelled block lets any failed lookup jump past the constructor call with id still
    // holding the id that failed; reaching the end of the block without a break means every view
    // was found.
    missingId: {
      id = R.id.bottom_panel_constraint_layout;
      // ViewBindings.findChildViewById searches the root's descendants, not the root itself, and
      // returns null when the id is absent or the root is not a ViewGroup.
      ConstraintLayout bottomPanelConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomPanelConstraintLayout == null) {
        break missingId;
      }

      id = R.id.connect_layout;
      ConstraintLayout connectLayout = ViewBindings.findChildViewById(rootView, id);
      if (connectLayout == null) {
        break missingId;
      }

      id = R.id.connect_switch_click_image_view;
      ClickImageView connectSwitchClickImageView = ViewBindings.findChildViewById(rootView, id);
      if (connectSwitchClickImageView == null) {
        break missingId;
      }

      id = R.id.copy_image_button;
      ImageButton copyImageButton = ViewBindings.findChildViewById(rootView, id);
      if (copyImageButton == null) {
        break missingId;
      }

      id = R.id.duration_timer_text_view;
      TextView durationTimerTextView = ViewBindings.findChildViewById(rootView, id);
      if (durationTimerTextView == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.ip_display_layout;
      LinearLayout ipDisplayLayout = ViewBindings.findChildViewById(rootView, id);
      if (ipDisplayLayout == null) {
        break missingId;
      }

      id = R.id.ip_display_text_view;
      TextView ipDisplayTextView = ViewBindings.findChildViewById(rootView, id);
      if (ipDisplayTextView == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.node_recycler_view;
      RecyclerView nodeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (nodeRecyclerView == null) {
        break missingId;
      }

      // The ScrollView is the root itself, which findChildViewById would not match, so it is taken
      // by casting; a root of any other type throws ClassCastException here, before the remaining
      // lookups run.
      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.timer_constraint_layout;
      ConstraintLayout timerConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (timerConstraintLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.top_panel_layout;
      LinearLayout topPanelLayout = ViewBindings.findChildViewById(rootView, id);
      if (topPanelLayout == null) {
        break missingId;
      }

      id = R.id.tvTimesWatched;
      RadiusTextView tvTimesWatched = ViewBindings.findChildViewById(rootView, id);
      if (tvTimesWatched == null) {
        break missingId;
      }

      // The root is cast again for the private rootView field, so rootView and scrollView receive
      // the same instance.
      return new FragmentHomeBinding((ScrollView) rootView, bottomPanelConstraintLayout,
          connectLayout, connectSwitchClickImageView, copyImageButton, durationTimerTextView,
          imageView3, ipDisplayLayout, ipDisplayTextView, linearLayout, nodeRecyclerView,
          scrollView, textView2, timerConstraintLayout, titleBar, topPanelLayout, tvTimesWatched);
    }
    // The message carries the full resource name, such as
    // "com.selmetro.proxy_android:id/connect_layout" when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is reported as a NullPointerException instead of a null binding, so
    // callers never get a partly filled object. For example, with both textView2 and titleBar
    // absent, only textView2 is named, because it is checked first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
