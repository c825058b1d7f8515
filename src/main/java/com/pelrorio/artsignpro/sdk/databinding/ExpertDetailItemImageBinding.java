/*
 * Binds the single-image item layout R.layout.expert_detail_item_image, exposing its root and one
 * SimpleDraweeView. inflate creates the view tree, and bind checks that sdv_image exists under the
 * given root, otherwise throwing a NullPointerException with the resource name.
 */
package com.pelrorio.artsignpro.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelrorio.artsignpro.sdk.R;

public final class ExpertDetailItemImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SimpleDraweeView sdvImage;

  private ExpertDetailItemImageBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleDraweeView sdvImage) {
    this.rootView = rootView;
    this.sdvImage = sdvImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpertDetailItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpertDetailItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the item root. When attachToParent is true the
    // root is added to parent afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.expert_detail_item_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpertDetailItemImageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.sdv_image;
      SimpleDraweeView sdvImage = ViewBindings.findChildViewById(rootView, id);
      if (sdvImage == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so binding a root of another type fails here rather
      // than at the lookup.
      return new ExpertDetailItemImageBinding((RelativeLayout) rootView, sdvImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
