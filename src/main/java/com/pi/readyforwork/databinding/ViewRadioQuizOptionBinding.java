/*
 * Binds one radio-style quiz option row: a ConstraintLayout root holding a selection indicator
 * image and two text views, tvCorrect and tvText. inflate creates the row and passes it to bind.
 * bind checks the three children in that order and throws a NullPointerException naming the first
 * ID it cannot find.
 */
package com.pi.readyforwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pi.readyforwork.R;

public final class ViewRadioQuizOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivSelectionIndicator;

  @NonNull
  public final AppCompatTextView tvCorrect;

  @NonNull
  public final AppCompatTextView tvText;

  private ViewRadioQuizOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivSelectionIndicator, @NonNull AppCompatTextView tvCorrect,
      @NonNull AppCompatTextView tvText) {
    this.rootView = rootView;
    this.ivSelectionIndicator = ivSelectionIndicator;
    this.tvCorrect = tvCorrect;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRadioQuizOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRadioQuizOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the row root. The parent only shapes layout
    // params unless attachToParent asks for addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_radio_quiz_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRadioQuizOptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Because each step assigns id before its lookup, the exception message always matches the
      // view that was not found.
      id = R.id.ivSelectionIndicator;
      AppCompatImageView ivSelectionIndicator = rootView.findViewById(id);
      if (ivSelectionIndicator == null) {
        break missingId;
      }

      id = R.id.tvCorrect;
      AppCompatTextView tvCorrect = rootView.findViewById(id);
      if (tvCorrect == null) {
        break missingId;
      }

      // tvText uses the same ID name as in the list item and selection option layouts. Lookups are
      // scoped to this root, so the shared name causes no clash.
      id = R.id.tvText;
      AppCompatTextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      // This is reached only when all three children exist. The cast requires a ConstraintLayout
      // root.
      return new ViewRadioQuizOptionBinding((ConstraintLayout) rootView, ivSelectionIndicator,
          tvCorrect, tvText);
    }
    // This turns the failed ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
