/*
 * Binds layout_title_publish_dynamic, a RelativeLayout header with back, right and title
 * TextViews. It exposes the same fields as the plain title binding. Both inflate overloads feed
 * the inflated root to bind, which checks tv_back, tv_right and tv_title in that order. bind
 * returns an instance only when all three exist and throws on the first one missing. rlHeader is
 * not a child lookup; it is the root view itself.
 */
package com.altarix.artsign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altarix.artsign.R;

public final class LayoutTitlePublishDynamicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the same reference as rootView, so layout changes made through rlHeader are made to the
   * root.
   */
  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  private LayoutTitlePublishDynamicBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlHeader, @NonNull TextView tvBack, @NonNull TextView tvRight,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rlHeader = rlHeader;
    this.tvBack = tvBack;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitlePublishDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    // The same as calling the three-argument form with a null parent and attachToParent false: the
    // caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitlePublishDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_title_publish_dynamic, parent, false);
    // Attaching after inflating, rather than letting the inflater attach, keeps root pointing at
    // this layout's own root instead of at parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitlePublishDynamicBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    missingId: {
      // Cast up front. A root of any other type throws ClassCastException before the text views
      // are searched.
      RelativeLayout rlHeader = (RelativeLayout) rootView;

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // The three lookups run in sequence, so when several ids are absent the error names the
      // earliest; for example, tv_back is reported even if tv_title is also missing.
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutTitlePublishDynamicBinding((RelativeLayout) rootView, rlHeader, tvBack,
          tvRight, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
