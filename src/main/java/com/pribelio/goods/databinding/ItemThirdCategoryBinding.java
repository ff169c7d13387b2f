/*
 * Exposes the picture and short-name text of the item_third_category layout as typed fields, with
 * inflate and bind helpers for that layout. Overloads without a component delegate with
 * DataBindingUtil's default component to deprecated overloads. Those overloads pass the layout id
 * to ViewDataBinding, which creates the concrete binding. The two fields are set once in the
 * constructor and never change.
 */
package com.pribelio.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribelio.goods.R;

public abstract class ItemThirdCategoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivThirdCategoryPic;

  @NonNull
  public final TextView tvThirdShortName;

  /**
   * The subclass supplies both views after locating them in the inflated tree. The root stays
   * reachable through getRoot.
   */
  protected ItemThirdCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivThirdCategoryPic, TextView tvThirdShortName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivThirdCategoryPic = ivThirdCategoryPic;
    this.tvThirdShortName = tvThirdShortName;
  }

  @NonNull
  public static ItemThirdCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root supplies only layout parameters, leaving insertion to the
    // caller such as a list container.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemThirdCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This is where the layout id chooses the tree for attaching inflation.
    return ViewDataBinding.<ItemThirdCategoryBinding>inflateInternal(inflater, R.layout.item_third_category, root, attachToRoot, component);
  }

  @NonNull
  public static ItemThirdCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root lacks container layout parameters until it is added
    // somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemThirdCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: null parent and false attach, with the caller's component passed
    // through.
    return ViewDataBinding.<ItemThirdCategoryBinding>inflateInternal(inflater, R.layout.item_third_category, null, false, component);
  }

  public static ItemThirdCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemThirdCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from item_third_category and casts the library's result to this
    // type.
    return (ItemThirdCategoryBinding)bind(component, view, R.layout.item_third_category);
  }
}
