/*
 * Binds the header bar layout R.layout.header: three ImageButtons from the imported material
 * widget library, a left title, a main title and a plain divider View, all under a RelativeLayout
 * root. bind resolves all six children in a fixed order, and the first null ends binding with a
 * NullPointerException, so every field of a returned HeaderBinding is set.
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

import com.pelrorio.artsignpro.sdk.R;
import com.rey.material.widget.ImageButton;

public final class HeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton ivLeft;

  @NonNull
  public final ImageButton ivRight;

  @NonNull
  public final ImageButton ivRight2;

  @NonNull
  public final TextView tvLeftTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so any view class with id v_divide in the layout satisfies the lookup.
   */
  @NonNull
  public final View vDivide;

  private HeaderBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton ivLeft,
      @NonNull ImageButton ivRight, @NonNull ImageButton ivRight2, @NonNull TextView tvLeftTitle,
      @NonNull TextView tvTitle, @NonNull View vDivide) {
    this.rootView = rootView;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.ivRight2 = ivRight2;
    this.tvLeftTitle = tvLeftTitle;
    this.tvTitle = tvTitle;
    this.vDivide = vDivide;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent supplies layout params only. When attachToParent is true, the view is added after
    // inflation and parent must not be null.
    View root = inflater.inflate(R.layout.header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // All six lookups share the one id variable, and each overwrites it before searching. For
    // example, if iv_right2 and v_divide were both missing, id is iv_right2 at the break, and
    // v_divide is never checked.
    missingId: {
      id = R.id.iv_left;
      ImageButton ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageButton ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.iv_right2;
      ImageButton ivRight2 = ViewBindings.findChildViewById(rootView, id);
      if (ivRight2 == null) {
        break missingId;
      }

      id = R.id.tv_left_title;
      TextView tvLeftTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_divide;
      View vDivide = ViewBindings.findChildViewById(rootView, id);
      if (vDivide == null) {
        break missingId;
      }

      // The RelativeLayout cast is the last check; it can fail only after all six children were
      // found.
      return new HeaderBinding((RelativeLayout) rootView, ivLeft, ivRight, ivRight2, tvLeftTitle,
          tvTitle, vDivide);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
