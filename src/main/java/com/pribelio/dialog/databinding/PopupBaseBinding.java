/*
 * Holds typed references to the popup_base layout's root RelativeLayout and its ll_content child,
 * built either by inflating the layout or by binding an existing view.
 */
package com.pribelio.dialog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pribelio.dialog.R;

public final class PopupBaseBinding implements ViewBinding {

    private final RelativeLayout rootView;

    public final LinearLayout llContent;

    private PopupBaseBinding(RelativeLayout rootView, LinearLayout llContent) {
        this.rootView = rootView;
        this.llContent = llContent;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static PopupBaseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PopupBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated without attaching and then added with addView, so the returned
        // root is always the inflated view; a true flag with a null parent fails at addView.
        View root = inflater.inflate(R.layout.popup_base, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PopupBaseBinding bind(View rootView) {
        // ll_content is required, and its resource name is given in the exception when it is
        // absent. The root cast fails if the view is not a RelativeLayout.
        int id = R.id.ll_content;
        LinearLayout llContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (llContent == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new PopupBaseBinding((RelativeLayout) rootView, llContent);
    }
}
