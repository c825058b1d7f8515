/*
 * Tests of the older screens against the local server: the old home grid and rate dialog, a
 * category page with paging and its database cache, row styles and sharing, personal-sign
 * templates, the alternative home, and GetSourceTask on a connection that breaks. setUp calls
 * Host.start so each test begins with providers created, a fresh DbHelper singleton and the server
 * up. The helpers at the end count and read ListView rows past header and footer views.
 */
package com.altarix.artsign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.altarix.artsign.db.DbHelper;
import com.altarix.artsign.task.GetSourceTask;
import com.altarix.artsign.ui.activity.ArtSignActivity;
import com.altarix.artsign.ui.activity.CategoryActivity;
import com.altarix.artsign.ui.activity.HomeActivity;
import com.altarix.artsign.ui.activity.PersonalSignActivity;
import com.altarix.artsign.ui.activity.PopupShareActivity;
import com.altarix.artsign.ui.dialog.RateDialog;
import com.altarix.artsign.ui.fragment.HomeDynamicPageFragment;
import com.altarix.artsign.ui.fragment.HomeSignPageFragment;
import com.altarix.artsign.ui.view.DropDownListView;
import com.altarix.artsign.utils.SharedPreferencesUtils;
import com.altarix.artsign.utils.UserUtils;
import com.pelrorio.artsignpro.sdk.activity.ExpertSignListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import localserver.LocalServer;

@RunWith(RobolectricTestRunner.class)
public class OldScreensTest {
    private LocalServer server;

    @Before
    public void setUp() throws Exception {
        server = Host.start();
    }

