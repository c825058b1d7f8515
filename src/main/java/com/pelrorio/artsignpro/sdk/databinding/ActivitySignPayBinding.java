/*
 * Holds typed references to the views of the activity_sign_pay layout, so callers reach each one
 * without looking it up again. Either inflate method builds the layout and passes its root to
 * bind. bind finds each required child by id in a fixed order and turns the included layout_head
 * view into a HeaderBinding before calling the private constructor with all results. If any id is
 * absent, bind stops at that id and throws a NullPointerException naming it, so a returned binding
 * has every field set. The root must be a LinearLayout, because bind casts it to one.
 */
package com.pelrorio.artsignpro.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelrorio.artsignpro.sdk.R;

/**
 * Every field is final and set once by the private constructor, and only bind calls that
 * constructor, so a binding never changes which views it refers to.
 */
public final class ActivitySignPayBinding implements ViewBinding {
  /**
   * The layout's outermost view, the one bind received; it is private so callers reach it only
   * through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbDesign;

  @NonNull
  public final ImageView couponNextStep;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etRequirement;

  @NonNull
  public final View headDiv;

  /**
   * Declared as a CheckBox, matching the type bind uses when it looks up img_video_indicator.
   */
  @NonNull
  public final CheckBox imgVideoIndicator;

  /**
   * Holds the object returned by HeaderBinding.bind for the layout_head view, not that view
   * itself.
   */
  @NonNull
  public final HeaderBinding layoutHead;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llPay;

  @NonNull
  public final LinearLayout llProductItemContainer;

  @NonNull
  public final ImageView nextStep;

  @NonNull
  public final RelativeLayout orderContent;

  @NonNull
  public final View proDivider;

  @NonNull
  public final RelativeLayout rlProduct;

  @NonNull
  public final SimpleDraweeView sdvSign;

  @NonNull
  public final TextView test;

  @NonNull
  public final TextView tvCouponDesc;

  @NonNull
  public final TextView tvCouponHead;

  @NonNull
  public final TextView tvDelayTimeDesc;

  @NonNull
  public final TextView tvDesignOptionTip;

  @NonNull
  public final TextView tvName;

