/*
 * Binds the rating dialog layout: a LinearLayout root with a title and title icon, three sets of
 * views named good, bad and cancel (each an ImageView, a LinearLayout and a TextView), and an
 * ll_button LinearLayout. The inflate overloads produce the tree and pass it to bind, or callers
 * call bind on a view they already hold. bind resolves all twelve children in a fixed order and
 * only then constructs the object. The first lookup that finds nothing stops it, and the thrown
 * NullPointerException names that id.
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

public final class DialogRateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBad;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivGood;

  @NonNull
  public final ImageView ivTitleIcon;

  @NonNull
  public final LinearLayout llBad;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final LinearLayout llCancel;

  @NonNull
  public final LinearLayout llGood;

  @NonNull
  public final TextView tvBad;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvGood;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes the twelve children in the same order bind finds them. It is private, so bind is the
   * only way to get an instance.
   */
  private DialogRateBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBad,
      @NonNull ImageView ivCancel, @NonNull ImageView ivGood, @NonNull ImageView ivTitleIcon,
      @NonNull LinearLayout llBad, @NonNull LinearLayout llButton,
      @NonNull LinearLayout llCancel, @NonNull LinearLayout llGood, @NonNull TextView tvBad,
      @NonNull TextView tvCancel, @NonNull TextView tvGood, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBad = ivBad;
    this.ivCancel = ivCancel;
    this.ivGood = ivGood;
    this.ivTitleIcon = ivTitleIcon;
    this.llBad = llBad;
    this.llButton = llButton;
    this.llCancel = llCancel;
    this.llGood = llGood;
    this.tvBad = tvBad;
    this.tvCancel = tvCancel;
    this.tvGood = tvGood;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the dialog's own root rather than the parent; a parent
    // only supplies layout params.
    View view = inflater.inflate(R.layout.dialog_rate, parent, false);
    if (attachToParent) {
      // A null parent fails here if attachToParent is true.
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static DialogRateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run through the iv_ ids, then the ll_ ids, then the tv_ ids, each group in
      // alphabetical order. With tv_cancel and iv_good both absent, only iv_good is reported.
      id = R.id.iv_bad;
      ImageView ivBad = ViewBindings.findChildViewById(rootView, id);
      if (ivBad == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.iv_good;
      ImageView ivGood = ViewBindings.findChildViewById(rootView, id);
      if (ivGood == null) {
        break missingId;
      }

      id = R.id.iv_title_icon;
      ImageView ivTitleIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleIcon == null) {
        break missingId;
      }

      id = R.id.ll_bad;
      LinearLayout llBad = ViewBindings.findChildViewById(rootView, id);
      if (llBad == null) {
        break missingId;
      }

      id = R.id.ll_button;
      LinearLayout llButton = ViewBindings.findChildViewById(rootView, id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.ll_cancel;
      LinearLayout llCancel = ViewBindings.findChildViewById(rootView, id);
      if (llCancel == null) {
        break missingId;
      }

      id = R.id.ll_good;
      LinearLayout llGood = ViewBindings.findChildViewById(rootView, id);
      if (llGood == null) {
        break missingId;
      }

      id = R.id.tv_bad;
      TextView tvBad = ViewBindings.findChildViewById(rootView, id);
      if (tvBad == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_good;
      TextView tvGood = ViewBindings.findChildViewById(rootView, id);
      if (tvGood == null) {
        break missingId;
      }

      // tv_title is also used by the law and progress dialogs. The search covers only this
      // rootView, so the right view is found.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached after all twelve lookups succeed. The root must be a LinearLayout or the cast
      // throws.
      return new DialogRateBinding((LinearLayout) rootView, ivBad, ivCancel, ivGood, ivTitleIcon,
          llBad, llButton, llCancel, llGood, tvBad, tvCancel, tvGood, tvTitle);
    }
    // Names the id whose lookup returned null, since id is set before each lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
