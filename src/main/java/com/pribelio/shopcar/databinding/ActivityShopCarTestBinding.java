/*
 * Gives typed access to the activity_shop_car_test layout and exposes its FrameLayout child as
 * fragmentContainer. The overloads without a component fetch DataBindingUtil's default component
 * and forward to the overloads that take one. Those inflate or bind against
 * R.layout.activity_shop_car_test and return the ActivityShopCarTestBindingImpl that the mapper
 * builds.
 */
package com.pribelio.shopcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribelio.shopcar.R;

public abstract class ActivityShopCarTestBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks; the
   * concrete subclass passes 0.
   */
  protected ActivityShopCarTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
  }

  @NonNull
  public static ActivityShopCarTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShopCarTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityShopCarTestBinding>inflateInternal(inflater, R.layout.activity_shop_car_test, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShopCarTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShopCarTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated root detached, so the caller must
    // add it to a view hierarchy.
    return ViewDataBinding.<ActivityShopCarTestBinding>inflateInternal(inflater, R.layout.activity_shop_car_test, null, false, component);
  }

  public static ActivityShopCarTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShopCarTestBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper returning this layout's binding; a view whose tag names
    // another layout makes the mapper throw before the cast.
    return (ActivityShopCarTestBinding)bind(component, view, R.layout.activity_shop_car_test);
  }
}
