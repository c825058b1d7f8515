/*
 * Binds R.layout.item_sign_divider, a layout whose binding exposes no child views, so it holds
 * only its RelativeLayout root. bind does no lookups and fails only on a null root or a root of
 * another type.
 */
package com.pelrorio.artsignpro.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelrorio.artsignpro.sdk.R;

public final class ItemSignDividerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ItemSignDividerBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSignDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSignDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sign_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSignDividerBinding bind(@NonNull View rootView) {
    // Checked by hand because the annotation is not enforced at runtime; without this check a null
    // root would pass the cast and be stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemSignDividerBinding((RelativeLayout) rootView);
  }
}
