/*
 * Gives typed access to the views of activity_goods_list: the included empty and title layouts as
 * bindings, a RecyclerView, a SmartRefreshLayout, three LinearLayouts, three ImageViews and four
 * TextViews. Every inflate overload ends in ViewDataBinding.inflateInternal with the
 * activity_goods_list layout id, and bind wraps a view already inflated from that layout. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.pribelio.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pribelio.common.databinding.LayoutCommonEmptyBinding;
import com.pribelio.common.databinding.LayoutCommonTitleBinding;
import com.pribelio.goods.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityGoodsListBinding extends ViewDataBinding {
  /**
   * Included layouts appear here as bindings, not as Views.
   */
  @NonNull
  public final LayoutCommonEmptyBinding emptyView;

  /**
   * This and the fields below are plain views taken from the layout by id.
   */
  @NonNull
  public final ImageView ivFilterArrow;

  @NonNull
  public final ImageView ivPriceArrow;

  @NonNull
  public final ImageView ivSalesArrow;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llSales;

  @NonNull
  public final LayoutCommonTitleBinding rlTitle;

  @NonNull
  public final RecyclerView rvCommon;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvDefault;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSales;

  /**
   * Assigns all fourteen views in the order received, so a subclass must pass them in exactly this
   * parameter order: two ImageViews, LinearLayouts or TextViews passed in swapped order would
   * still compile.
   */
  protected ActivityGoodsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutCommonEmptyBinding emptyView, ImageView ivFilterArrow, ImageView ivPriceArrow,
      ImageView ivSalesArrow, LinearLayout llFilter, LinearLayout llPrice, LinearLayout llSales,
      LayoutCommonTitleBinding rlTitle, RecyclerView rvCommon, SmartRefreshLayout smartRefreshLayout,
      TextView tvDefault, TextView tvFilter, TextView tvPrice, TextView tvSales) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.ivFilterArrow = ivFilterArrow;
    this.ivPriceArrow = ivPriceArrow;
    this.ivSalesArrow = ivSalesArrow;
    this.llFilter = llFilter;
    this.llPrice = llPrice;
    this.llSales = llSales;
    this.rlTitle = rlTitle;
    this.rvCommon = rvCommon;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvDefault = tvDefault;
    this.tvFilter = tvFilter;
    this.tvPrice = tvPrice;
    this.tvSales = tvSales;
  }

  /**
   * Passes root and attachToRoot on unchanged and adds the default component.
   */
  @NonNull
  public static ActivityGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGoodsListBinding>inflateInternal(inflater, R.layout.activity_goods_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller attaches the returned root.
   */
  @NonNull
  public static ActivityGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGoodsListBinding>inflateInternal(inflater, R.layout.activity_goods_list, null, false, component);
  }

  /**
   * For a view already inflated from activity_goods_list; the result is cast to this type.
   */
  public static ActivityGoodsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGoodsListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGoodsListBinding)bind(component, view, R.layout.activity_goods_list);
  }
}
