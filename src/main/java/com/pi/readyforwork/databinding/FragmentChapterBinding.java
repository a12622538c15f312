/*
 * Binds the chapter screen layout to typed fields: two buttons (bDone, bNext), a Space, a
 * MaterialToolbar with a separate title text view, and a WebView. inflate expands the layout and
 * delegates to bind. bind finds all six children under the root and builds the binding only if
 * none is missing. Otherwise it throws a NullPointerException carrying the resource name of the
 * first absent id.
 */
package com.pi.readyforwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.pi.readyforwork.R;

public final class FragmentChapterBinding implements ViewBinding
{

    /**
     * The root is stored apart from the public children and returned through getRoot, as the
     * ViewBinding interface requires.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton bDone;

    @NonNull
    public final MaterialButton bNext;

    @NonNull
    public final Space spacer;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final AppCompatTextView tvToolbarTitle;

    @NonNull
    public final WebView webView;

    private FragmentChapterBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull MaterialButton bDone,
        @NonNull MaterialButton bNext,
        @NonNull Space spacer,
        @NonNull MaterialToolbar toolbar,
        @NonNull AppCompatTextView tvToolbarTitle,
        @NonNull WebView webView)
    {
        this.rootView = rootView;
        this.bDone = bDone;
        this.bNext = bNext;
        this.spacer = spacer;
        this.toolbar = toolbar;
        this.tvToolbarTitle = tvToolbarTitle;
        this.webView = webView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot()
    {
        return rootView;
    }

    @NonNull
    public static FragmentChapterBinding inflate(@NonNull LayoutInflater inflater)
    {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentChapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
    {
        // Inflating with attachment off and adding afterwards keeps the returned view as the
        // inflated root rather than parent, so bind always searches the layout's own hierarchy.
        View v = inflater.inflate(R.layout.fragment_chapter, parent, false);
        if (attachToParent)
        {
            parent.addView(v);
        }
        return bind(v);
    }

    @NonNull
    public static FragmentChapterBinding bind(@NonNull View rootView)
    {
        int id;
        missingId:
        {
            // findViewById searches the whole subtree and returns the first match, so these views
            // need not be direct children of the root.
            id = R.id.bDone;
            MaterialButton bDone = rootView.findViewById(id);
            if (bDone == null)
            {
                break missingId;
            }

            id = R.id.bNext;
            MaterialButton bNext = rootView.findViewById(id);
            if (bNext == null)
            {
                break missingId;
            }

            id = R.id.spacer;
            Space spacer = rootView.findViewById(id);
            if (spacer == null)
            {
                break missingId;
            }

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

            id = R.id.webView;
            WebView webView = rootView.findViewById(id);
            if (webView == null)
            {
                break missingId;
            }

            // All six references are non-null here, matching the @NonNull fields; the root cast
            // assumes the layout's top element is a ConstraintLayout.
            return new FragmentChapterBinding(
                (ConstraintLayout) rootView,
                bDone,
                bNext,
                spacer,
                toolbar,
                tvToolbarTitle,
                webView);
        }
        // For example, if webView is absent after the other five lookups succeed, id still holds
        // R.id.webView and the message ends with that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
