/*
 * Maps activity_a_star_said into a five-slot array: slot 0 is the root LinearLayout, slot 1 the
 * included title binding, and slots 2 to 4 the two TextViews and the WebView. The title is
 * registered as a contained binding. Invalidation, pending checks, the lifecycle owner and
 * execution are all forwarded to it, so the nested layout rebinds together with this one. Bit 0x1
 * marks a title change and bit 0x2 a full invalidation.
 */
package com.pribelio.astarpan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.pribelio.astarpan.BR;
import com.pribelio.common.R;
import com.pribelio.common.databinding.LayoutCommonTitleBinding;

public class ActivityAStarSaidBindingImpl extends ActivityAStarSaidBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Size 5 matches the slot count. Index 0 in setIncludes places the include directly under the
    // root.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    // Puts the layout_common_title include in slot 1, which the constructor casts to
    // LayoutCommonTitleBinding.
    sIncludes.setIncludes(0, 
            new String[] {"layout_common_title"},
            new int[] {1},
            new int[] {R.layout.layout_common_title});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.pribelio.astarpan.R.id.tv_star_title, 2);
    sViewsWithIds.put(com.pribelio.astarpan.R.id.tv_update_time, 3);
    sViewsWithIds.put(com.pribelio.astarpan.R.id.web_view, 4);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityAStarSaidBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityAStarSaidBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (LayoutCommonTitleBinding) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (WebView) bindings[4]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Links the nested title binding to this one, so its rebind requests go through this binding.
    setContainedBinding(this.rlTitle);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the invalidate-all bit, one above the title's 0x1.
        mDirtyFlags = 0x2L;
    }
    // Also invalidates the title, so both layouts rebind in the same pass.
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
    // Pending work in the nested title counts as pending here too.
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
    // Gives the title the same owner, so its observers follow the same lifecycle.
    rlTitle.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the included title; any other id returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeRlTitle((com.pribelio.common.databinding.LayoutCommonTitleBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeRlTitle(LayoutCommonTitleBinding RlTitle, int fieldId) {
    // Only a change to all properties (BR._all) marks the title dirty with 0x1; any other field id
    // returns false.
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
      mDirtyFlags = 0;
    }
    // Runs the title's pending bindings after clearing the flags; this binding has no values of
    // its own to set.
    executeBindingsOn(rlTitle);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): rlTitle
    flag mapping end*/
}
