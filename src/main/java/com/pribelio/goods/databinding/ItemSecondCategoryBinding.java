/*
 * Provides inflate and bind helpers that return a typed binding for the item_second_category
 * layout without exposing any child view. Overloads without a component use DataBindingUtil's
 * default one and forward to deprecated overloads. Those overloads pass the layout id to
 * ViewDataBinding. Callers reach the tree only through getRoot.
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

public abstract class ItemSecondCategoryBinding extends ViewDataBinding {
  /**
   * No views are stored, since the binding exposes none.
   */
  protected ItemSecondCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemSecondCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot selects between adding to root now and only borrowing its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSecondCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All attaching inflation of item_second_category passes through here.
    return ViewDataBinding.<ItemSecondCategoryBinding>inflateInternal(inflater, R.layout.item_second_category, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSecondCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a parentless tree that must be added to a container before display.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSecondCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSecondCategoryBinding>inflateInternal(inflater, R.layout.item_second_category, null, false, component);
  }

  public static ItemSecondCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSecondCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_second_category, cast to this type.
    return (ItemSecondCategoryBinding)bind(component, view, R.layout.item_second_category);
  }
}
