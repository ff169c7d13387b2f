/*
 * Gives typed access to the two ImageViews of the item_add_local_pic layout, through static
 * factories that inflate that layout or attach to a view already inflated from it. Every overload
 * ends in ViewDataBinding.inflateInternal or bind with this layout id. When no component is given,
 * DataBindingUtil's default component is used.
 */
package com.pribelio.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribelio.order.R;

public abstract class ItemAddLocalPicBinding extends ViewDataBinding {
  /**
   * Final, like ivLocalImg, so both references stay fixed once the constructor has run.
   */
  @NonNull
  public final ImageView ivDeleteImg;

  @NonNull
  public final ImageView ivLocalImg;

  /**
   * The subclass passes ivDeleteImg first and ivLocalImg second; swapping them type-checks,
   * because both are ImageViews.
   */
  protected ItemAddLocalPicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDeleteImg, ImageView ivLocalImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDeleteImg = ivDeleteImg;
    this.ivLocalImg = ivLocalImg;
  }

  @NonNull
  public static ItemAddLocalPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemAddLocalPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, which suits an item later
    // added by its container; with true, the view is added at once.
    return ViewDataBinding.<ItemAddLocalPicBinding>inflateInternal(inflater, R.layout.item_add_local_pic, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddLocalPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemAddLocalPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the returned root detached, so the caller must add it.
    return ViewDataBinding.<ItemAddLocalPicBinding>inflateInternal(inflater, R.layout.item_add_local_pic, null, false, component);
  }

  public static ItemAddLocalPicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemAddLocalPicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_add_local_pic layout.
    return (ItemAddLocalPicBinding)bind(component, view, R.layout.item_add_local_pic);
  }
}
