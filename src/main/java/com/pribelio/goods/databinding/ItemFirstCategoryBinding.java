/*
 * Exposes the item_first_category layout's container, short-name text and divider view as typed
 * fields, and provides inflate and bind entry points for that layout. Overloads without a
 * component delegate with DataBindingUtil's default component to deprecated variants. Those
 * variants pass the layout id to ViewDataBinding, which returns the concrete subclass. The three
 * fields are filled once by the subclass constructor and never reassigned.
 */
package com.pribelio.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribelio.goods.R;

public abstract class ItemFirstCategoryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llFirst;

  @NonNull
  public final TextView tvFirstShortName;

  @NonNull
  public final View vLine;

  /**
   * llFirst receives the layout's root view, so callers can reach the item's outer container
   * through it.
   */
  protected ItemFirstCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llFirst, TextView tvFirstShortName, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llFirst = llFirst;
    this.tvFirstShortName = tvFirstShortName;
    this.vLine = vLine;
  }

  @NonNull
  public static ItemFirstCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the result to root immediately. False only borrows root's layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFirstCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both the attached and detached paths end here with the same layout id.
    return ViewDataBinding.<ItemFirstCategoryBinding>inflateInternal(inflater, R.layout.item_first_category, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFirstCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // The result has no parent, so it must be added to a container before it is shown.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFirstCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFirstCategoryBinding>inflateInternal(inflater, R.layout.item_first_category, null, false, component);
  }

  public static ItemFirstCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFirstCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from item_first_category. The returned object is cast to this type.
    return (ItemFirstCategoryBinding)bind(component, view, R.layout.item_first_category);
  }
}
