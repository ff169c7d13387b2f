/*
 * Maps fragment_a_star_plan into a six-slot array: slot 0 is the root ConstraintLayout, slots 1
 * and 2 the title and empty-state includes, and slots 3 to 5 the status bar view, refresh layout
 * and list. Both includes are contained bindings, watched as local fields 0 and 1. Invalidation,
 * pending checks, the lifecycle owner and execution are forwarded to each include. Dirty bits 0x1
 * and 0x2 track the includes and 0x4 marks a full invalidation.
 */
package com.pribelio.astarpan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.pribelio.astarpan.BR;
import com.pribelio.common.R;
import com.pribelio.common.databinding.LayoutCommonEmptyBinding;
import com.pribelio.common.databinding.LayoutCommonTitleBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentAStarPlanBindingImpl extends FragmentAStarPlanBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Six slots: the root, two includes and three views found by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    // Both includes sit directly under the root. The title takes slot 1 and the empty view slot 2,
    // matching the casts in the constructor.
    sIncludes.setIncludes(0, 
            new String[] {"layout_common_title", "layout_common_empty"},
            new int[] {1, 2},
            new int[] {R.layout.layout_common_title, R.layout.layout_common_empty});
    sViewsWithIds = new SparseIntArray();
    // The views found by id take slots 3 to 5, after the includes.
    sViewsWithIds.put(com.pribelio.astarpan.R.id.status_bar_view, 3);
    sViewsWithIds.put(com.pribelio.astarpan.R.id.smart_refresh_layout, 4);
    sViewsWithIds.put(com.pribelio.astarpan.R.id.rv_common, 5);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public FragmentAStarPlanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentAStarPlanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 2 gives one observed field per included binding.
    super(bindingComponent, root, 2
        , (com.pribelio.common.databinding.LayoutCommonEmptyBinding) bindings[2]
        , (com.pribelio.common.databinding.LayoutCommonTitleBinding) bindings[1]
        , (RecyclerView) bindings[5]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
        , (android.view.View) bindings[3]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Links both includes to this binding, so their rebind requests go through it.
    setContainedBinding(this.emptyView);
    setContainedBinding(this.rlTitle);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the invalidate-all bit, above the per-include bits 0x1 and 0x2.
        mDirtyFlags = 0x4L;
    }
    // Invalidates both includes so the whole tree rebinds in one pass.
    rlTitle.invalidateAll();
    emptyView.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Checks own flags first, then each include in turn; the first one with pending work returns
    // true.
    if (rlTitle.hasPendingBindings()) {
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
    // Both includes get the same owner as this binding.
    rlTitle.setLifecycleOwner(lifecycleOwner);
    emptyView.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local ids 0 and 1 are the title and empty view, matching the flag mapping; any other id
    // returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeRlTitle((com.pribelio.common.databinding.LayoutCommonTitleBinding) object, fieldId);
      case 1 :
        return onChangeEmptyView((com.pribelio.common.databinding.LayoutCommonEmptyBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeRlTitle(LayoutCommonTitleBinding RlTitle, int fieldId) {
    // Only BR._all sets bit 0x1; specific field ids are ignored.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Same rule as the title handler, but it sets bit 0x2.
   */
  private boolean onChangeEmptyView(LayoutCommonEmptyBinding EmptyView, int fieldId) {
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
      mDirtyFlags = 0;
    }
    // The title's bindings run before the empty view's; this binding has no values of its own to
    // set.
    executeBindingsOn(rlTitle);
    executeBindingsOn(emptyView);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): rlTitle
      flag 1 (0x2L): emptyView
    flag mapping end*/
}
