/*
 * Gives typed access to the views of the activity_category layout: three included layouts as their
 * own bindings, two RecyclerViews and a SmartRefreshLayout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and bind wraps a view that already holds
 * the layout. The overloads that take no component pass DataBindingUtil.getDefaultComponent().
 */
package com.pribelio.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pribelio.common.databinding.LayoutCommonEmptyBinding;
import com.pribelio.common.databinding.LayoutCommonSearchBinding;
import com.pribelio.common.databinding.LayoutCommonTitleBinding;
import com.pribelio.goods.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityCategoryBinding extends ViewDataBinding {
  /**
   * This is the binding of the included empty-state layout, not a View; its root view is reached
   * through its own getRoot().
   */
  @NonNull
  public final LayoutCommonEmptyBinding emptyView;

  @NonNull
  public final LayoutCommonSearchBinding llSearch;

  @NonNull
  public final LayoutCommonTitleBinding rlTitle;

  /**
   * This and the fields below are plain views taken from the layout by id.
   */
  @NonNull
  public final RecyclerView rvFirstCategory;

  @NonNull
  public final RecyclerView rvMultiCategory;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Only stores what the subclass hands over; _localFieldCount is the number of watched fields,
   * which is 3 in ActivityCategoryBindingImpl.
   */
  protected ActivityCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutCommonEmptyBinding emptyView, LayoutCommonSearchBinding llSearch,
      LayoutCommonTitleBinding rlTitle, RecyclerView rvFirstCategory, RecyclerView rvMultiCategory,
      SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.llSearch = llSearch;
    this.rlTitle = rlTitle;
    this.rvFirstCategory = rvFirstCategory;
    this.rvMultiCategory = rvMultiCategory;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  /**
   * Passes root and attachToRoot on unchanged and adds the default component.
   */
  @NonNull
  public static ActivityCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCategoryBinding>inflateInternal(inflater, R.layout.activity_category, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must attach the returned root
   * itself.
   */
  @NonNull
  public static ActivityCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCategoryBinding>inflateInternal(inflater, R.layout.activity_category, null, false, component);
  }

  /**
   * For a view already inflated from activity_category; the returned binding is cast to this type.
   */
  public static ActivityCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCategoryBinding)bind(component, view, R.layout.activity_category);
  }
}
