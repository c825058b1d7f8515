/*
 * Binds the activity_pay_test layout by inflating it and then resolving its two text views by ID
 * under a LinearLayout root. bind checks tv_test before tv_test2 and throws a NullPointerException
 * naming whichever is missing first. Otherwise both views and the root are stored in an instance
 * whose fields are never null.
 */
package com.altarix.artsign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altarix.artsign.R;

public final class ActivityPayTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTest;

  @NonNull
  public final TextView tvTest2;

  private ActivityPayTestBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTest,
      @NonNull TextView tvTest2) {
    this.rootView = rootView;
    this.tvTest = tvTest;
    this.tvTest2 = tvTest2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and attaches afterwards only on request; with attachToParent true,
    // parent may not be null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_pay_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayTestBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_test;
      TextView tvTest = ViewBindings.findChildViewById(rootView, id);
      if (tvTest == null) {
        break missingId;
      }

      id = R.id.tv_test2;
      TextView tvTest2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTest2 == null) {
        break missingId;
      }

      // Casting the root here means a layout whose root is not a LinearLayout fails with
      // ClassCastException rather than with a missing-view error.
      return new ActivityPayTestBinding((LinearLayout) rootView, tvTest, tvTest2);
    }
    // id still holds the last ID searched, so the message names exactly the view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
