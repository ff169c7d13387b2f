/*
 * A typed holder for the super_view_type_single layout, exposing an EditText, two ImageViews, the
 * root ConstraintLayout and a left-side TextView. Each public inflate and bind overload reaches
 * ViewDataBinding's inflateInternal or bind with this layout id. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). SuperViewTypeSingleBindingImpl provides the concrete
 * constructor that locates each view by id and passes them here in parameter order.
 */
package com.pribelio.common.databinding;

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

import com.pribelio.common.R;

public abstract class SuperViewTypeSingleBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCenter;

  @NonNull
  public final ImageView ivLeftStar;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final ConstraintLayout llSuperView;

  @NonNull
  public final TextView tvLeft;

  /**
   * The fields are final and assigned once here, so later code can read them without checks. The
   * parameter order must match what subclasses pass.
   */
  protected SuperViewTypeSingleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCenter, ImageView ivLeftStar, ImageView ivRightArrow, ConstraintLayout llSuperView,
      TextView tvLeft) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCenter = etCenter;
    this.ivLeftStar = ivLeftStar;
    this.ivRightArrow = ivRightArrow;
    this.llSuperView = llSuperView;
    this.tvLeft = tvLeft;
  }

  @NonNull
  public static SuperViewTypeSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SuperViewTypeSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates super_view_type_single, attaching it to root only when attachToRoot is true, and
    // casts the result to this type.
    return (SuperViewTypeSingleBinding)ViewDataBinding.<SuperViewTypeSingleBinding>inflateInternal(inflater, R.layout.super_view_type_single, root, attachToRoot, component);
  }

  @NonNull
  public static SuperViewTypeSingleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, using no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SuperViewTypeSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root ConstraintLayout gets default layout params until a container
    // adds it.
    return (SuperViewTypeSingleBinding)ViewDataBinding.<SuperViewTypeSingleBinding>inflateInternal(inflater, R.layout.super_view_type_single, null, false, component);
  }

  public static SuperViewTypeSingleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SuperViewTypeSingleBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated tree. The view must be the root of super_view_type_single for the
    // library to return this type.
    return (SuperViewTypeSingleBinding)bind(component, view, R.layout.super_view_type_single);
  }
}
