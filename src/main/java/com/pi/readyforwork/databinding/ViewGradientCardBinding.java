/*
 * Binds the gradient card layout: a ConstraintLayout root containing a second ConstraintLayout,
 * contentPanel, and a title text view. inflate builds the tree and delegates to bind. bind finds
 * contentPanel first and tvTitle second, and stops at the first one missing.
 */
package com.pi.readyforwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pi.readyforwork.R;

public final class ViewGradientCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentPanel;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ViewGradientCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentPanel, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.contentPanel = contentPanel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGradientCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGradientCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout's own root reaches bind. Adding to parent is done
    // afterwards and only when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.view_gradient_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGradientCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findViewById searches the whole tree under the root, not just its direct children, so
      // contentPanel and tvTitle may be nested at any depth.
      id = R.id.contentPanel;
      ConstraintLayout contentPanel = rootView.findViewById(id);
      if (contentPanel == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // If tvTitle had been missing, id would still hold R.id.tvTitle when the block exits, so the
      // message would name it rather than contentPanel.
      return new ViewGradientCardBinding((ConstraintLayout) rootView, contentPanel, tvTitle);
    }
    // The resource name replaces the raw integer, so the exception text shows which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