  /**
   * Uses com.rey.material.widget.TextView, unlike the android.widget.TextView fields around it; if
   * tv_pay in the layout is another class, the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final com.rey.material.widget.TextView tvPay;

  @NonNull
  public final TextView tvPayHead;

  @NonNull
  public final TextView tvPayMethod;

  @NonNull
  public final TextView tvPreferentialPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProductCategory;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductOwner;

  @NonNull
  public final TextView tvRedSelectEnglishName;

  @NonNull
  public final TextView tvRedStar;

  @NonNull
  public final TextView tvRequirementTip;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvResultPrice;

  @NonNull
  public final TextView tvVideoPrice;

  @NonNull
  public final View vDivider2;

  /**
   * Private, so instances come only from bind, which has already checked every view argument for
   * null; the constructor itself does no checks.
   */
  private ActivitySignPayBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbDesign,
      @NonNull ImageView couponNextStep, @NonNull EditText etName, @NonNull EditText etRequirement,
      @NonNull View headDiv, @NonNull CheckBox imgVideoIndicator,
      @NonNull HeaderBinding layoutHead, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llPay, @NonNull LinearLayout llProductItemContainer,
      @NonNull ImageView nextStep, @NonNull RelativeLayout orderContent, @NonNull View proDivider,
      @NonNull RelativeLayout rlProduct, @NonNull SimpleDraweeView sdvSign, @NonNull TextView test,
      @NonNull TextView tvCouponDesc, @NonNull TextView tvCouponHead,
      @NonNull TextView tvDelayTimeDesc, @NonNull TextView tvDesignOptionTip,
      @NonNull TextView tvName, @NonNull com.rey.material.widget.TextView tvPay,
      @NonNull TextView tvPayHead, @NonNull TextView tvPayMethod,
      @NonNull TextView tvPreferentialPrice, @NonNull TextView tvPrice,
      @NonNull TextView tvProductCategory, @NonNull TextView tvProductName,
      @NonNull TextView tvProductOwner, @NonNull TextView tvRedSelectEnglishName,
      @NonNull TextView tvRedStar, @NonNull TextView tvRequirementTip, @NonNull TextView tvResult,
      @NonNull TextView tvResultPrice, @NonNull TextView tvVideoPrice, @NonNull View vDivider2) {
    // Plain stores; the parameter order must match the call at the end of bind, since many
    // parameters are TextView and a swapped pair would still compile but point fields at the wrong
    // views.
    this.rootView = rootView;
    this.cbDesign = cbDesign;
    this.couponNextStep = couponNextStep;
    this.etName = etName;
    this.etRequirement = etRequirement;
    this.headDiv = headDiv;
    this.imgVideoIndicator = imgVideoIndicator;
    this.layoutHead = layoutHead;
    this.llContent = llContent;
    this.llPay = llPay;
    this.llProductItemContainer = llProductItemContainer;
    this.nextStep = nextStep;
    this.orderContent = orderContent;
    this.proDivider = proDivider;
    this.rlProduct = rlProduct;
    this.sdvSign = sdvSign;
    this.test = test;
    this.tvCouponDesc = tvCouponDesc;
    this.tvCouponHead = tvCouponHead;
    this.tvDelayTimeDesc = tvDelayTimeDesc;
    this.tvDesignOptionTip = tvDesignOptionTip;
    this.tvName = tvName;
    this.tvPay = tvPay;
    this.tvPayHead = tvPayHead;
    this.tvPayMethod = tvPayMethod;
    this.tvPreferentialPrice = tvPreferentialPrice;
    this.tvPrice = tvPrice;
    this.tvProductCategory = tvProductCategory;
    this.tvProductName = tvProductName;
    this.tvProductOwner = tvProductOwner;
    this.tvRedSelectEnglishName = tvRedSelectEnglishName;
    this.tvRedStar = tvRedStar;
    this.tvRequirementTip = tvRequirementTip;
    this.tvResult = tvResult;
    this.tvResultPrice = tvResultPrice;
    this.tvVideoPrice = tvVideoPrice;
    this.vDivider2 = vDivider2;
  }

  /**
   * Returns the same root view that bind received, typed as LinearLayout rather than plain View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere; the caller must place it.
   */
  @NonNull
  public static ActivitySignPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attach set to false, so parent only supplies layout params, then adds the
   * root by hand when asked. Inflating with attach set to true would return the parent instead of
   * the layout's root, and bind needs the root. If attachToParent is true, parent must not be
   * null, or addView throws a NullPointerException.
   */
  @NonNull
  public static ActivitySignPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sign_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignPayBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a break it still holds the id of the view that was not
    // found.
    int id;
    // Labeled block: any failed lookup breaks out to the error path after it, skipping the
    // constructor call; reaching the return means every lookup succeeded.
    missingId: {
      // Lookups run in this order, so when several views are missing only the first one in this
      // sequence is reported.
      id = R.id.cb_design;
      CheckBox cbDesign = ViewBindings.findChildViewById(rootView, id);
      if (cbDesign == null) {
        break missingId;
      }

      id = R.id.coupon_next_step;
      ImageView couponNextStep = ViewBindings.findChildViewById(rootView, id);
      if (couponNextStep == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_requirement;
      EditText etRequirement = ViewBindings.findChildViewById(rootView, id);
      if (etRequirement == null) {
        break missingId;
      }

      id = R.id.head_div;
      View headDiv = ViewBindings.findChildViewById(rootView, id);
      if (headDiv == null) {
        break missingId;
      }

      id = R.id.img_video_indicator;
      CheckBox imgVideoIndicator = ViewBindings.findChildViewById(rootView, id);
      if (imgVideoIndicator == null) {
        break missingId;
      }

      // Checked only for presence as a plain View; it is then handed straight to
      // HeaderBinding.bind.
      id = R.id.layout_head;
      View layoutHead = ViewBindings.findChildViewById(rootView, id);
      if (layoutHead == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so an exception from HeaderBinding.bind surfaces before
      // any later missing id is found.
      HeaderBinding binding_layoutHead = HeaderBinding.bind(layoutHead);

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_pay;
      LinearLayout llPay = ViewBindings.findChildViewById(rootView, id);
      if (llPay == null) {
        break missingId;
      }

      id = R.id.ll_product_item_container;
      LinearLayout llProductItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (llProductItemContainer == null) {
        break missingId;
      }

      id = R.id.next_step;
      ImageView nextStep = ViewBindings.findChildViewById(rootView, id);
      if (nextStep == null) {
        break missingId;
      }

      id = R.id.order_content;
      RelativeLayout orderContent = ViewBindings.findChildViewById(rootView, id);
      if (orderContent == null) {
        break missingId;
      }

      id = R.id.pro_divider;
      View proDivider = ViewBindings.findChildViewById(rootView, id);
      if (proDivider == null) {
        break missingId;
      }

      id = R.id.rl_product;
      RelativeLayout rlProduct = ViewBindings.findChildViewById(rootView, id);
      if (rlProduct == null) {
        break missingId;
      }

      id = R.id.sdv_sign;
      SimpleDraweeView sdvSign = ViewBindings.findChildViewById(rootView, id);
      if (sdvSign == null) {
        break missingId;
      }

      id = R.id.test;
      TextView test = ViewBindings.findChildViewById(rootView, id);
      if (test == null) {
        break missingId;
      }

      id = R.id.tv_coupon_desc;
      TextView tvCouponDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponDesc == null) {
        break missingId;
      }

      id = R.id.tv_coupon_head;
      TextView tvCouponHead = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponHead == null) {
        break missingId;
      }

      id = R.id.tv_delay_time_desc;
      TextView tvDelayTimeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDelayTimeDesc == null) {
        break missingId;
      }

      id = R.id.tv_design_option_tip;
      TextView tvDesignOptionTip = ViewBindings.findChildViewById(rootView, id);
      if (tvDesignOptionTip == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      // The type here must match the tvPay field and constructor parameter; all three use the
      // com.rey.material.widget class.
      com.rey.material.widget.TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_pay_head;
      TextView tvPayHead = ViewBindings.findChildViewById(rootView, id);
      if (tvPayHead == null) {
        break missingId;
      }

      id = R.id.tv_pay_method;
      TextView tvPayMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvPayMethod == null) {
        break missingId;
      }

      id = R.id.tv_preferential_price;
      TextView tvPreferentialPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPreferentialPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_category;
      TextView tvProductCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvProductCategory == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_product_owner;
      TextView tvProductOwner = ViewBindings.findChildViewById(rootView, id);
      if (tvProductOwner == null) {
        break missingId;
      }

      id = R.id.tv_red_select_english_name;
      TextView tvRedSelectEnglishName = ViewBindings.findChildViewById(rootView, id);
      if (tvRedSelectEnglishName == null) {
        break missingId;
      }

      id = R.id.tv_red_star;
      TextView tvRedStar = ViewBindings.findChildViewById(rootView, id);
      if (tvRedStar == null) {
        break missingId;
      }

      id = R.id.tv_requirement_tip;
      TextView tvRequirementTip = ViewBindings.findChildViewById(rootView, id);
      if (tvRequirementTip == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_result_price;
      TextView tvResultPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvResultPrice == null) {
        break missingId;
      }

      id = R.id.tv_video_price;
      TextView tvVideoPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoPrice == null) {
        break missingId;
      }

      id = R.id.v_divider_2;
      View vDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (vDivider2 == null) {
        break missingId;
      }

      // Casts rootView to LinearLayout, so a root of another type throws ClassCastException here
      // even when every child was found.
      return new ActivitySignPayBinding((LinearLayout) rootView, cbDesign, couponNextStep, etName,
          etRequirement, headDiv, imgVideoIndicator, binding_layoutHead, llContent, llPay,
          llProductItemContainer, nextStep, orderContent, proDivider, rlProduct, sdvSign, test,
          tvCouponDesc, tvCouponHead, tvDelayTimeDesc, tvDesignOptionTip, tvName, tvPay, tvPayHead,
          tvPayMethod, tvPreferentialPrice, tvPrice, tvProductCategory, tvProductName,
          tvProductOwner, tvRedSelectEnglishName, tvRedStar, tvRequirementTip, tvResult,
          tvResultPrice, tvVideoPrice, vDivider2);
    }
    // Reached only through a break; it turns the numeric id into its resource name, of the form
    // package:id/entry, so a missing tv_pay gives a message ending in ":id/tv_pay".
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null: it either returns a complete binding or throws this unchecked
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
