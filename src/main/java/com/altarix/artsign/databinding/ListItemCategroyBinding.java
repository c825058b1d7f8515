/*
 * Binds list_item_categroy, a RelativeLayout row holding an ImageView and a name TextView. inflate
 * creates the row, optionally attaches it to parent, and passes it to bind. bind finds iv and then
 * tv_name beneath the root and throws a NullPointerException naming the first absent id. Both
 * fields are final and non-null once construction succeeds.
 */
package com.altarix.artsign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altarix.artsign.R;

public final class ListItemCategroyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The ImageView found under R.id.iv.
   */
  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvName;

  private ListItemCategroyBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iv,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.iv = iv;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCategroyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so root layout attributes from the XML are not applied as layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCategroyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the parent supply layout params.
    // attachToParent true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.list_item_categroy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCategroyBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    missingId: {
      // Lookups go in field order, iv first. A row missing both views reports iv.
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException after both
      // lookups have passed.
      return new ListItemCategroyBinding((RelativeLayout) rootView, iv, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
