/*
 * Declares the typed view handles of the item_shop_car_goods row and the static entry points that
 * create them. Each inflate overload without a component fills in
 * DataBindingUtil.getDefaultComponent() and forwards to the deprecated overload, which calls
 * inflateInternal with the layout id. bind follows the same pattern through ViewDataBinding.bind.
 * Subclasses supply the views through the protected constructor, whose eleven view parameters run
 * alphabetically by field name rather than in layout order.
 */
package com.pribelio.shopcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribelio.shopcar.R;

public abstract class ItemShopCarGoodsBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnDecrease;

  @NonNull
  public final TextView btnIncrease;

  /**
   * clRoot is the layout's root view itself, not a child; ItemShopCarGoodsBindingImpl passes slot
   * 0 here.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final ImageView ivCheckGoods;

  @NonNull
  public final ImageView ivDeleteGoods;

  @NonNull
  public final ImageView ivGoodsPic;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvRmb;

  /**
   * Typed as plain View, so only View methods are available on vLine.
   */
  @NonNull
  public final View vLine;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks, and
   * ItemShopCarGoodsBindingImpl passes 0.
   */
  protected ItemShopCarGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnDecrease, TextView btnIncrease, ConstraintLayout clRoot, EditText etAmount,
      ImageView ivCheckGoods, ImageView ivDeleteGoods, ImageView ivGoodsPic, TextView tvGoodsName,
      TextView tvGoodsPrice, TextView tvRmb, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDecrease = btnDecrease;
    this.btnIncrease = btnIncrease;
    this.clRoot = clRoot;
    this.etAmount = etAmount;
    this.ivCheckGoods = ivCheckGoods;
    this.ivDeleteGoods = ivDeleteGoods;
    this.ivGoodsPic = ivGoodsPic;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvRmb = tvRmb;
    this.vLine = vLine;
  }

  @NonNull
  public static ItemShopCarGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot false, the root gets LayoutParams from the parent without
    // being added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShopCarGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the binding to build, and the result is cast to this type without a
    // check here.
    return ViewDataBinding.<ItemShopCarGoodsBinding>inflateInternal(inflater, R.layout.item_shop_car_goods, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShopCarGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShopCarGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout_ attributes on the root are not turned into LayoutParams.
    return ViewDataBinding.<ItemShopCarGoodsBinding>inflateInternal(inflater, R.layout.item_shop_car_goods, null, false, component);
  }

  public static ItemShopCarGoodsBinding bind(@NonNull View view) {
    // The view must already be inflated from item_shop_car_goods, because the binding is looked up
    // by that layout id and then cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShopCarGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemShopCarGoodsBinding)bind(component, view, R.layout.item_shop_car_goods);
  }
}
