/*
 * Connects the enterprise-information screen layout to typed fields: a root NestedScrollView, a
 * LinearLayout that hosts two included layouts, ten SuperView fields and a ShapeTextView, in
 * fifteen slots. The public constructor has mapBindings fill those slots from the inflated tree,
 * and the private constructor hands them to ActivityShopEnterpriseBinding in that constructor's
 * argument order. mDirtyFlags only records whether this binding or one of its two included
 * bindings needs a rebind. executeBindings clears the bits and then runs rlTitle and llShopTop.
 */
package com.pribelio.account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pribelio.account.BR;

public class ActivityShopEnterpriseBindingImpl extends ActivityShopEnterpriseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 15 slots: slot 0 is the root, slot 1 hosts the includes, slots 2 and 3 are the title and
        // top bindings, and slots 4 to 14 are filled from the id table below.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1,
                new String[] {"layout_common_title", "shop_settled_common_top"},
                new int[] {2, 3},
                new int[] {com.pribelio.common.R.layout.layout_common_title, com.pribelio.account.R.layout.shop_settled_common_top});
        // Each id maps to its slot, so the view with id sv_company_type ends up in bindings[4].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pribelio.account.R.id.sv_company_type, 4);
        sViewsWithIds.put(com.pribelio.account.R.id.sv_business_license_name, 5);
        sViewsWithIds.put(com.pribelio.account.R.id.sv_business_license_number, 6);
        sViewsWithIds.put(com.pribelio.account.R.id.sv_business_scope, 7);
        sViewsWithIds.put(com.pribelio.account.R.id.sv_founded_time, 8);
        sViewsWithIds.put(com.pribelio.account.R.id.sv_company_phone, 9);
        sViewsWithIds.put(com.pribelio.account.R.id.sv_employees_number, 10);
        sViewsWithIds.put(com.pribelio.account.R.id.sv_registered_capital, 11);
        sViewsWithIds.put(com.pribelio.account.R.id.sv_business_license_photo, 12);
        sViewsWithIds.put(com.pribelio.account.R.id.sv_account_opening_License, 13);
        sViewsWithIds.put(com.pribelio.account.R.id.stv_next_step, 14);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityShopEnterpriseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 15 must match the IncludedLayouts size, or a view would fall outside the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityShopEnterpriseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter list rather than slot order. For example,
        // bindings[4], the company-type view, is the tenth argument and so becomes svCompanyType,
        // while bindings[13] is fourth and becomes svAccountOpeningLicense.
        super(bindingComponent, root, 2
            , (com.pribelio.account.databinding.ShopSettledCommonTopBinding) bindings[3]
            , (com.pribelio.common.databinding.LayoutCommonTitleBinding) bindings[2]
            , (com.pribelio.common.view.ShapeTextView) bindings[14]
            , (com.pribelio.common.view.SuperView) bindings[13]
            , (com.pribelio.common.view.SuperView) bindings[5]
            , (com.pribelio.common.view.SuperView) bindings[6]
            , (com.pribelio.common.view.SuperView) bindings[12]
            , (com.pribelio.common.view.SuperView) bindings[7]
            , (com.pribelio.common.view.SuperView) bindings[9]
            , (com.pribelio.common.view.SuperView) bindings[4]
            , (com.pribelio.common.view.SuperView) bindings[10]
            , (com.pribelio.common.view.SuperView) bindings[8]
            , (com.pribelio.common.view.SuperView) bindings[11]
            );
        // Registers this binding as the container of llShopTop, so the included binding's rebind
        // requests are forwarded here.
        setContainedBinding(this.llShopTop);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // The view is now held in a field, so the tag left on it by inflation is cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.rlTitle);
        // Lets this binding be found again later from the root view.
        setRootTag(root);
        // Must come after all fields are set, because invalidateAll calls into both included
        // bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The all-ones field start value is overwritten here, so after construction
                // mDirtyFlags is exactly 0x4.
                mDirtyFlags = 0x4L;
        }
        // Invalidates the included bindings too, so their views are refreshed by the same
        // scheduled rebind.
        rlTitle.invalidateAll();
        llShopTop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own bits are checked under the lock; the included bindings are then asked separately,
        // and a true from either one is enough.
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
        // No variables exist for this binding, so the value is dropped and true is returned for
        // every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each included binding gets the same owner as this one, so observers inside them start
        // and stop with this screen.
        super.setLifecycleOwner(lifecycleOwner);
        rlTitle.setLifecycleOwner(lifecycleOwner);
        llShopTop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is llShopTop and 1 is rlTitle, matching bits 0x1 and 0x2; any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLlShopTop((com.pribelio.account.databinding.ShopSettledCommonTopBinding) object, fieldId);
            case 1 :
                return onChangeRlTitle((com.pribelio.common.databinding.LayoutCommonTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlShopTop(com.pribelio.account.databinding.ShopSettledCommonTopBinding LlShopTop, int fieldId) {
        // Only BR._all counts as a change here. For example, if llShopTop reports BR._all,
        // mDirtyFlags goes from 0 to 0x1 and true is returned.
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
        // Clearing before running the included bindings means a change raised while they run still
        // leaves a bit set for the next pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Nothing on this binding's own views is set; the work is only to run each included
        // binding's pending bindings.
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
