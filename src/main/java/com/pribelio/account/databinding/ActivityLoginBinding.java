/*
 * Gives typed access to views of the activity_login layout: three EditText inputs, a CheckBox,
 * three LinearLayout groups, the included title binding, a ShapeTextView and eight TextViews. The
 * static inflate and bind factories all pass the activity_login layout id to ViewDataBinding. The
 * library creates the concrete subclass, which passes these views to the protected constructor,
 * where each final field is set once.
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

public abstract class ActivityLoginBinding extends ViewDataBinding {
  /**
   * The fields are only references to views; reading text or checked state goes through the views
   * themselves, for example checkBoxAgree.isChecked().
   */
  @NonNull
  public final CheckBox checkBoxAgree;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhoneName;

  @NonNull
  public final EditText etVerificationCode;

  @NonNull
  public final LinearLayout llPassword;

  @NonNull
  public final LinearLayout llPhoneAccount;

  @NonNull
  public final LinearLayout llPrivacyAgreement;

  /**
   * The title layout is included as a nested binding, so its views are reached through rlTitle's
   * own fields.
   */
  @NonNull
  public final LayoutCommonTitleBinding rlTitle;

  @NonNull
  public final ShapeTextView stvLogin;

  @NonNull
  public final TextView tvForgetPassword;

  @NonNull
  public final TextView tvGetVerificationCode;

  @NonNull
  public final TextView tvHadRead;

  @NonNull
  public final TextView tvNoAccount;

  @NonNull
  public final TextView tvPrivacyAgreement;

  @NonNull
  public final TextView tvRegisterNow;

  @NonNull
  public final TextView tvSmsAccountLogin;

  @NonNull
  public final TextView tvWelcomeToLogin;

  /**
   * The subclass must pass views in this parameter order, which is alphabetical by field name. The
   * three EditText and eight TextView parameters sit next to each other, so a swap among them
   * compiles but wires the wrong view.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBoxAgree, EditText etPassword, EditText etPhoneName,
      EditText etVerificationCode, LinearLayout llPassword, LinearLayout llPhoneAccount,
      LinearLayout llPrivacyAgreement, LayoutCommonTitleBinding rlTitle, ShapeTextView stvLogin,
      TextView tvForgetPassword, TextView tvGetVerificationCode, TextView tvHadRead,
      TextView tvNoAccount, TextView tvPrivacyAgreement, TextView tvRegisterNow,
      TextView tvSmsAccountLogin, TextView tvWelcomeToLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBoxAgree = checkBoxAgree;
    this.etPassword = etPassword;
    this.etPhoneName = etPhoneName;
    this.etVerificationCode = etVerificationCode;
    this.llPassword = llPassword;
    this.llPhoneAccount = llPhoneAccount;
    this.llPrivacyAgreement = llPrivacyAgreement;
    this.rlTitle = rlTitle;
    this.stvLogin = stvLogin;
    this.tvForgetPassword = tvForgetPassword;
    this.tvGetVerificationCode = tvGetVerificationCode;
    this.tvHadRead = tvHadRead;
    this.tvNoAccount = tvNoAccount;
    this.tvPrivacyAgreement = tvPrivacyAgreement;
    this.tvRegisterNow = tvRegisterNow;
    this.tvSmsAccountLogin = tvSmsAccountLogin;
    this.tvWelcomeToLogin = tvWelcomeToLogin;
  }

  /**
   * attachToRoot decides whether the inflated tree is added to root or only uses root's layout
   * parameters.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component given here is handed to the library for binding adapters that need one; null
    // supplies none.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  /**
   * With no parent, the returned root is detached and must be attached by the caller, for example
   * via setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  /**
   * Wraps an existing tree inflated from activity_login, using the default component.
   */
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
