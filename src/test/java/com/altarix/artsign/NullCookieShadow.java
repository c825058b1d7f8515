package com.altarix.artsign;

import android.webkit.CookieManager;
import android.webkit.RoboCookieManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowCookieManager;

/**
 * The host's cookie store fails on a null cookie, which the logout sets to clear QZone's cookie;
 * here, as on a device, it sets nothing.
 */
@Implements(CookieManager.class)
public class NullCookieShadow extends ShadowCookieManager {
    private static final CookieManager COOKIES = new RoboCookieManager() {
        @Override
        public void setCookie(String url, String value) {
            if (value != null) {
                super.setCookie(url, value);
            }
        }
    };

    @Implementation
    protected static CookieManager getInstance() {
        return COOKIES;
    }
}
