/*
 * Gives typed access to each view with an id in the activity_account_settings layout, and to its
 * included title layout, and builds instances through static factories. The inflate overloads pass
 * that layout id to ViewDataBinding.inflateInternal, and the bind overloads pass it to
 * ViewDataBinding.bind. The data binding library then creates a concrete subclass, such as
 * ActivityAccountSettingsBindingImpl, which hands the views to the protected constructor. Each
 * field is final and is set once there, so it can be read as soon as a factory returns. Overloads
 * without a component argument look up DataBindingUtil.getDefaultComponent and delegate to the
 * overloads that take one.
 */
package com.pribelio.account.databinding;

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

import com.pribelio.account.R;
import com.pribelio.common.databinding.LayoutCommonTitleBinding;
import com.pribelio.common.view.ShapeTextView;

/**
 * Abstract, so the views can only be supplied by a subclass; callers obtain instances through
 * inflate or bind.
 */
public abstract class ActivityAccountSettingsBinding extends ViewDataBinding {
  /**
   * Field names come from the view ids: R.id.cl_basic_info fills clBasicInfo, so renaming an id in
   * the layout renames the field and breaks callers that use it.
   */
  @NonNull
  public final ConstraintLayout clBasicInfo;

  @NonNull
  public final ConstraintLayout clCancelAccount;

  @NonNull
  public final ConstraintLayout clChangeLoginPassword;

  @NonNull
  public final ConstraintLayout clDeliveryAddressManagement;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout clInvoiceHeaderManagement;

  @NonNull
  public final ConstraintLayout clModifyMobilePhone;

  @NonNull
  public final ConstraintLayout clSetPaymentPassword;

  @NonNull
  public final ImageView ivBasicArrow;

  @NonNull
  public final ImageView ivCancelAccountArrow;

  @NonNull
  public final ImageView ivChangeLoginPasswordArrow;

  @NonNull
  public final ImageView ivDeliveryAddressManagementArrow;

  @NonNull
  public final ImageView ivHeaderArrow;

  @NonNull
  public final ImageView ivHeaderImg;

  @NonNull
  public final ImageView ivInvoiceHeaderManagementArrow;

  @NonNull
  public final ImageView ivModifyMobilePhoneArrow;

  @NonNull
  public final ImageView ivSetPaymentPasswordArrow;

  /**
   * An included layout is exposed as its own binding rather than as a View; its views are reached
   * through that binding's fields.
   */
  @NonNull
  public final LayoutCommonTitleBinding rlTitle;

  @NonNull
  public final ShapeTextView stvLogout;

  @NonNull
  public final TextView tvBasicInfo;

  @NonNull
  public final TextView tvCancelAccount;

  @NonNull
  public final TextView tvChangeLoginPassword;

  @NonNull
  public final TextView tvDeliveryAddressManagement;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvInvoiceHeaderManagement;

  @NonNull
  public final TextView tvModifyMobilePhone;

  @NonNull
  public final TextView tvSetPaymentPassword;

  @NonNull
  public final View vChangeLoginPasswordLine;

  @NonNull
  public final View vDeliveryAddressManagementLine;

  @NonNull
  public final View vHeaderLine;

  @NonNull
  public final View vSetPaymentPasswordLine;

