/*
 * Wraps the item_tab_normal layout: a FrameLayout root holding an icon, a RoundMessageView and a
 * tab-name text view. inflate inflates the layout unattached and optionally adds it to parent.
 * bind then looks up the three required children by id in a fixed order and either builds the
 * binding or throws, naming the first child it could not find.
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

public final class ItemTabNormalBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivTab;

  @NonNull
  public final RoundMessageView roundMessagesView;

  @NonNull
  public final TextView tvTabName;

  private ItemTabNormalBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivTab,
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
  public static ItemTabNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, inflate returns the layout root itself for bind, and addView below
    // attaches it when asked; a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.item_tab_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabNormalBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the missing view's
    // id, while success returns from inside. So the code after the block runs only on a miss.
    missingId: {
      id = R.id.iv_tab;
      ImageView ivTab = ViewBindings.findChildViewById(rootView, id);
      if (ivTab == null) {
        break missingId;
      }

      // The lookup order decides which view is reported: if both iv_tab and tv_tab_name are
      // absent, the message names iv_tab.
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

      // The root is cast to FrameLayout, so a different root type throws ClassCastException.
      return new ItemTabNormalBinding((FrameLayout) rootView, ivTab, roundMessagesView, tvTabName);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
