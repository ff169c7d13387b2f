/*
 * Binds the goods list screen's layout to typed fields and keeps its two included layouts in step
 * with it. A static table tells mapBindings which of 16 slots hold the included title and
 * empty-state bindings and which view ids fill the other slots. The private constructor passes
 * those slots to the superclass in parameter order and registers both includes as contained
 * bindings. After that, invalidation, pending checks, lifecycle owner and execution are forwarded
 * to them. The mDirtyFlags mask records pending work: bits 0 and 1 mark a whole-object change in
 * the title or empty binding, and bit 2 marks a full invalidation. No layout variables are bound.
 */
package com.pribelio.goods.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.pribelio.common.R;
import com.pribelio.common.databinding.LayoutCommonEmptyBinding;
import com.pribelio.common.databinding.LayoutCommonTitleBinding;
import com.pribelio.goods.BR;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ActivityGoodsListBindingImpl extends ActivityGoodsListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot layout: 0 is the root LinearLayout, 1 the title include, 2 to 11 the sort bar views, 12
    // a FrameLayout, 13 the refresh layout, 14 the RecyclerView and 15 the empty include, so the
    // array size must stay 16.
    sIncludes = new ViewDataBinding.IncludedLayouts(16);
    // The title layout is included directly under the view at index 0, and its binding lands in
    // slot 1.
    sIncludes.setIncludes(0, 
            new String[] {"layout_common_title"},
            new int[] {1},
            new int[] {R.layout.layout_common_title});
    // The empty-state layout sits inside the view at index 12 (the FrameLayout), and its binding
    // lands in slot 15.
    sIncludes.setIncludes(12, 
            new String[] {"layout_common_empty"},
            new int[] {15},
            new int[] {R.layout.layout_common_empty});
    // Maps each view id to its slot; slots 0 and 12 are absent here because those views are found
    // by their binding tags rather than by id.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.pribelio.goods.R.id.tv_default, 2);
    sViewsWithIds.put(com.pribelio.goods.R.id.ll_sales, 3);
    sViewsWithIds.put(com.pribelio.goods.R.id.tv_sales, 4);
    sViewsWithIds.put(com.pribelio.goods.R.id.iv_sales_arrow, 5);
    sViewsWithIds.put(com.pribelio.goods.R.id.ll_price, 6);
    sViewsWithIds.put(com.pribelio.goods.R.id.tv_price, 7);
    sViewsWithIds.put(com.pribelio.goods.R.id.iv_price_arrow, 8);
    sViewsWithIds.put(com.pribelio.goods.R.id.ll_filter, 9);
    sViewsWithIds.put(com.pribelio.goods.R.id.tv_filter, 10);
    sViewsWithIds.put(com.pribelio.goods.R.id.iv_filter_arrow, 11);
    sViewsWithIds.put(com.pribelio.goods.R.id.smart_refresh_layout, 13);
    sViewsWithIds.put(com.pribelio.goods.R.id.rv_common, 14);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final FrameLayout mboundView12;

  public ActivityGoodsListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree once and returns the 16-element array indexed as the
    // static tables describe.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private ActivityGoodsListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 is the count of observed local fields: field 0 is rlTitle and field 1 is emptyView,
    // matching the onFieldChange switch. Slots must follow the superclass parameter order, because
    // swapping two slots of the same type would still compile but attach the wrong views.
    super(bindingComponent, root, 2
        , (com.pribelio.common.databinding.LayoutCommonEmptyBinding) bindings[15]
        , (ImageView) bindings[11]
        , (ImageView) bindings[8]
        , (ImageView) bindings[5]
        , (LinearLayout) bindings[9]
        , (LinearLayout) bindings[6]
        , (LinearLayout) bindings[3]
        , (com.pribelio.common.databinding.LayoutCommonTitleBinding) bindings[1]
        , (RecyclerView) bindings[14]
        , (SmartRefreshLayout) bindings[13]
        , (TextView) bindings[2]
        , (TextView) bindings[10]
        , (TextView) bindings[7]
        , (TextView) bindings[4]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // The tag was only needed to locate the view while mapping, so it is cleared once the view is
    // held in a field.
    this.mboundView0.setTag(null);
    this.mboundView12 = (FrameLayout) bindings[12];
    this.mboundView12.setTag(null);
    // Registering the includes links them to this binding, so their changes reach onFieldChange
    // and their rebinds run from executeBindings.
    setContainedBinding(this.rlTitle);
    setContainedBinding(this.emptyView);
    // Stores this binding on the root view so it can be looked up from the view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only bit 2, the full-invalidation bit; the children are invalidated directly below
        // rather than through bits 0 and 1.
        mDirtyFlags = 0x4L;
    }
    rlTitle.invalidateAll();
    emptyView.invalidateAll();
    requestRebind();
  }

  /**
   * Reports pending work if this mask is nonzero or if either child still has pending bindings,
   * checking its own mask first under the lock.
   */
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
    if (emptyView.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  /**
   * The layout declares no variables, so any id is accepted and the value is not stored.
   */
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    // The owner is passed down so that both included bindings observe lifecycle-aware data with
    // the same owner.
    super.setLifecycleOwner(lifecycleOwner);
    rlTitle.setLifecycleOwner(lifecycleOwner);
    emptyView.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field ids come from the count of 2 given to the superclass; returning true asks
    // the base class to schedule a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeRlTitle((com.pribelio.common.databinding.LayoutCommonTitleBinding) object, fieldId);
      case 1 :
        return onChangeEmptyView((com.pribelio.common.databinding.LayoutCommonEmptyBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeRlTitle(LayoutCommonTitleBinding RlTitle, int fieldId) {
    // Only a BR._all notification, meaning the whole child changed, dirties this binding; any
    // other field id returns false and leaves the mask unchanged.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeEmptyView(LayoutCommonEmptyBinding EmptyView, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  /**
   * Clears the mask under the lock, then runs each child's pending bindings in order; this layout
   * has no expressions of its own to evaluate.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(rlTitle);
    executeBindingsOn(emptyView);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): rlTitle
      flag 1 (0x2L): emptyView
      flag 2 (0x4L): null
    flag mapping end*/
}
