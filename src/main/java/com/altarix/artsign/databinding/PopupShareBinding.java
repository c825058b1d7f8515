/*
 * Binds popup_share, a LinearLayout panel with three LinearLayout rows, a cancel TextView and a
 * divider View. inflate inflates the panel and hands the root to bind. bind looks up ll_qq,
 * ll_qq_zone, ll_wechat, tv_cancel and v_devide in that order, and builds the binding only if all
 * five exist. When a lookup fails, it throws, naming that id.
 */
package com.altarix.artsign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altarix.artsign.R;

public final class PopupShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each of these three rows is a whole LinearLayout; listeners set here cover the row and not
   * only a child view.
   */
  @NonNull
  public final LinearLayout llQq;

  @NonNull
  public final LinearLayout llQqZone;

  @NonNull
  public final LinearLayout llWechat;

  @NonNull
  public final TextView tvCancel;

  /**
   * Typed as plain View, so any view class under v_devide satisfies the lookup.
   */
  @NonNull
  public final View vDevide;

  private PopupShareBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llQq,
      @NonNull LinearLayout llQqZone, @NonNull LinearLayout llWechat, @NonNull TextView tvCancel,
      @NonNull View vDevide) {
    this.rootView = rootView;
    this.llQq = llQq;
    this.llQqZone = llQqZone;
    this.llWechat = llWechat;
    this.tvCancel = tvCancel;
    this.vDevide = vDevide;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached panel with no parent layout params, for example to place the root in a
    // popup container the caller supplies.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only for layout params; attaching happens below, and only when attachToParent is
    // true, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.popup_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupShareBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    missingId: {
      // Lookups follow field order; a panel missing both ll_wechat and tv_cancel reports
      // ll_wechat.
      id = R.id.ll_qq;
      LinearLayout llQq = ViewBindings.findChildViewById(rootView, id);
      if (llQq == null) {
        break missingId;
      }

      id = R.id.ll_qq_zone;
      LinearLayout llQqZone = ViewBindings.findChildViewById(rootView, id);
      if (llQqZone == null) {
        break missingId;
      }

      id = R.id.ll_wechat;
      LinearLayout llWechat = ViewBindings.findChildViewById(rootView, id);
      if (llWechat == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.v_devide;
      // Because the declared type is View, no ClassCastException can arise here; only absence
      // stops the binding.
      View vDevide = ViewBindings.findChildViewById(rootView, id);
      if (vDevide == null) {
        break missingId;
      }

      return new PopupShareBinding((LinearLayout) rootView, llQq, llQqZone, llWechat, tvCancel,
          vDevide);
    }
    // getResourceName turns the stored int into text, so the message reads, for example, "Missing
    // required view with ID: com.altarix.artsign:id/v_devide".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
