/*
 * Binds the popup_custom layout, holding typed references to its two price EditTexts, its content
 * container, the reset and confirm ShapeTextViews and a divider view. bind checks all six
 * children, so every public field is non-null once constructed. The inflate overloads only create
 * the root, or create and attach it, before delegating to bind.
 */
package com.pribelio.dialog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pribelio.common.view.ShapeTextView;
import com.pribelio.dialog.R;

public final class PopupCustomBinding implements ViewBinding {

    private final RelativeLayout rootView;

    public final EditText etMaxPrice;

    public final EditText etMinPrice;

    public final LinearLayout llContent;

    public final ShapeTextView stvConfirm;

    public final ShapeTextView stvReset;

    public final View vLine;

    private PopupCustomBinding(RelativeLayout rootView, EditText etMaxPrice, EditText etMinPrice,
            LinearLayout llContent, ShapeTextView stvConfirm, ShapeTextView stvReset, View vLine) {
        this.rootView = rootView;
        this.etMaxPrice = etMaxPrice;
        this.etMinPrice = etMinPrice;
        this.llContent = llContent;
        this.stvConfirm = stvConfirm;
        this.stvReset = stvReset;
        this.vLine = vLine;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static PopupCustomBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PopupCustomBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attaching is done by hand after inflating, so a null parent is allowed only when
        // attachToParent is false.
        View root = inflater.inflate(R.layout.popup_custom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PopupCustomBinding bind(View rootView) {
        // Lookups run in a fixed order: max price, min price, ll_content, stv_confirm, stv_reset,
        // then v_line. They stop at the first missing view, and id is reassigned before each one.
        // So if stv_confirm is absent, the exception names stv_confirm and the last two are never
        // searched.
        int id = R.id.et_max_price;
        EditText etMaxPrice = (EditText) ViewBindings.findChildViewById(rootView, id);
        if (etMaxPrice != null) {
            id = R.id.et_min_price;
            EditText etMinPrice = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (etMinPrice != null) {
                id = R.id.ll_content;
                LinearLayout llContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                if (llContent != null) {
                    id = R.id.stv_confirm;
                    ShapeTextView stvConfirm = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
                    if (stvConfirm != null) {
                        id = R.id.stv_reset;
                        ShapeTextView stvReset = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
                        if (stvReset != null) {
                            id = R.id.v_line;
                            // v_line is kept as a plain View because no specific type is needed
                            // for it.
                            View vLine = ViewBindings.findChildViewById(rootView, id);
                            if (vLine != null) {
                                return new PopupCustomBinding((RelativeLayout) rootView, etMaxPrice, etMinPrice,
                                        llContent, stvConfirm, stvReset, vLine);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; the root is cast to RelativeLayout only on
        // the success path above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
