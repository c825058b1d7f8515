/*
 * Binds the law dialog layout: a LinearLayout root with a title, a title icon, a content text, an
 * expandable RelativeLayout, a button row with its text, and two divider views. The inflate
 * overloads create the tree from R.layout.dialog_law and pass it to bind; bind may also be called
 * directly on an inflated view. bind looks up all eight children in a set order and builds the
 * object only if every one is found. Otherwise it throws, naming the first missing id.
 */
package com.altarix.artsign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altarix.artsign.R;

public final class DialogLawBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout expandable;

  @NonNull
  public final ImageView ivTitleIcon;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final TextView tvButton;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so a view of any class carrying this id is accepted.
   */
  @NonNull
  public final View vDivider0;

  @NonNull
  public final View vDivider1;

  private DialogLawBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout expandable,
      @NonNull ImageView ivTitleIcon, @NonNull LinearLayout llButton, @NonNull TextView tvButton,
      @NonNull TextView tvContent, @NonNull TextView tvTitle, @NonNull View vDivider0,
      @NonNull View vDivider1) {
    this.rootView = rootView;
    this.expandable = expandable;
    this.ivTitleIcon = ivTitleIcon;
    this.llButton = llButton;
    this.tvButton = tvButton;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.vDivider0 = vDivider0;
    this.vDivider1 = vDivider1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLawBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, there is nothing to attach to and no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the view handed to bind is the dialog's own root, not the parent.
    View view = inflater.inflate(R.layout.dialog_law, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static DialogLawBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.expandable;
      RelativeLayout expandable = ViewBindings.findChildViewById(rootView, id);
      if (expandable == null) {
        break missingId;
      }

      // The rate dialog binding looks up iv_title_icon, ll_button and tv_title too. Each lookup
      // searches only under this rootView, so the shared ids do not mix the two layouts.
      id = R.id.iv_title_icon;
      ImageView ivTitleIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleIcon == null) {
        break missingId;
      }

      id = R.id.ll_button;
      LinearLayout llButton = ViewBindings.findChildViewById(rootView, id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.tv_button;
      TextView tvButton = ViewBindings.findChildViewById(rootView, id);
      if (tvButton == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_divider_0;
      View vDivider0 = ViewBindings.findChildViewById(rootView, id);
      if (vDivider0 == null) {
        break missingId;
      }

      id = R.id.v_divider_1;
      View vDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (vDivider1 == null) {
        break missingId;
      }

      // rootView must be a LinearLayout or this cast throws.
      return new DialogLawBinding((LinearLayout) rootView, expandable, ivTitleIcon, llButton,
          tvButton, tvContent, tvTitle, vDivider0, vDivider1);
    }
    // If only v_divider_1 is missing, the seven earlier views are found and then dropped, and id
    // names v_divider_1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
