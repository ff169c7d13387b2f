/*
 * Declares the typed fields of a fragment layout with a title include, a search include, a sliding
 * tab strip, a classify menu icon and label, a status bar spacer and a ViewPager. The inflate
 * overloads end in ViewDataBinding.inflateInternal with R.layout.fragment_xing_yuan_dan, and bind
 * ends in the base bind with that id. The concrete subclass fills each final field in its
 * constructor. Overloads with no component use DataBindingUtil.getDefaultComponent().
 */
package com.pribelio.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.pribelio.common.databinding.LayoutCommonSearchBinding;
import com.pribelio.common.databinding.LayoutCommonTitleBinding;
import com.pribelio.goods.R;

public abstract class FragmentXingYuanDanBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClassifyMenu;

  /**
   * Binding of the included search layout, not a view; its root is reached through getRoot().
   */
  @NonNull
  public final LayoutCommonSearchBinding llSearch;

  /**
   * Binding of the included title layout, not a view.
   */
  @NonNull
  public final LayoutCommonTitleBinding rlTitle;

  @NonNull
  public final SlidingTabLayout slidTabLayout;

  /**
   * Typed as plain View, so only View methods apply without a cast.
   */
  @NonNull
  public final View statusBarView;

  @NonNull
  public final TextView tvClassify;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The subclass passes 2 as the local field count, for the two include bindings, then the fields
   * in this parameter order.
   */
  protected FragmentXingYuanDanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClassifyMenu, LayoutCommonSearchBinding llSearch, LayoutCommonTitleBinding rlTitle,
      SlidingTabLayout slidTabLayout, View statusBarView, TextView tvClassify, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClassifyMenu = ivClassifyMenu;
    this.llSearch = llSearch;
    this.rlTitle = rlTitle;
    this.slidTabLayout = slidTabLayout;
    this.statusBarView = statusBarView;
    this.tvClassify = tvClassify;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentXingYuanDanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentXingYuanDanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_xing_yuan_dan; root gives layout params, and with attachToRoot true the
    // tree is also attached to it.
    return ViewDataBinding.<FragmentXingYuanDanBinding>inflateInternal(inflater, R.layout.fragment_xing_yuan_dan, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentXingYuanDanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentXingYuanDanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no parent layout params.
    return ViewDataBinding.<FragmentXingYuanDanBinding>inflateInternal(inflater, R.layout.fragment_xing_yuan_dan, null, false, component);
  }

  public static FragmentXingYuanDanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentXingYuanDanBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the base bind returns the binding class registered for
    // fragment_xing_yuan_dan.
    return (FragmentXingYuanDanBinding)bind(component, view, R.layout.fragment_xing_yuan_dan);
  }
}
