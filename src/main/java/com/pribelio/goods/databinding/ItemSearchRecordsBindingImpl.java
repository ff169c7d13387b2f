/*
 * Concrete binding for item_search_records. The root fills clItemRoot directly, and two children
 * fill the other fields. Construction maps three slots, clears the root's marker tag, attaches the
 * binding to the root and marks it dirty. Rebinding only resets the dirty word, because the
 * binding holds no values to push.
 */
package com.pribelio.goods.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pribelio.goods.R;

public class ItemSearchRecordsBindingImpl extends ItemSearchRecordsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The root takes slot 0, so tv_search_records gets slot 1 and v_line slot 2, making three
    // slots.
    sViewsWithIds.put(R.id.tv_search_records, 1);
    sViewsWithIds.put(R.id.v_line, 2);
  }

  public ItemSearchRecordsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 3 must equal the highest slot plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemSearchRecordsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0 (root) becomes clItemRoot, slot 1 tvSearchRecords, slot 2 vLine.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[1]
        , (View) bindings[2]
        );
    // Clears the root's marker tag through the public field, then setRootTag stores this binding
    // on it.
    this.clItemRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Lowers the flags from all ones to one bit and asks for a rebind.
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
    // Returns true for every id with no effect on the views.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The rebind consists only of clearing the flags.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
