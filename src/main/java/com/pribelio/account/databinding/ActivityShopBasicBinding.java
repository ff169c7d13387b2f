/*
 * Holds typed, non-null references to the shop-basic layout: an included step header binding, an
 * included title binding, a next-step button and nine SuperView rows. A subclass assigns them all
 * through the protected constructor, which first hands the component, root and observed-field
 * count to ViewDataBinding. The static factories inflate R.layout.activity_shop_basic or bind an
 * existing view through ViewDataBinding, using the default component unless one is given. They
 * return the registered subclass as this type.
 */
package com.pribelio.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribelio.account.R;
import com.pribelio.common.databinding.LayoutCommonTitleBinding;
import com.pribelio.common.view.ShapeTextView;
import com.pribelio.common.view.SuperView;

public abstract class ActivityShopBasicBinding extends ViewDataBinding {
  @NonNull
  public final ShopSettledCommonTopBinding llShopTop;

  @NonNull
  public final LayoutCommonTitleBinding rlTitle;

  @NonNull
  public final ShapeTextView stvNextStep;

  @NonNull
  public final SuperView svCity;

  @NonNull
  public final SuperView svContacts;

  @NonNull
  public final SuperView svContactsNumber;

  @NonNull
  public final SuperView svDetailAddress;

  @NonNull
  public final SuperView svIndustry;

  @NonNull
  public final SuperView svMail;

  @NonNull
  public final SuperView svRecommendedCompanies;

  @NonNull
  public final SuperView svReference;

  @NonNull
  public final SuperView svShop;

  /**
   * Arguments follow alphabetical field order. Nine of them are SuperView, so a subclass passing
   * rows in the wrong order would compile yet wire the wrong rows.
   */
  protected ActivityShopBasicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShopSettledCommonTopBinding llShopTop, LayoutCommonTitleBinding rlTitle,
      ShapeTextView stvNextStep, SuperView svCity, SuperView svContacts, SuperView svContactsNumber,
      SuperView svDetailAddress, SuperView svIndustry, SuperView svMail,
      SuperView svRecommendedCompanies, SuperView svReference, SuperView svShop) {
    // The parent must be built first, because every field below is final and assigned only after
    // it.
    super(_bindingComponent, _root, _localFieldCount);
    this.llShopTop = llShopTop;
    this.rlTitle = rlTitle;
    this.stvNextStep = stvNextStep;
    this.svCity = svCity;
    this.svContacts = svContacts;
    this.svContactsNumber = svContactsNumber;
    this.svDetailAddress = svDetailAddress;
    this.svIndustry = svIndustry;
    this.svMail = svMail;
    this.svRecommendedCompanies = svRecommendedCompanies;
    this.svReference = svReference;
    this.svShop = svShop;
  }

  @NonNull
  public static ActivityShopBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component kept by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShopBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_shop_basic under root. With attachToRoot false, the view is built
    // with root's layout parameters but not added to it.
    return ViewDataBinding.<ActivityShopBasicBinding>inflateInternal(inflater, R.layout.activity_shop_basic, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShopBasicBinding inflate(@NonNull LayoutInflater inflater) {
    // Default-component shortcut for inflating without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShopBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attaching inflates the view on its own, with no parent layout
    // parameters.
    return ViewDataBinding.<ActivityShopBasicBinding>inflateInternal(inflater, R.layout.activity_shop_basic, null, false, component);
  }

  public static ActivityShopBasicBinding bind(@NonNull View view) {
    // Binds a view that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShopBasicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid because the binding is looked up with activity_shop_basic's id.
    return (ActivityShopBasicBinding)bind(component, view, R.layout.activity_shop_basic);
  }
}
