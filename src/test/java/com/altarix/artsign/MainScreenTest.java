/*
 * Tests of MainActivity against the local server: the default expert list, paging on the
 * art-signature tab, failure and empty states on the dynamics tab, the style switch, QQ login,
 * praise and publishing. Replies come from other threads, so each result is waited for with
 * Host.until. The helpers find pager pages by the tag FragmentPagerAdapter gives them, read their
 * ListView rows, and start refreshes through SwipyRefreshLayout's private listener. server is kept
 * so tests can switch its availability.
 */
package com.altarix.artsign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.altarix.artsign.ui.activity.MainActivity;
import com.altarix.artsign.ui.activity.PublishQZoneActivity;
import com.altarix.artsign.ui.view.SimpleIndicator;
import com.altarix.artsign.utils.UserUtils;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import localserver.LocalServer;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private LocalServer server;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        server = Host.start();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void defaultTabListsTheExpertSignaturesTwoALine() {
        RecyclerView experts = main.findViewById(R.id.rcv);
        // Three lines at two per line means the server returned 5 or 6 expert signatures, as (n +
        // 1) / 2 == 3 only for those.
        Host.until("the expert list", () -> experts.getAdapter().getItemCount() == 3);
        assertTrue(main.findViewById(R.id.tv_home).isSelected());
    }

    @Test
    public void artSignatureTabPagesRefreshesAndEndsTheServerList() {
        main.findViewById(R.id.tv_master).performClick();
        // The second pager page is created lazily, so the test waits until it and its list exist.
        Host.until("the art signature tab", () -> page(1) != null && list(1) != null);
        SimpleIndicator titles = main.findViewById(R.id.svpi);
        assertEquals(7, titles.getChildCount());
        assertEquals("热门", ((TextView) titles.getChildAt(1)).getText().toString());
        // The first page is 20 rows, and a bottom pull appends 4 to make 24. A second bottom pull
        // only shows the no_more_data toast, leaves 24 rows and stops the spinner. A top pull
        // reloads from page 1 back to 20.
        Host.until("the first page", () -> rows(1) == 20);

        pull(1, SwipyRefreshLayoutDirection.BOTTOM);
        Host.until("the next page appended", () -> rows(1) == 24);
        pull(1, SwipyRefreshLayoutDirection.BOTTOM);
        Host.until("the end of the list", () -> main.getString(R.string.no_more_data).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(24, rows(1));
        assertFalse("the spinner stops at the end", ((SwipyRefreshLayout) page(1).getView().findViewById(R.id.swipe_refresh_layout)).isRefreshing());
        pull(1, SwipyRefreshLayoutDirection.TOP);
        Host.until("the list refreshed from page 1", () -> rows(1) == 20);
    }

    @Test
    public void failingServerAndEmptyListShowTheirStates() {
        // Signing in first makes the dynamics pages request their lists instead of showing the
        // signed-out state; with the server down, both then show vg_no_data.
        Host.signIn();
        server.setAvailable(false);
        main.findViewById(R.id.tv_popular).performClick();
        Host.until("both dynamics pages to fail", () -> page(1) != null && page(1).getView() != null
                && page(0).getView().findViewById(R.id.vg_no_data).getVisibility() == View.VISIBLE
                && page(1).getView().findViewById(R.id.vg_no_data).getVisibility() == View.VISIBLE);
        assertEquals(main.getString(R.string.load_failed), text(page(0), R.id.tv_no_data_tip));

        server.setAvailable(true);
        // The refresh button retries on page 1. With the server up, the user's list is empty, so
        // the no_data tip appears and the loading view is gone.
        page(1).getView().findViewById(R.id.tv_refresh).performClick();
        Host.until("my empty list", () -> main.getString(R.string.no_data).equals(text(page(1), R.id.tv_no_data_tip)));
        assertEquals(View.GONE, page(1).getView().findViewById(R.id.vg_loading).getVisibility());
        assertEquals(0, ((View) page(1).getView().findViewById(R.id.bannerContainer)).getHeight());
    }

    @Test
    public void styleSwitchCyclesSimplifiedTraditionalAndMartianText() {
        main.findViewById(R.id.tv_master).performClick();
        Host.until("the first page", () -> list(1) != null && rows(1) == 20 && list(1).getChildCount() > 1);
        // The same sentence in the three styles, in the order the switch cycles through them.
        String[] styles = {"生活明朗，万物可爱", "生活明朗，萬物可愛", "苼萿明朗，万物可嗳"};
        // The row may start in any style, so the starting index is read from the current text; -1
        // would mean unknown text.
        int style = java.util.Arrays.asList(styles).indexOf(text(list(1).getChildAt(1), R.id.tv_content));
        assertNotEquals(-1, style);
        for (int i = 1; i <= 3; i++) {
            list(1).getChildAt(1).findViewById(R.id.btn_switch_font).performClick();
            // A condition that is already true makes until idle the main looper once and return.
            Host.until("the row redrawn", () -> true);
            // Laying the list out again rebinds the visible rows, so the changed text is read from
            // the redrawn row.
            list(1).layout(0, 0, list(1).getWidth(), list(1).getHeight());
            // After i clicks the style is (start + i) % 3; starting at 2 gives 0, then 1, then
            // back to 2.
            assertEquals(styles[(style + i) % 3], text(list(1).getChildAt(1), R.id.tv_content));
        }
    }

    @Test
    public void headIconSignsInWithQQAndKeepsTheServersUserId() {
        main.findViewById(R.id.sdv_user_head).performClick();
        // Success means the server's user id is stored; until then it reads 0.
        Host.until("the server login", () -> UserUtils.getUserId(main) != 0);
        assertTrue(UserUtils.isQQAuthVailid(main));
        assertTrue(UserUtils.getNickName(main).startsWith("QQ"));
        assertEquals("登陆成功!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void publishWaitsForTheLoginAndTheHeadIconRetriesAFailedServerLogin() {
        // The flow lives in Host so that the HomeActivity test runs the same steps.
        Host.publishWaitsForTheLoginAndTheHeadIconRetriesAFailedServerLogin(server, main);
    }

    @Test
    public void praiseAsksForLoginFirstThenIsRecordedOnce() {
        main.findViewById(R.id.tv_master).performClick();
        Host.until("the first page", () -> list(1) != null && list(1).getChildCount() > 1);
        // Praising while signed out shows the sign-in toast and starts the login, which the test
        // waits for.
        list(1).getChildAt(0).findViewById(R.id.iv_praise).performClick();
        assertEquals("您还未登陆", ShadowToast.getTextOfLatestToast());
        Host.until("the login it started", () -> UserUtils.getUserId(main) != 0);

        list(1).getChildAt(0).findViewById(R.id.iv_praise).performClick();
        Host.until("the praise", () -> "已点赞".equals(ShadowToast.getTextOfLatestToast()));
        list(1).getChildAt(0).findViewById(R.id.iv_copy).performClick();
        assertEquals("发布QQ空间说说", ShadowToast.getTextOfLatestToast());

        // A fresh activity carries no praise state from the old one, so the refusal below has to
        // come from the server remembering the first praise.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tv_master).performClick();
        Host.until("the list again", () -> list(1) != null && list(1).getChildCount() > 1);
        list(1).getChildAt(0).findViewById(R.id.iv_praise).performClick();
        Host.until("the server's refusal", () -> "已经赞过了".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void dynamicsAskForLoginThenListPraiseAndShareAPost() {
        main.findViewById(R.id.tv_popular).performClick();
        // Signed out, page 1 shows the sign-in tip, and its refresh button becomes the login
        // button.
        Host.until("the not logged in state", () -> page(1) != null && page(1).getView() != null
                && "您还未登陆".equals(text(page(1), R.id.tv_no_data_tip)));
        assertEquals("登  陆", text(page(1), R.id.tv_refresh));
        page(1).getView().findViewById(R.id.tv_refresh).performClick();
        Host.until("my list after the login", () -> UserUtils.getUserId(main) != 0
                && main.getString(R.string.no_data).equals(text(page(1), R.id.tv_no_data_tip)));

        // A text-only post is published through the publish screen's right title button.
        PublishQZoneActivity publish = Robolectric.buildActivity(PublishQZoneActivity.class).setup().get();
        ((EditText) publish.findViewById(R.id.et_dynamic_desc)).setText("只有文字的动态");
        publish.findViewById(R.id.tv_right).performClick();
        Host.until("the post", () -> "发布说说成功".equals(ShadowToast.getTextOfLatestToast()));

        // A top pull on page 0 reloads all dynamics, and the new post must be the first row.
        pull(0, SwipyRefreshLayoutDirection.TOP);
        Host.until("the post in all dynamics", () -> list(0).getChildCount() > 0
                && "只有文字的动态".equals(text(list(0).getChildAt(0), R.id.tv_content)));
        // Dynamics rows are praised through tv_praise, while signature rows use iv_praise.
        list(0).getChildAt(0).findViewById(R.id.tv_praise).performClick();
        Host.until("the praise", () -> "已点赞".equals(ShadowToast.getTextOfLatestToast()));
        list(0).getChildAt(0).findViewById(R.id.iv_copy).performClick();
        assertEquals("发布QQ空间说说", ShadowToast.getTextOfLatestToast());
    }

    private Fragment page(int position) {
        Fragment pager = main.getSupportFragmentManager().findFragmentById(R.id.container_content);
        // Pager pages are found by the tag FragmentPagerAdapter gives them: android:switcher:, the
        // pager id, a colon, then the position.
        return pager.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.vp_category_sign + ":" + position);
    }

    private ListView list(int position) {
        Fragment page = page(position);
        // Returns null until the page and its view exist, so until conditions can call it before
        // the page is built.
        return page == null || page.getView() == null ? null : (ListView) page.getView().findViewById(R.id.lv_collections);
    }

    private int rows(int position) {
        // Counts every adapter item; the caller must already know the list exists.
        return list(position).getAdapter().getCount();
    }

    private void pull(int position, SwipyRefreshLayoutDirection direction) {
        SwipyRefreshLayout layout = page(position).getView().findViewById(R.id.swipe_refresh_layout);
        layout.setRefreshing(true);
        // No drag is simulated: the layout's private mListener is read by reflection and called
        // with the direction, as a finished pull would.
        SwipyRefreshLayout.OnRefreshListener listener = ReflectionHelpers.getField(layout, "mListener");
        listener.onRefresh(direction);
    }

    private static String text(Fragment page, int id) {
        return text(page.getView(), id);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
