/*
 * Binds the goods fragment layout with four slots: the root FrameLayout, the refresh layout, the
 * RecyclerView and the empty-state include placed directly under the root. The single include is a
 * contained binding, so invalidation, pending checks, lifecycle owner and execution are forwarded
 * to it. In mDirtyFlags, bit 0 marks a whole-object change in the empty-state binding and bit 1 a
 * full invalidation, so the bits differ from the two-include screens.
 */
package com.pribelio.goods.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.pribelio.common.R;
import com.pribelio.common.databinding.LayoutCommonEmptyBinding;
import com.pribelio.goods.BR;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentGoodsBindingImpl extends FragmentGoodsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots: 0 is the root, 1 the refresh layout, 2 the RecyclerView and 3 the empty include,
    // which attaches under slot 0.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
            new String[] {"layout_common_empty"},
            new int[] {3},
            new int[] {R.layout.layout_common_empty});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.pribelio.goods.R.id.smart_refresh_layout, 1);
    sViewsWithIds.put(com.pribelio.goods.R.id.rv_common, 2);
  }
  // views
  @NonNull
  private final FrameLayout mboundView0;

  public FragmentGoodsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FragmentGoodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field: id 0 is emptyView, matching the single case in onFieldChange.
    super(bindingComponent, root, 1
        , (com.pribelio.common.databinding.LayoutCommonEmptyBinding) bindings[3]
        , (RecyclerView) bindings[2]
        , (SmartRefreshLayout) bindings[1]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Linking the include routes its whole-object changes to onFieldChange as field 0.
    setContainedBinding(this.emptyView);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Here the full-invalidation flag is bit 1 (0x2), because only one child uses a lower bit.
        mDirtyFlags = 0x2L;
    }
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
    // Pending work inside the empty-state binding also counts as pending for this one.
    if (emptyView.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  /**
   * The layout has no variables, so any id is accepted and ignored.
   */
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    emptyView.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeEmptyView((com.pribelio.common.databinding.LayoutCommonEmptyBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeEmptyView(LayoutCommonEmptyBinding EmptyView, int fieldId) {
    // Only BR._all sets bit 0; other field ids return false and leave the mask unchanged.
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
    // Clears the mask before the child runs; there are no expressions of this layout's own to
    // evaluate.
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(emptyView);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): emptyView
      flag 1 (0x2L): null
    flag mapping end*/
}
