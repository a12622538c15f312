/*
 * Wraps the layout for a radio-style quiz question item: a ConstraintLayout root holding one
 * RadioQuestionView under the ID question. Both inflate overloads go through bind, which resolves
 * that one child. bind fails with the missing ID if the layout lacks it, so every instance has a
 * non-null question.
 */
package com.pi.readyforwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pi.readyforwork.R;
import com.pi.readyforwork.ui.quiz.views.RadioQuestionView;

public final class ItemRadioGroupQuizQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioQuestionView question;

  private ItemRadioGroupQuizQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioQuestionView question) {
    this.rootView = rootView;
    this.question = question;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRadioGroupQuizQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRadioGroupQuizQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A caller that lets a container attach the view later passes the parent with attachToParent
    // false. Passing true with a null parent reaches parent.addView and throws.
    View root = inflater.inflate(R.layout.item_radio_group_quiz_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRadioGroupQuizQuestionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set first so that, on a null lookup, the exception after the block reports
      // R.id.question by name.
      id = R.id.question;
      RadioQuestionView question = rootView.findViewById(id);
      if (question == null) {
        break missingId;
      }

      // The unchecked cast requires the layout root to be a ConstraintLayout.
      return new ItemRadioGroupQuizQuestionBinding((ConstraintLayout) rootView, question);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
