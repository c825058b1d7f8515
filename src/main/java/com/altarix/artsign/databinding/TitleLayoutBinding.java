/*
 * Wraps the title_layout layout, exposing a user-info container, an image view and three text
 * views as fields. inflate builds the views and passes them to bind, which resolves each required
 * child before constructing the holder, so a returned binding always has every field filled. The
 * container field and the root are the same RelativeLayout object.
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

public final class TitleLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout llUserInfo;

  @NonNull
  public final SimpleDraweeView sdvUserHead;

  @NonNull
  public final TextView tvPublicWeixin;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserPublish;

  private TitleLayoutBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout llUserInfo,
      @NonNull SimpleDraweeView sdvUserHead, @NonNull TextView tvPublicWeixin,
      @NonNull TextView tvUserName, @NonNull TextView tvUserPublish) {
    this.rootView = rootView;
    this.llUserInfo = llUserInfo;
    this.sdvUserHead = sdvUserHead;
    this.tvPublicWeixin = tvPublicWeixin;
    this.tvUserName = tvUserName;
    this.tvUserPublish = tvUserPublish;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so parent only lends layout parameters. A true attachToParent
    // with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      // The root itself serves as llUserInfo, so no lookup can fail here. A root that is not a
      // RelativeLayout throws ClassCastException instead of reaching the missing-id path.
      RelativeLayout llUserInfo = (RelativeLayout) rootView;

      // Lookups run in this order, so when several children are absent the image view's id is the
      // one reported.
      id = R.id.sdv_user_head;
      SimpleDraweeView sdvUserHead = ViewBindings.findChildViewById(rootView, id);
      if (sdvUserHead == null) {
        break missingId;
      }

      id = R.id.tv_public_weixin;
      TextView tvPublicWeixin = ViewBindings.findChildViewById(rootView, id);
      if (tvPublicWeixin == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_publish;
      TextView tvUserPublish = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPublish == null) {
        break missingId;
      }

      return new TitleLayoutBinding((RelativeLayout) rootView, llUserInfo, sdvUserHead,
          tvPublicWeixin, tvUserName, tvUserPublish);
    }
    // id still holds the last id tried, the one whose lookup returned null; getResourceName
    // converts it into a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
