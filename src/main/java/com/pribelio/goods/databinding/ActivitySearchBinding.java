/*
 * Declares the search screen layout's typed fields and the static ways to create a binding for it.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with R.layout.activity_search,
 * and both bind overloads end in the base bind with the same layout id. The subclass chosen for
 * that layout fills the final fields in its constructor. Overloads that take no component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.pribelio.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pribelio.common.databinding.LayoutCommonSearchBinding;
import com.pribelio.common.databinding.LayoutCommonTitleBinding;
import com.pribelio.goods.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivitySearchBinding extends ViewDataBinding {
  /**
   * Binding of the included search layout rather than a view; its root view comes from getRoot().
   */
  @NonNull
  public final LayoutCommonSearchBinding llSearch;

  @NonNull
  public final LayoutCommonTitleBinding rlTitle;

  @NonNull
  public final RecyclerView rvCommon;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvNoSearchRecords;

  /**
   * _localFieldCount tells the base class how many observed child bindings the subclass tracks;
   * each field is assigned once here and stays final.
   */
  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutCommonSearchBinding llSearch, LayoutCommonTitleBinding rlTitle, RecyclerView rvCommon,
      SmartRefreshLayout smartRefreshLayout, TextView tvNoSearchRecords) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llSearch = llSearch;
    this.rlTitle = rlTitle;
    this.rvCommon = rvCommon;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvNoSearchRecords = tvNoSearchRecords;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent serves only to give the new root layout params, as with
    // LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no parent layout params.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, component);
  }

  public static ActivitySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the base bind returns the binding class registered for
    // activity_search.
    return (ActivitySearchBinding)bind(component, view, R.layout.activity_search);
  }
}
