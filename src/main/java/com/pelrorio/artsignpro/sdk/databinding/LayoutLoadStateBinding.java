/*
 * Binds the layout_load_state views: a retry button, a failure container, a circular progress bar
 * and an included no-data layout. The no-data part is held as its own LayoutNoDataBinding. bind
 * resolves the ids in declaration order. It binds the no-data include as soon as that include is
 * found, and it takes loadStateContainer directly from the root without a lookup. The first id not
 * found ends binding with a NullPointerException naming that resource.
 */
package com.pelrorio.artsignpro.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lsjwzh.widget.materialloadingprogressbar.CircleProgressBar;
import com.pelrorio.artsignpro.sdk.R;
import com.rey.material.widget.Button;

public final class LayoutLoadStateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A com.rey.material Button, not android.widget.Button, so the layout must declare that class
   * under btn_retry.
   */
  @NonNull
  public final Button btnRetry;

  /**
   * A nested binding. Its three children must also be present, or bind fails inside
   * LayoutNoDataBinding.bind.
   */
  @NonNull
  public final LayoutNoDataBinding layoutNoData;

  @NonNull
  public final LinearLayout llLoadFailedContainer;

  /**
   * Holds the same object as getRoot(), not a separate child view.
   */
  @NonNull
  public final RelativeLayout loadStateContainer;

  @NonNull
  public final CircleProgressBar loadingProgressbar;

  private LayoutLoadStateBinding(@NonNull RelativeLayout rootView, @NonNull Button btnRetry,
      @NonNull LayoutNoDataBinding layoutNoData, @NonNull LinearLayout llLoadFailedContainer,
      @NonNull RelativeLayout loadStateContainer, @NonNull CircleProgressBar loadingProgressbar) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.layoutNoData = layoutNoData;
    this.llLoadFailedContainer = llLoadFailedContainer;
    this.loadStateContainer = loadStateContainer;
    this.loadingProgressbar = loadingProgressbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. addView does so only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_load_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadStateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_retry;
      Button btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.layout_no_data;
      View layoutNoData = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoData == null) {
        break missingId;
      }
      // The nested bind runs before ll_load_failed_container is checked, so a child missing inside
      // the include is reported first.
      LayoutNoDataBinding binding_layoutNoData = LayoutNoDataBinding.bind(layoutNoData);

      id = R.id.ll_load_failed_container;
      LinearLayout llLoadFailedContainer = ViewBindings.findChildViewById(rootView, id);
      if (llLoadFailedContainer == null) {
        break missingId;
      }

      // The root carries the load_state_container id itself, so it is cast instead of searched
      // for. A non-RelativeLayout root throws ClassCastException here.
      RelativeLayout loadStateContainer = (RelativeLayout) rootView;

      id = R.id.loading_progressbar;
      CircleProgressBar loadingProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressbar == null) {
        break missingId;
      }

      // The root is passed twice: once as the binding's root and once as loadStateContainer.
      return new LayoutLoadStateBinding((RelativeLayout) rootView, btnRetry, binding_layoutNoData,
          llLoadFailedContainer, loadStateContainer, loadingProgressbar);
    }
    // The message names whichever id was last assigned before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
