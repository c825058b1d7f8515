/*
 * Binds one sign card, R.layout.expert_sign_meta_item, which has a container, a SimpleDraweeView
 * preview, a name text and a price text. It is used standalone through inflate and also as a
 * nested binding, since ItemSignExpertLineBinding passes each included card root straight to bind.
 * Lookups are scoped to the given root, so two cards in one row can reuse the same ids without
 * mixing up their views.
 */
package com.pelrorio.artsignpro.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelrorio.artsignpro.sdk.R;

public final class ExpertSignMetaItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A child container inside the root, distinct from rootView; getRoot returns the outer view, not
   * this one.
   */
  @NonNull
  public final RelativeLayout itemSignContainer;

  @NonNull
  public final SimpleDraweeView sdvPreview;

  @NonNull
  public final TextView tvExpertSignName;

  @NonNull
  public final TextView tvPrice;

  private ExpertSignMetaItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemSignContainer, @NonNull SimpleDraweeView sdvPreview,
      @NonNull TextView tvExpertSignName, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.itemSignContainer = itemSignContainer;
    this.sdvPreview = sdvPreview;
    this.tvExpertSignName = tvExpertSignName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpertSignMetaItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpertSignMetaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.expert_sign_meta_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * When called from a row binding, rootView is the included card. A missing child here throws
   * before the row looks up its next card.
   */
  @NonNull
  public static ExpertSignMetaItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookup order decides which id is reported: item_sign_container is checked first and tv_price
    // last.
    missingId: {
      id = R.id.item_sign_container;
      RelativeLayout itemSignContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemSignContainer == null) {
        break missingId;
      }

      id = R.id.sdv_preview;
      SimpleDraweeView sdvPreview = ViewBindings.findChildViewById(rootView, id);
      if (sdvPreview == null) {
        break missingId;
      }

      id = R.id.tv_expert_sign_name;
      TextView tvExpertSignName = ViewBindings.findChildViewById(rootView, id);
      if (tvExpertSignName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The root cast requires the card's outer view to be a RelativeLayout, including when it
      // comes from an include.
      return new ExpertSignMetaItemBinding((RelativeLayout) rootView, itemSignContainer, sdvPreview,
          tvExpertSignName, tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
