/*
 * Binds the activity_setting layout, a LinearLayout root with one image view and eight text views.
 * bind looks up all nine children by ID, stopping at the first absent one with a
 * NullPointerException that names it, and otherwise passes them to the private constructor. Both
 * inflate overloads end in bind, so every instance holds non-null references to all nine views and
 * to the root.
 */
package com.altarix.artsign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altarix.artsign.R;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names follow the IDs as written: customerService maps to R.id.customerService, while
   * tv_private_policy becomes tvPrivatePolicy.
   */
  @NonNull
  public final TextView customerService;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView logoff;

  @NonNull
  public final TextView logout;

  @NonNull
  public final TextView onlineCustomerService;

  @NonNull
  public final TextView tvPrivatePolicy;

  @NonNull
  public final TextView tvServiceAgreement;

  @NonNull
  public final TextView tvServicePolicy;

  @NonNull
  public final TextView version;

  /**
   * Reached only from bind, after every lookup succeeded; it performs no checks of its own.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView customerService, @NonNull ImageView ivIcon, @NonNull TextView logoff,
      @NonNull TextView logout, @NonNull TextView onlineCustomerService,
      @NonNull TextView tvPrivatePolicy, @NonNull TextView tvServiceAgreement,
      @NonNull TextView tvServicePolicy, @NonNull TextView version) {
    this.rootView = rootView;
    this.customerService = customerService;
    this.ivIcon = ivIcon;
    this.logoff = logoff;
    this.logout = logout;
    this.onlineCustomerService = onlineCustomerService;
    this.tvPrivatePolicy = tvPrivatePolicy;
    this.tvServiceAgreement = tvServiceAgreement;
    this.tvServicePolicy = tvServicePolicy;
    this.version = version;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, and the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The scan order is customerService, iv_icon, logoff, logout, onlineCustomerService, the
      // three policy and agreement views, then version. Only the first missing one is reported.
      id = R.id.customerService;
      TextView customerService = ViewBindings.findChildViewById(rootView, id);
      if (customerService == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      // findChildViewById returns its result typed by this variable, so a view carrying this ID
      // that is not an ImageView fails here with ClassCastException.
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.logoff;
      TextView logoff = ViewBindings.findChildViewById(rootView, id);
      if (logoff == null) {
        break missingId;
      }

      id = R.id.logout;
      TextView logout = ViewBindings.findChildViewById(rootView, id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.onlineCustomerService;
      TextView onlineCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (onlineCustomerService == null) {
        break missingId;
      }

      id = R.id.tv_private_policy;
      TextView tvPrivatePolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivatePolicy == null) {
        break missingId;
      }

      id = R.id.tv_service_agreement;
      TextView tvServiceAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceAgreement == null) {
        break missingId;
      }

      id = R.id.tv_service_policy;
      TextView tvServicePolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvServicePolicy == null) {
        break missingId;
      }

      id = R.id.version;
      TextView version = ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order exactly. logoff and
      // logout, like the other text views, share a type, so swapping them would still compile.
      return new ActivitySettingBinding((LinearLayout) rootView, customerService, ivIcon, logoff,
          logout, onlineCustomerService, tvPrivatePolicy, tvServiceAgreement, tvServicePolicy,
          version);
    }
    // With logoff missing, id is R.id.logoff at this point, and getResourceName supplies its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
