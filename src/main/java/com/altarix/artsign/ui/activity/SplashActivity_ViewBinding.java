/*
 * Binds the splash screen's ad container into the activity's adView field as a ViewGroup, and
 * clears that field on unbind.
 */
package com.altarix.artsign.ui.activity;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.altarix.artsign.R;

public class SplashActivity_ViewBinding implements Unbinder {
    private SplashActivity target;

    public SplashActivity_ViewBinding(SplashActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    public SplashActivity_ViewBinding(SplashActivity target, View view) {
        this.target = target;

        target.adView = Utils.findRequiredViewAsType(view, R.id.adView, "field 'adView'", ViewGroup.class);
    }

    @Override
    public void unbind() {
        SplashActivity target = this.target;
        // A second unbind throws, because the first one nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the field stops the activity from holding the ad view after unbind.
        target.adView = null;
    }
}
