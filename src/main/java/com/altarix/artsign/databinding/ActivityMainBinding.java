/*
 * Binds the activity_main layout, whose LinearLayout root holds a content container, a footer and
 * three text views. The inflate overloads create the layout and pass its root to bind. bind
 * resolves the five children by ID in declaration order, then either builds an instance holding
 * them or throws a NullPointerException naming the first ID it could not find.
 */
package com.altarix.artsign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altarix.artsign.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout containerContent;

  @NonNull
  public final LinearLayout llFooter;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvMaster;

  @NonNull
  public final TextView tvPopular;

  private ActivityMainBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout containerContent, @NonNull LinearLayout llFooter,
      @NonNull TextView tvHome, @NonNull TextView tvMaster, @NonNull TextView tvPopular) {
    this.rootView = rootView;
    this.containerContent = containerContent;
    this.llFooter = llFooter;
    this.tvHome = tvHome;
    this.tvMaster = tvMaster;
    this.tvPopular = tvPopular;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached; when attachToParent is true, the addView call below does the
    // attaching, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with id still set
    // to the ID just searched; the block can only be left normally through its return.
    missingId: {
      id = R.id.container_content;
      RelativeLayout containerContent = ViewBindings.findChildViewById(rootView, id);
      if (containerContent == null) {
        break missingId;
      }

      id = R.id.ll_footer;
      LinearLayout llFooter = ViewBindings.findChildViewById(rootView, id);
      if (llFooter == null) {
        break missingId;
      }

      id = R.id.tv_home;
      TextView tvHome = ViewBindings.findChildViewById(rootView, id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tv_master;
      TextView tvMaster = ViewBindings.findChildViewById(rootView, id);
      if (tvMaster == null) {
        break missingId;
      }

      id = R.id.tv_popular;
      TextView tvPopular = ViewBindings.findChildViewById(rootView, id);
      if (tvPopular == null) {
        break missingId;
      }

      // Only reachable after all five lookups succeed, so no field of the result is null. A root
      // that is not a LinearLayout fails this cast instead.
      return new ActivityMainBinding((LinearLayout) rootView, containerContent, llFooter, tvHome,
          tvMaster, tvPopular);
    }
    // If tv_master were the first absent view, id would still hold R.id.tv_master here and the
    // message would end with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
