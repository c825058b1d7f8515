/*
 * Wraps the layout_pick_image_floders layout, whose LinearLayout root holds one RecyclerView, so
 * callers reach the list through a field. Both inflate overloads end in bind, which looks up the
 * RecyclerView by id and throws if it is absent, so an instance only exists once its field is
 * filled.
 */
package com.altarix.artsign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altarix.artsign.R;

public final class LayoutPickImageFlodersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rlvFolders;

  private LayoutPickImageFlodersBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rlvFolders) {
    this.rootView = rootView;
    this.rlvFolders = rlvFolders;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPickImageFlodersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPickImageFlodersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from it. False delays
    // attaching until the check below. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_pick_image_floders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPickImageFlodersBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    // Breaking out of the labeled block leaves id holding the lookup that failed, and the message
    // below names that id.
    missingId: {
      id = R.id.rlv_folders;
      RecyclerView rlvFolders = ViewBindings.findChildViewById(rootView, id);
      if (rlvFolders == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new LayoutPickImageFlodersBinding((LinearLayout) rootView, rlvFolders);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
