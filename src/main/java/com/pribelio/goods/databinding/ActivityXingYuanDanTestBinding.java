/*
 * Declares the binding for a layout whose only named view is a fragment container, with static
 * entry points to create it. The inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.activity_xing_yuan_dan_test, and bind ends in the base bind with that id. Overloads
 * without a component use DataBindingUtil.getDefaultComponent().
 */
package com.pribelio.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribelio.goods.R;

public abstract class ActivityXingYuanDanTestBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * The subclass passes its local field count, which is 0 for this layout, along with the
   * container view.
   */
  protected ActivityXingYuanDanTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
  }

  @NonNull
  public static ActivityXingYuanDanTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityXingYuanDanTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root.
    return ViewDataBinding.<ActivityXingYuanDanTestBinding>inflateInternal(inflater, R.layout.activity_xing_yuan_dan_test, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityXingYuanDanTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityXingYuanDanTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root gets no parent layout params.
    return ViewDataBinding.<ActivityXingYuanDanTestBinding>inflateInternal(inflater, R.layout.activity_xing_yuan_dan_test, null, false, component);
  }

  public static ActivityXingYuanDanTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityXingYuanDanTestBinding bind(@NonNull View view, @Nullable Object component) {
    // The given view must be the root of this layout for the cast to hold.
    return (ActivityXingYuanDanTestBinding)bind(component, view, R.layout.activity_xing_yuan_dan_test);
  }
}