  /**
   * Parameters after the local field count follow the alphabetical field order. Several share a
   * type, so a subclass that passes two of them swapped still compiles but wires the wrong view.
   */
  protected ActivityAccountSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBasicInfo, ConstraintLayout clCancelAccount,
      ConstraintLayout clChangeLoginPassword, ConstraintLayout clDeliveryAddressManagement,
      ConstraintLayout clHeader, ConstraintLayout clInvoiceHeaderManagement,
      ConstraintLayout clModifyMobilePhone, ConstraintLayout clSetPaymentPassword,
      ImageView ivBasicArrow, ImageView ivCancelAccountArrow, ImageView ivChangeLoginPasswordArrow,
      ImageView ivDeliveryAddressManagementArrow, ImageView ivHeaderArrow, ImageView ivHeaderImg,
      ImageView ivInvoiceHeaderManagementArrow, ImageView ivModifyMobilePhoneArrow,
      ImageView ivSetPaymentPasswordArrow, LayoutCommonTitleBinding rlTitle,
      ShapeTextView stvLogout, TextView tvBasicInfo, TextView tvCancelAccount,
      TextView tvChangeLoginPassword, TextView tvDeliveryAddressManagement, TextView tvHeader,
      TextView tvInvoiceHeaderManagement, TextView tvModifyMobilePhone,
      TextView tvSetPaymentPassword, View vChangeLoginPasswordLine,
      View vDeliveryAddressManagementLine, View vHeaderLine, View vSetPaymentPasswordLine) {
    // The local field count is how many observable fields the subclass tracks; the Impl passes 1,
    // for rlTitle.
    super(_bindingComponent, _root, _localFieldCount);
    this.clBasicInfo = clBasicInfo;
    this.clCancelAccount = clCancelAccount;
    this.clChangeLoginPassword = clChangeLoginPassword;
    this.clDeliveryAddressManagement = clDeliveryAddressManagement;
    this.clHeader = clHeader;
    this.clInvoiceHeaderManagement = clInvoiceHeaderManagement;
    this.clModifyMobilePhone = clModifyMobilePhone;
    this.clSetPaymentPassword = clSetPaymentPassword;
    this.ivBasicArrow = ivBasicArrow;
    this.ivCancelAccountArrow = ivCancelAccountArrow;
    this.ivChangeLoginPasswordArrow = ivChangeLoginPasswordArrow;
    this.ivDeliveryAddressManagementArrow = ivDeliveryAddressManagementArrow;
    this.ivHeaderArrow = ivHeaderArrow;
    this.ivHeaderImg = ivHeaderImg;
    this.ivInvoiceHeaderManagementArrow = ivInvoiceHeaderManagementArrow;
    this.ivModifyMobilePhoneArrow = ivModifyMobilePhoneArrow;
    this.ivSetPaymentPasswordArrow = ivSetPaymentPasswordArrow;
    this.rlTitle = rlTitle;
    this.stvLogout = stvLogout;
    this.tvBasicInfo = tvBasicInfo;
    this.tvCancelAccount = tvCancelAccount;
    this.tvChangeLoginPassword = tvChangeLoginPassword;
    this.tvDeliveryAddressManagement = tvDeliveryAddressManagement;
    this.tvHeader = tvHeader;
    this.tvInvoiceHeaderManagement = tvInvoiceHeaderManagement;
    this.tvModifyMobilePhone = tvModifyMobilePhone;
    this.tvSetPaymentPassword = tvSetPaymentPassword;
    this.vChangeLoginPasswordLine = vChangeLoginPasswordLine;
    this.vDeliveryAddressManagementLine = vDeliveryAddressManagementLine;
    this.vHeaderLine = vHeaderLine;
    this.vSetPaymentPasswordLine = vSetPaymentPasswordLine;
  }

  /**
   * With attachToRoot true the inflated tree is added to root. With false, root only supplies
   * layout parameters, and a null root leaves the tree detached.
   */
  @NonNull
  public static ActivityAccountSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAccountSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed on to the library, which uses it for binding adapters that need one;
    // null supplies none.
    return ViewDataBinding.<ActivityAccountSettingsBinding>inflateInternal(inflater, R.layout.activity_account_settings, root, attachToRoot, component);
  }

  /**
   * Same as inflate(inflater, null, false) with the default component, so the caller must attach
   * binding.getRoot() itself, for example with setContentView.
   */
  @NonNull
  public static ActivityAccountSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAccountSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountSettingsBinding>inflateInternal(inflater, R.layout.activity_account_settings, null, false, component);
  }

  /**
   * For a tree already inflated from activity_account_settings; the view must be that tree's root,
   * since the layout id decides which binding is built.
   */
  public static ActivityAccountSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, hence the cast to this class.
    return (ActivityAccountSettingsBinding)bind(component, view, R.layout.activity_account_settings);
  }
}
