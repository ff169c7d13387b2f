/*
 * Typed handle for the activity_modify_avatar layout, exposing its header ImageView, upload
 * ShapeTextView and included title binding as final fields. Overloads without a component fill in
 * DataBindingUtil's default component and inflate R.layout.activity_modify_avatar through
 * inflateInternal; bind wraps a root of that layout that is already inflated.
 */
package com.pribelio.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribelio.account.R;
import com.pribelio.common.databinding.LayoutCommonTitleBinding;
import com.pribelio.common.view.ShapeTextView;

public abstract class ActivityModifyAvatarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHeaderImg;

  @NonNull
  public final LayoutCommonTitleBinding rlTitle;

  @NonNull
  public final ShapeTextView stvUploadAvatar;

  /**
   * Called by the concrete subclass once it has mapped the views; _localFieldCount is how many
   * observed fields the base class tracks.
   */
  protected ActivityModifyAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHeaderImg, LayoutCommonTitleBinding rlTitle, ShapeTextView stvUploadAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHeaderImg = ivHeaderImg;
    this.rlTitle = rlTitle;
    this.stvUploadAvatar = stvUploadAvatar;
  }

  @NonNull
  public static ActivityModifyAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityModifyAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated tree is added to root only when attachToRoot is true; component is passed on as
    // given.
    return ViewDataBinding.<ActivityModifyAvatarBinding>inflateInternal(inflater, R.layout.activity_modify_avatar, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityModifyAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityModifyAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<ActivityModifyAvatarBinding>inflateInternal(inflater, R.layout.activity_modify_avatar, null, false, component);
  }

  public static ActivityModifyAvatarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityModifyAvatarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of activity_modify_avatar, since that layout id
    // picks the binding class.
    return (ActivityModifyAvatarBinding)bind(component, view, R.layout.activity_modify_avatar);
  }
}
