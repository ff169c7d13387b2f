/*
 * A typed holder for the super_view_type_multiple layout, exposing a star image, an upload image,
 * the root ConstraintLayout and a left-side TextView. Each inflate overload resolves to
 * ViewDataBinding.inflateInternal with this layout id. Each bind overload resolves to the base
 * bind for an existing tree. Where no component is passed, DataBindingUtil's default component is
 * used, so all paths differ only in parent, attachment and component.
 */
package com.pribelio.common.databinding;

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

import com.pribelio.common.R;

public abstract class SuperViewTypeMultipleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLeftStar;

  @NonNull
  public final ImageView ivUpload;

  @NonNull
  public final ConstraintLayout llSuperView;

  @NonNull
  public final TextView tvLeft;

  /**
   * Stores the views as found; _localFieldCount goes to the base class to size its
   * observable-field tracking.
   */
  protected SuperViewTypeMultipleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLeftStar, ImageView ivUpload, ConstraintLayout llSuperView, TextView tvLeft) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeftStar = ivLeftStar;
    this.ivUpload = ivUpload;
    this.llSuperView = llSuperView;
    this.tvLeft = tvLeft;
  }

  @NonNull
  public static SuperViewTypeMultipleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults the component, then defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SuperViewTypeMultipleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated layout becomes a child of root. Otherwise root only
    // shapes its layout params.
    return (SuperViewTypeMultipleBinding)ViewDataBinding.<SuperViewTypeMultipleBinding>inflateInternal(inflater, R.layout.super_view_type_multiple, root, attachToRoot, component);
  }

  @NonNull
  public static SuperViewTypeMultipleBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortest form: no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SuperViewTypeMultipleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false gives an unattached view with default layout params.
    return (SuperViewTypeMultipleBinding)ViewDataBinding.<SuperViewTypeMultipleBinding>inflateInternal(inflater, R.layout.super_view_type_multiple, null, false, component);
  }

  public static SuperViewTypeMultipleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SuperViewTypeMultipleBinding bind(@NonNull View view, @Nullable Object component) {
    // Requires the root view of a super_view_type_multiple tree, because the layout id decides
    // which binding class is built.
    return (SuperViewTypeMultipleBinding)bind(component, view, R.layout.super_view_type_multiple);
  }
}
