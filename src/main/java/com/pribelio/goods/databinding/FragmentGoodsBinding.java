/*
 * Declares the goods fragment layout's typed fields, an included empty-state binding, a
 * RecyclerView and a refresh layout, along with static ways to create it. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.fragment_goods, and bind ends in the base
 * bind with the same id. The concrete subclass fills the final fields in its constructor.
 * Overloads with no component use DataBindingUtil.getDefaultComponent().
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
import com.pribelio.goods.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentGoodsBinding extends ViewDataBinding {
  /**
   * Binding of the included empty-state layout rather than a view; reach its views through this
   * binding.
   */
  @NonNull
  public final LayoutCommonEmptyBinding emptyView;

  @NonNull
  public final RecyclerView rvCommon;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * The subclass passes 1 as the local field count, for the empty-state binding, followed by the
   * three fields in this order.
   */
  protected FragmentGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutCommonEmptyBinding emptyView, RecyclerView rvCommon,
      SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.rvCommon = rvCommon;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @NonNull
  public static FragmentGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_goods; with attachToRoot false, a fragment can supply its container just
    // for layout params.
    return ViewDataBinding.<FragmentGoodsBinding>inflateInternal(inflater, R.layout.fragment_goods, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no parent layout params.
    return ViewDataBinding.<FragmentGoodsBinding>inflateInternal(inflater, R.layout.fragment_goods, null, false, component);
  }

  public static FragmentGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the base bind returns the binding class registered for
    // fragment_goods.
    return (FragmentGoodsBinding)bind(component, view, R.layout.fragment_goods);
  }
}
