/*
 * Gives typed access to the activity_main screen's PageNavigationView and ViewPager, plus the
 * static ways to get an instance. Each inflate overload without a component passes
 * DataBindingUtil.getDefaultComponent() to a deprecated overload, which inflates
 * R.layout.activity_main through inflateInternal. bind wraps an existing view the same way through
 * ViewDataBinding.bind. ActivityMainBindingImpl supplies both views through the protected
 * constructor.
 */
package com.pribelio.xyd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import me.majiajie.pagerbottomtabstrip.PageNavigationView;
import androidx.viewpager.widget.ViewPager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribelio.xyd.R;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final PageNavigationView bottomTabNavigation;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Subclasses pass views already found in the inflated tree; ActivityMainBindingImpl passes 0 for
   * _localFieldCount because it observes nothing.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PageNavigationView bottomTabNavigation,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomTabNavigation = bottomTabNavigation;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The binding is returned whether or not attachToRoot adds the new view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks ActivityMainBindingImpl through the app's mapper, and the result is cast
    // to this type without a check here.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the root view, for example by passing
    // getRoot() to setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    // The view's tag must be "layout/activity_main_0". The app's DataBinderMapperImpl throws for
    // any other tag and for a missing one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
