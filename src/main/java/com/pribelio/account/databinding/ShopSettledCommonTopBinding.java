/*
 * Holds typed, non-null references to a step header layout: four ShapeTextView markers, four
 * caption texts and three line views. A subclass fills them through the protected constructor,
 * which passes the component, root and observed-field count to ViewDataBinding first. The static
 * factories inflate R.layout.shop_settled_common_top or bind an existing view through
 * ViewDataBinding. Another layout's binding holds this one as an included binding.
 */
package com.pribelio.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribelio.account.R;
import com.pribelio.common.view.ShapeTextView;

public abstract class ShopSettledCommonTopBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView stvFour;

  @NonNull
  public final ShapeTextView stvOne;

  @NonNull
  public final ShapeTextView stvThree;

  @NonNull
  public final ShapeTextView stvTwo;

  @NonNull
  public final TextView tvBasicInfo;

  @NonNull
  public final TextView tvCorporateInfo;

  @NonNull
  public final TextView tvEnterpriseInfo;

  @NonNull
  public final TextView tvSettlementInfo;

  @NonNull
  public final View vLineOne;

  @NonNull
  public final View vLineThree;

  @NonNull
  public final View vLineTwo;

  /**
   * Alphabetical order again: four ShapeTextViews, four TextViews and three Views. Same-typed
   * arguments passed out of order would compile but mix up the markers, captions or lines.
   */
  protected ShopSettledCommonTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeTextView stvFour, ShapeTextView stvOne, ShapeTextView stvThree, ShapeTextView stvTwo,
      TextView tvBasicInfo, TextView tvCorporateInfo, TextView tvEnterpriseInfo,
      TextView tvSettlementInfo, View vLineOne, View vLineThree, View vLineTwo) {
    // The base class is set up before any final field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.stvFour = stvFour;
    this.stvOne = stvOne;
    this.stvThree = stvThree;
    this.stvTwo = stvTwo;
    this.tvBasicInfo = tvBasicInfo;
    this.tvCorporateInfo = tvCorporateInfo;
    this.tvEnterpriseInfo = tvEnterpriseInfo;
    this.tvSettlementInfo = tvSettlementInfo;
    this.vLineOne = vLineOne;
    this.vLineThree = vLineThree;
    this.vLineTwo = vLineTwo;
  }

  @NonNull
  public static ShopSettledCommonTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopSettledCommonTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root gives only layout parameters and the header is not added to
    // it.
    return ViewDataBinding.<ShopSettledCommonTopBinding>inflateInternal(inflater, R.layout.shop_settled_common_top, root, attachToRoot, component);
  }

  @NonNull
  public static ShopSettledCommonTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopSettledCommonTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attaching produce a free-standing view.
    return ViewDataBinding.<ShopSettledCommonTopBinding>inflateInternal(inflater, R.layout.shop_settled_common_top, null, false, component);
  }

  public static ShopSettledCommonTopBinding bind(@NonNull View view) {
    // Binds an already inflated header view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShopSettledCommonTopBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the binding is looked up with this layout's id.
    return (ShopSettledCommonTopBinding)bind(component, view, R.layout.shop_settled_common_top);
  }
}
