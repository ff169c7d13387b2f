/*
 * Gives typed access to the activity_a_star_plan layout, whose one exposed view is a FrameLayout.
 * Callers either inflate the layout through the static inflate overloads or wrap an existing view
 * with bind. Both routes go through ViewDataBinding with the default binding component unless a
 * component is passed in. The class is abstract, so each instance they return is a subclass that
 * does the view mapping.
 */
package com.pribelio.astarpan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribelio.astarpan.R;

public abstract class ActivityAStarPlanBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * _localFieldCount goes to the base class as the number of observed local fields; the plan
   * subclass passes zero.
   */
  protected ActivityAStarPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
  }

  @NonNull
  public static ActivityAStarPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, so the result uses whatever default is
    // currently set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAStarPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params; with true, the inflated view is
    // also added to root.
    return ViewDataBinding.<ActivityAStarPlanBinding>inflateInternal(inflater, R.layout.activity_a_star_plan, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAStarPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAStarPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is inflated detached and without parent layout
    // params.
    return ViewDataBinding.<ActivityAStarPlanBinding>inflateInternal(inflater, R.layout.activity_a_star_plan, null, false, component);
  }

  public static ActivityAStarPlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAStarPlanBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds if the view was inflated from activity_a_star_plan.
    return (ActivityAStarPlanBinding)bind(component, view, R.layout.activity_a_star_plan);
  }
}
