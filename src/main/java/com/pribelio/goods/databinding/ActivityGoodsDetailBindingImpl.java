/*
 * Concrete binding for activity_goods_detail with three slots: the root LinearLayout at 0, which
 * holds the included title at 1, and the WebView found by id at 2. The layout has no expressions
 * of its own. Dirty tracking covers only the title binding and one bit not tied to any include,
 * and executeBindings passes the work on to the title binding.
 */
package com.pribelio.goods.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.pribelio.common.R;
import com.pribelio.common.databinding.LayoutCommonTitleBinding;
import com.pribelio.goods.BR;

public class ActivityGoodsDetailBindingImpl extends ActivityGoodsDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 includes layout_common_title into slot 1, taking the layout id from the common
    // module's R.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
            new String[] {"layout_common_title"},
            new int[] {1},
            new int[] {R.layout.layout_common_title});
    sViewsWithIds = new SparseIntArray();
    // web_view comes from this module's R, written out in full because the imported R is the
    // common one.
    sViewsWithIds.put(com.pribelio.goods.R.id.web_view, 2);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityGoodsDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ActivityGoodsDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One watched field, id 0, which onFieldChange maps to rlTitle.
    super(bindingComponent, root, 1
        , (com.pribelio.common.databinding.LayoutCommonTitleBinding) bindings[1]
        , (WebView) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setContainedBinding(this.rlTitle);
    setRootTag(root);
    // The mDirtyFlags initializer has already set every bit here; invalidateAll narrows that to
    // 0x2.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is flag 1, tied to no included binding, so a pending rebind is reported until
        // executeBindings clears it.
        mDirtyFlags = 0x2L;
    }
    rlTitle.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Checks this binding's own flags first, under its lock, and then the title binding.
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

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    rlTitle.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeRlTitle((com.pribelio.common.databinding.LayoutCommonTitleBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeRlTitle(LayoutCommonTitleBinding RlTitle, int fieldId) {
    // Only BR._all marks the title dirty, by setting bit 0x1; any other field id is ignored.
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
      // Clears the flags first; the title binding then runs its own pending work.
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
