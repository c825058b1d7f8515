/*
 * Binds list_item_dynamic, a LinearLayout row with a portrait SimpleDraweeView, a content TextView
 * and two ImageViews. inflate inflates the row and passes it to bind. bind looks up iv_copy,
 * iv_portrait, tv_content and tv_praise in that order, stopping at the first one absent. The
 * object is only built when all four are present, so its public fields never hold null.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.altarix.artsign.R;

public final class ListItemDynamicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCopy;

  /**
   * A Fresco SimpleDraweeView, so the image is set through Fresco, not through ImageView methods.
   */
  @NonNull
  public final SimpleDraweeView ivPortrait;

  @NonNull
  public final TextView tvContent;

  /**
   * Although its name has a tv prefix, this is an ImageView, and the XML view under tv_praise must
   * be one too.
   */
  @NonNull
  public final ImageView tvPraise;

  private ListItemDynamicBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCopy,
      @NonNull SimpleDraweeView ivPortrait, @NonNull TextView tvContent,
      @NonNull ImageView tvPraise) {
    this.rootView = rootView;
    this.ivCopy = ivCopy;
    this.ivPortrait = ivPortrait;
    this.tvContent = tvContent;
    this.tvPraise = tvPraise;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here keeps the return value as this row's root; attaching happens separately below
    // when requested.
    View root = inflater.inflate(R.layout.list_item_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDynamicBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    missingId: {
      // id is updated before each lookup so that a break leaves it naming the view that failed.
      id = R.id.iv_copy;
      ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.iv_portrait;
      // findChildViewById's result is cast to the declared type on assignment. A view of another
      // class under iv_portrait throws ClassCastException instead of the missing-view error.
      SimpleDraweeView ivPortrait = ViewBindings.findChildViewById(rootView, id);
      if (ivPortrait == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_praise;
      ImageView tvPraise = ViewBindings.findChildViewById(rootView, id);
      if (tvPraise == null) {
        break missingId;
      }

      return new ListItemDynamicBinding((LinearLayout) rootView, ivCopy, ivPortrait, tvContent,
          tvPraise);
    }
    // getResourceName maps the int to a readable name; for example, a missing tv_content yields
    // "Missing required view with ID: com.altarix.artsign:id/tv_content".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
