/*
 * Binds the item_sign_user layout, a RelativeLayout holding thirteen required child views, to
 * typed final fields. Among them are a Fresco SimpleDraweeView preview, plain Android TextViews,
 * and several TextViews from the com.rey.material widget library. inflate loads the layout and
 * passes its root to bind. bind fetches every id in declaration order and builds the object only
 * after all of them are found. The first missing id aborts with a NullPointerException that names
 * it, so a partly bound item never appears.
 */
package com.pelrorio.artsignpro.sdk.databinding;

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

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelrorio.artsignpro.sdk.R;

public final class ItemSignUserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgWeixinPublic;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llDesigningContainer;

  @NonNull
  public final LinearLayout llFinishContainer;

  /**
   * A Fresco view, so the image it shows is set through that library's API rather than as a plain
   * ImageView bitmap.
   */
  @NonNull
  public final SimpleDraweeView sdvPreview;

  @NonNull
  public final TextView tvComment;

  /**
   * Written fully qualified because the simple name TextView already refers to
   * android.widget.TextView in this file. Views under this id must be the com.rey.material class.
   */
  @NonNull
  public final com.rey.material.widget.TextView tvDesigning;

  @NonNull
  public final com.rey.material.widget.TextView tvImitate;

  @NonNull
  public final TextView tvProductOwner;

  @NonNull
  public final TextView tvSignCategoryName;

  @NonNull
  public final TextView tvSignModify;

  @NonNull
  public final TextView tvSignName;

  @NonNull
  public final com.rey.material.widget.TextView tvWatch;

  /**
   * Thirteen views, plus the root, arrive in the same order as the field declarations. A swapped
   * argument of the same type would compile but bind the wrong view.
   */
  private ItemSignUserBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgWeixinPublic,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llDesigningContainer,
      @NonNull LinearLayout llFinishContainer, @NonNull SimpleDraweeView sdvPreview,
      @NonNull TextView tvComment, @NonNull com.rey.material.widget.TextView tvDesigning,
      @NonNull com.rey.material.widget.TextView tvImitate, @NonNull TextView tvProductOwner,
      @NonNull TextView tvSignCategoryName, @NonNull TextView tvSignModify,
      @NonNull TextView tvSignName, @NonNull com.rey.material.widget.TextView tvWatch) {
    this.rootView = rootView;
    this.imgWeixinPublic = imgWeixinPublic;
    this.llContent = llContent;
    this.llDesigningContainer = llDesigningContainer;
    this.llFinishContainer = llFinishContainer;
    this.sdvPreview = sdvPreview;
    this.tvComment = tvComment;
    this.tvDesigning = tvDesigning;
    this.tvImitate = tvImitate;
    this.tvProductOwner = tvProductOwner;
    this.tvSignCategoryName = tvSignCategoryName;
    this.tvSignModify = tvSignModify;
    this.tvSignName = tvSignName;
    this.tvWatch = tvWatch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSignUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSignUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets the inflater build layout params suited to that
    // container. Attaching happens only through addView below, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.item_sign_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSignUserBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so the block's exit point always knows which resource
    // was missing. For example, if tv_comment is absent, the five lookups before it succeed and
    // the message names tv_comment.
    missingId: {
      id = R.id.img_weixin_public;
      ImageView imgWeixinPublic = ViewBindings.findChildViewById(rootView, id);
      if (imgWeixinPublic == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_designing_container;
      LinearLayout llDesigningContainer = ViewBindings.findChildViewById(rootView, id);
      if (llDesigningContainer == null) {
        break missingId;
      }

      id = R.id.ll_finish_container;
      LinearLayout llFinishContainer = ViewBindings.findChildViewById(rootView, id);
      if (llFinishContainer == null) {
        break missingId;
      }

      id = R.id.sdv_preview;
      SimpleDraweeView sdvPreview = ViewBindings.findChildViewById(rootView, id);
      if (sdvPreview == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_designing;
      // The found view is cast to the declared local type here. A plain Android TextView under
      // tv_designing would throw ClassCastException, not NullPointerException.
      com.rey.material.widget.TextView tvDesigning = ViewBindings.findChildViewById(rootView, id);
      if (tvDesigning == null) {
        break missingId;
      }

      id = R.id.tv_imitate;
      com.rey.material.widget.TextView tvImitate = ViewBindings.findChildViewById(rootView, id);
      if (tvImitate == null) {
        break missingId;
      }

      id = R.id.tv_product_owner;
      TextView tvProductOwner = ViewBindings.findChildViewById(rootView, id);
      if (tvProductOwner == null) {
        break missingId;
      }

      id = R.id.tv_sign_category_name;
      TextView tvSignCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvSignCategoryName == null) {
        break missingId;
      }

      id = R.id.tv_sign_modify;
      TextView tvSignModify = ViewBindings.findChildViewById(rootView, id);
      if (tvSignModify == null) {
        break missingId;
      }

      id = R.id.tv_sign_name;
      TextView tvSignName = ViewBindings.findChildViewById(rootView, id);
      if (tvSignName == null) {
        break missingId;
      }

      id = R.id.tv_watch;
      // Last lookup in the chain. A missing tv_watch is reported only after all twelve earlier ids
      // were found.
      com.rey.material.widget.TextView tvWatch = ViewBindings.findChildViewById(rootView, id);
      if (tvWatch == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so the item layout must keep that root type.
      return new ItemSignUserBinding((RelativeLayout) rootView, imgWeixinPublic, llContent,
          llDesigningContainer, llFinishContainer, sdvPreview, tvComment, tvDesigning, tvImitate,
          tvProductOwner, tvSignCategoryName, tvSignModify, tvSignName, tvWatch);
    }
    // Only a break leads here. The full resource name of the missing id goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
