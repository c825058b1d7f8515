/*
 * Binds the splash layout's root ConstraintLayout and its five child views by id, so callers use
 * typed fields instead of repeated lookups. A caller either uses an inflate overload, which ends
 * in bind, or passes an already inflated view straight to bind. bind checks each child in a fixed
 * order. It builds the object only when all five are found; otherwise it throws, naming the first
 * id that was absent.
 */
package com.altarix.artsign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altarix.artsign.R;

public final class ActivitySplashBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot. It is typed ConstraintLayout because bind casts the root
   * to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adView;

  @NonNull
  public final TextView copyright;

  @NonNull
  public final ImageView ivFirstPublish;

  @NonNull
  public final TextView privacyView;

  @NonNull
  public final ImageView splashView;

  private ActivitySplashBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adView,
      @NonNull TextView copyright, @NonNull ImageView ivFirstPublish,
      @NonNull TextView privacyView, @NonNull ImageView splashView) {
    this.rootView = rootView;
    this.adView = adView;
    this.copyright = copyright;
    this.ivFirstPublish = ivFirstPublish;
    this.privacyView = privacyView;
    this.splashView = splashView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no parent layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching is wanted. A given parent only supplies
    // layout params here, and the add happens below, so bind receives the layout's own root rather
    // than the parent.
    View view = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.adView;
      FrameLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.copyright;
      TextView copyright = ViewBindings.findChildViewById(rootView, id);
      if (copyright == null) {
        break missingId;
      }

      id = R.id.iv_first_publish;
      ImageView ivFirstPublish = ViewBindings.findChildViewById(rootView, id);
      if (ivFirstPublish == null) {
        break missingId;
      }

      id = R.id.privacyView;
      TextView privacyView = ViewBindings.findChildViewById(rootView, id);
      if (privacyView == null) {
        break missingId;
      }

      id = R.id.splashView;
      ImageView splashView = ViewBindings.findChildViewById(rootView, id);
      if (splashView == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The root must be a ConstraintLayout or this
      // cast throws.
      return new ActivitySplashBinding((ConstraintLayout) rootView, adView, copyright,
          ivFirstPublish, privacyView, splashView);
    }
    // Gives a name such as "com.altarix.artsign:id/adView" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
