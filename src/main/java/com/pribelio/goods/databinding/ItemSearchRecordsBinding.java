/*
 * Exposes the item_search_records layout's root container, record text and divider as typed
 * fields, with static inflate and bind helpers. Helpers without a component pass DataBindingUtil's
 * default one to deprecated variants. Those variants give ViewDataBinding the layout id and return
 * the concrete binding. The subclass that maps the views calls the constructor, which only stores
 * them.
 */
package com.pribelio.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribelio.goods.R;

public abstract class ItemSearchRecordsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clItemRoot;

  @NonNull
  public final TextView tvSearchRecords;

  @NonNull
  public final View vLine;

  /**
   * clItemRoot receives the layout's root, so click handling or styling of the whole row can go
   * through that field.
   */
  protected ItemSearchRecordsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clItemRoot, TextView tvSearchRecords, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clItemRoot = clItemRoot;
    this.tvSearchRecords = tvSearchRecords;
    this.vLine = vLine;
  }

  @NonNull
  public static ItemSearchRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the row to root immediately. False leaves adding it to the caller, as
    // list containers require.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id here decides the inflated tree for every attaching path.
    return ViewDataBinding.<ItemSearchRecordsBinding>inflateInternal(inflater, R.layout.item_search_records, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    // The row is inflated with no parent, so its root has no container layout parameters yet.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSearchRecordsBinding>inflateInternal(inflater, R.layout.item_search_records, null, false, component);
  }

  public static ItemSearchRecordsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchRecordsBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns this binding type for a view inflated from item_search_records, cast from the
    // library result.
    return (ItemSearchRecordsBinding)bind(component, view, R.layout.item_search_records);
  }
}
