/*
 * Fills ItemShopCarGoodsBinding's eleven view fields in one pass over the row's view tree. The
 * static table numbers ten child views 1 to 10 in layout order, and mapBindings returns an
 * 11-element array with the root at index 0. The private constructor reorders those slots into the
 * base class's alphabetical parameter list. The root is itself a named field, clRoot, so no
 * separate root field is kept. The only binding state is the dirty flag: invalidateAll sets it,
 * hasPendingBindings reports it and executeBindings clears it.
 */
package com.pribelio.shopcar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pribelio.shopcar.R;

public class ItemShopCarGoodsBindingImpl extends ItemShopCarGoodsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must agree with the casts in the private constructor. For example,
        // btn_decrease is slot 6 and is passed first, while btn_increase is slot 8 and is passed
        // second.
        sViewsWithIds.put(R.id.iv_check_goods, 1);
        sViewsWithIds.put(R.id.iv_goods_pic, 2);
        sViewsWithIds.put(R.id.tv_goods_name, 3);
        sViewsWithIds.put(R.id.tv_rmb, 4);
        sViewsWithIds.put(R.id.tv_goods_price, 5);
        sViewsWithIds.put(R.id.btn_decrease, 6);
        sViewsWithIds.put(R.id.et_amount, 7);
        sViewsWithIds.put(R.id.btn_increase, 8);
        sViewsWithIds.put(R.id.iv_delete_goods, 9);
        sViewsWithIds.put(R.id.v_line, 10);
    }
    // views
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemShopCarGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the root plus the ten id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemShopCarGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the super constructor's order, so slot 0, the ConstraintLayout root,
        // goes third, to clRoot.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[10]
            );
        // The root's tag is cleared through clRoot because slot 0 is stored in that field.
        this.clRoot.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 alone keeps a rebind pending until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is accepted as set and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases because no observable field is registered, so this always
        // returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flag together under the lock means an invalidation after
            // this point is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
