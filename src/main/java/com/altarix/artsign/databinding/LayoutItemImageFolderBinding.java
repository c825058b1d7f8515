/*
 * Binds the layout_item_image_folder layout: a RelativeLayout root with one SimpleDraweeView and
 * two TextViews. Inflation hands the root to bind, which looks up the three ids in order. bind
 * returns a binding with final fields only if all three are present; otherwise it throws with the
 * first missing id's resource name.
 */
package com.altarix.artsign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.altarix.artsign.R;

public final class LayoutItemImageFolderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SimpleDraweeView sdvFolderPreview;

  @NonNull
  public final TextView tvFolderName;

  @NonNull
  public final TextView tvImagesCount;

  /**
   * Called only from bind, after every view has been found, so no field is null.
   */
  private LayoutItemImageFolderBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleDraweeView sdvFolderPreview, @NonNull TextView tvFolderName,
      @NonNull TextView tvImagesCount) {
    this.rootView = rootView;
    this.sdvFolderPreview = sdvFolderPreview;
    this.tvFolderName = tvFolderName;
    this.tvImagesCount = tvImagesCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemImageFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemImageFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is null and attachToParent is false, the root is built without parent
    // LayoutParams and stays detached.
    View root = inflater.inflate(R.layout.layout_item_image_folder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemImageFolderBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.sdv_folder_preview;
      SimpleDraweeView sdvFolderPreview = ViewBindings.findChildViewById(rootView, id);
      if (sdvFolderPreview == null) {
        break missingId;
      }

      id = R.id.tv_folder_name;
      TextView tvFolderName = ViewBindings.findChildViewById(rootView, id);
      if (tvFolderName == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all three ids resolved.
      id = R.id.tv_images_count;
      TextView tvImagesCount = ViewBindings.findChildViewById(rootView, id);
      if (tvImagesCount == null) {
        break missingId;
      }

      return new LayoutItemImageFolderBinding((RelativeLayout) rootView, sdvFolderPreview,
          tvFolderName, tvImagesCount);
    }
    // For example, a layout lacking tv_folder_name gives a message ending in id/tv_folder_name,
    // and tv_images_count is not checked at all.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
