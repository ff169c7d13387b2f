/*
 * Connects the shop basic-information screen layout to typed fields: a root NestedScrollView, an
 * inner LinearLayout that hosts two included layouts, nine SuperView fields and a ShapeTextView.
 * The public constructor has mapBindings walk the inflated tree into a fourteen-slot array, and
 * the private constructor passes those slots to the parent in its argument order. No view
 * properties are set here, so mDirtyFlags only records whether this binding or one of its two
 * included bindings needs a rebind. executeBindings clears those bits and then runs the included
 * bindings.
 */
package com.pribelio.account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pribelio.account.BR;

public class ActivityShopBasicBindingImpl extends ActivityShopBasicBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 14 is the length of the bindings array. setIncludes(1, ...) says the view in slot 1
        // hosts two included layouts, whose bindings go into slots 2 and 3. The tag names and
        // layout ids are paired with those slots by position.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1,
                new String[] {"layout_common_title", "shop_settled_common_top"},
                new int[] {2, 3},
                new int[] {com.pribelio.common.R.layout.layout_common_title, com.pribelio.account.R.layout.shop_settled_common_top});
        // Maps each view id to its slot; mapBindings looks these ids up while walking the tree, so
        // the view with id sv_city ends up in bindings[9].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pribelio.account.R.id.sv_shop, 4);
        sViewsWithIds.put(com.pribelio.account.R.id.sv_industry, 5);
        sViewsWithIds.put(com.pribelio.account.R.id.sv_contacts, 6);
        sViewsWithIds.put(com.pribelio.account.R.id.sv_contacts_number, 7);
        sViewsWithIds.put(com.pribelio.account.R.id.sv_mail, 8);
        sViewsWithIds.put(com.pribelio.account.R.id.sv_city, 9);
        sViewsWithIds.put(com.pribelio.account.R.id.sv_detail_address, 10);
        sViewsWithIds.put(com.pribelio.account.R.id.sv_recommended_companies, 11);
        sViewsWithIds.put(com.pribelio.account.R.id.sv_reference, 12);
        sViewsWithIds.put(com.pribelio.account.R.id.stv_next_step, 13);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityShopBasicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings must run before the private constructor, because the array it returns is
        // that constructor's only source of views; its size, 14, must match the IncludedLayouts
        // size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityShopBasicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the local field count, one for each included binding whose changes are observed.
        // The casts follow the parent constructor's argument order rather than slot order, so
        // reordering them would assign a view to the wrong field.
        super(bindingComponent, root, 2
            , (com.pribelio.account.databinding.ShopSettledCommonTopBinding) bindings[3]
            , (com.pribelio.common.databinding.LayoutCommonTitleBinding) bindings[2]
            , (com.pribelio.common.view.ShapeTextView) bindings[13]
            , (com.pribelio.common.view.SuperView) bindings[9]
            , (com.pribelio.common.view.SuperView) bindings[6]
            , (com.pribelio.common.view.SuperView) bindings[7]
            , (com.pribelio.common.view.SuperView) bindings[10]
            , (com.pribelio.common.view.SuperView) bindings[5]
            , (com.pribelio.common.view.SuperView) bindings[8]
            , (com.pribelio.common.view.SuperView) bindings[11]
            , (com.pribelio.common.view.SuperView) bindings[12]
            , (com.pribelio.common.view.SuperView) bindings[4]
            );
        // Makes this binding the container of llShopTop, so a rebind requested by the included
        // binding is passed up to this one.
        setContainedBinding(this.llShopTop);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the binding tag left on the view by inflation, now that the view is held in a
        // field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.rlTitle);
        // Stores this binding on the root view so it can later be looked up from that view, for
        // example through DataBindingUtil.getBinding.
        setRootTag(root);
        // Runs last because it uses rlTitle and llShopTop, which must already be assigned, and it
        // schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones start value of mDirtyFlags becomes just
                // the invalidate-all bit, 0x4.
                mDirtyFlags = 0x4L;
        }
        rlTitle.invalidateAll();
        llShopTop.invalidateAll();
        // Schedules executeBindings for a later frame instead of running it immediately.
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
        if (llShopTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This binding holds no variables, so nothing is stored, and true is returned for any id
        // and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on to both included bindings so their observers follow the same
        // lifecycle as this screen.
        super.setLifecycleOwner(lifecycleOwner);
        rlTitle.setLifecycleOwner(lifecycleOwner);
        llShopTop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLlShopTop((com.pribelio.account.databinding.ShopSettledCommonTopBinding) object, fieldId);
            case 1 :
                return onChangeRlTitle((com.pribelio.common.databinding.LayoutCommonTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlShopTop(com.pribelio.account.databinding.ShopSettledCommonTopBinding LlShopTop, int fieldId) {
        // Only a whole-object change (BR._all) marks llShopTop dirty; a change to any single
        // property returns false, so no rebind is requested.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRlTitle(com.pribelio.common.databinding.LayoutCommonTitleBinding RlTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the included bindings run, so a change raised while
            // they run sets a new bit instead of being wiped.
            mDirtyFlags = 0;
        }
        // rlTitle runs before llShopTop; each included binding then runs its own pending bindings.
        executeBindingsOn(rlTitle);
        executeBindingsOn(llShopTop);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llShopTop
        flag 1 (0x2L): rlTitle
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
