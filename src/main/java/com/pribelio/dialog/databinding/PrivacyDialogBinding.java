/*
 * Binds the privacy_dialog layout, holding its root LinearLayout and the four TextViews tv_agree,
 * tv_disagree, tv_privacy_content and tv_title. Either inflate overload ends in bind, which checks
 * every child before building the object, so no field can be null.
 */
package com.pribelio.dialog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pribelio.dialog.R;

public final class PrivacyDialogBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final TextView tvAgree;

    public final TextView tvDisagree;

    public final TextView tvPrivacyContent;

    public final TextView tvTitle;

    private PrivacyDialogBinding(LinearLayout rootView, TextView tvAgree, TextView tvDisagree,
            TextView tvPrivacyContent, TextView tvTitle) {
        this.rootView = rootView;
        this.tvAgree = tvAgree;
        this.tvDisagree = tvDisagree;
        this.tvPrivacyContent = tvPrivacyContent;
        this.tvTitle = tvTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static PrivacyDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PrivacyDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is touched only when attachToParent is true, so inflate(inflater) works
        // without any parent.
        View root = inflater.inflate(R.layout.privacy_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PrivacyDialogBinding bind(View rootView) {
        // The four lookups run as tv_agree, tv_disagree, tv_privacy_content and tv_title. Each
        // nested branch continues only when the previous view was found, and id keeps the one that
        // failed. A layout lacking tv_title therefore throws naming tv_title after the other three
        // succeed.
        int id = R.id.tv_agree;
        TextView tvAgree = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvAgree != null) {
            id = R.id.tv_disagree;
            TextView tvDisagree = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDisagree != null) {
                id = R.id.tv_privacy_content;
                TextView tvPrivacyContent = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (tvPrivacyContent != null) {
                    id = R.id.tv_title;
                    TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (tvTitle != null) {
                        // The root must be a LinearLayout; otherwise this cast throws
                        // ClassCastException instead of the missing-view exception.
                        return new PrivacyDialogBinding((LinearLayout) rootView, tvAgree, tvDisagree,
                                tvPrivacyContent, tvTitle);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
