/*
 * Binds the common dialog layout, whose root is a LinearLayout holding a title, a content text, an
 * input field, an image and cancel and submit texts. Callers get an instance from an inflate
 * overload, which inflates R.layout.dialog_common_layout and calls bind, or from bind on a view
 * they already have. bind requires all six children. The first one not found stops the lookups and
 * becomes a NullPointerException naming its id.
 */
package com.altarix.artsign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altarix.artsign.R;

/**
 * 通用的dialog弹窗
 */
public final class DialogCommonLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout, the type bind casts the root to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText dialogEtContent;

  @NonNull
  public final ImageView dialogIv;

  @NonNull
  public final TextView dialogTvCancel;

  @NonNull
  public final TextView dialogTvContent;

  @NonNull
  public final TextView dialogTvSubmit;

  @NonNull
  public final TextView dialogTvTitle;

  private DialogCommonLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText dialogEtContent, @NonNull ImageView dialogIv,
      @NonNull TextView dialogTvCancel, @NonNull TextView dialogTvContent,
      @NonNull TextView dialogTvSubmit, @NonNull TextView dialogTvTitle) {
    this.rootView = rootView;
    this.dialogEtContent = dialogEtContent;
    this.dialogIv = dialogIv;
    this.dialogTvCancel = dialogTvCancel;
    this.dialogTvContent = dialogTvContent;
    this.dialogTvSubmit = dialogTvSubmit;
    this.dialogTvTitle = dialogTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: with no parent, there are no parent layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind sees the dialog's own root. A parent, when passed, only shapes
    // the root's layout params.
    View view = inflater.inflate(R.layout.dialog_common_layout, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true fails here.
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static DialogCommonLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups follow this fixed order. If both dialog_iv and dialog_tv_title are absent, only
      // dialog_iv is reported.
      id = R.id.dialog_et_content;
      EditText dialogEtContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogEtContent == null) {
        break missingId;
      }

      id = R.id.dialog_iv;
      ImageView dialogIv = ViewBindings.findChildViewById(rootView, id);
      if (dialogIv == null) {
        break missingId;
      }

      id = R.id.dialog_tv_cancel;
      TextView dialogTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogTvCancel == null) {
        break missingId;
      }

      id = R.id.dialog_tv_content;
      TextView dialogTvContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogTvContent == null) {
        break missingId;
      }

      id = R.id.dialog_tv_submit;
      TextView dialogTvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (dialogTvSubmit == null) {
        break missingId;
      }

      id = R.id.dialog_tv_title;
      TextView dialogTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTvTitle == null) {
        break missingId;
      }

      // Needs a LinearLayout root; a root of any other class makes this cast throw.
      return new DialogCommonLayoutBinding((LinearLayout) rootView, dialogEtContent, dialogIv,
          dialogTvCancel, dialogTvContent, dialogTvSubmit, dialogTvTitle);
    }
    // Built from the id left by the last attempted lookup, which is the one that found nothing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
