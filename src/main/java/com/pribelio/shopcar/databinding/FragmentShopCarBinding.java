/*
 * Gives typed access to the fragment_shop_car layout. A title layout and an empty-state layout are
 * included from the common module and appear as the nested bindings rlTitle and emptyView. The
 * layout also holds a status-bar view and a SmartRefreshLayout around the RecyclerView. A bottom
 * ConstraintLayout carries the select-all icon and text, the amount texts and a ShapeTextView. The
 * constructor only stores the views that the subclass resolves. The static inflate and bind
 * overloads forward to ViewDataBinding with R.layout.fragment_shop_car, using DataBindingUtil's
 * default component when none is given.
 */
package com.pribelio.shopcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pribelio.common.databinding.LayoutCommonEmptyBinding;
import com.pribelio.common.databinding.LayoutCommonTitleBinding;
import com.pribelio.common.view.ShapeTextView;
import com.pribelio.shopcar.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentShopCarBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBottom;

  /**
   * This field is a nested binding rather than a View, so its views are reached through its own
   * fields, and its bindings run as part of this binding's.
   */
  @NonNull
  public final LayoutCommonEmptyBinding emptyView;

  @NonNull
  public final ImageView ivCheckAllSelect;

  @NonNull
  public final LayoutCommonTitleBinding rlTitle;

  @NonNull
  public final RecyclerView rvShopCar;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final ShapeTextView stvSettlement;

  @NonNull
  public final TextView tvAllSelect;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountMoney;

  /**
   * The subclass passes views cast from fixed slots of its bindings array in exactly this
   * parameter order, so reordering the parameters must be matched there.
   */
  protected FragmentShopCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBottom, LayoutCommonEmptyBinding emptyView, ImageView ivCheckAllSelect,
      LayoutCommonTitleBinding rlTitle, RecyclerView rvShopCar,
      SmartRefreshLayout smartRefreshLayout, View statusBarView, ShapeTextView stvSettlement,
      TextView tvAllSelect, TextView tvAmount, TextView tvAmountMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottom = clBottom;
    this.emptyView = emptyView;
    this.ivCheckAllSelect = ivCheckAllSelect;
    this.rlTitle = rlTitle;
    this.rvShopCar = rvShopCar;
    this.smartRefreshLayout = smartRefreshLayout;
    this.statusBarView = statusBarView;
    this.stvSettlement = stvSettlement;
    this.tvAllSelect = tvAllSelect;
    this.tvAmount = tvAmount;
    this.tvAmountMoney = tvAmountMoney;
  }

  @NonNull
  public static FragmentShopCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentShopCarBinding>inflateInternal(inflater, R.layout.fragment_shop_car, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShopCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root that the caller must attach
    // itself.
    return ViewDataBinding.<FragmentShopCarBinding>inflateInternal(inflater, R.layout.fragment_shop_car, null, false, component);
  }

  public static FragmentShopCarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShopCarBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper throws if the view's tag is not layout/fragment_shop_car_0, so only a view
    // inflated from this layout can be bound.
    return (FragmentShopCarBinding)bind(component, view, R.layout.fragment_shop_car);
  }
}
