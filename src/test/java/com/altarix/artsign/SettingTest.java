/*
 * Drives the settings screen the way a user reaches it. Each test starts the host first, opens
 * MainActivity, taps its public-account entry, and builds SettingActivity from the intent that tap
 * started. The logout and logoff tests sign in through Host.signIn first, so there is a stored
 * login to clear. The policy test needs no login. NullCookieShadow takes over the cookie manager,
 * because logout sets a null cookie.
 */
package com.altarix.artsign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.altarix.artsign.ui.activity.MainActivity;
import com.altarix.artsign.ui.activity.PolicyDialogActivity;
import com.altarix.artsign.ui.activity.SettingActivity;
import com.altarix.artsign.utils.UserUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = NullCookieShadow.class)
public class SettingTest {

    @Before
    public void setUp() throws Exception {
        // Must run before any activity is built: it starts the local server, creates the declared
        // providers and drops the cached DbHelper, so each test begins as a new process.
        Host.start();
    }

    private SettingActivity openFromMain() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tv_public_weixin).performClick();
        // Robolectric only records a started intent without launching it, so the settings screen
        // is built by hand from that intent on the next line.
        Intent settings = shadowOf(main).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), settings.getComponent().getClassName());
        return Robolectric.buildActivity(SettingActivity.class, settings).setup().get();
    }

    @Test
    public void logoutClearsTheStoredLogin() {
        Host.signIn();
        SettingActivity settings = openFromMain();
        assertEquals("版本号：6.1.3", ((TextView) settings.findViewById(R.id.version)).getText().toString());

        settings.findViewById(R.id.logout).performClick();

        // A user id of 0 is how Host.signIn and Host.until tell a signed-out user, so this and the
        // null openId show the stored login is gone.
        assertEquals(0, UserUtils.getUserId(settings));
        assertNull(UserUtils.getOpenId(settings));
        assertTrue(settings.isFinishing());
    }

    @Test
    public void logoffClearsTheLoginWithItsNotice() {
        Host.signIn();
        SettingActivity settings = openFromMain();
        settings.findViewById(R.id.logoff).performClick();

        // Only the start of the notice is checked; logoff differs from logout by this toast.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("您的账号将会在15天后自动注销"));
        assertEquals(0, UserUtils.getUserId(settings));
        assertTrue(settings.isFinishing());
    }

    @Test
    public void servicePolicyShowsThePolicyAsset() throws Exception {
        SettingActivity settings = openFromMain();
        settings.findViewById(R.id.tv_service_policy).performClick();
        Intent policy = shadowOf(settings).getNextStartedActivity();
        assertEquals(PolicyDialogActivity.class.getName(), policy.getComponent().getClassName());

        PolicyDialogActivity page = Robolectric.buildActivity(PolicyDialogActivity.class, policy).setup().get();
        WebView web = page.findViewById(R.id.webView);
        // The shadow WebView renders nothing and only records the last URL, so the asset is read
        // directly below to check what the page would show.
        assertEquals("file:///android_asset/privacy_policy.html", shadowOf(web).getLastLoadedUrl());
        try (InputStream asset = page.getAssets().open("privacy_policy.html")) {
            assertTrue(new String(asset.readAllBytes(), "UTF-8").contains("隐私政策"));
        }
        page.findViewById(R.id.backView).performClick();
        assertTrue(page.isFinishing());
    }
}
