/*
 * Exposes the title row, title text and nested list of the item_second_muilt_category layout as
 * typed fields, and supplies inflate and bind helpers. Helpers without a component pass
 * DataBindingUtil's default component to deprecated helpers. Those helpers hand the layout id to
 * ViewDataBinding, which builds the concrete binding. Fields are set once by the subclass
 * constructor. The nested RecyclerView still needs its own adapter and layout manager from outside
 * code.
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
import androidx.recyclerview.widget.RecyclerView;

import com.pribelio.goods.R;

public abstract class ItemSecondMuiltCategoryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llMultiTitle;

  @NonNull
  public final RecyclerView rvThirdCategory;

  @NonNull
  public final TextView tvMultiTitleName;

  /**
   * The three views arrive already located. The root is not among them; getRoot returns it.
   */
  protected ItemSecondMuiltCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llMultiTitle, RecyclerView rvThirdCategory, TextView tvMultiTitleName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llMultiTitle = llMultiTitle;
    this.rvThirdCategory = rvThirdCategory;
    this.tvMultiTitleName = tvMultiTitleName;
  }

  @NonNull
  public static ItemSecondMuiltCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false lets an outer list add this item itself while still using root's layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSecondMuiltCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every attaching inflate of this layout ends here with its layout id.
    return ViewDataBinding.<ItemSecondMuiltCategoryBinding>inflateInternal(inflater, R.layout.item_second_muilt_category, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSecondMuiltCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSecondMuiltCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSecondMuiltCategoryBinding>inflateInternal(inflater, R.layout.item_second_muilt_category, null, false, component);
  }

  public static ItemSecondMuiltCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSecondMuiltCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from item_second_muilt_category. The library result
    // is cast to this type.
    return (ItemSecondMuiltCategoryBinding)bind(component, view, R.layout.item_second_muilt_category);
  }
}
