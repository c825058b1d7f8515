/*
 * Binds pick_photo_grid_item, a RelativeLayout grid cell holding a CheckBox and a SimpleDraweeView
 * picture. inflate creates the cell and passes it to bind. bind resolves cb_img and then
 * sdv_picture, returning a binding only when both exist. If either is missing, it throws a
 * NullPointerException naming the first id absent.
 */
package com.altarix.artsign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.altarix.artsign.R;

public final class PickPhotoGridItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The CheckBox found under R.id.cb_img.
   */
  @NonNull
  public final CheckBox cbImg;

  /**
   * A Fresco SimpleDraweeView; images reach it through Fresco.
   */
  @NonNull
  public final SimpleDraweeView sdvPicture;

  private PickPhotoGridItemBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cbImg,
      @NonNull SimpleDraweeView sdvPicture) {
    this.rootView = rootView;
    this.cbImg = cbImg;
    this.sdvPicture = sdvPicture;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickPhotoGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the cell's XML layout attributes are not
    // turned into layout params here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickPhotoGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets a grid parent supply the cell's layout
    // params, with the add done below only on request.
    View root = inflater.inflate(R.layout.pick_photo_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickPhotoGridItemBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    missingId: {
      // cb_img is checked first; if both children are absent, the error names cb_img.
      id = R.id.cb_img;
      CheckBox cbImg = ViewBindings.findChildViewById(rootView, id);
      if (cbImg == null) {
        break missingId;
      }

      id = R.id.sdv_picture;
      SimpleDraweeView sdvPicture = ViewBindings.findChildViewById(rootView, id);
      if (sdvPicture == null) {
        break missingId;
      }

      // Reached only when both children were found. The root must be a RelativeLayout or the cast
      // throws.
      return new PickPhotoGridItemBinding((RelativeLayout) rootView, cbImg, sdvPicture);
    }
    // The id left by the failed lookup becomes a name such as com.altarix.artsign:id/sdv_picture.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
