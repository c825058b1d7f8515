/*
 * Wires the settings screen's logout and service-policy views to the activity's logout() and
 * policy() methods through debounced click listeners, and detaches them again on unbind. The
 * one-argument constructor searches the window's decor view, so the content view must already be
 * set. Unbind may run only once.
 */
package com.altarix.artsign.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altarix.artsign.R;

public class SettingActivity_ViewBinding implements Unbinder {
    private SettingActivity target;

    private View logoutView;
    private View policyView;

    public SettingActivity_ViewBinding(SettingActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    public SettingActivity_ViewBinding(final SettingActivity target, View view) {
        this.target = target;

        // findRequiredView fails if the layout lacks this id, so both views must be present before
        // binding.
        logoutView = Utils.findRequiredView(view, R.id.logout, "method 'logout'");
        logoutView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.logout();
            }
        });
        policyView = Utils.findRequiredView(view, R.id.tv_service_policy, "method 'policy'");
        policyView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.policy();
            }
        });
    }

    @Override
    public void unbind() {
        // The target field doubles as the bound flag: null means unbind already ran.
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target = null;
        logoutView.setOnClickListener(null);
        logoutView = null;
        policyView.setOnClickListener(null);
        policyView = null;
    }
}
