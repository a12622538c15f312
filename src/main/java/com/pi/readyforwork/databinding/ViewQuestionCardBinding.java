/*
 * Binds the question card layout, whose root is a GradientCardView holding an options container
 * and two text views. The root also serves as a named field: card and the private rootView refer
 * to the same object, so code can use either. bind casts the root first, then looks up the three
 * children in order and reports the first missing ID.
 */
package com.pi.readyforwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.pi.readyforwork.R;
import com.pi.readyforwork.ui.views.GradientCardView;

public final class ViewQuestionCardBinding implements ViewBinding {
  @NonNull
  private final GradientCardView rootView;

  @NonNull
  public final GradientCardView card;

  @NonNull
  public final LinearLayoutCompat optionsContainer;

  @NonNull
  public final AppCompatTextView tvAnswerLabel;

  @NonNull
  public final AppCompatTextView tvAnswers;

  private ViewQuestionCardBinding(@NonNull GradientCardView rootView,
      @NonNull GradientCardView card, @NonNull LinearLayoutCompat optionsContainer,
      @NonNull AppCompatTextView tvAnswerLabel, @NonNull AppCompatTextView tvAnswers) {
    this.rootView = rootView;
    this.card = card;
    this.optionsContainer = optionsContainer;
    this.tvAnswerLabel = tvAnswerLabel;
    this.tvAnswers = tvAnswers;
  }

  @Override
  @NonNull
  public GradientCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewQuestionCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewQuestionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the card root, which bind casts to GradientCardView.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.view_question_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewQuestionCardBinding bind(@NonNull View rootView) {
    // The root view itself is the card
    GradientCardView card = (GradientCardView) rootView;

    // Because the cast above runs before any lookup, a root that is not a GradientCardView throws
    // ClassCastException before any missing-child check.
    int id;
    missingId: {
      // The order is optionsContainer, tvAnswerLabel, tvAnswers. Only the first absent one is
      // reported.
      id = R.id.optionsContainer;
      LinearLayoutCompat optionsContainer = rootView.findViewById(id);
      if (optionsContainer == null) {
        break missingId;
      }

      id = R.id.tvAnswerLabel;
      AppCompatTextView tvAnswerLabel = rootView.findViewById(id);
      if (tvAnswerLabel == null) {
        break missingId;
      }

      id = R.id.tvAnswers;
      AppCompatTextView tvAnswers = rootView.findViewById(id);
      if (tvAnswers == null) {
        break missingId;
      }

      // rootView is cast again here and also passed as card, so both fields hold the same
      // instance. getRoot and card therefore return one view.
      return new ViewQuestionCardBinding((GradientCardView) rootView, card, optionsContainer,
          tvAnswerLabel, tvAnswers);
    }
    // This is reached only after a break, with id naming the child whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
