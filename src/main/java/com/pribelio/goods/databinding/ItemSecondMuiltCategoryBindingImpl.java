/*
 * Concrete binding for item_second_muilt_category. It maps the root and three children, gives the
 * children to the parent's fields and keeps the root privately. Construction clears the root's
 * marker tag, attaches the binding to the root and marks it dirty. The dirty word is the only
 * mutable state, and a rebind merely clears it.
 */
package com.pribelio.goods.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pribelio.goods.R;

public class ItemSecondMuiltCategoryBindingImpl extends ItemSecondMuiltCategoryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Root is slot 0, then ll_multi_title 1, tv_multi_title_name 2 and rv_third_category 3, so
    // four slots are needed.
    sViewsWithIds.put(R.id.ll_multi_title, 1);
    sViewsWithIds.put(R.id.tv_multi_title_name, 2);
    sViewsWithIds.put(R.id.rv_third_category, 3);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ItemSecondMuiltCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 4 matches slot 3 plus one. A smaller count would leave the list unmapped.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemSecondMuiltCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order differs from slot order: slot 1 becomes llMultiTitle, slot 3 rvThirdCategory
    // and slot 2 tvMultiTitleName.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[1]
        , (RecyclerView) bindings[3]
        , (TextView) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the marker tag the mapping used before setRootTag stores this binding on the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One bit marks everything pending, and requestRebind schedules executeBindings.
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

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for every id yet stores nothing.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Resets the flags so hasPendingBindings reports false.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
