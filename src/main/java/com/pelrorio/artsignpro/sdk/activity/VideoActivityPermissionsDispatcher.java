/*
 * Runs two download actions of VideoActivity behind the same pair of storage permissions. Each
 * WithPermissionCheck method calls the activity directly when the permissions are held, or
 * requests them under its own request code. onRequestPermissionsResult, which the activity must
 * forward its callback to, then switches on that code. Starting needs no arguments, so its result
 * simply calls startDownLoad. Restarting needs the DownloadTaskInfo, so that is kept in the static
 * pending request until the answer arrives.
 */
package com.pelrorio.artsignpro.sdk.activity;

import androidx.core.app.ActivityCompat;

import com.pelrorio.artsignpro.sdk.download.DownloadTaskInfo;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

final class VideoActivityPermissionsDispatcher {
    private static final int REQUEST_RESTARTDOWNLOAD = 1;

    private static final int REQUEST_STARTDOWNLOAD = 2;

    private static final String[] PERMISSION_RESTARTDOWNLOAD = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

    private static final String[] PERMISSION_STARTDOWNLOAD = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

    /**
     * Holds the one restart waiting on a permission answer. A second restart requested before the
     * answer replaces the first, so only the latest taskInfo is run.
     */
    private static GrantableRequest PENDING_RESTARTDOWNLOAD;

    private VideoActivityPermissionsDispatcher() { }

    static void startDownLoadWithPermissionCheck(VideoActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_STARTDOWNLOAD)) {
            target.startDownLoad();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_STARTDOWNLOAD, REQUEST_STARTDOWNLOAD);
        }
    }

    static void restartDownloadWithPermissionCheck(VideoActivity target, DownloadTaskInfo taskInfo) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_RESTARTDOWNLOAD)) {
            target.restartDownload(taskInfo);
        } else {
            PENDING_RESTARTDOWNLOAD = new VideoActivityRestartDownloadPermissionRequest(target, taskInfo);
            ActivityCompat.requestPermissions(target, PERMISSION_RESTARTDOWNLOAD, REQUEST_RESTARTDOWNLOAD);
        }
    }

    static void onRequestPermissionsResult(VideoActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_RESTARTDOWNLOAD:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    if (PENDING_RESTARTDOWNLOAD != null) {
                        PENDING_RESTARTDOWNLOAD.grant();
                    }
                }
                // Cleared whether the permissions were granted or denied, so a later result for
                // code 1 cannot run this task again.
                PENDING_RESTARTDOWNLOAD = null;
                break;
            case REQUEST_STARTDOWNLOAD:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.startDownLoad();
                }
                break;
            default:
                break;
        }
    }

    private static final class VideoActivityRestartDownloadPermissionRequest implements GrantableRequest {
        /**
         * Held weakly so the static pending field does not keep a finished activity reachable. If
         * the activity has been collected, proceed and grant do nothing.
         */
        private final WeakReference<VideoActivity> weakTarget;

        private final DownloadTaskInfo taskInfo;

        private VideoActivityRestartDownloadPermissionRequest(VideoActivity target, DownloadTaskInfo taskInfo) {
            weakTarget = new WeakReference<VideoActivity>(target);
            this.taskInfo = taskInfo;
        }

        @Override
        public void proceed() {
            VideoActivity target = weakTarget.get();
            if (target == null) {
                return;
            }
            // Asks again with the same request code, so the answer comes back through
            // onRequestPermissionsResult and then grant.
            ActivityCompat.requestPermissions(target, PERMISSION_RESTARTDOWNLOAD, REQUEST_RESTARTDOWNLOAD);
        }

        @Override
        public void cancel() {
        }

        @Override
        public void grant() {
            VideoActivity target = weakTarget.get();
            if (target == null) {
                return;
            }
            target.restartDownload(taskInfo);
        }
    }
}
