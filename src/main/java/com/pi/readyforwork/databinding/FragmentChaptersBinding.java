/*
 * Binds the chapter list screen: a bYourRightToWork button, a RecyclerView inside a
 * NestedScrollView, a toolbar with its title view and a GradientCardView. Both inflate overloads
 * lead into bind, so a freshly inflated view and an existing hierarchy go through the same six
 * checks in field order. The result is either a binding with every field set or a
 * NullPointerException naming the missing id.
 */
package com.pi.readyforwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.pi.readyforwork.R;
import com.pi.readyforwork.ui.views.GradientCardView;

public final class FragmentChaptersBinding implements ViewBinding
{

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton bYourRightToWork;

    @NonNull
    public final RecyclerView rvChapters;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final AppCompatTextView tvToolbarTitle;

    /**
     * If a view with this id has a different type, the assignment in bind throws
     * ClassCastException rather than returning null.
     */
    @NonNull
    public final GradientCardView vCard;

    private FragmentChaptersBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull MaterialButton bYourRightToWork,
        @NonNull RecyclerView rvChapters,
        @NonNull NestedScrollView scrollView,
        @NonNull MaterialToolbar toolbar,
        @NonNull AppCompatTextView tvToolbarTitle,
        @NonNull GradientCardView vCard)
    {
        this.rootView = rootView;
        this.bYourRightToWork = bYourRightToWork;
        this.rvChapters = rvChapters;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
        this.tvToolbarTitle = tvToolbarTitle;
        this.vCard = vCard;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot()
    {
        return rootView;
    }

    @NonNull
    public static FragmentChaptersBinding inflate(@NonNull LayoutInflater inflater)
    {
        // Delegates with a null parent and no attaching, so no parent layout parameters are
        // applied to the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentChaptersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
    {
        // parent, when given, only shapes the root's layout parameters here; addView below does
        // the attaching and needs parent non-null whenever attachToParent is true.
        View v = inflater.inflate(R.layout.fragment_chapters, parent, false);
        if (attachToParent)
        {
            parent.addView(v);
        }
        return bind(v);
    }

    @NonNull
    public static FragmentChaptersBinding bind(@NonNull View rootView)
    {
        int id;
        missingId:
        {
            id = R.id.bYourRightToWork;
            MaterialButton bYourRightToWork = rootView.findViewById(id);
            if (bYourRightToWork == null)
            {
                break missingId;
            }

            // rvChapters is looked up like any other view; this binding configures nothing on it,
            // so its adapter and layout manager are left to the code that uses the binding.
            id = R.id.rvChapters;
            RecyclerView rvChapters = rootView.findViewById(id);
            if (rvChapters == null)
            {
                break missingId;
            }

            id = R.id.scrollView;
            NestedScrollView scrollView = rootView.findViewById(id);
            if (scrollView == null)
            {
                break missingId;
            }

            // toolbar and tvToolbarTitle share id names with the chapter screen's binding; each
            // lookup is scoped to this rootView, so the shared names do not clash.
            id = R.id.toolbar;
            MaterialToolbar toolbar = rootView.findViewById(id);
            if (toolbar == null)
            {
                break missingId;
            }

            id = R.id.tvToolbarTitle;
            AppCompatTextView tvToolbarTitle = rootView.findViewById(id);
            if (tvToolbarTitle == null)
            {
                break missingId;
            }

            id = R.id.vCard;
            GradientCardView vCard = rootView.findViewById(id);
            if (vCard == null)
            {
                break missingId;
            }

            return new FragmentChaptersBinding(
                (ConstraintLayout) rootView,
                bYourRightToWork,
                rvChapters,
                scrollView,
                toolbar,
                tvToolbarTitle,
                vCard);
        }
        // Reached only through break, when id holds the first id whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
