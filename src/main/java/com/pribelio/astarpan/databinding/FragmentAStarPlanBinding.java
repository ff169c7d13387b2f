/*
 * Gives typed access to fragment_a_star_plan: included title and empty-state bindings, a
 * RecyclerView, a SmartRefreshLayout and a plain View named statusBarView. The static inflate
 * overloads build the layout and the bind overloads wrap an existing view. Both go through
 * ViewDataBinding with the default component unless one is given. A subclass maps the views and
 * runs the bindings.
 */
package com.pribelio.astarpan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pribelio.astarpan.R;
import com.pribelio.common.databinding.LayoutCommonEmptyBinding;
import com.pribelio.common.databinding.LayoutCommonTitleBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentAStarPlanBinding extends ViewDataBinding {
  /**
   * Holds the binding of an included layout, so its views are reached through that binding.
   */
  @NonNull
  public final LayoutCommonEmptyBinding emptyView;

  @NonNull
  public final LayoutCommonTitleBinding rlTitle;

  @NonNull
  public final RecyclerView rvCommon;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Typed only as View, so widget-specific calls need a cast.
   */
  @NonNull
  public final View statusBarView;

  /**
   * The argument order here differs from the slot order: emptyView comes first but sits in slot 2,
   * and rlTitle sits in slot 1.
   */
  protected FragmentAStarPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutCommonEmptyBinding emptyView, LayoutCommonTitleBinding rlTitle,
      RecyclerView rvCommon, SmartRefreshLayout smartRefreshLayout, View statusBarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.rlTitle = rlTitle;
    this.rvCommon = rvCommon;
    this.smartRefreshLayout = smartRefreshLayout;
    this.statusBarView = statusBarView;
  }

  @NonNull
  public static FragmentAStarPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's current default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAStarPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout params; when true, the view is added
    // to it.
    return ViewDataBinding.<FragmentAStarPlanBinding>inflateInternal(inflater, R.layout.fragment_a_star_plan, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAStarPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAStarPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no parent layout params apply.
    return ViewDataBinding.<FragmentAStarPlanBinding>inflateInternal(inflater, R.layout.fragment_a_star_plan, null, false, component);
  }

  public static FragmentAStarPlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAStarPlanBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view inflated from fragment_a_star_plan.
    return (FragmentAStarPlanBinding)bind(component, view, R.layout.fragment_a_star_plan);
  }
}
