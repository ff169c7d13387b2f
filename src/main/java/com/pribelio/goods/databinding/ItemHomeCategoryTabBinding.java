/*
 * Gives typed access to the item_home_category_tab layout through inflate and bind helpers,
 * without exposing any child view. Variants without a component use DataBindingUtil's default one
 * and forward to deprecated variants that pass the layout id to ViewDataBinding. Callers reach the
 * inflated tree only through getRoot of the returned binding.
 */
package com.pribelio.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribelio.goods.R;

public abstract class ItemHomeCategoryTabBinding extends ViewDataBinding {
  /**
   * Takes no views, because the binding exposes none.
   */
  protected ItemHomeCategoryTabBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemHomeCategoryTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot chooses between adding to root now and only using root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeCategoryTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the detached variant, both naming item_home_category_tab.
    return ViewDataBinding.<ItemHomeCategoryTabBinding>inflateInternal(inflater, R.layout.item_home_category_tab, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeCategoryTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree with no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeCategoryTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeCategoryTabBinding>inflateInternal(inflater, R.layout.item_home_category_tab, null, false, component);
  }

  public static ItemHomeCategoryTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeCategoryTabBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout. The result is cast to the abstract type.
    return (ItemHomeCategoryTabBinding)bind(component, view, R.layout.item_home_category_tab);
  }
}
