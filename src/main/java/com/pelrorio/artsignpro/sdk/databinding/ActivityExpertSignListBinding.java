/*
 * Binds activity_expert_sign_list, whose LinearLayout root holds the included header and a
 * LinearLayout content container. inflate creates the tree unattached and passes it to bind. bind
 * checks layout_head and then ll_content, and throws a NullPointerException naming whichever id it
 * could not find first.
 */
package com.pelrorio.artsignpro.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrorio.artsignpro.sdk.R;

public final class ActivityExpertSignListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeaderBinding layoutHead;

  /**
   * The content container is only located here; nothing in this binding fills it.
   */
  @NonNull
  public final LinearLayout llContent;

  private ActivityExpertSignListBinding(@NonNull LinearLayout rootView,
      @NonNull HeaderBinding layoutHead, @NonNull LinearLayout llContent) {
    this.rootView = rootView;
    this.layoutHead = layoutHead;
    this.llContent = llContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExpertSignListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExpertSignListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_expert_sign_list, parent, false);
    // Attaching happens after inflation, so a null parent with attachToParent true throws at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExpertSignListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.layout_head;
      View layoutHead = ViewBindings.findChildViewById(rootView, id);
      if (layoutHead == null) {
        break missingId;
      }
      // The included header view is handed to HeaderBinding.bind, which gives a nested binding
      // rather than a raw View.
      HeaderBinding binding_layoutHead = HeaderBinding.bind(layoutHead);

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      // Casting the root to LinearLayout fails with ClassCastException if the layout root is
      // changed to another type.
      return new ActivityExpertSignListBinding((LinearLayout) rootView, binding_layoutHead,
          llContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
