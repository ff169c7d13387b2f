/*
 * A typed holder for the views of the pickerview_custom_options_view layout: three WheelView
 * columns, a LinearLayout container and three TextViews for cancel, finish and title. Every static
 * factory ends in ViewDataBinding.inflateInternal or bind with this one layout id. Overloads
 * without a component fall back to DataBindingUtil.getDefaultComponent(), so the shorter forms
 * behave the same as the deprecated full forms given the default. The abstract type exposes the
 * views as final public fields. PickerviewCustomOptionsViewBindingImpl supplies the concrete
 * construction that finds each view by id.
 */
package com.pribelio.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.contrarywind.view.WheelView;
import com.pribelio.common.R;

public abstract class PickerviewCustomOptionsViewBinding extends ViewDataBinding {
  @NonNull
  public final WheelView options1;

  @NonNull
  public final WheelView options2;

  @NonNull
  public final WheelView options3;

  @NonNull
  public final LinearLayout optionspicker;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameter order here fixes the order in which subclasses must pass the located views.
   * Fields are assigned as given, with no lookup or null check.
   */
  protected PickerviewCustomOptionsViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WheelView options1, WheelView options2, WheelView options3,
      LinearLayout optionspicker, TextView tvCancel, TextView tvFinish, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.options1 = options1;
    this.options2 = options2;
    this.options3 = options3;
    this.optionspicker = optionspicker;
    this.tvCancel = tvCancel;
    this.tvFinish = tvFinish;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static PickerviewCustomOptionsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PickerviewCustomOptionsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates pickerview_custom_options_view under root, attaching it only if attachToRoot is
    // true, and casts the result to this type.
    return (PickerviewCustomOptionsViewBinding)ViewDataBinding.<PickerviewCustomOptionsViewBinding>inflateInternal(inflater, R.layout.pickerview_custom_options_view, root, attachToRoot, component);
  }

  @NonNull
  public static PickerviewCustomOptionsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PickerviewCustomOptionsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the picker's root LinearLayout gets default layout params until it is added
    // somewhere.
    return (PickerviewCustomOptionsViewBinding)ViewDataBinding.<PickerviewCustomOptionsViewBinding>inflateInternal(inflater, R.layout.pickerview_custom_options_view, null, false, component);
  }

  public static PickerviewCustomOptionsViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PickerviewCustomOptionsViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view passed in must be the root of this layout's tree. Binding a view from another
    // layout would yield the wrong binding class, and the cast would fail.
    return (PickerviewCustomOptionsViewBinding)bind(component, view, R.layout.pickerview_custom_options_view);
  }
}
