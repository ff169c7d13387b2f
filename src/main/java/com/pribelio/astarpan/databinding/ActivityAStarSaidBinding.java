/*
 * Gives typed access to the activity_a_star_said layout: a nested title binding, two TextViews and
 * a WebView. The static inflate and bind overloads resolve the layout through ViewDataBinding,
 * using the default binding component unless one is supplied. The class is abstract, so a subclass
 * maps the views and runs the bindings.
 */
package com.pribelio.astarpan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribelio.astarpan.R;
import com.pribelio.common.databinding.LayoutCommonTitleBinding;

public abstract class ActivityAStarSaidBinding extends ViewDataBinding {
  @NonNull
  public final LayoutCommonTitleBinding rlTitle;

  @NonNull
  public final TextView tvStarTitle;

  @NonNull
  public final TextView tvUpdateTime;

  @NonNull
  public final WebView webView;

  /**
   * The subclass passes 1 as the local field count, for the observed included title.
   */
  protected ActivityAStarSaidBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutCommonTitleBinding rlTitle, TextView tvStarTitle, TextView tvUpdateTime,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlTitle = rlTitle;
    this.tvStarTitle = tvStarTitle;
    this.tvUpdateTime = tvUpdateTime;
    this.webView = webView;
  }

  @NonNull
  public static ActivityAStarSaidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so the result uses whatever default DataBindingUtil
    // currently holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAStarSaidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<ActivityAStarSaidBinding>inflateInternal(inflater, R.layout.activity_a_star_said, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAStarSaidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAStarSaidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: there is no parent and no attach.
    return ViewDataBinding.<ActivityAStarSaidBinding>inflateInternal(inflater, R.layout.activity_a_star_said, null, false, component);
  }

  public static ActivityAStarSaidBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAStarSaidBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds if the view came from activity_a_star_said.
    return (ActivityAStarSaidBinding)bind(component, view, R.layout.activity_a_star_said);
  }
}
