/*
 * Binds activity_expert_sign_detail to typed fields: the root LinearLayout, the included header as
 * a HeaderBinding, a RelativeLayout footer, a RecyclerView, and a TextView from the
 * com.rey.material widget library rather than the platform one. inflate builds the tree and
 * delegates to bind. bind resolves the four children in order and throws an exception naming the
 * first missing id.
 */
package com.pelrorio.artsignpro.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrorio.artsignpro.sdk.R;
import com.rey.material.widget.TextView;

public final class ActivityExpertSignDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeaderBinding layoutHead;

  @NonNull
  public final RelativeLayout rlFooter;

  @NonNull
  public final RecyclerView rvImage;

  /**
   * Typed as the com.rey.material TextView, so the view under tv_designing must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView tvDesigning;

  private ActivityExpertSignDetailBinding(@NonNull LinearLayout rootView,
      @NonNull HeaderBinding layoutHead, @NonNull RelativeLayout rlFooter,
      @NonNull RecyclerView rvImage, @NonNull TextView tvDesigning) {
    this.rootView = rootView;
    this.layoutHead = layoutHead;
    this.rlFooter = rlFooter;
    this.rvImage = rvImage;
    this.tvDesigning = tvDesigning;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExpertSignDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExpertSignDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach set to false. Passing attachToParent true with a null parent
    // makes addView throw.
    View root = inflater.inflate(R.layout.activity_expert_sign_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExpertSignDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.layout_head;
      View layoutHead = ViewBindings.findChildViewById(rootView, id);
      if (layoutHead == null) {
        break missingId;
      }
      // The header is bound before the later ids are checked. Any failure inside
      // HeaderBinding.bind therefore shows up ahead of a missing rl_footer, rv_image or
      // tv_designing.
      HeaderBinding binding_layoutHead = HeaderBinding.bind(layoutHead);

      id = R.id.rl_footer;
      RelativeLayout rlFooter = ViewBindings.findChildViewById(rootView, id);
      if (rlFooter == null) {
        break missingId;
      }

      id = R.id.rv_image;
      RecyclerView rvImage = ViewBindings.findChildViewById(rootView, id);
      if (rvImage == null) {
        break missingId;
      }

      id = R.id.tv_designing;
      TextView tvDesigning = ViewBindings.findChildViewById(rootView, id);
      if (tvDesigning == null) {
        break missingId;
      }

      return new ActivityExpertSignDetailBinding((LinearLayout) rootView, binding_layoutHead,
          rlFooter, rvImage, tvDesigning);
    }
    // Reached only through a break, with id still holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
