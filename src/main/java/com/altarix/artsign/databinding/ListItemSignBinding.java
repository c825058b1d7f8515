/*
 * Binds list_item_sign, a LinearLayout row with three ImageViews (font switch, copy, praise) and a
 * content TextView. inflate inflates the row and forwards it to bind. bind looks up
 * btn_switch_font, iv_copy, iv_praise and tv_content in that order and builds the binding only if
 * every one is found. Otherwise it throws, naming the first id not found.
 */
package com.altarix.artsign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altarix.artsign.R;

public final class ListItemSignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ImageView despite the btn prefix; the view under btn_switch_font must be an ImageView
   * or the lookup's cast throws.
   */
  @NonNull
  public final ImageView btnSwitchFont;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivPraise;

  @NonNull
  public final TextView tvContent;

  private ListItemSignBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnSwitchFont,
      @NonNull ImageView ivCopy, @NonNull ImageView ivPraise, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.btnSwitchFont = btnSwitchFont;
    this.ivCopy = ivCopy;
    this.ivPraise = ivPraise;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSignBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached row with no parent layout params; the caller adds getRoot() wherever it
    // belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while holding attachment back lets the parent's layout params apply, and
    // keeps root as this row rather than the parent.
    View root = inflater.inflate(R.layout.list_item_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSignBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    missingId: {
      // Each lookup first stores its id, so a break leaves id naming the failed view. For example,
      // if btn_switch_font and iv_copy are found but iv_praise is not, the message names
      // iv_praise.
      id = R.id.btn_switch_font;
      ImageView btnSwitchFont = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchFont == null) {
        break missingId;
      }

      id = R.id.iv_copy;
      ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.iv_praise;
      ImageView ivPraise = ViewBindings.findChildViewById(rootView, id);
      if (ivPraise == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast.
      return new ListItemSignBinding((LinearLayout) rootView, btnSwitchFont, ivCopy, ivPraise,
          tvContent);
    }
    // Converts the int id into package:type/entry text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
