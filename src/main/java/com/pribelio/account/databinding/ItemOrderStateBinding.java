/*
 * Holds typed, non-null references to the order-state item layout: an icon, the root LinearLayout,
 * a count badge and a state text. A subclass fills them through the protected constructor after
 * ViewDataBinding is set up with the component, root and observed-field count. The static
 * factories inflate R.layout.item_order_state or bind an existing view. Both routes go through
 * ViewDataBinding, with the default component unless one is supplied.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribelio.account.R;
import com.pribelio.common.view.ShapeTextView;

public abstract class ItemOrderStateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llOrderState;

  @NonNull
  public final ShapeTextView stvOrderCount;

  @NonNull
  public final TextView tvState;

  /**
   * Parameters are in alphabetical order; a subclass must match it, passing the root LinearLayout
   * as llOrderState.
   */
  protected ItemOrderStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, LinearLayout llOrderState, ShapeTextView stvOrderCount, TextView tvState) {
    // Runs the base setup before the final fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.llOrderState = llOrderState;
    this.stvOrderCount = stvOrderCount;
    this.tvState = tvState;
  }

  @NonNull
  public static ItemOrderStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and the item is not added to
    // it; this suits list adapters that attach rows themselves.
    return ViewDataBinding.<ItemOrderStateBinding>inflateInternal(inflater, R.layout.item_order_state, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderStateBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching.
    return ViewDataBinding.<ItemOrderStateBinding>inflateInternal(inflater, R.layout.item_order_state, null, false, component);
  }

  public static ItemOrderStateBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from item_order_state.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderStateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup uses this layout's id.
    return (ItemOrderStateBinding)bind(component, view, R.layout.item_order_state);
  }
}
