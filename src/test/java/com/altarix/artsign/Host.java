package com.altarix.artsign;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;

import com.altarix.artsign.db.DbHelper;
import com.altarix.artsign.ui.activity.MainActivity;
import com.altarix.artsign.utils.UserUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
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
