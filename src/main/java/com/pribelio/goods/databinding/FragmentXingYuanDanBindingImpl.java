/*
 * Binds the layout with a title and search include, tabs and a pager, using eight slots. The title
 * and search layouts are included under the root and become contained bindings, and five views are
 * found by id. mDirtyFlags uses bit 0 for a title change, bit 1 for a search change and bit 2 for
 * a full invalidation. executeBindings clears the mask and runs both children. No variables are
 * bound.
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
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.pribelio.common.R;
import com.pribelio.common.databinding.LayoutCommonSearchBinding;
import com.pribelio.common.databinding.LayoutCommonTitleBinding;
import com.pribelio.goods.BR;

public class FragmentXingYuanDanBindingImpl extends FragmentXingYuanDanBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots: 0 is the root LinearLayout, 1 the status bar view, 2 the title include, 3 the search
    // include, 4 the tab layout, 5 the menu icon, 6 the classify text and 7 the ViewPager.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    // Both includes attach under slot 0; the title pairs with slot 2 and the search with slot 3.
    sIncludes.setIncludes(0, 
            new String[] {"layout_common_title", "layout_common_search"},
            new int[] {2, 3},
            new int[] {R.layout.layout_common_title, R.layout.layout_common_search});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.pribelio.goods.R.id.status_bar_view, 1);
    sViewsWithIds.put(com.pribelio.goods.R.id.slid_tab_layout, 4);
    sViewsWithIds.put(com.pribelio.goods.R.id.iv_classify_menu, 5);
    sViewsWithIds.put(com.pribelio.goods.R.id.tv_classify, 6);
    sViewsWithIds.put(com.pribelio.goods.R.id.view_pager, 7);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public FragmentXingYuanDanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private FragmentXingYuanDanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two local fields: 0 is rlTitle and 1 is llSearch. Arguments follow the superclass order,
    // which starts with the ImageView in slot 5.
    super(bindingComponent, root, 2
        , (ImageView) bindings[5]
        , (com.pribelio.common.databinding.LayoutCommonSearchBinding) bindings[3]
        , (com.pribelio.common.databinding.LayoutCommonTitleBinding) bindings[2]
        , (SlidingTabLayout) bindings[4]
        , (View) bindings[1]
        , (TextView) bindings[6]
        , (ViewPager) bindings[7]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Linking both includes makes their whole-object changes arrive at onFieldChange under ids 0
    // and 1.
    setContainedBinding(this.rlTitle);
    setContainedBinding(this.llSearch);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 2, the full-invalidation bit, is set; the children reset themselves in the
        // calls below.
        mDirtyFlags = 0x4L;
    }
    rlTitle.invalidateAll();
    llSearch.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Checks the title child, then the search child, so that pending work in either makes this
    // binding report true.
    if (rlTitle.hasPendingBindings()) {
        return true;
    }
    if (llSearch.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  /**
   * The layout has no variables; any id returns true and nothing is stored.
   */
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    // Passes the same owner to both includes so that they observe lifecycle-aware data alongside
    // this binding.
    super.setLifecycleOwner(lifecycleOwner);
    rlTitle.setLifecycleOwner(lifecycleOwner);
    llSearch.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Field id 0 goes to the title handler and 1 to the search handler; any other id returns
    // false.
    switch (localFieldId) {
      case 0 :
        return onChangeRlTitle((com.pribelio.common.databinding.LayoutCommonTitleBinding) object, fieldId);
      case 1 :
        return onChangeLlSearch((com.pribelio.common.databinding.LayoutCommonSearchBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeRlTitle(LayoutCommonTitleBinding RlTitle, int fieldId) {
    // A BR._all change in the title sets bit 0 and returns true, which requests a rebind; other
    // field ids are left to the child.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLlSearch(LayoutCommonSearchBinding LlSearch, int fieldId) {
    // A BR._all change in the search binding sets bit 1; other field ids return false.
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
    // Resets the mask under the lock first, then runs the title's bindings followed by the
    // search's bindings.
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(rlTitle);
    executeBindingsOn(llSearch);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): rlTitle
      flag 1 (0x2L): llSearch
      flag 2 (0x4L): null
    flag mapping end*/
}
