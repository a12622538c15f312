/*
 * Holds typed references to the main activity layout's root ConstraintLayout and its
 * FragmentContainerView. The inflate overloads expand the layout and hand the view to bind. bind
 * looks up the container by id and throws a NullPointerException naming that id if it is missing.
 */
package com.pi.readyforwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.pi.readyforwork.R;

public final class ActivityMainBinding implements ViewBinding
{

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FragmentContainerView navHostFragment;

    private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull FragmentContainerView navHostFragment)
    {
        this.rootView = rootView;
        this.navHostFragment = navHostFragment;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot()
    {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater)
    {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
    {
        // Inflates without attaching, so parent only supplies layout parameters; attaching happens
        // explicitly below, which requires parent to be non-null when attachToParent is true.
        View v = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent)
        {
            parent.addView(v);
        }
        return bind(v);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView)
    {
        int id;
        missingId:
        {
            // id is set before the lookup so that, after the break, it names the view that was not
            // found.
            id = R.id.navHostFragment;
            FragmentContainerView navHostFragment = rootView.findViewById(id);
            if (navHostFragment == null)
            {
                break missingId;
            }

            return new ActivityMainBinding((ConstraintLayout) rootView, navHostFragment);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
