/*
 * Binds the home screen layout: a bYourRightToWork button, an ivReadyForWorkQuiz image view, an
 * rvDocuments RecyclerView, a toolbar and a GradientCardView named vDocuments. A binding exists
 * only after bind has found all five under a ConstraintLayout root. inflate creates that root from
 * the home layout first, optionally adds it to a parent, and then binds it.
 */
package com.pi.readyforwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.pi.readyforwork.R;
import com.pi.readyforwork.ui.views.GradientCardView;

public final class FragmentHomeBinding implements ViewBinding
{

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton bYourRightToWork;

    /**
     * Unlike the chapter screens' bindings, this layout has no separate toolbar title view; the
     * fields mirror exactly the five ids bind checks.
     */
    @NonNull
    public final AppCompatImageView ivReadyForWorkQuiz;

    @NonNull
    public final RecyclerView rvDocuments;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final GradientCardView vDocuments;

    private FragmentHomeBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull MaterialButton bYourRightToWork,
        @NonNull AppCompatImageView ivReadyForWorkQuiz,
        @NonNull RecyclerView rvDocuments,
        @NonNull MaterialToolbar toolbar,
        @NonNull GradientCardView vDocuments)
    {
        this.rootView = rootView;
        this.bYourRightToWork = bYourRightToWork;
        this.ivReadyForWorkQuiz = ivReadyForWorkQuiz;
        this.rvDocuments = rvDocuments;
        this.toolbar = toolbar;
        this.vDocuments = vDocuments;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot()
    {
        return rootView;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater)
    {
        // Uses a null parent and false, so the root comes back detached and without parent layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
    {
        // Inflates detached and attaches by hand so bind always receives the layout's own root;
        // addView needs parent non-null when attachToParent is true.
        View v = inflater.inflate(R.layout.fragment_home, parent, false);
        if (attachToParent)
        {
            parent.addView(v);
        }
        return bind(v);
    }

    @NonNull
    public static FragmentHomeBinding bind(@NonNull View rootView)
    {
        int id;
        // The labeled block ends either by returning a binding or by a break with id set to the
        // failing lookup, so the code after it is only an error path.
        missingId:
        {
            // Checks follow field order: bYourRightToWork, ivReadyForWorkQuiz, rvDocuments,
            // toolbar, vDocuments; the first null stops the scan.
            id = R.id.bYourRightToWork;
            MaterialButton bYourRightToWork = rootView.findViewById(id);
            if (bYourRightToWork == null)
            {
                break missingId;
            }

            id = R.id.ivReadyForWorkQuiz;
            AppCompatImageView ivReadyForWorkQuiz = rootView.findViewById(id);
            if (ivReadyForWorkQuiz == null)
            {
                break missingId;
            }

            id = R.id.rvDocuments;
            RecyclerView rvDocuments = rootView.findViewById(id);
            if (rvDocuments == null)
            {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = rootView.findViewById(id);
            if (toolbar == null)
            {
                break missingId;
            }

            id = R.id.vDocuments;
            GradientCardView vDocuments = rootView.findViewById(id);
            if (vDocuments == null)
            {
                break missingId;
            }

            return new FragmentHomeBinding(
                (ConstraintLayout) rootView,
                bYourRightToWork,
                ivReadyForWorkQuiz,
                rvDocuments,
                toolbar,
                vDocuments);
        }
        // For example, if rvDocuments is missing, id holds R.id.rvDocuments, toolbar and
        // vDocuments are never searched, and the message names that id's resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
