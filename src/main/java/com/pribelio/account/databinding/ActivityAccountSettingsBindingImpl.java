/*
 * Fills the account settings binding from an inflated tree and keeps the included title binding in
 * step with its own rebind cycle. mapBindings walks the tree once into a 32-slot array, guided by
 * the two static tables: slot 0 is the root, slot 1 is the included title layout, and slots 2 to
 * 31 are the views with ids. The private constructor then casts the slots into the base fields.
 * The layout has no variables or expressions, so a rebind only clears the dirty bits and runs the
 * title binding. mDirtyFlags, read and written under the binding's lock, records whether a rebind
 * is pending.
 */
package com.pribelio.account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pribelio.account.BR;
import com.pribelio.account.R;

public class ActivityAccountSettingsBindingImpl extends ActivityAccountSettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(32);
        // Slot 0 (the root) holds one include of layout_common_title, whose binding goes into slot
        // 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_title"},
            new int[] {1},
            new int[] {com.pribelio.common.R.layout.layout_common_title});
        // Each id is tied to a slot that the constructor reads back. For example, R.id.cl_header
        // goes to slot 2 and ends up in clHeader, so a number changed here must change there too.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_header, 2);
        sViewsWithIds.put(R.id.tv_header, 3);
        sViewsWithIds.put(R.id.iv_header_img, 4);
        sViewsWithIds.put(R.id.iv_header_arrow, 5);
        sViewsWithIds.put(R.id.v_header_line, 6);
        sViewsWithIds.put(R.id.cl_basic_info, 7);
        sViewsWithIds.put(R.id.tv_basic_info, 8);
        sViewsWithIds.put(R.id.iv_basic_arrow, 9);
        sViewsWithIds.put(R.id.cl_change_login_password, 10);
        sViewsWithIds.put(R.id.tv_change_login_password, 11);
        sViewsWithIds.put(R.id.iv_change_login_password_arrow, 12);
        sViewsWithIds.put(R.id.v_change_login_password_line, 13);
        sViewsWithIds.put(R.id.cl_set_payment_password, 14);
        sViewsWithIds.put(R.id.tv_set_payment_password, 15);
        sViewsWithIds.put(R.id.iv_set_payment_password_arrow, 16);
        sViewsWithIds.put(R.id.v_set_payment_password_line, 17);
        sViewsWithIds.put(R.id.cl_modify_mobile_phone, 18);
        sViewsWithIds.put(R.id.tv_modify_mobile_phone, 19);
        sViewsWithIds.put(R.id.iv_modify_mobile_phone_arrow, 20);
        sViewsWithIds.put(R.id.cl_delivery_address_management, 21);
        sViewsWithIds.put(R.id.tv_delivery_address_management, 22);
        sViewsWithIds.put(R.id.iv_delivery_address_management_arrow, 23);
        sViewsWithIds.put(R.id.v_delivery_address_management_line, 24);
        sViewsWithIds.put(R.id.cl_invoice_header_management, 25);
        sViewsWithIds.put(R.id.tv_invoice_header_management, 26);
        sViewsWithIds.put(R.id.iv_invoice_header_management_arrow, 27);
        sViewsWithIds.put(R.id.cl_cancel_account, 28);
        sViewsWithIds.put(R.id.tv_cancel_account, 29);
        sViewsWithIds.put(R.id.iv_cancel_account_arrow, 30);
        sViewsWithIds.put(R.id.stv_logout, 31);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityAccountSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ActivityAccountSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 gives rlTitle observer slot 0. The casts follow the base
        // constructor's parameter order, not slot order, so clBasicInfo takes slot 7 and
        // clCancelAccount takes slot 28.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[16]
            , (com.pribelio.common.databinding.LayoutCommonTitleBinding) bindings[1]
            , (com.pribelio.common.view.ShapeTextView) bindings[31]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[17]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root has no entry in the id table and is reached through slot 0; its layout tag is
        // cleared once the mapping is done.
        this.mboundView0.setTag(null);
        // Makes this binding the container of rlTitle, so the title's rebind requests go through
        // this binding.
        setContainedBinding(this.rlTitle);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every bit with bit 1, which has no variable behind it and only marks
                // the whole binding as invalid.
                mDirtyFlags = 0x2L;
        }
        rlTitle.invalidateAll();
        // requestRebind schedules executeBindings for a later frame, so several invalidations in a
        // row lead to one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (rlTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so nothing is stored and every id is reported as handled.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title gets the same owner, so lifecycle-aware data it observes follows the same
        // lifecycle.
        rlTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is rlTitle, the only observed field; any other id returns false and asks for
            // no rebind.
            case 0 :
                return onChangeRlTitle((com.pribelio.common.databinding.LayoutCommonTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRlTitle(com.pribelio.common.databinding.LayoutCommonTitleBinding RlTitle, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0 and returns true; other field ids of the
        // title are left to the title's own binding.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the title runs, so a change that arrives meanwhile sets
            // new bits instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(rlTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rlTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
