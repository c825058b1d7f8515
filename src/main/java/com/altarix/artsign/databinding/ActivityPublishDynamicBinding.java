/*
 * Binds the activity_publish_dynamic layout: a button, an edit field, a RecyclerView, an included
 * title bar and a text view under a RelativeLayout root. bind checks each child by ID in that
 * order, wraps the title_bar include in a LayoutTitlePublishDynamicBinding, and hands everything
 * to the private constructor. When a lookup returns null, the labeled block is left early and a
 * NullPointerException reports the ID of that first missing view.
 */
package com.altarix.artsign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altarix.artsign.R;

public final class ActivityPublishDynamicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnPublishDynamic;

  @NonNull
  public final EditText etDynamicDesc;

  @NonNull
  public final RecyclerView rcvPhotos;

  /**
   * Nested binding for the included title bar, built in bind from the view with ID title_bar.
   */
  @NonNull
  public final LayoutTitlePublishDynamicBinding titleBar;

  @NonNull
  public final TextView tvRemainderWords;

  private ActivityPublishDynamicBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnPublishDynamic, @NonNull EditText etDynamicDesc,
      @NonNull RecyclerView rcvPhotos, @NonNull LayoutTitlePublishDynamicBinding titleBar,
      @NonNull TextView tvRemainderWords) {
    this.rootView = rootView;
    this.btnPublishDynamic = btnPublishDynamic;
    this.etDynamicDesc = etDynamicDesc;
    this.rcvPhotos = rcvPhotos;
    this.titleBar = titleBar;
    this.tvRemainderWords = tvRemainderWords;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublishDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater read layout params for the root, while false keeps the
    // returned View equal to the layout root; attachment, if requested, follows.
    View root = inflater.inflate(R.layout.activity_publish_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishDynamicBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_publish_dynamic;
      Button btnPublishDynamic = ViewBindings.findChildViewById(rootView, id);
      if (btnPublishDynamic == null) {
        break missingId;
      }

      id = R.id.et_dynamic_desc;
      EditText etDynamicDesc = ViewBindings.findChildViewById(rootView, id);
      if (etDynamicDesc == null) {
        break missingId;
      }

      id = R.id.rcv_photos;
      // The RecyclerView is only located here; nothing in this class sets its adapter or layout
      // manager.
      RecyclerView rcvPhotos = ViewBindings.findChildViewById(rootView, id);
      if (rcvPhotos == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Runs only once title_bar was found, so this method never hands null to
      // LayoutTitlePublishDynamicBinding.bind.
      LayoutTitlePublishDynamicBinding binding_titleBar = LayoutTitlePublishDynamicBinding.bind(titleBar);

      id = R.id.tv_remainder_words;
      TextView tvRemainderWords = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainderWords == null) {
        break missingId;
      }

      return new ActivityPublishDynamicBinding((RelativeLayout) rootView, btnPublishDynamic,
          etDynamicDesc, rcvPhotos, binding_titleBar, tvRemainderWords);
    }
    // If both title_bar and tv_remainder_words were missing, id would be R.id.title_bar here,
    // since the scan stops at the first miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
