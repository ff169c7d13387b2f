/*
 * Typed handle for activity_register, exposing its edit texts, checkbox, containers, text views,
 * ShapeTextView button and included title binding as final fields. Overloads without a component
 * fill in DataBindingUtil's default component and inflate R.layout.activity_register through
 * inflateInternal; bind wraps a root of that layout that is already inflated. Subclasses resolve
 * the views and pass them through the protected constructor.
 */
package com.pribelio.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribelio.account.R;
import com.pribelio.common.databinding.LayoutCommonTitleBinding;
import com.pribelio.common.view.ShapeTextView;

public abstract class ActivityRegisterBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBoxAgree;

  @NonNull
  public final EditText etConfirmPassword;

  @NonNull
  public final EditText etInvitationCode;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhoneNum;

  @NonNull
  public final EditText etVerificationCode;

  @NonNull
  public final LinearLayout llRegisterAgreement;

  @NonNull
  public final LinearLayout llVerificationCode;

  /**
   * Holds the included title layout's binding object rather than a View.
   */
  @NonNull
  public final LayoutCommonTitleBinding rlTitle;

  @NonNull
  public final ShapeTextView stvRegister;

  @NonNull
  public final TextView tvGetVerificationCode;

  @NonNull
  public final TextView tvGotoLogin;

  @NonNull
  public final TextView tvHadRead;

  @NonNull
  public final TextView tvRegisterAgreement;

  @NonNull
  public final TextView tvWelcomeToRegister;

  /**
   * Parameters follow alphabetical field order, not layout position, so a subclass must pass each
   * view in exactly this order; same-typed neighbours such as etPassword and etPhoneNum would be
   * swapped without any cast error if misordered.
   */
  protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBoxAgree, EditText etConfirmPassword, EditText etInvitationCode,
      EditText etPassword, EditText etPhoneNum, EditText etVerificationCode,
      LinearLayout llRegisterAgreement, LinearLayout llVerificationCode,
      LayoutCommonTitleBinding rlTitle, ShapeTextView stvRegister, TextView tvGetVerificationCode,
      TextView tvGotoLogin, TextView tvHadRead, TextView tvRegisterAgreement,
      TextView tvWelcomeToRegister) {
    // The base class records the root and the observed field count before any view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBoxAgree = checkBoxAgree;
    this.etConfirmPassword = etConfirmPassword;
    this.etInvitationCode = etInvitationCode;
    this.etPassword = etPassword;
    this.etPhoneNum = etPhoneNum;
    this.etVerificationCode = etVerificationCode;
    this.llRegisterAgreement = llRegisterAgreement;
    this.llVerificationCode = llVerificationCode;
    this.rlTitle = rlTitle;
    this.stvRegister = stvRegister;
    this.tvGetVerificationCode = tvGetVerificationCode;
    this.tvGotoLogin = tvGotoLogin;
    this.tvHadRead = tvHadRead;
    this.tvRegisterAgreement = tvRegisterAgreement;
    this.tvWelcomeToRegister = tvWelcomeToRegister;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated tree is added to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the returned root.
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, null, false, component);
  }

  public static ActivityRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of activity_register, since that layout id picks
    // the binding class.
    return (ActivityRegisterBinding)bind(component, view, R.layout.activity_register);
  }
}
