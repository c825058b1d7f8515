/*
 * Binds activity_imitate to typed fields. Its RelativeLayout root holds five
 * FloatingActionButtons, ten ImageViews in two sets of five ids (iv_paint_color_* and
 * iv_paint_size_*), a Fresco SimpleDraweeView, three LinearLayouts, a RelativeLayout, a
 * SignaturePad drawing view and a TextView. inflate builds the tree unattached and hands it to
 * bind. bind checks the twenty-two ids one after another in alphabetical order and throws a
 * NullPointerException naming the first one absent. The private constructor then stores every
 * view, and getRoot returns the root.
 */
package com.pelrorio.artsignpro.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.github.gcacace.signaturepad.views.SignaturePad;
import com.pelrorio.artsignpro.sdk.R;
import com.rey.material.widget.FloatingActionButton;

public final class ActivityImitateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * FloatingActionButton here is the com.rey.material widget, so the layout must use that class
   * for the lookups to assign without a ClassCastException.
   */
  @NonNull
  public final FloatingActionButton fabExit;

  @NonNull
  public final FloatingActionButton fabMore;

  @NonNull
  public final FloatingActionButton fabPaintColor;

  @NonNull
  public final FloatingActionButton fabPaintSize;

  @NonNull
  public final FloatingActionButton fabRestart;

  /**
   * Each of the five iv_paint_color_* views is required; removing one from the layout makes bind
   * throw for that id.
   */
  @NonNull
  public final ImageView ivPaintColorBlue;

  @NonNull
  public final ImageView ivPaintColorGray;

  @NonNull
  public final ImageView ivPaintColorGreen;

  @NonNull
  public final ImageView ivPaintColorOrange;

  @NonNull
  public final ImageView ivPaintColorPink;

  /**
   * The size ImageViews are checked in id order: big, bigger, normal, small, smaller. That order
   * is alphabetical rather than by size, and it decides which missing one is reported first.
   */
  @NonNull
  public final ImageView ivPaintSizeBig;

  @NonNull
  public final ImageView ivPaintSizeBigger;

  @NonNull
  public final ImageView ivPaintSizeNormal;

  @NonNull
  public final ImageView ivPaintSizeSmall;

  @NonNull
  public final ImageView ivPaintSizeSmaller;

  /**
   * Typed as Fresco's SimpleDraweeView; the iv prefix of the id does not change the type the
   * lookup casts to.
   */
  @NonNull
  public final SimpleDraweeView ivSign;

  @NonNull
  public final LinearLayout llControlSub;

  @NonNull
  public final LinearLayout llPaintColor;

  @NonNull
  public final LinearLayout llPaintSize;

  @NonNull
  public final RelativeLayout rlControl;

  /**
   * The drawing surface from the gcacace signaturepad library. bind only locates it, and applies
   * no listener or stroke setting here.
   */
  @NonNull
  public final SignaturePad signaturePad;

  /**
   * A platform TextView, unlike the com.rey.material TextView used in
   * ActivityExpertSignDetailBinding.
   */
  @NonNull
  public final TextView tvSign;

  /**
   * Takes every view already resolved and cast by bind and performs no checks itself. Being
   * private, it can only be reached through bind.
   */
  private ActivityImitateBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton fabExit, @NonNull FloatingActionButton fabMore,
      @NonNull FloatingActionButton fabPaintColor, @NonNull FloatingActionButton fabPaintSize,
      @NonNull FloatingActionButton fabRestart, @NonNull ImageView ivPaintColorBlue,
      @NonNull ImageView ivPaintColorGray, @NonNull ImageView ivPaintColorGreen,
      @NonNull ImageView ivPaintColorOrange, @NonNull ImageView ivPaintColorPink,
      @NonNull ImageView ivPaintSizeBig, @NonNull ImageView ivPaintSizeBigger,
      @NonNull ImageView ivPaintSizeNormal, @NonNull ImageView ivPaintSizeSmall,
      @NonNull ImageView ivPaintSizeSmaller, @NonNull SimpleDraweeView ivSign,
      @NonNull LinearLayout llControlSub, @NonNull LinearLayout llPaintColor,
      @NonNull LinearLayout llPaintSize, @NonNull RelativeLayout rlControl,
      @NonNull SignaturePad signaturePad, @NonNull TextView tvSign) {
    this.rootView = rootView;
    this.fabExit = fabExit;
    this.fabMore = fabMore;
    this.fabPaintColor = fabPaintColor;
    this.fabPaintSize = fabPaintSize;
    this.fabRestart = fabRestart;
    this.ivPaintColorBlue = ivPaintColorBlue;
    this.ivPaintColorGray = ivPaintColorGray;
    this.ivPaintColorGreen = ivPaintColorGreen;
    this.ivPaintColorOrange = ivPaintColorOrange;
    this.ivPaintColorPink = ivPaintColorPink;
    this.ivPaintSizeBig = ivPaintSizeBig;
    this.ivPaintSizeBigger = ivPaintSizeBigger;
    this.ivPaintSizeNormal = ivPaintSizeNormal;
    this.ivPaintSizeSmall = ivPaintSizeSmall;
    this.ivPaintSizeSmaller = ivPaintSizeSmaller;
    this.ivSign = ivSign;
    this.llControlSub = llControlSub;
    this.llPaintColor = llPaintColor;
    this.llPaintSize = llPaintSize;
    this.rlControl = rlControl;
    this.signaturePad = signaturePad;
    this.tvSign = tvSign;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImitateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImitateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout params
    // from the parent, while bind still receives the layout root. A null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_imitate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImitateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // All twenty-two lookups share one labeled block. Each sets id before searching, so a break
    // carries the exact id that was not found.
    missingId: {
      // Example: if the layout lost fab_restart, the first four lookups succeed and id is set to
      // R.id.fab_restart. The search then returns null, and the message ends with that id's full
      // resource name.
      id = R.id.fab_exit;
      FloatingActionButton fabExit = ViewBindings.findChildViewById(rootView, id);
      if (fabExit == null) {
        break missingId;
      }

      id = R.id.fab_more;
      FloatingActionButton fabMore = ViewBindings.findChildViewById(rootView, id);
      if (fabMore == null) {
        break missingId;
      }

      id = R.id.fab_paint_color;
      FloatingActionButton fabPaintColor = ViewBindings.findChildViewById(rootView, id);
      if (fabPaintColor == null) {
        break missingId;
      }

      id = R.id.fab_paint_size;
      FloatingActionButton fabPaintSize = ViewBindings.findChildViewById(rootView, id);
      if (fabPaintSize == null) {
        break missingId;
      }

      id = R.id.fab_restart;
      FloatingActionButton fabRestart = ViewBindings.findChildViewById(rootView, id);
      if (fabRestart == null) {
        break missingId;
      }

      id = R.id.iv_paint_color_blue;
      ImageView ivPaintColorBlue = ViewBindings.findChildViewById(rootView, id);
      if (ivPaintColorBlue == null) {
        break missingId;
      }

      id = R.id.iv_paint_color_gray;
      ImageView ivPaintColorGray = ViewBindings.findChildViewById(rootView, id);
      if (ivPaintColorGray == null) {
        break missingId;
      }

      id = R.id.iv_paint_color_green;
      ImageView ivPaintColorGreen = ViewBindings.findChildViewById(rootView, id);
      if (ivPaintColorGreen == null) {
        break missingId;
      }

      id = R.id.iv_paint_color_orange;
      ImageView ivPaintColorOrange = ViewBindings.findChildViewById(rootView, id);
      if (ivPaintColorOrange == null) {
        break missingId;
      }

      id = R.id.iv_paint_color_pink;
      ImageView ivPaintColorPink = ViewBindings.findChildViewById(rootView, id);
      if (ivPaintColorPink == null) {
        break missingId;
      }

      id = R.id.iv_paint_size_big;
      ImageView ivPaintSizeBig = ViewBindings.findChildViewById(rootView, id);
      if (ivPaintSizeBig == null) {
        break missingId;
      }

      id = R.id.iv_paint_size_bigger;
      ImageView ivPaintSizeBigger = ViewBindings.findChildViewById(rootView, id);
      if (ivPaintSizeBigger == null) {
        break missingId;
      }

      id = R.id.iv_paint_size_normal;
      ImageView ivPaintSizeNormal = ViewBindings.findChildViewById(rootView, id);
      if (ivPaintSizeNormal == null) {
        break missingId;
      }

      id = R.id.iv_paint_size_small;
      ImageView ivPaintSizeSmall = ViewBindings.findChildViewById(rootView, id);
      if (ivPaintSizeSmall == null) {
        break missingId;
      }

      id = R.id.iv_paint_size_smaller;
      ImageView ivPaintSizeSmaller = ViewBindings.findChildViewById(rootView, id);
      if (ivPaintSizeSmaller == null) {
        break missingId;
      }

      // The view is assigned by its generic return type. A view under iv_sign that is not a
      // SimpleDraweeView therefore fails with ClassCastException rather than the missing-id
      // exception.
      id = R.id.iv_sign;
      SimpleDraweeView ivSign = ViewBindings.findChildViewById(rootView, id);
      if (ivSign == null) {
        break missingId;
      }

      // The four container layouts follow. As with every other lookup, only their presence and
      // type are checked, not their position in the tree.
      id = R.id.ll_control_sub;
      LinearLayout llControlSub = ViewBindings.findChildViewById(rootView, id);
      if (llControlSub == null) {
        break missingId;
      }

      id = R.id.ll_paint_color;
      LinearLayout llPaintColor = ViewBindings.findChildViewById(rootView, id);
      if (llPaintColor == null) {
        break missingId;
      }

      id = R.id.ll_paint_size;
      LinearLayout llPaintSize = ViewBindings.findChildViewById(rootView, id);
      if (llPaintSize == null) {
        break missingId;
      }

      id = R.id.rl_control;
      RelativeLayout rlControl = ViewBindings.findChildViewById(rootView, id);
      if (rlControl == null) {
        break missingId;
      }

      id = R.id.signature_pad;
      SignaturePad signaturePad = ViewBindings.findChildViewById(rootView, id);
      if (signaturePad == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView tvSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list exactly. Several neighbouring
      // parameters share a type, so a swap would still compile and bind the wrong view.
      return new ActivityImitateBinding((RelativeLayout) rootView, fabExit, fabMore, fabPaintColor,
          fabPaintSize, fabRestart, ivPaintColorBlue, ivPaintColorGray, ivPaintColorGreen,
          ivPaintColorOrange, ivPaintColorPink, ivPaintSizeBig, ivPaintSizeBigger, ivPaintSizeNormal,
          ivPaintSizeSmall, ivPaintSizeSmaller, ivSign, llControlSub, llPaintColor, llPaintSize,
          rlControl, signaturePad, tvSign);
    }
    // Reached only by a break from the block above; getResourceName gives the full name of the id
    // left in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
