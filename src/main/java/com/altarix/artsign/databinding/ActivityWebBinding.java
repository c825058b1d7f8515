/*
 * Binds the web screen layout: its root ConstraintLayout, two material-library buttons, a
 * checkbox, an inner container, a WebView, and an included header that gets its own
 * HeaderLayoutBinding. The inflate overloads create the view tree and hand it to bind. bind finds
 * each child by id in a fixed order and builds the object only when all six are present; otherwise
 * it throws with the name of the first missing id.
 */
package com.altarix.artsign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rey.material.widget.Button;
import com.rey.material.widget.CheckBox;
import com.altarix.artsign.R;

public final class ActivityWebBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button backView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ConstraintLayout functionContainer;

  @NonNull
  public final Button functionView;

  /**
   * Holds a nested binding rather than a raw view; bind builds it from the included header's root.
   */
  @NonNull
  public final HeaderLayoutBinding layoutHead;

  @NonNull
  public final WebView webView;

  private ActivityWebBinding(@NonNull ConstraintLayout rootView, @NonNull Button backView,
      @NonNull CheckBox checkbox, @NonNull ConstraintLayout functionContainer,
      @NonNull Button functionView, @NonNull HeaderLayoutBinding layoutHead,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.backView = backView;
    this.checkbox = checkbox;
    this.functionContainer = functionContainer;
    this.functionView = functionView;
    this.layoutHead = layoutHead;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout's root, which bind requires. A given
    // parent only provides layout params.
    View view = inflater.inflate(R.layout.activity_web, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, because addView is called on it.
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ActivityWebBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.backView;
      Button backView = ViewBindings.findChildViewById(rootView, id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.functionContainer;
      ConstraintLayout functionContainer = ViewBindings.findChildViewById(rootView, id);
      if (functionContainer == null) {
        break missingId;
      }

      id = R.id.functionView;
      Button functionView = ViewBindings.findChildViewById(rootView, id);
      if (functionView == null) {
        break missingId;
      }

      id = R.id.layout_head;
      // The header is first found as a plain View, since only its root is needed to hand over to
      // the nested binding.
      View layoutHead = ViewBindings.findChildViewById(rootView, id);
      if (layoutHead == null) {
        break missingId;
      }
      // The header is bound before webView is looked up. Any failure thrown inside
      // HeaderLayoutBinding.bind therefore comes ahead of a missing-webView report.
      HeaderLayoutBinding binding_layoutHead = HeaderLayoutBinding.bind(layoutHead);

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. rootView must be a ConstraintLayout or this
      // cast throws ClassCastException.
      return new ActivityWebBinding((ConstraintLayout) rootView, backView, checkbox,
          functionContainer, functionView, binding_layoutHead, webView);
    }
    // id still holds the value set just before the failed lookup. For example, a missing
    // functionView leaves R.id.functionView here, and the views already found are dropped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
