/*
 * Holds typed references to the popup_bubble layout's root, its ll_content container and its
 * TriangleView, all checked once at bind time so callers get non-null fields.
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
import com.pribelio.dialog.view.TriangleView;

public final class PopupBubbleBinding implements ViewBinding {

    private final RelativeLayout rootView;

    public final LinearLayout llContent;

    public final TriangleView triangleView;

    private PopupBubbleBinding(RelativeLayout rootView, LinearLayout llContent, TriangleView triangleView) {
        this.rootView = rootView;
        this.llContent = llContent;
        this.triangleView = triangleView;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static PopupBubbleBinding inflate(LayoutInflater inflater) {
        // This overload passes a null parent and no attaching, so only the three-argument form can
        // add the root to a parent.
        return inflate(inflater, null, false);
    }

    public static PopupBubbleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.popup_bubble, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PopupBubbleBinding bind(View rootView) {
        // id always holds the view being looked up, so the fall-through below reports exactly the
        // one that failed. A missing ll_content stops the search before the triangle is tried, and
        // a missing triangle_view is reported under its own name.
        int id = R.id.ll_content;
        LinearLayout llContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (llContent != null) {
            id = R.id.triangle_view;
            TriangleView triangleView = (TriangleView) ViewBindings.findChildViewById(rootView, id);
            if (triangleView != null) {
                return new PopupBubbleBinding((RelativeLayout) rootView, llContent, triangleView);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
