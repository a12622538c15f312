/*
 * Holds typed references to the seven child views of the quiz fragment layout, plus its
 * ConstraintLayout root. Both inflate overloads end in bind, and bind can also be called directly
 * on a view tree that already exists. bind looks up each child by ID and builds the object only
 * when every lookup succeeds. The fields are final and set once in the private constructor, so a
 * binding always refers to the tree it was bound to.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.pi.readyforwork.R;

public final class FragmentQuizBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton bComplete;

  @NonNull
  public final MaterialButton bYourRightToWork;

  @NonNull
  public final AppCompatImageView completedBanner;

  @NonNull
  public final RecyclerView rvQuiz;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final AppCompatTextView tvToolbarTitle;

  private FragmentQuizBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton bComplete, @NonNull MaterialButton bYourRightToWork,
      @NonNull AppCompatImageView completedBanner, @NonNull RecyclerView rvQuiz,
      @NonNull NestedScrollView scrollView, @NonNull MaterialToolbar toolbar,
      @NonNull AppCompatTextView tvToolbarTitle) {
    this.rootView = rootView;
    this.bComplete = bComplete;
    this.bYourRightToWork = bYourRightToWork;
    this.completedBanner = completedBanner;
    this.rvQuiz = rvQuiz;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuizBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes a null parent with attachToParent false, so it never reaches
    // the addView call.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. attachToRoot
    // stays false so the call returns the layout's own root rather than the parent, which is what
    // bind expects.
    View root = inflater.inflate(R.layout.fragment_quiz, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuizBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is a single exit for failures. Each step stores its ID in id before the
    // lookup, so a break leaves id naming the missing view. Lookups run in a fixed order, so if
    // bComplete and toolbar are both missing, only bComplete is reported.
    missingId: {
      id = R.id.bComplete;
      MaterialButton bComplete = rootView.findViewById(id);
      if (bComplete == null) {
        break missingId;
      }

      id = R.id.bYourRightToWork;
      MaterialButton bYourRightToWork = rootView.findViewById(id);
      if (bYourRightToWork == null) {
        break missingId;
      }

      id = R.id.completedBanner;
      AppCompatImageView completedBanner = rootView.findViewById(id);
      if (completedBanner == null) {
        break missingId;
      }

      id = R.id.rvQuiz;
      RecyclerView rvQuiz = rootView.findViewById(id);
      if (rvQuiz == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      AppCompatTextView tvToolbarTitle = rootView.findViewById(id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // This is reached only when all seven lookups succeed. The unchecked cast requires the
      // layout root to be a ConstraintLayout and throws ClassCastException otherwise.
      return new FragmentQuizBinding((ConstraintLayout) rootView, bComplete, bYourRightToWork,
          completedBanner, rvQuiz, scrollView, toolbar, tvToolbarTitle);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
