/*
 * Declares the data binding for layout_common_search, exposing an EditText, a LinearLayout named
 * llPasswordOrVerification and a ShapeTextView as final fields that a subclass constructor fills.
 * Each static inflate and bind overload routes to ViewDataBinding's inflateInternal or bind with
 * R.layout.layout_common_search. The overloads without a component supply DataBindingUtil's
 * default component. The mapper returns LayoutCommonSearchBindingImpl when the root tag is
 * "layout/layout_common_search_0".
 */
package com.pribelio.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribelio.common.R;
import com.pribelio.common.view.ShapeTextView;

public abstract class LayoutCommonSearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout llPasswordOrVerification;

  @NonNull
  public final ShapeTextView stvSearch;

  /**
   * _localFieldCount tells the parent how many observable fields to track, and the subclass passes
   * it through unchanged.
   */
  protected LayoutCommonSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, LinearLayout llPasswordOrVerification, ShapeTextView stvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.llPasswordOrVerification = llPasswordOrVerification;
    this.stvSearch = stvSearch;
  }

  @NonNull
  public static LayoutCommonSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so both overloads reach inflateInternal the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_common_search, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LayoutCommonSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the generic return as LayoutCommonSearchBinding, so no cast is
    // needed here.
    return ViewDataBinding.<LayoutCommonSearchBinding>inflateInternal(inflater, R.layout.layout_common_search, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCommonSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached binding through the two-argument overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_common_search, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LayoutCommonSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false leaves the root detached; callers must add it to a
    // layout.
    return ViewDataBinding.<LayoutCommonSearchBinding>inflateInternal(inflater, R.layout.layout_common_search, null, false, component);
  }

  public static LayoutCommonSearchBinding bind(@NonNull View view) {
    // Passes the default component, and the result rests on the mapper recognising this view's
    // tag.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LayoutCommonSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // With this module's mapper, a root lacking a tag throws RuntimeException and a different tag
    // throws IllegalArgumentException; the returned binding is cast to this class.
    return (LayoutCommonSearchBinding)bind(component, view, R.layout.layout_common_search);
  }
}
