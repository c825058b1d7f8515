/*
 * Binds list_item_feedback, a RelativeLayout row with a state ImageView and a content TextView.
 * Either inflate overload inflates the row and calls bind. bind resolves iv_state and then
 * tv_content, and throws on the first that is missing. A returned instance therefore always
 * carries both views.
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

public final class ListItemFeedbackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The ImageView found under R.id.iv_state.
   */
  @NonNull
  public final ImageView ivState;

  @NonNull
  public final TextView tvContent;

  private ListItemFeedbackBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivState,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivState = ivState;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached row with no parent; root layout params from the XML are dropped
    // because no parent exists to build them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_feedback, parent, false);
    if (attachToParent) {
      // Requires a non-null parent; otherwise this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemFeedbackBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    missingId: {
      // Checked before tv_content, so a row lacking both reports iv_state.
      id = R.id.iv_state;
      ImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Only reached when both lookups succeed. The root must be a RelativeLayout for the cast to
      // pass.
      return new ListItemFeedbackBinding((RelativeLayout) rootView, ivState, tvContent);
    }
    // The thrown exception is a NullPointerException carrying the resource name, not a
    // resource-lookup error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
