/*
 * Gives typed access to the five children of the activity_video layout, whose root is a
 * RelativeLayout. inflate builds the layout and passes the root to bind, which finds each child by
 * id in a fixed order and then calls the private constructor. If an id is missing, bind throws a
 * NullPointerException naming the first one not found.
 */
package com.pelrorio.artsignpro.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrorio.artsignpro.sdk.R;

public final class ActivityVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout downloadUiContainer;

  @NonNull
  public final ProgressBar loadingProgress;

  /**
   * Typed as VideoView; bind looks up surface_view with this type, so the layout must supply a
   * VideoView there.
   */
  @NonNull
  public final VideoView surfaceView;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvVideoName;

  private ActivityVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout downloadUiContainer, @NonNull ProgressBar loadingProgress,
      @NonNull VideoView surfaceView, @NonNull TextView tvDownload, @NonNull TextView tvVideoName) {
    this.rootView = rootView;
    this.downloadUiContainer = downloadUiContainer;
    this.loadingProgress = loadingProgress;
    this.surfaceView = surfaceView;
    this.tvDownload = tvDownload;
    this.tvVideoName = tvVideoName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach set to false so bind gets the layout's root rather than parent, then adds
   * it by hand; parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a failed lookup breaks out with id still set to that view, and the lookups
    // run in this order, so only the first missing view is reported.
    missingId: {
      id = R.id.download_ui_container;
      RelativeLayout downloadUiContainer = ViewBindings.findChildViewById(rootView, id);
      if (downloadUiContainer == null) {
        break missingId;
      }

      id = R.id.loading_progress;
      ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.surface_view;
      VideoView surfaceView = ViewBindings.findChildViewById(rootView, id);
      if (surfaceView == null) {
        break missingId;
      }

      id = R.id.tv_download;
      TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_video_name;
      TextView tvVideoName = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoName == null) {
        break missingId;
      }

      // Casts rootView to RelativeLayout; a root of another type throws ClassCastException here.
      return new ActivityVideoBinding((RelativeLayout) rootView, downloadUiContainer,
          loadingProgress, surfaceView, tvDownload, tvVideoName);
    }
    // Reached only through a break; it turns the id into its package:id/entry name, for example
    // one ending in ":id/tv_download".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
