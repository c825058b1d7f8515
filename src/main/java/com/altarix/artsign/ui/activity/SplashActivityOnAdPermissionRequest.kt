/*
 * A permission request that can be resumed for SplashActivity: proceed asks the system for the ad
 * permissions, and cancel reports the denial to the activity.
 */
package com.altarix.artsign.ui.activity

import androidx.core.app.ActivityCompat

import java.lang.ref.WeakReference

import permissions.dispatcher.PermissionRequest

internal class SplashActivityOnAdPermissionRequest(target: SplashActivity) : PermissionRequest {
    /**
     * Held weakly, so a pending request does not keep the activity alive; once it is collected,
     * both methods return without acting.
     */
    private val weakTarget: WeakReference<SplashActivity> = WeakReference(target)

    override fun proceed() {
        val target: SplashActivity = weakTarget.get() ?: return
        ActivityCompat.requestPermissions(
            target,
            PERMISSION_ONAD,
            REQUEST_ONAD
        )
    }

    override fun cancel() {
        val target: SplashActivity = weakTarget.get() ?: return
        target.onPermissionDenied()
    }
}
