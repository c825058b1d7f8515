/*
 * Binds the fragment_user_sub layout: a LinearLayout root with a ConstraintLayout, a ListView, a
 * SwipyRefreshLayout, TextViews, an ImageView, a RelativeLayout and a nested loading layout. bind
 * resolves eight ids in a fixed order and throws on the first missing one. The included loading
 * view is wrapped in its own LayoutLoadingBinding rather than stored as a raw view, so callers
 * reach it as vgLoading.getRoot().
 */
package com.altarix.artsign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.altarix.artsign.R;

public final class FragmentUserSubBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout bannerContainer;

  @NonNull
  public final ImageView ivNetFailed;

  @NonNull
  public final ListView lvCollections;

  @NonNull
  public final SwipyRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvNoDataTip;

  @NonNull
  public final TextView tvRefresh;

  /**
   * A nested binding rather than a View; its root is the view found under vg_loading.
   */
  @NonNull
  public final LayoutLoadingBinding vgLoading;

  @NonNull
  public final RelativeLayout vgNoData;

  private FragmentUserSubBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout bannerContainer, @NonNull ImageView ivNetFailed,
      @NonNull ListView lvCollections, @NonNull SwipyRefreshLayout swipeRefreshLayout,
      @NonNull TextView tvNoDataTip, @NonNull TextView tvRefresh,
      @NonNull LayoutLoadingBinding vgLoading, @NonNull RelativeLayout vgNoData) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.ivNetFailed = ivNetFailed;
    this.lvCollections = lvCollections;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvNoDataTip = tvNoDataTip;
    this.tvRefresh = tvRefresh;
    this.vgLoading = vgLoading;
    this.vgNoData = vgNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent decide the root's LayoutParams, while
    // attachment is left to the branch below.
    View root = inflater.inflate(R.layout.fragment_user_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserSubBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.bannerContainer;
      ConstraintLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.iv_net_failed;
      ImageView ivNetFailed = ViewBindings.findChildViewById(rootView, id);
      if (ivNetFailed == null) {
        break missingId;
      }

      id = R.id.lv_collections;
      ListView lvCollections = ViewBindings.findChildViewById(rootView, id);
      if (lvCollections == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      // SwipyRefreshLayout is looked up like any other view; only the id's presence and the class
      // are checked.
      SwipyRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_no_data_tip;
      TextView tvNoDataTip = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataTip == null) {
        break missingId;
      }

      id = R.id.tv_refresh;
      TextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvRefresh == null) {
        break missingId;
      }

      id = R.id.vg_loading;
      // Fetched as a plain View first, because the nested binding, not this class, decides its
      // type.
      View vgLoading = ViewBindings.findChildViewById(rootView, id);
      if (vgLoading == null) {
        break missingId;
      }
      // LayoutLoadingBinding.bind only casts the view to LinearLayout. A vg_loading view of
      // another class therefore throws a ClassCastException here, not the missing-view error
      // below.
      LayoutLoadingBinding binding_vgLoading = LayoutLoadingBinding.bind(vgLoading);

      id = R.id.vg_no_data;
      RelativeLayout vgNoData = ViewBindings.findChildViewById(rootView, id);
      if (vgNoData == null) {
        break missingId;
      }

      return new FragmentUserSubBinding((LinearLayout) rootView, bannerContainer, ivNetFailed,
          lvCollections, swipeRefreshLayout, tvNoDataTip, tvRefresh, binding_vgLoading, vgNoData);
    }
    // Example: with bannerContainer present but iv_net_failed absent, the second lookup breaks out
    // and the message names id/iv_net_failed. Views checked later, such as vg_no_data, are never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
