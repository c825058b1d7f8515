/*
 * Gates saving an image in SignProductPreviewActivity on both external storage permissions.
 * saveImageWithPermissionCheck saves at once when the permissions are held and otherwise asks the
 * system for them. The activity must pass its permission callback to onRequestPermissionsResult,
 * which saves only when PermissionUtils.verifyPermissions accepts the grant results.
 */
package com.pelrorio.artsignpro.sdk.activity;

import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class SignProductPreviewActivityPermissionsDispatcher {
    private static final int REQUEST_SAVEIMAGE = 0;

    private static final String[] PERMISSION_SAVEIMAGE = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

    private SignProductPreviewActivityPermissionsDispatcher() { }

    static void saveImageWithPermissionCheck(SignProductPreviewActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_SAVEIMAGE)) {
            target.saveImage();
        } else {
            // Request code 0 is how onRequestPermissionsResult links the later answer back to this
            // save.
            ActivityCompat.requestPermissions(target, PERMISSION_SAVEIMAGE, REQUEST_SAVEIMAGE);
        }
    }

    static void onRequestPermissionsResult(SignProductPreviewActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_SAVEIMAGE:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.saveImage();
                }
                break;
            default:
                break;
        }
    }
}
