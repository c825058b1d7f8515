/*
 * Binds the views of the activity_art_sign layout to typed final fields, so callers reach them
 * without repeated lookups. Either inflate overload loads the layout and passes the root to bind.
 * bind looks up each required child by id in a fixed order and wraps the footer and header
 * includes in their own bindings. The first id that is not found ends the lookup with a
 * NullPointerException naming that resource, so a partly bound object is never returned.
 */
package com.altarix.artsign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altarix.artsign.R;

public final class ActivityArtSignBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout adLayout;

  @NonNull
  public final GridView gvCategory;

  /**
   * Holds the footer include's own binding rather than its raw view, so the footer's children are
   * reached through it.
   */
  @NonNull
  public final FooterBinding layoutFooter;

  @NonNull
  public final HeaderLayoutBinding layoutHeader;

  private ActivityArtSignBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout adLayout, @NonNull GridView gvCategory,
      @NonNull FooterBinding layoutFooter, @NonNull HeaderLayoutBinding layoutHeader) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.gvCategory = gvCategory;
    this.layoutFooter = layoutFooter;
    this.layoutHeader = layoutHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArtSignBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArtSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and addView attaches afterwards, so bind gets the
    // same root either way. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_art_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArtSignBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks to one shared error path, and id still holds the resource that
    // was missing.
    missingId: {
      id = R.id.ad_layout;
      RelativeLayout adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.gv_category;
      GridView gvCategory = ViewBindings.findChildViewById(rootView, id);
      if (gvCategory == null) {
        break missingId;
      }

      id = R.id.layout_footer;
      View layoutFooter = ViewBindings.findChildViewById(rootView, id);
      if (layoutFooter == null) {
        break missingId;
      }
      // The footer is bound as soon as it is found, so a missing child inside it fails here,
      // before the header is looked up.
      FooterBinding binding_layoutFooter = FooterBinding.bind(layoutFooter);

      id = R.id.layout_header;
      View layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }
      HeaderLayoutBinding binding_layoutHeader = HeaderLayoutBinding.bind(layoutHeader);

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new ActivityArtSignBinding((RelativeLayout) rootView, adLayout, gvCategory,
          binding_layoutFooter, binding_layoutHeader);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
