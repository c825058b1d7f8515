/*
 * Gives typed access to the views of the activity_home_page layout. Both inflate overloads end in
 * bind, which looks up twelve child views by ID. If one is absent, bind throws a
 * NullPointerException naming the first such ID; otherwise it passes all twelve to the private
 * constructor. Since bind is the only caller of that constructor, every public field of an
 * instance is non-null, and getRoot returns the same RelativeLayout the lookups ran against.
 */
package com.altarix.artsign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.altarix.artsign.R;

public final class ActivityHomePageBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. It is the view bind received, cast to RelativeLayout, so bind
   * fails with ClassCastException if the layout's root is any other type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View div;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final LinearLayout llFooter;

  @NonNull
  public final RelativeLayout llUserInfo;

  @NonNull
  public final RelativeLayout rlFooter;

  @NonNull
  public final SimpleDraweeView sdvUserHead;

  @NonNull
  public final TextView tvDynamic;

  @NonNull
  public final TextView tvPublicWeixin;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvSignPro;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserPublish;

  private ActivityHomePageBinding(@NonNull RelativeLayout rootView, @NonNull View div,
      @NonNull FrameLayout flContainer, @NonNull LinearLayout llFooter,
      @NonNull RelativeLayout llUserInfo, @NonNull RelativeLayout rlFooter,
      @NonNull SimpleDraweeView sdvUserHead, @NonNull TextView tvDynamic,
      @NonNull TextView tvPublicWeixin, @NonNull TextView tvSign, @NonNull TextView tvSignPro,
      @NonNull TextView tvUserName, @NonNull TextView tvUserPublish) {
    this.rootView = rootView;
    this.div = div;
    this.flContainer = flContainer;
    this.llFooter = llFooter;
    this.llUserInfo = llUserInfo;
    this.rlFooter = rlFooter;
    this.sdvUserHead = sdvUserHead;
    this.tvDynamic = tvDynamic;
    this.tvPublicWeixin = tvPublicWeixin;
    this.tvSign = tvSign;
    this.tvSignPro = tvSignPro;
    this.tvUserName = tvUserName;
    this.tvUserPublish = tvUserPublish;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout attributes are resolved against it. Attachment is
    // always left off here so that the returned View is the layout root itself and not the parent;
    // attaching happens just below.
    View root = inflater.inflate(R.layout.activity_home_page, parent, false);
    if (attachToParent) {
      // When attachToParent is true the caller must supply a non-null parent, because addView is
      // called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomePageBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the error path after it can read which lookup failed;
    // each step assigns id before searching.
    int id;
    missingId: {
      id = R.id.div;
      // Lookups run in a fixed order, div first and tv_user_publish last, and the first null stops
      // the scan. If both tv_sign and tv_user_name were absent, only tv_sign would be reported.
      View div = ViewBindings.findChildViewById(rootView, id);
      if (div == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.ll_footer;
      LinearLayout llFooter = ViewBindings.findChildViewById(rootView, id);
      if (llFooter == null) {
        break missingId;
      }

      id = R.id.ll_user_info;
      RelativeLayout llUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (llUserInfo == null) {
        break missingId;
      }

      id = R.id.rl_footer;
      RelativeLayout rlFooter = ViewBindings.findChildViewById(rootView, id);
      if (rlFooter == null) {
        break missingId;
      }

      id = R.id.sdv_user_head;
      SimpleDraweeView sdvUserHead = ViewBindings.findChildViewById(rootView, id);
      if (sdvUserHead == null) {
        break missingId;
      }

      id = R.id.tv_dynamic;
      TextView tvDynamic = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamic == null) {
        break missingId;
      }

      id = R.id.tv_public_weixin;
      TextView tvPublicWeixin = ViewBindings.findChildViewById(rootView, id);
      if (tvPublicWeixin == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView tvSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.tv_sign_pro;
      TextView tvSignPro = ViewBindings.findChildViewById(rootView, id);
      if (tvSignPro == null) {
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

      // Reached only when all twelve lookups found a view; the cast root is what getRoot later
      // returns.
      return new ActivityHomePageBinding((RelativeLayout) rootView, div, flContainer, llFooter,
          llUserInfo, rlFooter, sdvUserHead, tvDynamic, tvPublicWeixin, tvSign, tvSignPro,
          tvUserName, tvUserPublish);
    }
    // For example, a break at the tv_dynamic check leaves id equal to R.id.tv_dynamic, and
    // getResourceName turns it into a name of the form package:id/tv_dynamic for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
