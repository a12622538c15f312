/*
 * Binds a separator layout whose root is a FrameLayout with no child views exposed. bind only
 * guards against a null view and casts the root. inflate builds the layout before handing it to
 * bind, so this binding's job is to create and optionally attach the separator.
 */
package com.pi.readyforwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pi.readyforwork.R;

public final class ViewSeparatorGradientBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ViewSeparatorGradientBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSeparatorGradientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSeparatorGradientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the FrameLayout root itself. attachToParent true requires a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.view_separator_gradient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSeparatorGradientBinding bind(@NonNull View rootView) {
    // There are no children to look up, so a null root is the only failure checked. The message is
    // the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout fails this cast with ClassCastException.
    return new ViewSeparatorGradientBinding((FrameLayout) rootView);
  }
}
