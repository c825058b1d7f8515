/*
 * Runs SplashActivity.onAd only when storage and phone-state permissions are granted. The check
 * runs onAd at once if all are already granted, shows a rationale if one is needed, and otherwise
 * asks the system. The activity has to forward its permission result to onRequestPermissionsResult
 * here, which runs onAd on a grant or reports a never-ask-again or a plain denial.
 */
package com.altarix.artsign.ui.activity

import android.Manifest

import androidx.core.app.ActivityCompat

import permissions.dispatcher.PermissionUtils

internal const val REQUEST_ONAD = 0

internal val PERMISSION_ONAD = arrayOf(
    Manifest.permission.READ_EXTERNAL_STORAGE,
    Manifest.permission.WRITE_EXTERNAL_STORAGE,
    Manifest.permission.READ_PHONE_STATE
)

fun SplashActivity.onAdWithPermissionCheck(){
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_ONAD)) {
        onAd()
    } else {
        if (PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_ONAD)) {
            showRationaleForAd(SplashActivityOnAdPermissionRequest(this))
        } else {
            ActivityCompat.requestPermissions(this, PERMISSION_ONAD, REQUEST_ONAD)
        }
    }
}

fun SplashActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_ONAD -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                onAd()
            } else {
                // After a refusal, if no rationale is wanted, the user has chosen not to be asked
                // again.
                if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_ONAD)) {
                    onNeverAskAgain()
                } else {
                    onPermissionDenied()
                }
            }
        }
    }
}
