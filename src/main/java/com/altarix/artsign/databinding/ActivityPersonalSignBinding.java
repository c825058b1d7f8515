/*
 * Binds the activity_personal_sign layout, whose children include an ad area, a grid, a text field
 * and two included sub-layouts. bind looks up each child by ID. For the footer and header, it
 * passes the found view to FooterBinding.bind and HeaderLayoutBinding.bind and keeps those nested
 * bindings rather than the raw views. A missing ID ends binding with a NullPointerException naming
 * it; otherwise the private constructor stores everything.
 */
package com.altarix.artsign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altarix.artsign.R;

public final class ActivityPersonalSignBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout adLayout;

  /**
   * Not a separate child: bind assigns the root itself, so container and getRoot refer to the same
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final GridView fontSignGridview;

  /**
   * Holds the nested binding built from the included footer view, so the footer's children are
   * reached through this object and not through rootView.
   */
  @NonNull
  public final FooterBinding layoutFooter;

  @NonNull
  public final HeaderLayoutBinding layoutHeader;

  @NonNull
  public final EditText signEt;

  private ActivityPersonalSignBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout adLayout, @NonNull RelativeLayout container,
      @NonNull GridView fontSignGridview, @NonNull FooterBinding layoutFooter,
      @NonNull HeaderLayoutBinding layoutHeader, @NonNull EditText signEt) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.container = container;
    this.fontSignGridview = fontSignGridview;
    this.layoutFooter = layoutFooter;
    this.layoutHeader = layoutHeader;
    this.signEt = signEt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_personal_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalSignBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ad_layout;
      RelativeLayout adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      // The container is the root itself, so no lookup is made and id is not updated; the only way
      // this line can fail is a ClassCastException.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.font_sign_gridview;
      GridView fontSignGridview = ViewBindings.findChildViewById(rootView, id);
      if (fontSignGridview == null) {
        break missingId;
      }

      id = R.id.layout_footer;
      View layoutFooter = ViewBindings.findChildViewById(rootView, id);
      if (layoutFooter == null) {
        break missingId;
      }
      // FooterBinding.bind is reached only once the layout_footer view itself was found, so a
      // missing include is reported here under its own ID.
      FooterBinding binding_layoutFooter = FooterBinding.bind(layoutFooter);

      id = R.id.layout_header;
      View layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }
      // Same pattern for the header: the include is checked by ID and then wrapped before sign_et
      // is looked up, so a missing header stops binding before sign_et is examined.
      HeaderLayoutBinding binding_layoutHeader = HeaderLayoutBinding.bind(layoutHeader);

      id = R.id.sign_et;
      EditText signEt = ViewBindings.findChildViewById(rootView, id);
      if (signEt == null) {
        break missingId;
      }

      return new ActivityPersonalSignBinding((RelativeLayout) rootView, adLayout, container,
          fontSignGridview, binding_layoutFooter, binding_layoutHeader, signEt);
    }
    // For instance, if sign_et alone is missing, id equals R.id.sign_et at this point and the
    // exception message names sign_et.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
