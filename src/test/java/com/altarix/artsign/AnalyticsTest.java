/*
 * Robolectric tests of which analytics events screens report. A shadow replaces the analytics
 * agent's two event methods so each call appends a string to the static EVENTS list, which setUp
 * clears after Host.start. One test taps settings and a category on the old home and compares the
 * whole list. The other opens the art-signature tab and waits, through Host.until, for a banner
 * event that comes back from another thread.
 */
package com.altarix.artsign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.GridView;

import com.altarix.artsign.ui.activity.ArtSignActivity;
import com.altarix.artsign.ui.activity.MainActivity;
import com.umeng.analytics.MobclickAgent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = AnalyticsTest.RecordedAnalytics.class)
public class AnalyticsTest {
    /**
     * Static because the shadow's methods are static; shared by all tests in the class and cleared
     * before each one.
     */
    private static final List<String> EVENTS = new ArrayList<>();

    /**
     * Umeng's collector, which needs its own server, records the events it is handed.
     */
    @Implements(MobclickAgent.class)
    public static class RecordedAnalytics {
        @Implementation
        public static void onEvent(Context context, String event) {
            EVENTS.add(event);
        }

        @Implementation
        public static void onEventObject(Context context, String event, Map<String, Object> values) {
            // The map's toString is appended right after the event name, and the assertions
            // compare that text.
            EVENTS.add(event + values);
        }
    }

    @Before
    public void setUp() throws Exception {
        Host.start();
        EVENTS.clear();
    }

    @Test
    public void tapsReportTheEventsTheyName() {
        ArtSignActivity home = Robolectric.buildActivity(ArtSignActivity.class).setup().get();
        home.findViewById(R.id.iv_title_right).performClick();
        GridView categories = home.findViewById(R.id.gv_category);
        categories.performItemClick(null, 2, 2);

        // Events are appended in call order, so the settings tap comes before the category tap,
        // and the category event carries its map's text.
        assertEquals("[click_setting, click_category{category:=aiqing/}]", EVENTS.toString());
    }

    @Test
    public void aBannerWithoutAnAdIsCountedAsABannerFailure() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tv_master).performClick();
        // The banner's answer arrives asynchronously, so the looper is run until an event starting
        // with BannerAd{ shows up; only the first such event is checked.
        Host.until("a banner's answer", () -> EVENTS.stream().anyMatch(event -> event.startsWith("BannerAd{")));
        String banner = EVENTS.stream().filter(event -> event.startsWith("BannerAd{")).findFirst().get();
        assertTrue(banner, banner.contains("posId=") && banner.contains("status=onNoAD"));
        // No splash-ad event may have been reported on this path.
        assertTrue(EVENTS.toString(), EVENTS.stream().noneMatch(event -> event.startsWith("SplashAd")));
    }
}
