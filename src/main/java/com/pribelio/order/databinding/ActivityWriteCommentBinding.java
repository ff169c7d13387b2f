/*
 * Holds typed references to the views of the activity_write_comment layout: text views, image
 * views, linear layouts, a TagFlowLayout, a RecyclerView, an EditText, a ShapeTextView and a
 * nested LayoutCommonTitleBinding. The constructor gets every view already resolved and stores
 * each in a final field, so the subclass must pass them in this exact parameter order. All static
 * inflate and bind overloads end in ViewDataBinding.inflateInternal or bind with this layout id.
 * When no component is given, DataBindingUtil's default component is used.
 */
package com.pribelio.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pribelio.common.databinding.LayoutCommonTitleBinding;
import com.pribelio.common.flow.TagFlowLayout;
import com.pribelio.common.view.ShapeTextView;
import com.pribelio.order.R;

public abstract class ActivityWriteCommentBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout clContent;

  @NonNull
  public final EditText etCommentContent;

  @NonNull
  public final TagFlowLayout flTag;

  @NonNull
  public final ImageView ivGoodsImg;

  @NonNull
  public final ImageView ivShopImg;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final LinearLayout llAddPicture;

  /**
   * A binding, not a view: this part of the layout is an include, so its views are reached through
   * this object.
   */
  @NonNull
  public final LayoutCommonTitleBinding rlTitle;

  @NonNull
  public final RecyclerView rvCommon;

  @NonNull
  public final ShapeTextView stvSubmit;

  @NonNull
  public final TextView tvDiscontent;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvMultiSelect;

  @NonNull
  public final TextView tvShopName;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View vLine;

  /**
   * Parameters follow field-name order, not layout order. The subclass picks each from its
   * bindings array by slot, so a wrong slot shows only as a ClassCastException at runtime.
   */
  protected ActivityWriteCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout clContent, EditText etCommentContent, TagFlowLayout flTag, ImageView ivGoodsImg,
      ImageView ivShopImg, LinearLayout llAdd, LinearLayout llAddPicture,
      LayoutCommonTitleBinding rlTitle, RecyclerView rvCommon, ShapeTextView stvSubmit,
      TextView tvDiscontent, TextView tvGoodsName, TextView tvMultiSelect, TextView tvShopName,
      View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.etCommentContent = etCommentContent;
    this.flTag = flTag;
    this.ivGoodsImg = ivGoodsImg;
    this.ivShopImg = ivShopImg;
    this.llAdd = llAdd;
    this.llAddPicture = llAddPicture;
    this.rlTitle = rlTitle;
    this.rvCommon = rvCommon;
    this.stvSubmit = stvSubmit;
    this.tvDiscontent = tvDiscontent;
    this.tvGoodsName = tvGoodsName;
    this.tvMultiSelect = tvMultiSelect;
    this.tvShopName = tvShopName;
    this.vLine = vLine;
  }

  @NonNull
  public static ActivityWriteCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityWriteCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated view
    // is added to it.
    return ViewDataBinding.<ActivityWriteCommentBinding>inflateInternal(inflater, R.layout.activity_write_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWriteCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityWriteCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the returned root detached, so the caller must add it.
    return ViewDataBinding.<ActivityWriteCommentBinding>inflateInternal(inflater, R.layout.activity_write_comment, null, false, component);
  }

  public static ActivityWriteCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityWriteCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_write_comment layout.
    return (ActivityWriteCommentBinding)bind(component, view, R.layout.activity_write_comment);
  }
}
