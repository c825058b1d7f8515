/*
 * Gives typed access to the views of the activity_userlogin layout. inflate builds the layout and
 * hands its root to bind, which looks up ten children by id in a fixed order and wraps layout_head
 * in a HeaderBinding before calling the private constructor. The first id not found stops bind
 * with a NullPointerException that names it. The root must be a LinearLayout, since bind casts it.
 */
package com.pelrorio.artsignpro.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrorio.artsignpro.sdk.R;
import com.rey.material.widget.Button;
import com.rey.material.widget.TextView;

public final class ActivityUserloginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Button resolves to com.rey.material.widget.Button through the imports, not
   * android.widget.Button.
   */
  @NonNull
  public final Button btRegister;

  @NonNull
  public final EditText etAuthCode;

  @NonNull
  public final EditText etUserPhone;

  /**
   * TextView is imported from com.rey.material.widget, so this field uses that class, while
   * privacy and tvRegisterDesc spell out android.widget.TextView; changing the import would change
   * this field's type as well.
   */
  @NonNull
  public final TextView getAuthCode;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final ImageView ivSecurity;

  @NonNull
  public final HeaderBinding layoutHead;

  @NonNull
  public final android.widget.TextView privacy;

  @NonNull
  public final RelativeLayout rlSecurityCode;

  @NonNull
  public final android.widget.TextView tvRegisterDesc;

  private ActivityUserloginBinding(@NonNull LinearLayout rootView, @NonNull Button btRegister,
      @NonNull EditText etAuthCode, @NonNull EditText etUserPhone, @NonNull TextView getAuthCode,
      @NonNull ImageView ivPhone, @NonNull ImageView ivSecurity, @NonNull HeaderBinding layoutHead,
      @NonNull android.widget.TextView privacy, @NonNull RelativeLayout rlSecurityCode,
      @NonNull android.widget.TextView tvRegisterDesc) {
    this.rootView = rootView;
    this.btRegister = btRegister;
    this.etAuthCode = etAuthCode;
    this.etUserPhone = etUserPhone;
    this.getAuthCode = getAuthCode;
    this.ivPhone = ivPhone;
    this.ivSecurity = ivSecurity;
    this.layoutHead = layoutHead;
    this.privacy = privacy;
    this.rlSecurityCode = rlSecurityCode;
    this.tvRegisterDesc = tvRegisterDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserloginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach set to false so bind gets the layout's own root, then adds it to parent
   * by hand; parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static ActivityUserloginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_userlogin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserloginBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the missing view.
    int id;
    // Any failed lookup breaks out of this block to the error path; checks run in this order, so
    // only the first missing view is reported.
    missingId: {
      id = R.id.bt_register;
      Button btRegister = ViewBindings.findChildViewById(rootView, id);
      if (btRegister == null) {
        break missingId;
      }

      id = R.id.et_auth_code;
      EditText etAuthCode = ViewBindings.findChildViewById(rootView, id);
      if (etAuthCode == null) {
        break missingId;
      }

      id = R.id.et_user_phone;
      EditText etUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (etUserPhone == null) {
        break missingId;
      }

      id = R.id.get_auth_code;
      TextView getAuthCode = ViewBindings.findChildViewById(rootView, id);
      if (getAuthCode == null) {
        break missingId;
      }

      id = R.id.iv_phone;
      ImageView ivPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.iv_security;
      ImageView ivSecurity = ViewBindings.findChildViewById(rootView, id);
      if (ivSecurity == null) {
        break missingId;
      }

      id = R.id.layout_head;
      View layoutHead = ViewBindings.findChildViewById(rootView, id);
      if (layoutHead == null) {
        break missingId;
      }
      // Built as soon as layout_head is found, so a failure inside HeaderBinding.bind surfaces
      // before privacy and the later ids are checked.
      HeaderBinding binding_layoutHead = HeaderBinding.bind(layoutHead);

      id = R.id.privacy;
      android.widget.TextView privacy = ViewBindings.findChildViewById(rootView, id);
      if (privacy == null) {
        break missingId;
      }

      id = R.id.rl_security_code;
      RelativeLayout rlSecurityCode = ViewBindings.findChildViewById(rootView, id);
      if (rlSecurityCode == null) {
        break missingId;
      }

      id = R.id.tv_register_desc;
      android.widget.TextView tvRegisterDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterDesc == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the root is another type.
      return new ActivityUserloginBinding((LinearLayout) rootView, btRegister, etAuthCode,
          etUserPhone, getAuthCode, ivPhone, ivSecurity, binding_layoutHead, privacy,
          rlSecurityCode, tvRegisterDesc);
    }
    // Reached only through a break; it converts the id to its package:id/entry name for the
    // message, for example one ending in ":id/et_auth_code".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