    @Test
    public void oldHomeOpensCategoriesJoinsTheGroupAndOpensTheArtSign() {
        ArtSignActivity home = Robolectric.buildActivity(ArtSignActivity.class).setup().get();
        GridView categories = home.findViewById(R.id.gv_category);
        // The grid offers 6 categories.
        assertEquals(6, categories.getAdapter().getCount());

        // Position 1 must open CategoryActivity with the category's url and name as extras.
        categories.performItemClick(null, 1, 1);
        Intent category = shadowOf(home).getNextStartedActivity();
        assertEquals(CategoryActivity.class.getName(), category.getComponent().getClassName());
        assertEquals("shanggan/", category.getStringExtra("intent_category_url"));
        assertEquals("伤感签名", category.getStringExtra("intent_category_name"));

        home.findViewById(R.id.ll_parise).performClick();
        // The praise entry starts an intent whose data has the mqqopensdkapi scheme.
        assertEquals("mqqopensdkapi", shadowOf(home).getNextStartedActivity().getData().getScheme());
        home.findViewById(R.id.ll_art_sign).performClick();
        assertEquals(PersonalSignActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void categoryImagesAreScaledAndRoundedOnTheLeftOnly() {
        ArtSignActivity home = Robolectric.buildActivity(ArtSignActivity.class).setup().get();
        GridView categories = home.findViewById(R.id.gv_category);
        // The cell is built straight from the adapter, without laying out the grid.
        View cell = categories.getAdapter().getView(0, null, categories);
        Bitmap image = ((BitmapDrawable) ((ImageView) cell.findViewById(R.id.iv)).getDrawable()).getBitmap();
        int last = image.getWidth() - 1;
        // Transparent left corners and opaque right corners mean only the left side is rounded.
        assertEquals("top left rounded", 0, Color.alpha(image.getPixel(0, 0)));
        assertEquals("bottom left rounded", 0, Color.alpha(image.getPixel(0, image.getHeight() - 1)));
        assertEquals("top right square", 255, Color.alpha(image.getPixel(last, 0)));
        assertEquals("bottom right square", 255, Color.alpha(image.getPixel(last, image.getHeight() - 1)));
    }

    @Test
    public void rateDialogShowsFromTheSecondLaunchUntilAChoice() {
        Context app = RuntimeEnvironment.getApplication();
        // launch_time 1 gives no rate dialog. At 2 it shows, and cancel leaves
        // have_click_rate_dialog false, so it shows again at 3. Choosing bad sets the flag, and
        // after that no rate dialog appears.
        SharedPreferencesUtils.saveInt(app, "launch_time", 1);
        Robolectric.buildActivity(ArtSignActivity.class).setup();
        assertFalse(ShadowDialog.getLatestDialog() instanceof RateDialog);

        SharedPreferencesUtils.saveInt(app, "launch_time", 2);
        Robolectric.buildActivity(ArtSignActivity.class).setup();
        Dialog rate = ShadowDialog.getLatestDialog();
        assertTrue(rate instanceof RateDialog && rate.isShowing());
        rate.findViewById(R.id.ll_cancel).performClick();
        assertFalse(SharedPreferencesUtils.getBoolean(app, "have_click_rate_dialog"));

        SharedPreferencesUtils.saveInt(app, "launch_time", 3);
        Robolectric.buildActivity(ArtSignActivity.class).setup();
        rate = ShadowDialog.getLatestDialog();
        assertTrue(rate != null && rate.isShowing());
        rate.findViewById(R.id.ll_bad).performClick();
        assertTrue(SharedPreferencesUtils.getBoolean(app, "have_click_rate_dialog"));

        // Clears the dialog that was last shown, so the final check cannot see the earlier rate
        // dialog.
        ShadowDialog.reset();
        Robolectric.buildActivity(ArtSignActivity.class).setup();
        assertFalse(ShadowDialog.getLatestDialog() instanceof RateDialog);
    }

    @Test
    public void categoryPagesAreParsedCachedAndShownFromTheCacheWhenTheSiteIsDown() {
        CategoryActivity category = openCategory();
        ListView rows = category.findViewById(R.id.lv_content);
        Host.until("the first page", () -> signs(rows) == 10);
        // The first page must also be in the cache for this category, 10 rows for the query shown.
        assertEquals(10, DbHelper.getInstance(category).queryAll("伤感签名", "like", "50").getCount());

        assertEquals("the title reads the intent's category", "伤感签名",
                ((TextView) category.findViewById(R.id.tv_title)).getText().toString());

        ((DropDownListView) rows).onBottom();
        Host.until("the next page appended", () -> signs(rows) == 12);
        ((DropDownListView) rows).onDropDown();
        Host.until("the list refreshed from page 1", () -> signs(rows) == 10);
        ((DropDownListView) rows).onBottom();
        Host.until("the next page again", () -> signs(rows) == 12);

        category.findViewById(R.id.tv_hot).performClick();
        Host.until("the hot rank", () -> signs(rows) == 10 && "回忆是一座桥，却是通往寂寞的牢".equals(content(rows, 0)));
        // One second lets the tab indicator finish moving before its position is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View bar = category.findViewById(R.id.v_select);
        // The third tab is index 2, so the bar sits at twice its own width, within 4 pixels.
        assertEquals("the bar moved under the third tab", 2 * bar.getLayoutParams().width, bar.getTranslationX(), 4f);

        // With the site down, a new category screen must show the 12 rows cached so far, ordered
        // by fewest likes first.
        server.setAvailable(false);
        CategoryActivity offline = openCategory();
        ListView cached = offline.findViewById(R.id.lv_content);
        assertEquals(12, signs(cached));
        assertEquals("cached rows come by likes, fewest first", "我把自己弄丢了", content(cached, 0));
    }

    @Test
    public void categoryRowsSwitchStyleAndShare() {
        CategoryActivity category = openCategory();
        ListView rows = category.findViewById(R.id.lv_content);
        Host.until("the first page", () -> signs(rows) == 10 && rows.getChildCount() > 2);
        // The switch button redraws the first row in the traditional style; layout rebinds the
        // rows before the text is read.
        row(rows, 0).findViewById(R.id.btn_ft).performClick();
        rows.layout(0, 0, rows.getWidth(), rows.getHeight());
        assertEquals("心若沒有棲息的地方，到哪裏都是流浪", content(rows, 0));

        row(rows, 0).findViewById(R.id.iv_send).performClick();
        Intent share = shadowOf(category).getNextStartedActivity();
        assertEquals(PopupShareActivity.class.getName(), share.getComponent().getClassName());
        // The share intent carries the text in the style the row shows.
        assertEquals("心若沒有棲息的地方，到哪裏都是流浪", share.getStringExtra("intent_summary"));
        // The share sheet is built from the same intent; tapping cancel must finish it.
        PopupShareActivity sheet = Robolectric.buildActivity(PopupShareActivity.class, share).setup().get();
        sheet.findViewById(R.id.ll_qq_zone).performClick();
        sheet.findViewById(R.id.tv_cancel).performClick();
        assertTrue(sheet.isFinishing());
    }

    @Test
    public void personalSignPreviewsATypedNameInEveryTemplate() {
        PersonalSignActivity sign = Robolectric.buildActivity(PersonalSignActivity.class).setup().get();
        ((EditText) sign.findViewById(R.id.sign_et)).setText("王小明");
        GridView templates = sign.findViewById(R.id.font_sign_gridview);
        assertEquals(3, templates.getAdapter().getCount());
        View first = templates.getAdapter().getView(0, null, templates);
        // The first template is an image. The other two show the typed name in a typeface of their
        // own.
        assertTrue(((ImageView) first.findViewById(R.id.template_img)).getDrawable() instanceof BitmapDrawable);
        for (int i = 1; i < 3; i++) {
            View template = templates.getAdapter().getView(i, null, templates);
            TextView name = template.findViewById(R.id.template_content_tv);
            assertEquals("王小明", name.getText().toString());
            assertNotNull(name.getTypeface());
        }
    }

    @Test
    public void alternativeHomeSwitchesTabsCopiesTheWeChatAccountAndOpensTheSignPage() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The alternative home starts on the sign page, and the dynamic tab swaps the fragment
        // asynchronously.
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.fl_container) instanceof HomeSignPageFragment);
        home.findViewById(R.id.tv_dynamic).performClick();
        Host.until("the dynamic tab", () -> home.getSupportFragmentManager().findFragmentById(R.id.fl_container) instanceof HomeDynamicPageFragment);

