/*
 * Wraps the rights dialog layout: a close button, an inner content container and five text views
 * (tvKnow, tvMessage, tvParticipate, tvRefuse, tvTitle), all held in non-null final fields.
 * Callers either inflate the layout, optionally attaching it to a parent, or bind an existing
 * view. bind resolves every child by id in a fixed order and either returns a complete binding or
 * fails on the first missing view. The root must be a ConstraintLayout because bind casts it.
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

import com.google.android.material.button.MaterialButton;
import com.pi.readyforwork.R;

public final class DialogYourRightsBinding implements ViewBinding
{

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton bClose;

    @NonNull
    public final ConstraintLayout content;

    @NonNull
    public final AppCompatTextView tvKnow;

    @NonNull
    public final AppCompatTextView tvMessage;

    @NonNull
    public final AppCompatTextView tvParticipate;

    @NonNull
    public final AppCompatTextView tvRefuse;

    @NonNull
    public final AppCompatTextView tvTitle;

    private DialogYourRightsBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull MaterialButton bClose,
        @NonNull ConstraintLayout content,
        @NonNull AppCompatTextView tvKnow,
        @NonNull AppCompatTextView tvMessage,
        @NonNull AppCompatTextView tvParticipate,
        @NonNull AppCompatTextView tvRefuse,
        @NonNull AppCompatTextView tvTitle)
    {
        this.rootView = rootView;
        this.bClose = bClose;
        this.content = content;
        this.tvKnow = tvKnow;
        this.tvMessage = tvMessage;
        this.tvParticipate = tvParticipate;
        this.tvRefuse = tvRefuse;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot()
    {
        return rootView;
    }

    @NonNull
    public static DialogYourRightsBinding inflate(@NonNull LayoutInflater inflater)
    {
        // Passes a null parent and false, so the view gets no layout parameters from a container
        // and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogYourRightsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
    {
        // The false argument keeps inflation from attaching; when attachToParent is true the view
        // is added by hand, so parent must then be non-null.
        View v = inflater.inflate(R.layout.dialog_your_rights, parent, false);
        if (attachToParent)
        {
            parent.addView(v);
        }
        return bind(v);
    }

    @NonNull
    public static DialogYourRightsBinding bind(@NonNull View rootView)
    {
        int id;
        // The labeled block lets each failed lookup jump past the constructor to the error path,
        // with id still holding the missing view's id.
        missingId:
        {
            // Lookups run in the order bClose, content, tvKnow, tvMessage, tvParticipate,
            // tvRefuse, tvTitle; if several views are missing, only the first in this order is
            // reported.
            id = R.id.bClose;
            MaterialButton bClose = rootView.findViewById(id);
            if (bClose == null)
            {
                break missingId;
            }

            id = R.id.content;
            ConstraintLayout content = rootView.findViewById(id);
            if (content == null)
            {
                break missingId;
            }

            id = R.id.tvKnow;
            AppCompatTextView tvKnow = rootView.findViewById(id);
            if (tvKnow == null)
            {
                break missingId;
            }

            id = R.id.tvMessage;
            AppCompatTextView tvMessage = rootView.findViewById(id);
            if (tvMessage == null)
            {
                break missingId;
            }

            id = R.id.tvParticipate;
            AppCompatTextView tvParticipate = rootView.findViewById(id);
            if (tvParticipate == null)
            {
                break missingId;
            }

            id = R.id.tvRefuse;
            AppCompatTextView tvRefuse = rootView.findViewById(id);
            if (tvRefuse == null)
            {
                break missingId;
            }

            id = R.id.tvTitle;
            AppCompatTextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null)
            {
                break missingId;
            }

            // Reached only when all seven lookups succeed; the cast throws ClassCastException if
            // the root is not a ConstraintLayout.
            return new DialogYourRightsBinding(
                (ConstraintLayout) rootView,
                bClose,
                content,
                tvKnow,
                tvMessage,
                tvParticipate,
                tvRefuse,
                tvTitle);
        }
        // getResourceName turns the numeric id into its package:type/entry name, so the message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
