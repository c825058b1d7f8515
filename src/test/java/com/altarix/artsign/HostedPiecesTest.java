/*
 * Tests of single pieces hosted in a bare FragmentActivity: the free-sign web fragment's script
 * bridge and certificate handling, NormalDialog, SaveDataTask writing through DbHelper, and
 * DynamicPhotoAdapter's cap. setUp calls Host.start first, which creates the declared providers,
 * clears the DbHelper singleton and brings the local server up. Work posted to the main thread is
 * flushed by idling the main looper before each assertion.
 */
package com.altarix.artsign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.database.Cursor;
import android.os.Looper;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.altarix.artsign.db.DbHelper;
import com.altarix.artsign.model.JavaScriptInterceptor;
import com.altarix.artsign.model.Sign;
import com.altarix.artsign.task.SaveDataTask;
import com.altarix.artsign.ui.adapter.DynamicPhotoAdapter;
import com.altarix.artsign.ui.dialog.NormalDialog;
import com.altarix.artsign.ui.fragment.FreeSignWebFragment;
import com.altarix.artsign.utils.SharedPreferencesUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HostedPiecesTest {
    private FragmentActivity host;

    @Before
    public void setUp() throws Exception {
        Host.start();
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The fragment and the dialogs are created after this, so they are built on an activity
        // using AppTheme.
        host.setTheme(R.style.AppTheme);
    }

    @Test
    public void freeSignPageBridgeAsksForAComment() {
        FreeSignWebFragment page = new FreeSignWebFragment();
        // commitNow attaches the fragment at once, so getView below is not null.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        // The bridge object is the one the WebView exposes to page scripts under the name android.
        JavaScriptInterceptor bridge = (JavaScriptInterceptor) shadowOf((android.webkit.WebView) page.getView().findViewById(R.id.web_view))
                .getJavascriptInterface("android");

        bridge.showCommentDialog();
        // Runs anything the bridge posted to the main thread, so the dialog is showing.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(host.getString(R.string.conmment_dialog_title), shadowOf(dialog).getTitle().toString());
        // The positive button must both store the comment flag and start an activity whose data
        // has the market scheme.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(SharedPreferencesUtils.getBoolean(host, "comment"));
        assertEquals("market", shadowOf(host).getNextStartedActivity().getData().getScheme());
    }

    @Test
    public void freeSignPageStopsAtAFailedCertificate() {
        FreeSignWebFragment page = new FreeSignWebFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        WebView web = page.getView().findViewById(R.id.web_view);
        List<String> answers = new ArrayList<>();
        // The client's error handler is called directly with a handler that records its calls and
        // a null error.
        shadowOf(web).getWebViewClient().onReceivedSslError(web, new SslErrorHandler() {
            @Override
            public void proceed() {
                answers.add("proceed");
            }

            @Override
            public void cancel() {
                answers.add("cancel");
            }
        }, null);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Tapping the dialog's positive button must end in cancel alone, never proceed.
        assertEquals("[cancel]", answers.toString());
    }

    @Test
    public void normalDialogClosesWhenItsActivityIsRecreated() {
        // A separate controller, so this activity can be recreated.
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        controller.get().setTheme(R.style.AppTheme);
        new NormalDialog(new TextView(controller.get())).show(controller.get().getSupportFragmentManager(), "normal");
        shadowOf(Looper.getMainLooper()).idle();
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        // After recreation, no fragment tagged normal may be left in the new activity's fragment
        // manager.
        assertNull(controller.get().getSupportFragmentManager().findFragmentByTag("normal"));
    }

    @Test
    public void normalDialogShowsTheViewItIsGiven() {
        TextView content = new TextView(host);
        content.setText("内容");
        NormalDialog dialog = new NormalDialog(content);
        dialog.show(host.getSupportFragmentManager(), "normal");
        // show commits its transaction asynchronously; running the pending transactions creates
        // the dialog before it is checked.
        host.getSupportFragmentManager().executePendingTransactions();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog.getDialog().isShowing());
        // The view handed to the constructor must be the one placed in the dialog's window.
        assertTrue(content.isAttachedToWindow());
    }

    @Test
    public void saveDataTaskUpdatesAKnownContentAndInsertsANewOne() {
        DbHelper db = DbHelper.getInstance(host);
        // A known content is seeded under another category; the third Sign argument is what the
        // like column later reads.
        db.insert(new Sign("a.png", "已有的签名", 1, 0, 0), "伤感签名", 1L);
        List<Sign> page = Arrays.asList(new Sign("a.png", "已有的签名", 7, 1, 2), new Sign("b.png", "新的签名", 3, 0, 1));

        // The task runs off the main thread, so the test polls until the new category holds both
        // rows.
        new SaveDataTask(host, page, "爱情签名", 2L).execute();
        Host.until("the saved rows", () -> count(db.queryAll("爱情签名", null, null)) == 2);

        Cursor all = db.queryAll("全部", "like", null);
        // Two rows in total means the known content was updated in place, not added a second time.
        // The last row being it, with like 7 after the new row's 3, fits rows ordered by fewest
        // likes first.
        assertEquals(2, all.getCount());
        all.moveToLast();
        assertEquals("已有的签名", all.getString(all.getColumnIndex("content")));
        assertEquals(7, all.getInt(all.getColumnIndex("like")));
    }

    @Test
    public void dynamicPhotoAdapterShowsNoMoreThanItsCap() {
        List<String> paths = Arrays.asList("file:///1.jpg", "file:///2.jpg", "file:///3.jpg", "file:///4.jpg");
        // The count is the smaller of the list size and the cap: 4 paths with cap 3 give 3, with
        // cap 9 give 4, and a null list gives 0.
        assertEquals(3, new DynamicPhotoAdapter(paths, 3).getItemCount());
        assertEquals(4, new DynamicPhotoAdapter(paths, 9).getItemCount());
        assertEquals(0, new DynamicPhotoAdapter(null, 3).getItemCount());
    }

    /**
     * Closes each cursor, since Host.until may call this many times while polling.
     */
    private static int count(Cursor cursor) {
        int count = cursor.getCount();
        cursor.close();
        return count;
    }
}
