/*
 * Binds the layout_item_submit_dynamic_photo_right layout, a LinearLayout root holding an
 * ImageView and a SimpleDraweeView. inflate creates the tree and passes it to bind. bind requires
 * both ids to be present and throws a NullPointerException naming the first absent one, so the two
 * public fields are always set.
 */
package com.altarix.artsign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.altarix.artsign.R;

public final class LayoutItemSubmitDynamicPhotoRightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final SimpleDraweeView sdvSubmitDynamicPhoto;

  private LayoutItemSubmitDynamicPhotoRightBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDelete, @NonNull SimpleDraweeView sdvSubmitDynamicPhoto) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.sdvSubmitDynamicPhoto = sdvSubmitDynamicPhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemSubmitDynamicPhotoRightBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent, so the root is returned detached and without LayoutParams derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemSubmitDynamicPhotoRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_submit_dynamic_photo_right, parent, false);
    // attachToParent true with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemSubmitDynamicPhotoRightBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      // Checked second, so if both views are missing the message names iv_delete.
      id = R.id.sdv_submit_dynamic_photo;
      SimpleDraweeView sdvSubmitDynamicPhoto = ViewBindings.findChildViewById(rootView, id);
      if (sdvSubmitDynamicPhoto == null) {
        break missingId;
      }

      // Casting only after both lookups means a non-LinearLayout root is reported as a
      // ClassCastException, not as a missing view.
      return new LayoutItemSubmitDynamicPhotoRightBinding((LinearLayout) rootView, ivDelete,
          sdvSubmitDynamicPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
