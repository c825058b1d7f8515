/*
 * Binds one row of sign cards, R.layout.item_sign_expert_line, which holds two included cards.
 * bind finds each included card root by id and delegates to ExpertSignMetaItemBinding.bind, so the
 * row holds nested card bindings instead of raw views. A row error names a missing container id,
 * while a card error comes from the nested bind and names that card's own missing child.
 */
package com.pelrorio.artsignpro.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrorio.artsignpro.sdk.R;

public final class ItemSignExpertLineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ExpertSignMetaItemBinding containerLeftItem;

  @NonNull
  public final ExpertSignMetaItemBinding containerRightItem;

  @NonNull
  public final RelativeLayout llContent;

  private ItemSignExpertLineBinding(@NonNull RelativeLayout rootView,
      @NonNull ExpertSignMetaItemBinding containerLeftItem,
      @NonNull ExpertSignMetaItemBinding containerRightItem,
      @NonNull RelativeLayout llContent) {
    this.rootView = rootView;
    this.containerLeftItem = containerLeftItem;
    this.containerRightItem = containerRightItem;
    this.llContent = llContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSignExpertLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSignExpertLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sign_expert_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSignExpertLineBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.container_left_item;
      // Kept as a plain View because it is only the root handed to the nested bind, which does its
      // own typed lookups.
      View containerLeftItem = ViewBindings.findChildViewById(rootView, id);
      if (containerLeftItem == null) {
        break missingId;
      }
      // Binding the left card here means its errors surface before the right container is looked
      // up.
      ExpertSignMetaItemBinding binding_containerLeftItem = ExpertSignMetaItemBinding.bind(containerLeftItem);

      id = R.id.container_right_item;
      View containerRightItem = ViewBindings.findChildViewById(rootView, id);
      if (containerRightItem == null) {
        break missingId;
      }
      ExpertSignMetaItemBinding binding_containerRightItem = ExpertSignMetaItemBinding.bind(containerRightItem);

      // llContent is the row root itself, so it is taken by cast and is the same object that
      // getRoot returns; a root that is not a RelativeLayout fails here.
      RelativeLayout llContent = (RelativeLayout) rootView;

      return new ItemSignExpertLineBinding((RelativeLayout) rootView, binding_containerLeftItem,
          binding_containerRightItem, llContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
