/*
 * Binds the expert detail item layout: inflate loads R.layout.expert_detail_item_expert, and bind
 * resolves its five child views (a head container, a SimpleDraweeView preview and three text
 * views) into public final fields. Lookups run in a fixed order, and the first one that returns
 * null stops binding with a NullPointerException naming that id. A successful bind yields a fully
 * populated holder with a RelativeLayout root.
 */
package com.pelrorio.artsignpro.sdk.databinding;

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
import com.pelrorio.artsignpro.sdk.R;

public final class ExpertDetailItemExpertBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlExpertHead;

  @NonNull
  public final SimpleDraweeView sdvPreview;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTerm;

  private ExpertDetailItemExpertBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlExpertHead, @NonNull SimpleDraweeView sdvPreview,
      @NonNull TextView tvDesc, @NonNull TextView tvName, @NonNull TextView tvTerm) {
    this.rootView = rootView;
    this.rlExpertHead = rlExpertHead;
    this.sdvPreview = sdvPreview;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvTerm = tvTerm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpertDetailItemExpertBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload for callers with no container; the root gets no parent layout params
    // and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpertDetailItemExpertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the item root itself, which bind needs; the
    // parent only supplies layout params here.
    View root = inflater.inflate(R.layout.expert_detail_item_expert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpertDetailItemExpertBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Breaking out leaves id at the failed lookup. If rl_expert_head and tv_desc were both absent,
    // only rl_expert_head is reported, because the block stops at the first null.
    missingId: {
      id = R.id.rl_expert_head;
      RelativeLayout rlExpertHead = ViewBindings.findChildViewById(rootView, id);
      if (rlExpertHead == null) {
        break missingId;
      }

      id = R.id.sdv_preview;
      SimpleDraweeView sdvPreview = ViewBindings.findChildViewById(rootView, id);
      if (sdvPreview == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_term;
      TextView tvTerm = ViewBindings.findChildViewById(rootView, id);
      if (tvTerm == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new ExpertDetailItemExpertBinding((RelativeLayout) rootView, rlExpertHead, sdvPreview,
          tvDesc, tvName, tvTerm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
