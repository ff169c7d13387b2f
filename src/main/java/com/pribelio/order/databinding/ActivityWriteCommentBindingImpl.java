/*
 * Concrete binding for activity_write_comment. Its static tables tell mapBindings where each view
 * lands in a 16-slot array: slot 0 is the root, slot 1 the included title layout, and slots 2 to
 * 15 the views with ids. Because the title is a nested binding, invalidation, pending checks, the
 * lifecycle owner and rebinding are all passed on to rlTitle. A change reported by rlTitle sets
 * bit 0x1 here. With no variables, executeBindings only clears the flags and runs the nested
 * binding.
 */
package com.pribelio.order.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pribelio.common.R;
import com.pribelio.order.BR;

public class ActivityWriteCommentBindingImpl extends ActivityWriteCommentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 16 matches the slot count later passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // Index 0 says the include sits directly inside the root view; its binding fills slot 1
        // from layout_common_title in the common module.
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_title"},
            new int[] {1},
            new int[] {R.layout.layout_common_title});
        // The imported R belongs to the common module, which holds the included layout, so this
        // layout's own ids are qualified with com.pribelio.order.R.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.pribelio.order.R.id.cl_content, 2);
        sViewsWithIds.put(com.pribelio.order.R.id.iv_shop_img, 3);
        sViewsWithIds.put(com.pribelio.order.R.id.tv_shop_name, 4);
        sViewsWithIds.put(com.pribelio.order.R.id.iv_goods_img, 5);
        sViewsWithIds.put(com.pribelio.order.R.id.tv_goods_name, 6);
        sViewsWithIds.put(com.pribelio.order.R.id.v_line, 7);
        sViewsWithIds.put(com.pribelio.order.R.id.tv_discontent, 8);
        sViewsWithIds.put(com.pribelio.order.R.id.tv_multi_select, 9);
        sViewsWithIds.put(com.pribelio.order.R.id.fl_tag, 10);
        sViewsWithIds.put(com.pribelio.order.R.id.ll_add, 11);
        sViewsWithIds.put(com.pribelio.order.R.id.rv_common, 12);
        sViewsWithIds.put(com.pribelio.order.R.id.ll_add_picture, 13);
        sViewsWithIds.put(com.pribelio.order.R.id.et_comment_content, 14);
        sViewsWithIds.put(com.pribelio.order.R.id.stv_submit, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityWriteCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityWriteCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves observed field 0 for rlTitle. The casts pick slots in the
        // parent constructor's parameter order: for example, etCommentContent comes second but
        // takes slot 14.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.EditText) bindings[14]
            , (com.pribelio.common.flow.TagFlowLayout) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (com.pribelio.common.databinding.LayoutCommonTitleBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.pribelio.common.view.ShapeTextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers rlTitle as field 0 so its changes reach onFieldChange; this must come after
        // super, which assigns rlTitle.
        setContainedBinding(this.rlTitle);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh and bit 0x1 marks changes from rlTitle;
                // executeBindings clears both without reading either.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the nested binding too, so a full refresh reaches the title views.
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
        // Checked outside this binding's lock, because the nested binding keeps its own flags.
        if (rlTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included layout so both observe under one lifecycle.
        rlTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without storing anything.
        return true;
            }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0, rlTitle, is handled; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeRlTitle((com.pribelio.common.databinding.LayoutCommonTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRlTitle(com.pribelio.common.databinding.LayoutCommonTitleBinding RlTitle, int fieldId) {
        switch (fieldId) {
            // Only BR._all, a change to the whole nested binding, dirties this one; any other
            // field id returns false.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the nested binding's pending work after this binding's flags are cleared.
        executeBindingsOn(rlTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
