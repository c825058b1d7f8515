/*
 * Binds activity_img_preview, whose RelativeLayout root holds a Button, a LinearLayout action
 * container and a Fresco SimpleDraweeView. inflate creates the tree unattached and passes it to
 * bind. bind looks up those three children by id and throws an exception naming the first one that
 * is absent.
 */
package com.pelrorio.artsignpro.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelrorio.artsignpro.sdk.R;

public final class ActivityImgPreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSaveImage;

  @NonNull
  public final LinearLayout llActionContainer;

  /**
   * Always the same object as rootView; bind assigns the root here rather than searching for it.
   */
  @NonNull
  public final RelativeLayout previewImageRoot;

  @NonNull
  public final SimpleDraweeView sdvPreview;

  private ActivityImgPreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnSaveImage, @NonNull LinearLayout llActionContainer,
      @NonNull RelativeLayout previewImageRoot, @NonNull SimpleDraweeView sdvPreview) {
    this.rootView = rootView;
    this.btnSaveImage = btnSaveImage;
    this.llActionContainer = llActionContainer;
    this.previewImageRoot = previewImageRoot;
    this.sdvPreview = sdvPreview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImgPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImgPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached. When attachToParent is true, the root is added by hand, and a null
    // parent then throws.
    View root = inflater.inflate(R.layout.activity_img_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImgPreviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btn_save_image;
      Button btnSaveImage = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveImage == null) {
        break missingId;
      }

      id = R.id.ll_action_container;
      LinearLayout llActionContainer = ViewBindings.findChildViewById(rootView, id);
      if (llActionContainer == null) {
        break missingId;
      }

      // No lookup happens for this field, so it can never be the missing id reported below.
      RelativeLayout previewImageRoot = (RelativeLayout) rootView;

      id = R.id.sdv_preview;
      SimpleDraweeView sdvPreview = ViewBindings.findChildViewById(rootView, id);
      if (sdvPreview == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as previewImageRoot.
      return new ActivityImgPreviewBinding((RelativeLayout) rootView, btnSaveImage,
          llActionContainer, previewImageRoot, sdvPreview);
    }
    // Only a break reaches this point. id then holds btn_save_image, ll_action_container or
    // sdv_preview, whichever lookup came back null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
