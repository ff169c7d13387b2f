/*
 * Gives typed access to the activity_we_chat screen's title binding and WebView, plus the static
 * inflate and bind entry points. Each overload without a component passes
 * DataBindingUtil.getDefaultComponent() to a deprecated overload, which uses
 * R.layout.activity_we_chat with inflateInternal or ViewDataBinding.bind.
 */
package com.pribelio.xyd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pribelio.common.databinding.LayoutCommonTitleBinding;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribelio.xyd.R;

public abstract class ActivityWeChatBinding extends ViewDataBinding {
  /**
   * rlTitle is itself a binding, not a View, so its views are reached through its own fields or
   * rlTitle.getRoot().
   */
  @NonNull
  public final LayoutCommonTitleBinding rlTitle;

  @NonNull
  public final WebView webView;

  /**
   * The subclass passes the title binding and the WebView already found in the inflated tree.
   */
  protected ActivityWeChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutCommonTitleBinding rlTitle,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlTitle = rlTitle;
    this.webView = webView;
  }

  @NonNull
  public static ActivityWeChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The binding is returned whether or not attachToRoot adds the view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityWeChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The app's mapper builds ActivityWeChatBindingImpl for this layout id, and the result is cast
    // without a check here.
    return ViewDataBinding.<ActivityWeChatBinding>inflateInternal(inflater, R.layout.activity_we_chat, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWeChatBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the caller attaches getRoot(), for example through setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityWeChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWeChatBinding>inflateInternal(inflater, R.layout.activity_we_chat, null, false, component);
  }

  public static ActivityWeChatBinding bind(@NonNull View view) {
    // The view's tag must be "layout/activity_we_chat_0", or the app's DataBinderMapperImpl throws
    // IllegalArgumentException.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityWeChatBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWeChatBinding)bind(component, view, R.layout.activity_we_chat);
  }
}
