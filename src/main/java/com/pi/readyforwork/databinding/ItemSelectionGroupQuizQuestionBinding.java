/*
 * Wraps the layout for a selection-style quiz question item: a ConstraintLayout root holding one
 * SelectionQuestionView under the ID question. Inflation and binding follow one path: inflate
 * creates the tree and bind resolves the single child. bind throws a NullPointerException naming
 * the ID when that child is absent, so no instance is ever built without it.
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
import com.pi.readyforwork.ui.quiz.views.SelectionQuestionView;

public final class ItemSelectionGroupQuizQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SelectionQuestionView question;

  private ItemSelectionGroupQuizQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull SelectionQuestionView question) {
    this.rootView = rootView;
    this.question = question;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectionGroupQuizQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectionGroupQuizQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind needs. With
    // attachToParent true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.item_selection_group_quiz_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectionGroupQuizQuestionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ID name question is also used by the radio question item layout. Each lookup searches
      // only under its own root, so the two layouts do not interfere.
      id = R.id.question;
      SelectionQuestionView question = rootView.findViewById(id);
      if (question == null) {
        break missingId;
      }

      // This is reached only when question was found. The unchecked cast requires the layout root
      // to be a ConstraintLayout.
      return new ItemSelectionGroupQuizQuestionBinding((ConstraintLayout) rootView, question);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
