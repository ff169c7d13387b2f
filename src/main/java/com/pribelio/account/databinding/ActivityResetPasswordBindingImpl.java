/*
 * Binds the reset-password layout, whose root LinearLayout holds an included title and eight
 * id-mapped views. mapBindings fills a ten-slot array, and the private constructor reorders those
 * slots into the parent's parameter order, then links the title as a contained binding. Change
 * tracking uses a two-bit mask: 0x1 when the title reports a whole-object change, 0x2 for a full
 * refresh. Clearing that mask and rebinding the title is the only work executeBindings does, since
 * the layout declares no variables.
 */
package com.pribelio.account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pribelio.account.BR;
import com.pribelio.account.R;

public class ActivityResetPasswordBindingImpl extends ActivityResetPasswordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots: 0 is the root LinearLayout, 1 the included title, and 2 to 9 the views mapped
        // by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_title"},
            new int[] {1},
            new int[] {com.pribelio.common.R.layout.layout_common_title});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to the slot the constructor reads. For example, et_phone_num lands in slot
        // 3, which is passed on as etPhoneNum.
        sViewsWithIds.put(R.id.tv_retrieve_password, 2);
        sViewsWithIds.put(R.id.et_phone_num, 3);
        sViewsWithIds.put(R.id.ll_verification_code, 4);
        sViewsWithIds.put(R.id.et_verification_code, 5);
        sViewsWithIds.put(R.id.tv_get_verification_code, 6);
        sViewsWithIds.put(R.id.et_password, 7);
        sViewsWithIds.put(R.id.et_confirm_password, 8);
        sViewsWithIds.put(R.id.stv_confirm, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityResetPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityResetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the parent's alphabetical parameters, not slot order: 8, 7, 3, 5, 4, 1, 9,
        // 6, 2. The count of 1 reserves local field 0 for the title.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (com.pribelio.common.databinding.LayoutCommonTitleBinding) bindings[1]
            , (com.pribelio.common.view.ShapeTextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the tag left on the root by mapping; the binding is then stored on the root by
        // setRootTag.
        this.mboundView0.setTag(null);
        // Makes the title part of this binding, so refreshing and rebinding here also reach the
        // title.
        setContainedBinding(this.rlTitle);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the refresh bit, replacing any pending title bit because a full
                // refresh covers it.
                mDirtyFlags = 0x2L;
        }
        // Pushes the refresh into the title too; otherwise its own views would keep stale values.
        rlTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title counts as pending here, even when this mask is 0.
        if (rlTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables to set, so every id is reported as handled.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        rlTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the title binding; any other id is ignored.
                return onChangeRlTitle((com.pribelio.common.databinding.LayoutCommonTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRlTitle(com.pribelio.common.databinding.LayoutCommonTitleBinding RlTitle, int fieldId) {
        // A whole-object change on the title sets 0x1 and returns true; a specific field id
        // changes nothing.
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
            // The mask is zeroed before the title rebinds, so a change raised meanwhile is kept as
            // a new bit.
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
