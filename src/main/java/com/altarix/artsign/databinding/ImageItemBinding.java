/*
 * Binds the image_item layout, a RelativeLayout root holding a single SimpleDraweeView under
 * sdv_icon. bind builds the binding or throws naming sdv_icon when that view is missing, and
 * inflate can attach the root to a parent first.
 */
package com.altarix.artsign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.altarix.artsign.R;

public final class ImageItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SimpleDraweeView sdvIcon;

  private ImageItemBinding(@NonNull RelativeLayout rootView, @NonNull SimpleDraweeView sdvIcon) {
    this.rootView = rootView;
    this.sdvIcon = sdvIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageItemBinding bind(@NonNull View rootView) {
    // With a single lookup, a failure can only report sdv_icon.
    int id;
    missingId: {
      id = R.id.sdv_icon;
      // A view with id sdv_icon that is not a SimpleDraweeView throws a ClassCastException at this
      // assignment.
      SimpleDraweeView sdvIcon = ViewBindings.findChildViewById(rootView, id);
      if (sdvIcon == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout for this cast to succeed.
      return new ImageItemBinding((RelativeLayout) rootView, sdvIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
