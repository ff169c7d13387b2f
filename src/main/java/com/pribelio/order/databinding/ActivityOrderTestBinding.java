/*
 * Gives typed access to the one FrameLayout in the activity_order_test layout, through static
 * factories that inflate that layout or attach to a view already inflated from it. Every overload
 * ends in one of two ViewDataBinding helpers, inflateInternal or bind, with this layout id. When
 * no component is given, DataBindingUtil's default component is used.
 */
package com.pribelio.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribelio.order.R;

public abstract class ActivityOrderTestBinding extends ViewDataBinding {
  /**
   * Final, so it stays the same view for the life of the binding; the subclass supplies it when it
   * builds the binding.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * The subclass calls this with views it has already resolved; _localFieldCount is the number of
   * observed fields the base class sets aside room for.
   */
  protected ActivityOrderTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
  }

  @NonNull
  public static ActivityOrderTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityOrderTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated view
    // is added to it.
    return ViewDataBinding.<ActivityOrderTestBinding>inflateInternal(inflater, R.layout.activity_order_test, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityOrderTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is not attached anywhere and the caller
    // must add it.
    return ViewDataBinding.<ActivityOrderTestBinding>inflateInternal(inflater, R.layout.activity_order_test, null, false, component);
  }

  public static ActivityOrderTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityOrderTestBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_order_test layout.
    return (ActivityOrderTestBinding)bind(component, view, R.layout.activity_order_test);
  }
}
