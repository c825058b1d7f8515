/*
 * Binds sign_item_layout, a RelativeLayout item containing a FrameLayout container, two ImageViews
 * and two TextViews. Both inflate overloads inflate the item and pass its root to bind. bind looks
 * up the five children in declaration order, updating id before each lookup. It constructs the
 * binding only if every child is present, and otherwise throws a NullPointerException naming the
 * first missing id. Fields are final and filled once, so a binding never holds a null view.
 */
package com.altarix.artsign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altarix.artsign.R;

public final class SignItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A FrameLayout child; views put into it stack within its bounds.
   */
  @NonNull
  public final FrameLayout itemEntryContainer;

  /**
   * The ImageView under R.id.round_corner_imagview; the name is spelled this way in the resources,
   * so it has to match exactly.
   */
  @NonNull
  public final ImageView roundCornerImagview;

  @NonNull
  public final TextView templateContentTv;

  @NonNull
  public final ImageView templateImg;

  @NonNull
  public final TextView templateStylenameTv;

  private SignItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout itemEntryContainer, @NonNull ImageView roundCornerImagview,
      @NonNull TextView templateContentTv, @NonNull ImageView templateImg,
      @NonNull TextView templateStylenameTv) {
    this.rootView = rootView;
    this.itemEntryContainer = itemEntryContainer;
    this.roundCornerImagview = roundCornerImagview;
    this.templateContentTv = templateContentTv;
    this.templateImg = templateImg;
    this.templateStylenameTv = templateStylenameTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the item's root layout attributes are not applied and the item stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the parent create layout params. Attaching
    // is done below, and only when requested.
    View root = inflater.inflate(R.layout.sign_item_layout, parent, false);
    if (attachToParent) {
      // Fails with NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignItemLayoutBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    missingId: {
      // The block runs the lookups in sequence; a break from any of them skips the rest and jumps
      // to the error below.
      id = R.id.item_entry_container;
      FrameLayout itemEntryContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemEntryContainer == null) {
        break missingId;
      }

      id = R.id.round_corner_imagview;
      ImageView roundCornerImagview = ViewBindings.findChildViewById(rootView, id);
      if (roundCornerImagview == null) {
        break missingId;
      }

      id = R.id.template_content_tv;
      TextView templateContentTv = ViewBindings.findChildViewById(rootView, id);
      if (templateContentTv == null) {
        break missingId;
      }

      id = R.id.template_img;
      // Each result is cast to its declared type on assignment. If the view under template_img is
      // not an ImageView, a ClassCastException is thrown instead of the missing-view error.
      ImageView templateImg = ViewBindings.findChildViewById(rootView, id);
      if (templateImg == null) {
        break missingId;
      }

      id = R.id.template_stylename_tv;
      TextView templateStylenameTv = ViewBindings.findChildViewById(rootView, id);
      if (templateStylenameTv == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The root must be a RelativeLayout, or this
      // cast throws.
      return new SignItemLayoutBinding((RelativeLayout) rootView, itemEntryContainer,
          roundCornerImagview, templateContentTv, templateImg, templateStylenameTv);
    }
    // Turns the int id of the failed lookup into a readable name; for example, a missing
    // template_stylename_tv gives com.altarix.artsign:id/template_stylename_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
