/*
 * Binds one selection-style quiz option row: a ConstraintLayout root with an inner container, a
 * chevron image and a text view. inflate creates the row and hands it to bind. bind resolves
 * container, ivChevron and tvText in that order and builds the binding only when all three are
 * present.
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

public final class ViewSelectionQuizOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView ivChevron;

  @NonNull
  public final AppCompatTextView tvText;

  private ViewSelectionQuizOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull AppCompatImageView ivChevron,
      @NonNull AppCompatTextView tvText) {
    this.rootView = rootView;
    this.container = container;
    this.ivChevron = ivChevron;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSelectionQuizOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSelectionQuizOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the row root. Calling with attachToParent true and a
    // null parent would fail at addView.
    View root = inflater.inflate(R.layout.view_selection_quiz_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSelectionQuizOptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The IDs container, ivChevron and tvText also appear in the list item layout. findViewById
      // searches only under this root, so the shared IDs resolve to this row's views.
      id = R.id.container;
      ConstraintLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.ivChevron;
      AppCompatImageView ivChevron = rootView.findViewById(id);
      if (ivChevron == null) {
        break missingId;
      }

      id = R.id.tvText;
      AppCompatTextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      // Every lookup has succeeded here. The root cast assumes a ConstraintLayout.
      return new ViewSelectionQuizOptionBinding((ConstraintLayout) rootView, container, ivChevron,
          tvText);
    }
    // id still holds the ID of the lookup that returned null, for example R.id.ivChevron if the
    // chevron is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
