/*
 * Binds a list row layout with a ConstraintLayout root and five children: an inner container, a
 * Guideline, two image views and a text view. inflate builds the row and calls bind. bind looks up
 * the children in a fixed order and builds the binding only when all five exist. The Guideline is
 * treated as required like the others, so a layout without it fails to bind.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.pi.readyforwork.R;

public final class ViewListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView ivChevron;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatTextView tvText;

  private ViewListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull Guideline guideline,
      @NonNull AppCompatImageView ivChevron, @NonNull AppCompatImageView ivIcon,
      @NonNull AppCompatTextView tvText) {
    this.rootView = rootView;
    this.container = container;
    this.guideline = guideline;
    this.ivChevron = ivChevron;
    this.ivIcon = ivIcon;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. attachToRoot false returns the row root itself,
    // and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.view_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order is container, guideline, ivChevron, ivIcon, tvText. If ivIcon and tvText
      // were both absent, the exception would name ivIcon, the first failure reached.
      id = R.id.container;
      ConstraintLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      // A Guideline is a positioning helper. Binding still demands it, so renaming or removing its
      // ID in the layout breaks bind at runtime.
      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ivChevron;
      AppCompatImageView ivChevron = rootView.findViewById(id);
      if (ivChevron == null) {
        break missingId;
      }

      // ivIcon and ivChevron share the type AppCompatImageView, so only their IDs tell them apart.
      // Swapping the IDs in the layout would bind each field to the other view without any error.
      id = R.id.ivIcon;
      AppCompatImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvText;
      AppCompatTextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      // This is reached only after all five lookups succeed. The root cast assumes a
      // ConstraintLayout root.
      return new ViewListItemBinding((ConstraintLayout) rootView, container, guideline, ivChevron,
          ivIcon, tvText);
    }
    // id holds the ID of the failed lookup, and getResourceName turns it into readable text for
    // the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
