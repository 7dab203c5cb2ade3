/*
 * Binds the item_common_question_detail layout to typed fields: two TextViews, an ImageButton, a
 * plain View, a nested ConstraintLayout and the root ConstraintLayout. inflate creates the tree
 * and calls bind. bind checks five children by ID and builds the instance only when all five are
 * present. wholeLayout is filled with the root view itself, so it and getRoot() return the same
 * object.
 */
package com.selmetro.proxy_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmetro.proxy_android.R;

public final class ItemCommonQuestionDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView answerTextView;

  @NonNull
  public final ImageButton arrowImageButton;

  /**
   * This field is typed as a plain View, so any view class with the divider ID satisfies bind.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout questionLayout;

  @NonNull
  public final TextView questionTextView;

  /**
   * This is the same object as rootView, taken by a cast in bind rather than found by ID.
   */
  @NonNull
  public final ConstraintLayout wholeLayout;

  private ItemCommonQuestionDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView answerTextView, @NonNull ImageButton arrowImageButton,
      @NonNull View divider, @NonNull ConstraintLayout questionLayout,
      @NonNull TextView questionTextView, @NonNull ConstraintLayout wholeLayout) {
    this.rootView = rootView;
    this.answerTextView = answerTextView;
    this.arrowImageButton = arrowImageButton;
    this.divider = divider;
    this.questionLayout = questionLayout;
    this.questionTextView = questionTextView;
    this.wholeLayout = wholeLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonQuestionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonQuestionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the inflater returns the item's own root. When
    // attachToParent is true, the code below adds it, and parent must not be null.
    View root = inflater.inflate(R.layout.item_common_question_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonQuestionDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by name.
    int id;
    // The first absent child in this order ends the search, and only its ID is reported. For
    // example, missing question_layout and question_text_view yields a message naming
    // question_layout.
    missingId: {
      id = R.id.answer_text_view;
      TextView answerTextView = ViewBindings.findChildViewById(rootView, id);
      if (answerTextView == null) {
        break missingId;
      }

      id = R.id.arrow_image_button;
      ImageButton arrowImageButton = ViewBindings.findChildViewById(rootView, id);
      if (arrowImageButton == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The nested layout is a child found by ID, unlike wholeLayout. A layout without it fails
      // here even if question_text_view exists.
      id = R.id.question_layout;
      ConstraintLayout questionLayout = ViewBindings.findChildViewById(rootView, id);
      if (questionLayout == null) {
        break missingId;
      }

      id = R.id.question_text_view;
      TextView questionTextView = ViewBindings.findChildViewById(rootView, id);
      if (questionTextView == null) {
        break missingId;
      }

      // A cast cannot be missing, so this step never breaks out. It throws ClassCastException
      // instead if the root is not a ConstraintLayout.
      ConstraintLayout wholeLayout = (ConstraintLayout) rootView;

      return new ItemCommonQuestionDetailBinding((ConstraintLayout) rootView, answerTextView,
          arrowImageButton, divider, questionLayout, questionTextView, wholeLayout);
    }
    // The ID left in id by the break is resolved to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
