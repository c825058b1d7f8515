/*
 * Binds a list footer layout whose RelativeLayout root holds a platform Button and a ProgressBar.
 * inflate creates the view from R.layout.drop_down_list_footer and passes it to bind. bind finds
 * both children by id and fails with a NullPointerException naming the first one it cannot find.
 */
package com.altarix.artsign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altarix.artsign.R;

public final class DropDownListFooterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is android.widget.Button, not the material-library Button that the web screen binding
   * uses.
   */
  @NonNull
  public final Button dropDownListFooterButton;

  @NonNull
  public final ProgressBar dropDownListFooterProgressBar;

  private DropDownListFooterBinding(@NonNull RelativeLayout rootView,
      @NonNull Button dropDownListFooterButton,
      @NonNull ProgressBar dropDownListFooterProgressBar) {
    this.rootView = rootView;
    this.dropDownListFooterButton = dropDownListFooterButton;
    this.dropDownListFooterProgressBar = dropDownListFooterProgressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DropDownListFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the footer is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DropDownListFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind gets the footer's own root; a parent only lends its layout
    // params.
    View view = inflater.inflate(R.layout.drop_down_list_footer, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, as addView is called on it.
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static DropDownListFooterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.drop_down_list_footer_button;
      Button dropDownListFooterButton = ViewBindings.findChildViewById(rootView, id);
      if (dropDownListFooterButton == null) {
        break missingId;
      }

      // Checked second, so it is reported only when the button was found.
      id = R.id.drop_down_list_footer_progress_bar;
      ProgressBar dropDownListFooterProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (dropDownListFooterProgressBar == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws.
      return new DropDownListFooterBinding((RelativeLayout) rootView, dropDownListFooterButton,
          dropDownListFooterProgressBar);
    }
    // id holds the footer id whose lookup found nothing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
