/*
 * Holds direct references to the views of the drop_down_list_header layout, so callers avoid
 * repeated lookups. Either inflate method builds the view tree and hands its root to bind. bind
 * finds the five required views by id, and it calls the private constructor only when all of them
 * are present; otherwise it throws, naming the first missing id. The resulting object cannot be
 * changed: every field is final and set once, and getRoot returns the RelativeLayout root that
 * bind was given.
 */
package com.altarix.artsign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altarix.artsign.R;

public final class DropDownListHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dropDownListHeaderDefaultText;

  @NonNull
  public final RelativeLayout dropDownListHeaderDefaultTextLayout;

  @NonNull
  public final ImageView dropDownListHeaderImage;

  @NonNull
  public final ProgressBar dropDownListHeaderProgressBar;

  @NonNull
  public final TextView dropDownListHeaderSecondText;

  /**
   * Private, so bind is the only way to build an instance, which means every field refers to a
   * view that was actually found.
   */
  private DropDownListHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dropDownListHeaderDefaultText,
      @NonNull RelativeLayout dropDownListHeaderDefaultTextLayout,
      @NonNull ImageView dropDownListHeaderImage,
      @NonNull ProgressBar dropDownListHeaderProgressBar,
      @NonNull TextView dropDownListHeaderSecondText) {
    this.rootView = rootView;
    this.dropDownListHeaderDefaultText = dropDownListHeaderDefaultText;
    this.dropDownListHeaderDefaultTextLayout = dropDownListHeaderDefaultTextLayout;
    this.dropDownListHeaderImage = dropDownListHeaderImage;
    this.dropDownListHeaderProgressBar = dropDownListHeaderProgressBar;
    this.dropDownListHeaderSecondText = dropDownListHeaderSecondText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DropDownListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DropDownListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching. A non-null parent still supplies the
    // LayoutParams for the root, and attaching by hand afterwards keeps the inflated root, not the
    // parent, as what bind receives.
    View root = inflater.inflate(R.layout.drop_down_list_header, parent, false);
    // attachToParent true requires a non-null parent; with null, parent.addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DropDownListHeaderBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.drop_down_list_header_default_text;
      TextView dropDownListHeaderDefaultText = ViewBindings.findChildViewById(rootView, id);
      if (dropDownListHeaderDefaultText == null) {
        break missingId;
      }

      id = R.id.drop_down_list_header_default_text_layout;
      RelativeLayout dropDownListHeaderDefaultTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (dropDownListHeaderDefaultTextLayout == null) {
        break missingId;
      }

      id = R.id.drop_down_list_header_image;
      ImageView dropDownListHeaderImage = ViewBindings.findChildViewById(rootView, id);
      if (dropDownListHeaderImage == null) {
        break missingId;
      }

      id = R.id.drop_down_list_header_progress_bar;
      ProgressBar dropDownListHeaderProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (dropDownListHeaderProgressBar == null) {
        break missingId;
      }

      id = R.id.drop_down_list_header_second_text;
      TextView dropDownListHeaderSecondText = ViewBindings.findChildViewById(rootView, id);
      if (dropDownListHeaderSecondText == null) {
        break missingId;
      }

      return new DropDownListHeaderBinding((RelativeLayout) rootView,
          dropDownListHeaderDefaultText, dropDownListHeaderDefaultTextLayout,
          dropDownListHeaderImage, dropDownListHeaderProgressBar, dropDownListHeaderSecondText);
    }
    // Reached only by a break, so id is the first missing view in lookup order. For example, if
    // both the image and the progress bar are absent, the message names
    // drop_down_list_header_image, because that id is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
