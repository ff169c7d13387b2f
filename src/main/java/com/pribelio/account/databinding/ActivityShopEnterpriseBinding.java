/*
 * Declares the typed view fields of the enterprise-information screen layout and the static
 * factories that create its binding. Every inflate overload ends in inflateInternal with the
 * activity_shop_enterprise layout. Every bind overload casts what the library returns for an
 * existing view of that layout. The overloads without a component pass DataBindingUtil's default
 * component. The fields are final and are set once by the protected constructor, which a subclass
 * calls with views it has already found in the tree.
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

public abstract class ActivityShopEnterpriseBinding extends ViewDataBinding {
  /**
   * Typed as a binding rather than a view, so callers can reach the included layout's own fields
   * through it.
   */
  @NonNull
  public final ShopSettledCommonTopBinding llShopTop;

  @NonNull
  public final LayoutCommonTitleBinding rlTitle;

  @NonNull
  public final ShapeTextView stvNextStep;

  @NonNull
  public final SuperView svAccountOpeningLicense;

  @NonNull
  public final SuperView svBusinessLicenseName;

  @NonNull
  public final SuperView svBusinessLicenseNumber;

  @NonNull
  public final SuperView svBusinessLicensePhoto;

  @NonNull
  public final SuperView svBusinessScope;

  @NonNull
  public final SuperView svCompanyPhone;

  @NonNull
  public final SuperView svCompanyType;

  @NonNull
  public final SuperView svEmployeesNumber;

  @NonNull
  public final SuperView svFoundedTime;

  @NonNull
  public final SuperView svRegisteredCapital;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass will register. The
   * view arguments are stored exactly as given, with no null checks.
   */
  protected ActivityShopEnterpriseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShopSettledCommonTopBinding llShopTop, LayoutCommonTitleBinding rlTitle,
      ShapeTextView stvNextStep, SuperView svAccountOpeningLicense, SuperView svBusinessLicenseName,
      SuperView svBusinessLicenseNumber, SuperView svBusinessLicensePhoto, SuperView svBusinessScope,
      SuperView svCompanyPhone, SuperView svCompanyType, SuperView svEmployeesNumber,
      SuperView svFoundedTime, SuperView svRegisteredCapital) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llShopTop = llShopTop;
    this.rlTitle = rlTitle;
    this.stvNextStep = stvNextStep;
    this.svAccountOpeningLicense = svAccountOpeningLicense;
    this.svBusinessLicenseName = svBusinessLicenseName;
    this.svBusinessLicenseNumber = svBusinessLicenseNumber;
    this.svBusinessLicensePhoto = svBusinessLicensePhoto;
    this.svBusinessScope = svBusinessScope;
    this.svCompanyPhone = svCompanyPhone;
    this.svCompanyType = svCompanyType;
    this.svEmployeesNumber = svEmployeesNumber;
    this.svFoundedTime = svFoundedTime;
    this.svRegisteredCapital = svRegisteredCapital;
  }

  @NonNull
  public static ActivityShopEnterpriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was set through DataBindingUtil and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShopEnterpriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the returned binding's
    // root view is not added to it.
    return ViewDataBinding.<ActivityShopEnterpriseBinding>inflateInternal(inflater, R.layout.activity_shop_enterprise, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShopEnterpriseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShopEnterpriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so layout attributes on the layout's root element that depend on a
    // parent are not applied.
    return ViewDataBinding.<ActivityShopEnterpriseBinding>inflateInternal(inflater, R.layout.activity_shop_enterprise, null, false, component);
  }

  @NonNull
  public static ActivityShopEnterpriseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShopEnterpriseBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for this view; the cast works because
    // that binding is a subtype of this class.
    return (ActivityShopEnterpriseBinding)bind(component, view, R.layout.activity_shop_enterprise);
  }
}
