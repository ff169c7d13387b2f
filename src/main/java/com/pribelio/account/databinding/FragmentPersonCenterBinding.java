/*
 * Declares the typed view fields of the person-center fragment layout and the static factories
 * that create its binding. The fields cover the top area, a login-or-register button, user name
 * and id, message and setting entries, an order row and three RecyclerViews. Every inflate
 * overload ends in inflateInternal with the fragment_person_center layout. Every bind overload
 * casts the library's result for a view of that layout. The protected constructor stores each view
 * once in its final field, so a subclass must supply them in the parameter order.
 */
package com.pribelio.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pribelio.account.R;
import com.pribelio.common.view.ShapeTextView;

public abstract class FragmentPersonCenterBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivUserHeadImg;

  @NonNull
  public final LinearLayout llAllOrder;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llMessage;

  @NonNull
  public final LinearLayout llSetting;

  /**
   * Only the RecyclerView is exposed here; adapters and layout managers have to be attached by the
   * code that uses this binding.
   */
  @NonNull
  public final RecyclerView rvOrderState;

  @NonNull
  public final RecyclerView rvPersonRecord;

  @NonNull
  public final RecyclerView rvSettleIn;

  /**
   * Typed as a plain View, so only base View methods are available on it without a cast.
   */
  @NonNull
  public final View statusBarView;

  /**
   * Uses the common ShapeTextView class rather than a platform TextView, so it comes from the
   * common module.
   */
  @NonNull
  public final ShapeTextView stvLoginOrRegister;

  @NonNull
  public final TextView tvAllOrder;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvMyOrder;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvUserName;

  /**
   * The parameters are in alphabetical order of field name, not layout order, and each value is
   * stored unchanged, with no null checks.
   */
  protected FragmentPersonCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTop, ImageView ivMessage, ImageView ivSetting, ImageView ivUserHeadImg,
      LinearLayout llAllOrder, LinearLayout llInfo, LinearLayout llMessage, LinearLayout llSetting,
      RecyclerView rvOrderState, RecyclerView rvPersonRecord, RecyclerView rvSettleIn,
      View statusBarView, ShapeTextView stvLoginOrRegister, TextView tvAllOrder,
      TextView tvMessage, TextView tvMyOrder, TextView tvSetting, TextView tvUserId,
      TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTop = clTop;
    this.ivMessage = ivMessage;
    this.ivSetting = ivSetting;
    this.ivUserHeadImg = ivUserHeadImg;
    this.llAllOrder = llAllOrder;
    this.llInfo = llInfo;
    this.llMessage = llMessage;
    this.llSetting = llSetting;
    this.rvOrderState = rvOrderState;
    this.rvPersonRecord = rvPersonRecord;
    this.rvSettleIn = rvSettleIn;
    this.statusBarView = statusBarView;
    this.stvLoginOrRegister = stvLoginOrRegister;
    this.tvAllOrder = tvAllOrder;
    this.tvMessage = tvMessage;
    this.tvMyOrder = tvMyOrder;
    this.tvSetting = tvSetting;
    this.tvUserId = tvUserId;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static FragmentPersonCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPersonCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here decides which layout is inflated; attachToRoot works as it does
    // for LayoutInflater.
    return ViewDataBinding.<FragmentPersonCenterBinding>inflateInternal(inflater, R.layout.fragment_person_center, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPersonCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a binding with no parent view, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPersonCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the new root view is returned unattached.
    return ViewDataBinding.<FragmentPersonCenterBinding>inflateInternal(inflater, R.layout.fragment_person_center, null, false, component);
  }

  @NonNull
  public static FragmentPersonCenterBinding bind(@NonNull View view) {
    // Uses the default component to bind an already inflated view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPersonCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns a binding for the given view, and the result is cast to this abstract type.
    return (FragmentPersonCenterBinding)bind(component, view, R.layout.fragment_person_center);
  }
}
