/*
 * Binds the list screen layout R.layout.fragment_expert_sign_list, exposing a RecyclerView and a
 * retry text view under a RelativeLayout root. inflate takes an inflater plus an optional parent
 * and attach flag. bind checks rcv and then retry, throwing a NullPointerException that names the
 * first one absent.
 */
package com.pelrorio.artsignpro.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrorio.artsignpro.sdk.R;

public final class FragmentExpertSignListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final TextView retry;

  private FragmentExpertSignListBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rcv, @NonNull TextView retry) {
    this.rootView = rootView;
    this.rcv = rcv;
    this.retry = retry;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExpertSignListBinding inflate(@NonNull LayoutInflater inflater) {
    // Used when there is no container; the result's root has no parent and no layout params from
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExpertSignListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view by hand keeps the returned view as the
    // layout root that bind casts.
    View root = inflater.inflate(R.layout.fragment_expert_sign_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExpertSignListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // A break skips the return and carries the failing id to the message below.
    missingId: {
      id = R.id.rcv;
      RecyclerView rcv = ViewBindings.findChildViewById(rootView, id);
      if (rcv == null) {
        break missingId;
      }

      id = R.id.retry;
      TextView retry = ViewBindings.findChildViewById(rootView, id);
      if (retry == null) {
        break missingId;
      }

      return new FragmentExpertSignListBinding((RelativeLayout) rootView, rcv, retry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
