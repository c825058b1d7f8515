/*
 * Covers the launcher's splash screen on each permission path: all granted, all refused, and the
 * rationale declined. With permissions granted, the splash ad step ends without an ad, and the
 * splash finishes and starts MainActivity. It also counts each launch under launch_time. Without
 * permissions, the splash asks for them first. Whether they are refused or the rationale is
 * declined, MainActivity still follows. Host.start runs before each test, so counters and the
 * server start fresh.
 */
package com.altarix.artsign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.appcompat.app.AlertDialog;

import com.altarix.artsign.ui.activity.MainActivity;
import com.altarix.artsign.ui.activity.SplashActivity;
import com.altarix.artsign.utils.SharedPreferencesUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * The set the splash asks for; the results array passed to onRequestPermissionsResult follows
     * this same order.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE};
    private Application app;

    @Before
    public void setUp() throws Exception {
        Host.start();
        app = RuntimeEnvironment.getApplication();
    }

    @Test
    public void launcherWithPermissionsCountsTheLaunchAndGoesOnToMainWhenNoAdComes() {
        shadowOf(app).grantPermissions(PERMISSIONS);
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launcher.getComponent().getClassName());

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        // The ad answer arrives as a posted callback, so until keeps idling the main looper, for
        // at most 15 seconds, until the splash finishes.
        Host.until("the ad step to end", splash::isFinishing);

        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // launch_time goes up once per splash creation: 1 after the first. The second splash,
        // built from the same intent, reads 2 as soon as setup returns, without waiting for its ad
        // step.
        assertEquals(1, SharedPreferencesUtils.getInt(app, "launch_time"));
        Robolectric.buildActivity(SplashActivity.class, launcher).setup();
        assertEquals(2, SharedPreferencesUtils.getInt(app, "launch_time"));
    }

    @Test
    public void refusedPermissionsStillReachMain() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertNotNull("the permissions are asked for", shadowOf(splash).getLastRequestedPermission());
        // Robolectric records the permission request as a started activity with this action.
        // Taking it here lets the next line show that nothing else, such as MainActivity, started
        // before the answer.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(splash).getNextStartedActivity().getAction());
        assertNull(shadowOf(splash).getNextStartedActivity());

        // All three are denied, the same outcome as a user refusing every prompt.
        splash.onRequestPermissionsResult(0, PERMISSIONS, new int[]{PackageManager.PERMISSION_DENIED,
                PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});

        assertTrue(splash.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void rationaleCanBeDeclinedAndTheAppGoesOn() {
        for (String permission : PERMISSIONS) {
            // With a rationale due for each permission, the splash shows an explanation dialog
            // before it requests anything.
            shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(permission, true);
        }
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AlertDialog rationale = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(rationale.isShowing());
        assertNull(shadowOf(splash).getNextStartedActivity());

        rationale.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Declining only posts the next step, so MainActivity shows up once the main looper is
        // idled.
        shadowOf(android.os.Looper.getMainLooper()).idle();

        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
