/*
 * Binds the layout_no_data views, an image and two text views under a RelativeLayout root, to
 * typed final fields. LayoutLoadStateBinding.bind also calls bind here to wrap its included
 * no-data view. Lookups run in field order, and the first missing id ends with a
 * NullPointerException that names it, so callers either get all three views or an exception.
 */
package com.pelrorio.artsignpro.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrorio.artsignpro.sdk.R;

public final class LayoutNoDataBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgNoData;

  @NonNull
  public final TextView tvNoData;

  /**
   * A separate text view from tvNoData, so the two texts can be set and shown independently.
   */
  @NonNull
  public final TextView tvNoDataAction;

  private LayoutNoDataBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgNoData,
      @NonNull TextView tvNoData, @NonNull TextView tvNoDataAction) {
    this.rootView = rootView;
    this.imgNoData = imgNoData;
    this.tvNoData = tvNoData;
    this.tvNoDataAction = tvNoDataAction;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching happens through addView when requested,
    // and then parent must not be null.
    View root = inflater.inflate(R.layout.layout_no_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoDataBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives all three lookups one exit point, and id keeps the absent resource
    // for the message.
    missingId: {
      id = R.id.img_no_data;
      ImageView imgNoData = ViewBindings.findChildViewById(rootView, id);
      if (imgNoData == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tv_no_data_action;
      TextView tvNoDataAction = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataAction == null) {
        break missingId;
      }

      // Built only after all three lookups succeed. The root must be a RelativeLayout, or the cast
      // throws.
      return new LayoutNoDataBinding((RelativeLayout) rootView, imgNoData, tvNoData, tvNoDataAction);
    }
    // For example, when nested inside the load-state layout without tv_no_data, this message names
    // tv_no_data. That failure surfaces from LayoutLoadStateBinding.bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