        home.findViewById(R.id.tv_public_weixin).performClick();
        ClipboardManager clipboard = (ClipboardManager) home.getSystemService(Context.CLIPBOARD_SERVICE);
        // The account id must be on the clipboard, followed by the toast asserted.
        assertEquals("example_weixin_public", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("请安装微信", ShadowToast.getTextOfLatestToast());

        home.findViewById(R.id.tv_sign_pro).performClick();
        // tv_sign_pro opens the SDK's expert list screen.
        assertEquals(ExpertSignListActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        home.findViewById(R.id.sdv_user_head).performClick();
        Host.until("the login", () -> UserUtils.getUserId(home) != 0);
        // After the login, the title shows the stored nickname.
        assertEquals(UserUtils.getNickName(home), ((TextView) home.findViewById(R.id.tv_user_name)).getText().toString());
    }

    @Test
    public void alternativeHomeWaitsForTheLoginBeforePublishingAndRetriesAFailedServerLogin() {
        Host.publishWaitsForTheLoginAndTheHeadIconRetriesAFailedServerLogin(server,
                Robolectric.buildActivity(HomeActivity.class).setup().get());
    }

    @Test
    public void aPageCutOffMidwayIsReportedAsFailed() throws Exception {
        // Port 0 takes any free port; the socket listens only on loopback, with a backlog of 1.
        try (ServerSocket site = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            new Thread(() -> {
                try (Socket client = site.accept()) {
                    client.getInputStream().read(new byte[4096]);
                    // The headers promise 1000 bytes of body, but only a few are sent.
                    client.getOutputStream().write("HTTP/1.1 200 OK\r\nContent-Length: 1000\r\n\r\n<html><body>".getBytes());
                    // the connection breaks once the first bytes are read
                    Thread.sleep(300);
                    // A linger time of 0 turns the close at the end of the try block into a reset,
                    // so the reader sees a broken connection instead of a normal end of stream.
                    client.setSoLinger(true, 0);
                } catch (IOException | InterruptedException e) {
                    // An exception here only ends this thread; the test then fails through until's
                    // timeout or the final assertion.
                    throw new IllegalStateException(e);
                }
            }).start();
            List<String> results = new ArrayList<>();
            new GetSourceTask(RuntimeEnvironment.getApplication(), new GetSourceTask.NetListener() {
                @Override
                public void loadingStart(String url) {
                }

                @Override
                public void loadingProgress(String url, int current, int max) {
                }

                @Override
                public void loadingSuccess(String url, String result) {
                    results.add("success");
                }

                @Override
                public void loadingFailed(String url, int reason) {
                    results.add("failed");
                }
            }, GetSourceTask.LoadEnum.GET, "http://127.0.0.1:" + site.getLocalPort() + "/list_1.html", "").execute();
            // Waits for the first result only; the assertion then requires exactly one failure and
            // no success.
            Host.until("the result", () -> !results.isEmpty());
            assertEquals("[failed]", results.toString());
        }
    }

    private static CategoryActivity openCategory() {
        // The same extras that the old home sends for the grid's second category.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CategoryActivity.class)
                .putExtra("intent_category_url", "shanggan/")
                .putExtra("intent_category_name", "伤感签名");
        return Robolectric.buildActivity(CategoryActivity.class, intent).setup().get();
    }

    private static int signs(ListView rows) {
        // Header and footer views are subtracted so that only sign rows are counted.
        return rows.getAdapter().getCount() - rows.getHeaderViewsCount() - rows.getFooterViewsCount();
    }

    private static View row(ListView rows, int sign) {
        // Children start at the first visible position and rows are shifted by the header count:
        // with one header and nothing scrolled, sign 0 is child 1.
        return rows.getChildAt(sign + rows.getHeaderViewsCount() - rows.getFirstVisiblePosition());
    }

    private static String content(ListView rows, int sign) {
        // Builds a fresh row view from the adapter, so any sign can be read whether or not it is
        // on screen.
        Object holder = rows.getAdapter().getView(sign + rows.getHeaderViewsCount(), null, rows);
        return ((TextView) ((View) holder).findViewById(R.id.tv_content)).getText().toString();
    }
}
