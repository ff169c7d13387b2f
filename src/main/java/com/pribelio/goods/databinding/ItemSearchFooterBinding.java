/*
 * Exposes the clear-history control of the item_search_footer layout as a typed field and offers
 * inflate and bind factories for that layout. Each factory without a component argument delegates
 * with DataBindingUtil's default component to a deprecated variant. That variant gives
 * ViewDataBinding the layout id and returns the concrete binding. The single field is set once by
 * the subclass constructor.
 */
package com.pribelio.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribelio.common.view.ShapeTextView;
import com.pribelio.goods.R;

public abstract class ItemSearchFooterBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView stvClearHistory;

  /**
   * The subclass finds stvClearHistory in the inflated tree and passes it here. Callers attach
   * listeners to this field.
   */
  protected ItemSearchFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeTextView stvClearHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stvClearHistory = stvClearHistory;
  }

  @NonNull
  public static ItemSearchFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only provides layout parameters and the caller adds the
    // view later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both attaching and detached inflation funnel through this call with item_search_footer's id.
    return ViewDataBinding.<ItemSearchFooterBinding>inflateInternal(inflater, R.layout.item_search_footer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout parameters are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSearchFooterBinding>inflateInternal(inflater, R.layout.item_search_footer, null, false, component);
  }

  public static ItemSearchFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result to this binding type for a view inflated from item_search_footer.
    return (ItemSearchFooterBinding)bind(component, view, R.layout.item_search_footer);
  }
}
