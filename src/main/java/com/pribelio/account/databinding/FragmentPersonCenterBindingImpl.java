/*
 * Connects the person-center fragment layout to typed fields with no included layouts, no
 * variables and no observed fields. The public constructor has mapBindings fill twenty slots, with
 * slot 0 as the root LinearLayout and slots 1 to 19 found through the id table. The private
 * constructor then passes those slots to FragmentPersonCenterBinding. The only state is one
 * invalidate-all bit: invalidateAll sets it, hasPendingBindings reports it, and executeBindings
 * clears it without touching any view.
 */
package com.pribelio.account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentPersonCenterBindingImpl extends FragmentPersonCenterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because this layout hosts no included layouts; mapBindings then only uses the id
        // table below.
        sIncludes = null;
        // Each view id is paired with its slot, so the view with id tv_user_name lands in
        // bindings[6].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pribelio.account.R.id.status_bar_view, 1);
        sViewsWithIds.put(com.pribelio.account.R.id.cl_top, 2);
        sViewsWithIds.put(com.pribelio.account.R.id.stv_login_or_register, 3);
        sViewsWithIds.put(com.pribelio.account.R.id.iv_user_head_img, 4);
        sViewsWithIds.put(com.pribelio.account.R.id.ll_info, 5);
        sViewsWithIds.put(com.pribelio.account.R.id.tv_user_name, 6);
        sViewsWithIds.put(com.pribelio.account.R.id.tv_user_id, 7);
        sViewsWithIds.put(com.pribelio.account.R.id.ll_message, 8);
        sViewsWithIds.put(com.pribelio.account.R.id.iv_message, 9);
        sViewsWithIds.put(com.pribelio.account.R.id.tv_message, 10);
        sViewsWithIds.put(com.pribelio.account.R.id.ll_setting, 11);
        sViewsWithIds.put(com.pribelio.account.R.id.iv_setting, 12);
        sViewsWithIds.put(com.pribelio.account.R.id.tv_setting, 13);
        sViewsWithIds.put(com.pribelio.account.R.id.tv_my_order, 14);
        sViewsWithIds.put(com.pribelio.account.R.id.ll_all_order, 15);
        sViewsWithIds.put(com.pribelio.account.R.id.tv_all_order, 16);
        sViewsWithIds.put(com.pribelio.account.R.id.rv_order_state, 17);
        sViewsWithIds.put(com.pribelio.account.R.id.rv_person_record, 18);
        sViewsWithIds.put(com.pribelio.account.R.id.rv_settle_in, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentPersonCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots: index 0 for the root and 1 to 19 from the id table, so the highest slot used,
        // 19, fits in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentPersonCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, because nothing here is observed. The casts follow the parent's
        // alphabetical parameter order, so bindings[2] (cl_top) comes first and bindings[6]
        // (tv_user_name) last.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.view.View) bindings[1]
            , (com.pribelio.common.view.ShapeTextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the inflation tag from the root view once it is held in mboundView0.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so it can be retrieved from that view.
        setRootTag(root);
        // Replaces the all-ones start value with 0x1 and schedules a first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, and it means invalidate all.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // With no included bindings, pending work is simply a nonzero mDirtyFlags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Holds no variables, so the value is dropped and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no field is registered, so no change ever triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass; no view values are set, so hasPendingBindings
            // reports false afterwards until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}
