/*
 * Typed handle for activity_person_h5, exposing a WebView and the included title binding as final
 * fields. Overloads without a component fill in DataBindingUtil's default component and inflate
 * R.layout.activity_person_h5 through inflateInternal; bind wraps a root of that layout that is
 * already inflated.
 */
package com.pribelio.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribelio.account.R;
import com.pribelio.common.databinding.LayoutCommonTitleBinding;

public abstract class ActivityPersonH5Binding extends ViewDataBinding {
  @NonNull
  public final LayoutCommonTitleBinding rlTitle;

  @NonNull
  public final WebView webView;

  /**
   * The concrete subclass must pass the title binding first and the WebView second.
   */
  protected ActivityPersonH5Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutCommonTitleBinding rlTitle, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlTitle = rlTitle;
    this.webView = webView;
  }

  @NonNull
  public static ActivityPersonH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated tree is added to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityPersonH5Binding>inflateInternal(inflater, R.layout.activity_person_h5, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPersonH5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached; the caller attaches the returned root.
    return ViewDataBinding.<ActivityPersonH5Binding>inflateInternal(inflater, R.layout.activity_person_h5, null, false, component);
  }

  public static ActivityPersonH5Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPersonH5Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of activity_person_h5, since that layout id picks
    // the binding class.
    return (ActivityPersonH5Binding)bind(component, view, R.layout.activity_person_h5);
  }
}
