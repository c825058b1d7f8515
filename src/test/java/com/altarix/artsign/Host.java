package com.altarix.artsign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;

import com.altarix.artsign.db.DbHelper;
import com.altarix.artsign.ui.activity.MainActivity;
import com.altarix.artsign.ui.activity.PublishQZoneActivity;
import com.altarix.artsign.ui.dialog.MaterialProgressDialog;
import com.altarix.artsign.utils.UserUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.function.BooleanSupplier;

import localserver.LocalServer;

/**
 * What the host does beside the app: each test is a new process, in which Android creates the
 * declared providers at start (Robolectric only on first use); the local server stands in for the
 * remote ones, and until runs the main looper while replies from other threads come in.
 */
public final class Host {
    private Host() {
    }

    public static LocalServer start() throws Exception {
        LocalServer server = LocalServer.start();
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS);
        for (ProviderInfo provider : info.providers) {
            app.getContentResolver().acquireContentProviderClient(provider.authority).close();
        }
        // a new process: the signature cache is opened again
        ReflectionHelpers.setStaticField(DbHelper.class, "mInstance", null);
        server.setAvailable(true);
        return server;
    }

    /**
     * Signs in the way a user does, by the head icon of the main screen; returns the server's id.
     */
    public static int signIn() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.sdv_user_head).performClick();
        until("the server login", () -> UserUtils.getUserId(main) != 0);
        return UserUtils.getUserId(main);
    }

    /**
     * On a home screen (MainActivity or HomeActivity) with the server down: publish signed out
     * starts the login and waits for it; once the server is up, the head icon tries the server
     * login again. The QQ identity stays out of the log.
     */
    public static void publishWaitsForTheLoginAndTheHeadIconRetriesAFailedServerLogin(LocalServer server, Activity home) {
        server.setAvailable(false);
        home.findViewById(R.id.tv_user_publish).performClick();
        assertEquals("您还未登陆", ShadowToast.getTextOfLatestToast());
        assertNull("the publish screen waits for the login", shadowOf(home).getNextStartedActivity());
        until("the failed server login", () -> UserUtils.isQQAuthVailid(home)
                && ShadowDialog.getLatestDialog() instanceof MaterialProgressDialog && !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(0, UserUtils.getUserId(home));

        server.setAvailable(true);
        home.findViewById(R.id.sdv_user_head).performClick();
        until("the server login again", () -> UserUtils.getUserId(home) != 0);
        home.findViewById(R.id.tv_user_publish).performClick();
        assertEquals(PublishQZoneActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("QQLogin")) {
            assertFalse("the log keeps the QQ identity out", item.msg.contains(UserUtils.getOpenId(home)));
        }
    }

    public static void until(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
