/*
 * Exposes seven views of the item_common_goods layout as typed fields and offers static ways to
 * get an instance, either by inflating that layout or by attaching to a view that already holds
 * it. Each inflate or bind overload without a component argument forwards to its deprecated twin,
 * passing DataBindingUtil's default component. That twin hands the layout id to ViewDataBinding,
 * which builds the concrete binding. The constructor only stores the views it receives; the
 * subclass that locates them in the view tree calls it.
 */
package com.pribelio.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribelio.common.view.ShapeTextView;
import com.pribelio.goods.R;

public abstract class ItemCommonGoodsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFactoryLogo;

  @NonNull
  public final ImageView ivGoodsCover;

  @NonNull
  public final ShapeTextView stvMark;

  @NonNull
  public final TextView tvMartPrice;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSalesNum;

  /**
   * Subclasses must pass views already found in the inflated tree. The fields are final, so a
   * binding never points at other views later.
   */
  protected ItemCommonGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFactoryLogo, ImageView ivGoodsCover, ShapeTextView stvMark, TextView tvMartPrice,
      TextView tvName, TextView tvPrice, TextView tvSalesNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFactoryLogo = ivFactoryLogo;
    this.ivGoodsCover = ivGoodsCover;
    this.stvMark = stvMark;
    this.tvMartPrice = tvMartPrice;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvSalesNum = tvSalesNum;
  }

  @NonNull
  public static ItemCommonGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new item is added to root. With false, root only supplies layout
    // parameters, which suits items that a list container adds itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommonGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which tree is inflated. The component argument may be null and is passed
    // through unchanged.
    return ViewDataBinding.<ItemCommonGoodsBinding>inflateInternal(inflater, R.layout.item_common_goods, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommonGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout parameters from a container until
    // something adds it to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommonGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCommonGoodsBinding>inflateInternal(inflater, R.layout.item_common_goods, null, false, component);
  }

  public static ItemCommonGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommonGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from item_common_goods. The cast relies on the
    // layout id mapping to this type.
    return (ItemCommonGoodsBinding)bind(component, view, R.layout.item_common_goods);
  }
}
