/*
 * Concrete binding for item_common_goods. It finds the layout's views once, hands them to the
 * parent's final fields, and keeps a dirty-flag word that records whether a rebind is pending. It
 * tracks no observables and writes no values, so a rebind only clears that word. Construction runs
 * in a fixed order: map the views, clear the root's marker tag, attach the binding to the root,
 * then mark it dirty.
 */
package com.pribelio.goods.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pribelio.common.view.ShapeTextView;
import com.pribelio.goods.R;

public class ItemCommonGoodsBindingImpl extends ItemCommonGoodsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the array mapBindings fills. Slot 0 is reserved for the
    // root, so seven ids need an array of 8.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_goods_cover, 1);
    sViewsWithIds.put(R.id.stv_mark, 2);
    sViewsWithIds.put(R.id.tv_name, 3);
    sViewsWithIds.put(R.id.tv_price, 4);
    sViewsWithIds.put(R.id.tv_mart_price, 5);
    sViewsWithIds.put(R.id.tv_sales_num, 6);
    sViewsWithIds.put(R.id.iv_factory_logo, 7);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ItemCommonGoodsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the tree under root and returns the 8-slot array. Includes are null
    // because no included layouts are listed.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ItemCommonGoodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order differs from argument order. Slot 7 (iv_factory_logo) becomes ivFactoryLogo and
    // slot 1 (iv_goods_cover) becomes ivGoodsCover. A local field count of 0 means nothing is
    // observed.
    super(bindingComponent, root, 0
        , (ImageView) bindings[7]
        , (ImageView) bindings[1]
        , (ShapeTextView) bindings[2]
        , (TextView) bindings[5]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[6]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the marker tag used during mapping. setRootTag then stores this binding on the root
    // so later bind calls on that view reuse it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Field initializers have already set every flag bit. This lowers the flags to a single bit
    // and schedules a rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One bit is enough, because the binding tracks no finer change than "everything".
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
    // Reports every variable as handled but stores nothing, so setting a variable never changes
    // the views.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the whole rebind. After this, hasPendingBindings returns false until
      // invalidateAll runs again.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
