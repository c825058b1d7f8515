/*
 * Gives typed access to the ten id-bearing views of the footer layout: three ImageViews, three
 * LinearLayouts, three TextViews and one plain View. inflate builds the layout and passes its root
 * to bind. bind resolves each id in turn and constructs the binding only if all ten resolve, so no
 * public field is ever null. A missing view stops the process with a NullPointerException that
 * carries the id's resource name.
 */
package com.altarix.artsign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altarix.artsign.R;

public final class FooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArtSign;

  @NonNull
  public final ImageView ivParise;

  @NonNull
  public final ImageView ivPersonalitySign;

  @NonNull
  public final LinearLayout llArtSign;

  @NonNull
  public final LinearLayout llParise;

  @NonNull
  public final LinearLayout llPersonalitySign;

  @NonNull
  public final TextView tvArtSign;

  @NonNull
  public final TextView tvParise;

  @NonNull
  public final TextView tvPersonalitySign;

  @NonNull
  public final View vFunctionDevide;

  private FooterBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArtSign,
      @NonNull ImageView ivParise, @NonNull ImageView ivPersonalitySign,
      @NonNull LinearLayout llArtSign, @NonNull LinearLayout llParise,
      @NonNull LinearLayout llPersonalitySign, @NonNull TextView tvArtSign,
      @NonNull TextView tvParise, @NonNull TextView tvPersonalitySign,
      @NonNull View vFunctionDevide) {
    this.rootView = rootView;
    this.ivArtSign = ivArtSign;
    this.ivParise = ivParise;
    this.ivPersonalitySign = ivPersonalitySign;
    this.llArtSign = llArtSign;
    this.llParise = llParise;
    this.llPersonalitySign = llPersonalitySign;
    this.tvArtSign = tvArtSign;
    this.tvParise = tvParise;
    this.tvPersonalitySign = tvPersonalitySign;
    this.vFunctionDevide = vFunctionDevide;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload for a footer the caller will place itself; no parent takes part in
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.footer, parent, false);
    // Attaching by hand after inflating with attachToRoot false keeps root as the inflated
    // LinearLayout, which bind needs. Inflating with attachToRoot true would hand back the parent
    // instead.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_art_sign;
      // findChildViewById is generic, so a view found under this id but of another class fails
      // with a ClassCastException at this assignment instead of coming back as null.
      ImageView ivArtSign = ViewBindings.findChildViewById(rootView, id);
      if (ivArtSign == null) {
        break missingId;
      }

      id = R.id.iv_parise;
      ImageView ivParise = ViewBindings.findChildViewById(rootView, id);
      if (ivParise == null) {
        break missingId;
      }

      id = R.id.iv_personality_sign;
      ImageView ivPersonalitySign = ViewBindings.findChildViewById(rootView, id);
      if (ivPersonalitySign == null) {
        break missingId;
      }

      id = R.id.ll_art_sign;
      LinearLayout llArtSign = ViewBindings.findChildViewById(rootView, id);
      if (llArtSign == null) {
        break missingId;
      }

      id = R.id.ll_parise;
      LinearLayout llParise = ViewBindings.findChildViewById(rootView, id);
      if (llParise == null) {
        break missingId;
      }

      id = R.id.ll_personality_sign;
      LinearLayout llPersonalitySign = ViewBindings.findChildViewById(rootView, id);
      if (llPersonalitySign == null) {
        break missingId;
      }

      id = R.id.tv_art_sign;
      TextView tvArtSign = ViewBindings.findChildViewById(rootView, id);
      if (tvArtSign == null) {
        break missingId;
      }

      id = R.id.tv_parise;
      TextView tvParise = ViewBindings.findChildViewById(rootView, id);
      if (tvParise == null) {
        break missingId;
      }

      id = R.id.tv_personality_sign;
      TextView tvPersonalitySign = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalitySign == null) {
        break missingId;
      }

      // Declared as a plain View, so any view class with this id is accepted; only its presence is
      // checked.
      id = R.id.v_function_devide;
      View vFunctionDevide = ViewBindings.findChildViewById(rootView, id);
      if (vFunctionDevide == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only here, after every lookup has succeeded. A root of
      // another type therefore throws a ClassCastException rather than a missing-view error.
      return new FooterBinding((LinearLayout) rootView, ivArtSign, ivParise, ivPersonalitySign,
          llArtSign, llParise, llPersonalitySign, tvArtSign, tvParise, tvPersonalitySign,
          vFunctionDevide);
    }
    // Example: if tv_art_sign is absent, the six lookups before it succeed, the seventh breaks
    // out, and the message ends with id/tv_art_sign; the last three ids are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
