/*
 * Binds the step header layout: mapBindings fills twelve slots from the root LinearLayout and
 * eleven id-mapped views. The constructor hands them to the parent in alphabetical parameter order
 * and keeps the root in a private field. No includes, variables or observed fields exist. A single
 * dirty bit therefore marks refresh requests, and executeBindings only clears it.
 */
package com.pribelio.account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pribelio.account.R;

public class ShopSettledCommonTopBindingImpl extends ShopSettledCommonTopBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout has no included layouts.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.stv_one, 1);
        sViewsWithIds.put(R.id.v_line_one, 2);
        sViewsWithIds.put(R.id.stv_two, 3);
        sViewsWithIds.put(R.id.v_line_two, 4);
        sViewsWithIds.put(R.id.stv_three, 5);
        sViewsWithIds.put(R.id.v_line_three, 6);
        sViewsWithIds.put(R.id.stv_four, 7);
        sViewsWithIds.put(R.id.tv_basic_info, 8);
        sViewsWithIds.put(R.id.tv_enterprise_info, 9);
        sViewsWithIds.put(R.id.tv_corporate_info, 10);
        sViewsWithIds.put(R.id.tv_settlement_info, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ShopSettledCommonTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root at 0 plus the eleven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ShopSettledCommonTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.pribelio.common.view.ShapeTextView) bindings[7]
            , (com.pribelio.common.view.ShapeTextView) bindings[1]
            , (com.pribelio.common.view.ShapeTextView) bindings[5]
            , (com.pribelio.common.view.ShapeTextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the tag used during mapping; setRootTag then attaches this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1, the only flag, marks a pending full refresh.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // No contained bindings exist, so this mask alone decides the result.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so any id gets true without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no notification can set a dirty bit.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the mask is the whole rebind, since no view receives bound data.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
