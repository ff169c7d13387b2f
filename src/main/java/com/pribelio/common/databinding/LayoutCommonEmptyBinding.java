/*
 * Declares the data binding for layout_common_empty, exposing an image, a LinearLayout, a
 * ShapeTextView and a text view as final fields that the subclass constructor fills. Every static
 * inflate and bind overload funnels into ViewDataBinding's inflateInternal or bind with
 * R.layout.layout_common_empty. The overloads without a component pass DataBindingUtil's default
 * component. The concrete object comes back from the layout mapper, which builds
 * LayoutCommonEmptyBindingImpl once the root tag matches.
 */
package com.pribelio.common.databinding;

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

import com.pribelio.common.R;
import com.pribelio.common.view.ShapeTextView;

public abstract class LayoutCommonEmptyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final LinearLayout llCommonEmpty;

  @NonNull
  public final ShapeTextView stvGo;

  @NonNull
  public final TextView tvContent;

  /**
   * _localFieldCount is the number of observable fields the binding tracks;
   * LayoutCommonEmptyBindingImpl passes 0.
   */
  protected LayoutCommonEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivEmpty, LinearLayout llCommonEmpty, ShapeTextView stvGo, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEmpty = ivEmpty;
    this.llCommonEmpty = llCommonEmpty;
    this.stvGo = stvGo;
    this.tvContent = tvContent;
  }

  @NonNull
  public static LayoutCommonEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default component, so both share one path to
    // inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_common_empty, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LayoutCommonEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument makes the generic result this class without a cast at the call
    // site.
    return ViewDataBinding.<LayoutCommonEmptyBinding>inflateInternal(inflater, R.layout.layout_common_empty, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCommonEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, through the two-argument overload with the
    // default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_common_empty, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LayoutCommonEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with false means the layout is inflated detached, and the caller must
    // add the root to a view tree.
    return ViewDataBinding.<LayoutCommonEmptyBinding>inflateInternal(inflater, R.layout.layout_common_empty, null, false, component);
  }

  public static LayoutCommonEmptyBinding bind(@NonNull View view) {
    // Uses the default component, so the result depends on the mapper matching this view's tag.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LayoutCommonEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // With the mapper in this module, a view with no tag throws RuntimeException, and a tag other
    // than "layout/layout_common_empty_0" throws IllegalArgumentException; the result is then cast
    // to this class.
    return (LayoutCommonEmptyBinding)bind(component, view, R.layout.layout_common_empty);
  }
}
