/*
 * Binds the video item layout R.layout.expert_detail_item_video: a SimpleDraweeView and an
 * ImageView start icon under a RelativeLayout root. inflate builds the tree, and bind resolves
 * iv_video_start first, then sdv_video. If both are missing, only iv_video_start is reported in
 * the NullPointerException.
 */
package com.pelrorio.artsignpro.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelrorio.artsignpro.sdk.R;

public final class ExpertDetailItemVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivVideoStart;

  @NonNull
  public final SimpleDraweeView sdvVideo;

  private ExpertDetailItemVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivVideoStart, @NonNull SimpleDraweeView sdvVideo) {
    this.rootView = rootView;
    this.ivVideoStart = ivVideoStart;
    this.sdvVideo = sdvVideo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpertDetailItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpertDetailItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent while attaching is deferred, so bind always receives the item
    // root rather than the container.
    View root = inflater.inflate(R.layout.expert_detail_item_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpertDetailItemVideoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_video_start;
      ImageView ivVideoStart = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoStart == null) {
        break missingId;
      }

      id = R.id.sdv_video;
      SimpleDraweeView sdvVideo = ViewBindings.findChildViewById(rootView, id);
      if (sdvVideo == null) {
        break missingId;
      }

      return new ExpertDetailItemVideoBinding((RelativeLayout) rootView, ivVideoStart, sdvVideo);
    }
    // Runs only after a break. getResourceName turns the integer id into its full resource name,
    // so the message shows the layout's id name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
