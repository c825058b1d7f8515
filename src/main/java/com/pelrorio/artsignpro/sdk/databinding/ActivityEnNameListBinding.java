/*
 * Binds the activity_en_name_list layout to typed fields: the root LinearLayout, two FlowLayouts
 * and the included header, which is wrapped in a HeaderBinding. The inflate overloads create the
 * view tree and hand it to bind. bind looks up each child by id and fails fast when one is absent.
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
import com.pelrorio.artsignpro.sdk.widget.FlowLayout;

public final class ActivityEnNameListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlowLayout flFemaleNames;

  @NonNull
  public final FlowLayout flMaleNames;

  @NonNull
  public final HeaderBinding layoutHead;

  private ActivityEnNameListBinding(@NonNull LinearLayout rootView,
      @NonNull FlowLayout flFemaleNames, @NonNull FlowLayout flMaleNames,
      @NonNull HeaderBinding layoutHead) {
    this.rootView = rootView;
    this.flFemaleNames = flFemaleNames;
    this.flMaleNames = flMaleNames;
    this.layoutHead = layoutHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnNameListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnNameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the layout root itself, and attaching is done by
    // hand below. parent must be non-null whenever attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.activity_en_name_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnNameListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its id into id before the lookup. Breaking out of this block therefore
    // leaves exactly the first missing id for the error message.
    missingId: {
      id = R.id.fl_female_names;
      FlowLayout flFemaleNames = ViewBindings.findChildViewById(rootView, id);
      if (flFemaleNames == null) {
        break missingId;
      }

      id = R.id.fl_male_names;
      FlowLayout flMaleNames = ViewBindings.findChildViewById(rootView, id);
      if (flMaleNames == null) {
        break missingId;
      }

      id = R.id.layout_head;
      View layoutHead = ViewBindings.findChildViewById(rootView, id);
      if (layoutHead == null) {
        break missingId;
      }
      HeaderBinding binding_layoutHead = HeaderBinding.bind(layoutHead);

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityEnNameListBinding((LinearLayout) rootView, flFemaleNames, flMaleNames,
          binding_layoutHead);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
