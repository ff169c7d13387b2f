/*
 * Wraps the item_tab_round layout: a FrameLayout root holding an image, a RoundMessageView and a
 * tab-name text view. inflate inflates the layout without attaching it, adds it to parent on
 * request, and hands the root to bind. bind finds the three required children by id in sequence
 * and builds the binding, or throws naming the first one it could not find.
 */
package com.pribelio.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pribelio.common.R;

import me.majiajie.pagerbottomtabstrip.internal.RoundMessageView;

public final class ItemTabRoundBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivTab;

  @NonNull
  public final RoundMessageView roundMessagesView;

  @NonNull
  public final TextView tvTabName;

  private ItemTabRoundBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivTab,
      @NonNull RoundMessageView roundMessagesView, @NonNull TextView tvTabName) {
    this.rootView = rootView;
    this.ivTab = ivTab;
    this.roundMessagesView = roundMessagesView;
    this.tvTabName = tvTabName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTabRoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabRoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view as the layout root for bind; when
    // attachToParent is true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.item_tab_round, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabRoundBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // A miss leaves id set to the view that was not found and breaks here; only that path reaches
    // the exception below, since a full match returns early.
    missingId: {
      id = R.id.iv_tab;
      ImageView ivTab = ViewBindings.findChildViewById(rootView, id);
      if (ivTab == null) {
        break missingId;
      }

      // Because the checks run in this order, an absent iv_tab is reported even when later views
      // are also missing.
      id = R.id.round_messages_view;
      RoundMessageView roundMessagesView = ViewBindings.findChildViewById(rootView, id);
      if (roundMessagesView == null) {
        break missingId;
      }

      id = R.id.tv_tab_name;
      TextView tvTabName = ViewBindings.findChildViewById(rootView, id);
      if (tvTabName == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root, otherwise it throws ClassCastException.
      return new ItemTabRoundBinding((FrameLayout) rootView, ivTab, roundMessagesView, tvTabName);
    }
    // The id is converted to its resource name so the NullPointerException says which view was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
