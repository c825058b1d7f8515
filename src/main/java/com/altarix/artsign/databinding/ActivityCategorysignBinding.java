/*
 * Binds the eight required child views of the activity_categorysign layout, among them a text
 * field, two image views, a ViewPager and the app's SimpleIndicator, to typed final fields.
 * inflate loads the layout and hands the root to bind, which fetches each id in the order the
 * fields are declared. The first missing id aborts the lookup, so a faulty layout fails at bind
 * time rather than later on a null field. The error reports only that first missing id, even when
 * others are also absent.
 */
package com.altarix.artsign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.altarix.artsign.R;
import com.altarix.artsign.ui.view.SimpleIndicator;

public final class ActivityCategorysignBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout adLayout;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivPublish;

  @NonNull
  public final ImageView ivPublishDynamic;

  @NonNull
  public final RelativeLayout rlSignPreview;

  /**
   * The view under this id must be a SimpleIndicator or a subclass; otherwise the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final SimpleIndicator svpi;

  /**
   * Typed as a plain View, so any widget under this id is accepted, but it must still be present.
   */
  @NonNull
  public final View vFaker;

  @NonNull
  public final ViewPager vpCategorySign;

  private ActivityCategorysignBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout adLayout, @NonNull EditText etContent, @NonNull ImageView ivPublish,
      @NonNull ImageView ivPublishDynamic, @NonNull RelativeLayout rlSignPreview,
      @NonNull SimpleIndicator svpi, @NonNull View vFaker, @NonNull ViewPager vpCategorySign) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.etContent = etContent;
    this.ivPublish = ivPublish;
    this.ivPublishDynamic = ivPublishDynamic;
    this.rlSignPreview = rlSignPreview;
    this.svpi = svpi;
    this.vFaker = vFaker;
    this.vpCategorySign = vpCategorySign;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCategorysignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCategorysignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so the inflater sees the parent only for layout params.
    // A null parent with attachToParent true fails on addView.
    View root = inflater.inflate(R.layout.activity_categorysign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCategorysignBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its resource in id, so the shared error path below can name
    // whichever one broke out. For example, when rl_sign_preview is absent, the three earlier
    // lookups succeed and the message names rl_sign_preview.
    missingId: {
      id = R.id.ad_layout;
      RelativeLayout adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_publish;
      ImageView ivPublish = ViewBindings.findChildViewById(rootView, id);
      if (ivPublish == null) {
        break missingId;
      }

      id = R.id.iv_publish_dynamic;
      ImageView ivPublishDynamic = ViewBindings.findChildViewById(rootView, id);
      if (ivPublishDynamic == null) {
        break missingId;
      }

      id = R.id.rl_sign_preview;
      RelativeLayout rlSignPreview = ViewBindings.findChildViewById(rootView, id);
      if (rlSignPreview == null) {
        break missingId;
      }

      id = R.id.svpi;
      // The local's declared type decides the cast applied to the found view, so a type mismatch
      // in the layout shows up on this line.
      SimpleIndicator svpi = ViewBindings.findChildViewById(rootView, id);
      if (svpi == null) {
        break missingId;
      }

      id = R.id.v_faker;
      View vFaker = ViewBindings.findChildViewById(rootView, id);
      if (vFaker == null) {
        break missingId;
      }

      id = R.id.vp_category_sign;
      ViewPager vpCategorySign = ViewBindings.findChildViewById(rootView, id);
      if (vpCategorySign == null) {
        break missingId;
      }

      // rootView itself is not looked up. It must be a RelativeLayout, or this cast throws.
      return new ActivityCategorysignBinding((RelativeLayout) rootView, adLayout, etContent,
          ivPublish, ivPublishDynamic, rlSignPreview, svpi, vFaker, vpCategorySign);
    }
    // Resolving the name requires the root view's Resources to contain the id, which holds because
    // the id came from the same R class.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
