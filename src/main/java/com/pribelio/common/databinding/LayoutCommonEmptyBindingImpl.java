/*
 * Provides the concrete binding for layout_common_empty, which has no variables and no bound
 * expressions. mapBindings gathers four views into an array by index: 0 is the root, and
 * sViewsWithIds gives indices 1 to 3 to the views with ids. The private constructor passes them to
 * the parent in that order. A dirty flag records pending work: invalidateAll sets it and requests
 * a rebind, and executeBindings only clears it.
 */
package com.pribelio.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pribelio.common.R;
import com.pribelio.common.view.ShapeTextView;

public class LayoutCommonEmptyBindingImpl extends LayoutCommonEmptyBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // These indices must match the casts in the private constructor: 1 is the ImageView, 2 the
    // TextView, and 3 the ShapeTextView.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_empty, 1);
    sViewsWithIds.put(R.id.tv_content, 2);
    sViewsWithIds.put(R.id.stv_go, 3);
  }

  public LayoutCommonEmptyBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 4 is the size of the bindings array: the root plus three views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private LayoutCommonEmptyBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passes 0 as the local field count because nothing is observed.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (LinearLayout) bindings[0]
        , (ShapeTextView) bindings[3]
        , (TextView) bindings[2]
        );
    // Clears the tag on the root LinearLayout, which the mapper has already used to pick this
    // class.
    this.llCommonEmpty.setTag(null);
    setRootTag(root);
    // Ends construction with a dirty flag of 0x1, so hasPendingBindings reports true until
    // executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit is enough because invalidating everything is the only change this binding
        // records.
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Stores nothing and returns true for every id and value.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so a change never requests a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole work here; afterwards hasPendingBindings returns false.
      mDirtyFlags = 0;
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
