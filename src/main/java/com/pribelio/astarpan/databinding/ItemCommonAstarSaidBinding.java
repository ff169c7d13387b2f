/*
 * Gives typed access to the item_common_astar_said layout, which exposes an ImageView and a
 * TextView. Callers inflate it through the static overloads or wrap an already inflated view with
 * bind. Each route goes through ViewDataBinding with the default binding component unless one is
 * passed. The class is abstract, so a subclass maps the views.
 */
package com.pribelio.astarpan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribelio.astarpan.R;

public abstract class ItemCommonAstarSaidBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivStarCover;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass passes zero local fields, since nothing in this layout is observed.
   */
  protected ItemCommonAstarSaidBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivStarCover, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStarCover = ivStarCover;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemCommonAstarSaidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component that DataBindingUtil currently holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommonAstarSaidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing false for attachToRoot leaves the view detached; root then only supplies layout
    // params.
    return ViewDataBinding.<ItemCommonAstarSaidBinding>inflateInternal(inflater, R.layout.item_common_astar_said, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommonAstarSaidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommonAstarSaidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attach, so the view is inflated detached with default layout params.
    return ViewDataBinding.<ItemCommonAstarSaidBinding>inflateInternal(inflater, R.layout.item_common_astar_said, null, false, component);
  }

  public static ItemCommonAstarSaidBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommonAstarSaidBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds if the view was inflated from item_common_astar_said.
    return (ItemCommonAstarSaidBinding)bind(component, view, R.layout.item_common_astar_said);
  }
}
