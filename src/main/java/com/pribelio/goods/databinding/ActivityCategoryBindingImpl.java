/*
 * Concrete binding for activity_category. A static table lists which of eight slots hold included
 * layouts and which hold views with ids. mapBindings fills the slots from the view tree, and the
 * private constructor hands them to ActivityCategoryBinding. The layout has no expressions of its
 * own, so a rebind only clears dirty bits and passes the work on to the three included bindings. A
 * change in one of them sets its own bit in mDirtyFlags.
 */
package com.pribelio.goods.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.pribelio.common.R;
import com.pribelio.common.databinding.LayoutCommonEmptyBinding;
import com.pribelio.common.databinding.LayoutCommonSearchBinding;
import com.pribelio.common.databinding.LayoutCommonTitleBinding;
import com.pribelio.goods.BR;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ActivityCategoryBindingImpl extends ActivityCategoryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Eight slots: slot 0 is the root LinearLayout holding the title (1) and the search bar (2),
    // and slot 4 is the FrameLayout holding the empty view (7).
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(0, 
            new String[] {"layout_common_title", "layout_common_search"},
            new int[] {1, 2},
            new int[] {R.layout.layout_common_title, R.layout.layout_common_search});
    sIncludes.setIncludes(4, 
            new String[] {"layout_common_empty"},
            new int[] {7},
            new int[] {R.layout.layout_common_empty});
    // Slots 3, 5 and 6 are views found by id in this module's R, written out in full because the
    // imported R, used for the include layouts, is the common module's.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.pribelio.goods.R.id.rv_first_category, 3);
    sViewsWithIds.put(com.pribelio.goods.R.id.smart_refresh_layout, 5);
    sViewsWithIds.put(com.pribelio.goods.R.id.rv_multi_category, 6);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final FrameLayout mboundView4;

  public ActivityCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings returns the array of 8 slot contents, which the private constructor unpacks by
    // index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ActivityCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Three watched fields: ids 0, 1 and 2 map to rlTitle, llSearch and emptyView in
    // onFieldChange.
    super(bindingComponent, root, 3
        , (com.pribelio.common.databinding.LayoutCommonEmptyBinding) bindings[7]
        , (com.pribelio.common.databinding.LayoutCommonSearchBinding) bindings[2]
        , (com.pribelio.common.databinding.LayoutCommonTitleBinding) bindings[1]
        , (RecyclerView) bindings[3]
        , (RecyclerView) bindings[6]
        , (SmartRefreshLayout) bindings[5]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the tags of the two containers held here; setRootTag then tags the root separately.
    this.mboundView0.setTag(null);
    this.mboundView4 = (FrameLayout) bindings[4];
    this.mboundView4.setTag(null);
    setContainedBinding(this.rlTitle);
    setContainedBinding(this.llSearch);
    setContainedBinding(this.emptyView);
    setRootTag(root);
    // The mDirtyFlags initializer has already set every bit by this point, because it runs before
    // this constructor body; invalidateAll replaces that with 0x8.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is flag 3, which is tied to no included binding, so the binding counts as dirty even
        // when no included layout has changed.
        mDirtyFlags = 0x8L;
    }
    rlTitle.invalidateAll();
    llSearch.invalidateAll();
    emptyView.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Checks this binding's own flags first, under its lock, and then asks each included binding
    // in turn.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (rlTitle.hasPendingBindings()) {
        return true;
    }
    if (llSearch.hasPendingBindings()) {
        return true;
    }
    if (emptyView.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    rlTitle.setLifecycleOwner(lifecycleOwner);
    llSearch.setLifecycleOwner(lifecycleOwner);
    emptyView.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Any other localFieldId is not watched and reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeRlTitle((com.pribelio.common.databinding.LayoutCommonTitleBinding) object, fieldId);
      case 1 :
        return onChangeLlSearch((com.pribelio.common.databinding.LayoutCommonSearchBinding) object, fieldId);
      case 2 :
        return onChangeEmptyView((com.pribelio.common.databinding.LayoutCommonEmptyBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeRlTitle(LayoutCommonTitleBinding RlTitle, int fieldId) {
    // Only a whole-object change (BR._all) marks the title dirty, by setting bit 0x1; any other
    // field id is ignored.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLlSearch(LayoutCommonSearchBinding LlSearch, int fieldId) {
    // Same rule as for the title, using bit 0x2.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeEmptyView(LayoutCommonEmptyBinding EmptyView, int fieldId) {
    // Same rule as for the title, using bit 0x4.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // All flags are cleared before the included bindings run, because this layout binds no
      // values of its own.
      mDirtyFlags = 0;
    }
    executeBindingsOn(rlTitle);
    executeBindingsOn(llSearch);
    executeBindingsOn(emptyView);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): rlTitle
      flag 1 (0x2L): llSearch
      flag 2 (0x4L): emptyView
      flag 3 (0x8L): null
    flag mapping end*/
}
