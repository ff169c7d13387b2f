/*
 * Gives typed access to the item_muilt_shop_car_goods layout: two ImageViews (ivCheckShop and
 * ivEnterShop), a LinearLayout, a TextView for the shop name and a nested RecyclerView. The
 * constructor stores the views that the concrete subclass resolves. The inflate and bind overloads
 * forward to ViewDataBinding with R.layout.item_muilt_shop_car_goods, using DataBindingUtil's
 * default component when none is passed.
 */
package com.pribelio.shopcar.databinding;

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

import com.pribelio.shopcar.R;

public abstract class ItemMuiltShopCarGoodsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCheckShop;

  @NonNull
  public final ImageView ivEnterShop;

  @NonNull
  public final LinearLayout llShop;

  @NonNull
  public final RecyclerView rvShopGoodsList;

  @NonNull
  public final TextView tvShopName;

  /**
   * The subclass supplies these views in parameter order; every field is final and set only here,
   * so a binding never swaps its views.
   */
  protected ItemMuiltShopCarGoodsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCheckShop, ImageView ivEnterShop, LinearLayout llShop,
      RecyclerView rvShopGoodsList, TextView tvShopName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheckShop = ivCheckShop;
    this.ivEnterShop = ivEnterShop;
    this.llShop = llShop;
    this.rvShopGoodsList = rvShopGoodsList;
    this.tvShopName = tvShopName;
  }

  @NonNull
  public static ItemMuiltShopCarGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For list rows, passing the RecyclerView as root with attachToRoot false sizes the row from
    // the parent's layout params without adding it, which leaves attaching to the adapter.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMuiltShopCarGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMuiltShopCarGoodsBinding>inflateInternal(inflater, R.layout.item_muilt_shop_car_goods, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMuiltShopCarGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMuiltShopCarGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMuiltShopCarGoodsBinding>inflateInternal(inflater, R.layout.item_muilt_shop_car_goods, null, false, component);
  }

  public static ItemMuiltShopCarGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMuiltShopCarGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must carry the layout/item_muilt_shop_car_goods_0 tag; the cast holds because the
    // mapper builds ItemMuiltShopCarGoodsBindingImpl for that tag.
    return (ItemMuiltShopCarGoodsBinding)bind(component, view, R.layout.item_muilt_shop_car_goods);
  }
}
