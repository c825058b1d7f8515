/*
 * Runs the publish screen end to end against the local server returned by `Host.start()`. Photos
 * are fed in through `pickPhotos`, which fakes the picker's result rather than driving it. Posts
 * are then checked on the server, both as stored content and as uploaded bytes. The tests cover
 * publishing, retry after a failed upload or a failed OSS authorization, text-length checks, photo
 * deletion, and login while signed out. Most tests open the screen through `open()`, which must
 * first wait out the OSS token dialog shown at start.
 */
package com.altarix.artsign;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.altarix.artsign.ui.activity.MainActivity;
import com.altarix.artsign.ui.activity.PhotosPickActivity;
import com.altarix.artsign.ui.activity.PublishQZoneActivity;
import com.altarix.artsign.utils.UserUtils;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import localserver.LocalServer;

@RunWith(RobolectricTestRunner.class)
public class PublishTest {
    private LocalServer server;

    @Before
    public void setUp() throws Exception {
        server = Host.start();
    }

    @Test
    public void postWithTwoPhotosIsUploadedCommittedPublishedAndListedAsMine() throws Exception {
        int userId = Host.signIn();
        PublishQZoneActivity publish = open();
        ArrayList<String> photos = pickPhotos(publish, "a.jpg", "b.jpg");
        // Two photo tiles plus the trailing add tile.
        assertEquals(3, tiles(publish).getAdapter().getItemCount());

        ((EditText) publish.findViewById(R.id.et_dynamic_desc)).setText("我的第一条动态");
        // The counter shows characters used against the 140 limit; the seven-character text gives
        // 7/140.
        assertEquals("7/140", ((TextView) publish.findViewById(R.id.tv_remainder_words)).getText().toString());
        assertTrue("typed text enables publishing", publish.findViewById(R.id.tv_right).isEnabled());
        publish.findViewById(R.id.tv_right).performClick();
        Host.until("the post published to QZone", () -> "发布说说成功".equals(ShadowToast.getTextOfLatestToast()));

        List<JsonObject> posts = server.postsOf(userId);
        assertEquals(1, posts.size());
        assertEquals("我的第一条动态", posts.get(0).get("content").getAsString());
        assertEquals(2, posts.get(0).getAsJsonArray("images").size());
        for (int i = 0; i < 2; i++) {
            String key = posts.get(0).getAsJsonArray("images").get(i).getAsString();
            // Each image key starts with the fixed post-image prefix plus the user's open id and
            // an underscore.
            assertTrue(key.startsWith("image/post_image/" + UserUtils.getOpenId(publish) + "_"));
            // The server keeps uploads under `personal-sign/` followed by the key, so the bytes
            // can be compared with the local file.
            assertArrayEquals(Files.readAllBytes(new File(photos.get(i)).toPath()), server.getUpload("personal-sign/" + key));
        }

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tv_popular).performClick();
        // The list in page 1 of the category pager is created lazily after the tab click, so
        // `mine` may return `null` at first.
        Host.until("my dynamics", () -> mine(main) != null && mine(main).getAdapter().getCount() == 1);
        // The adapter count is set before the list lays out its rows, so the row itself is awaited
        // separately.
        Host.until("the row", () -> mine(main).getChildCount() == 1);
        assertEquals("我的第一条动态", ((TextView) mine(main).getChildAt(0).findViewById(R.id.tv_content)).getText().toString());
    }

    @Test
    public void aFailedUploadIsPublishedAgainFromTheFirstPhotoUnderOneKey() throws Exception {
        int userId = Host.signIn();
        PublishQZoneActivity publish = open();
        ArrayList<String> photos = pickPhotos(publish, "a.jpg", "b.jpg");
        byte[] second = Files.readAllBytes(new File(photos.get(1)).toPath());
        // Removes the second photo after it was picked, so its upload fails while the first can
        // succeed.
        new File(photos.get(1)).delete();
        ((EditText) publish.findViewById(R.id.et_dynamic_desc)).setText("第二张一度上传失败");
        publish.findViewById(R.id.tv_right).performClick();
        Host.until("the failed upload", () -> "上传失败".equals(ShadowToast.getTextOfLatestToast()));

        // Puts the same bytes back so that the second publish can succeed.
        Files.write(new File(photos.get(1)).toPath(), second);
        publish.findViewById(R.id.tv_right).performClick();
        Host.until("the post published to QZone", () -> "发布说说成功".equals(ShadowToast.getTextOfLatestToast()));
        List<JsonObject> posts = server.postsOf(userId);
        // The failed attempt left no post behind; only the retry created one.
        assertEquals(1, posts.size());
        String first = posts.get(0).getAsJsonArray("images").get(0).getAsString();
        // The two keys differ only in their last character, the second ending in 1, so the retry
        // kept the base key of the failed attempt.
        assertEquals(first.substring(0, first.length() - 1) + "1", posts.get(0).getAsJsonArray("images").get(1).getAsString());
        assertArrayEquals(second, server.getUpload("personal-sign/" + posts.get(0).getAsJsonArray("images").get(1).getAsString()));
    }

    @Test
    public void photosWaitForAnOSSAuthorizationThatFailed() throws Exception {
        int userId = Host.signIn();
        // The server is down only while the screen opens, so the OSS token request made at start
        // fails.
        server.setAvailable(false);
        PublishQZoneActivity publish = open();
        server.setAvailable(true);
        pickPhotos(publish, "a.jpg");
        ((EditText) publish.findViewById(R.id.et_dynamic_desc)).setText("授权先失败了");
        publish.findViewById(R.id.tv_right).performClick();
        // The first publish after the failed authorization asks for a token again, under a new
        // dialog; it publishes nothing until that dialog closes and the button is clicked once
        // more.
        android.app.Dialog tokenDialog = ShadowDialog.getLatestDialog();
        Host.until("the OSS token asked for again", () -> !tokenDialog.isShowing());

        publish.findViewById(R.id.tv_right).performClick();
        Host.until("the post published to QZone", () -> "发布说说成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, server.postsOf(userId).get(0).getAsJsonArray("images").size());
    }

    @Test
    public void emptyAndTooLongTextsAreRefused() throws Exception {
        Host.signIn();
        PublishQZoneActivity publish = open();
        publish.findViewById(R.id.tv_right).performClick();
        // Clicking publish with no text is refused with an alert rather than sent.
        assertEquals("发送内容不能为空", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        StringBuilder text = new StringBuilder();
        for (int i = 0; i < 141; i++) {
            text.append('字');
        }
        ((EditText) publish.findViewById(R.id.et_dynamic_desc)).setText(text);
        // The counter goes past the limit to 141/140; the limit is enforced only on publish.
        assertEquals("141/140", ((TextView) publish.findViewById(R.id.tv_remainder_words)).getText().toString());
        publish.findViewById(R.id.tv_right).performClick();
        assertEquals("内容长度不能超过140", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void aChosenPhotoCanBeDeleted() throws Exception {
        Host.signIn();
        PublishQZoneActivity publish = open();
        ArrayList<String> photos = pickPhotos(publish, "a.jpg", "b.jpg");
        tiles(publish).getChildAt(0).findViewById(R.id.iv_delete).performClick();
        Host.until("the tiles redrawn", () -> tiles(publish).getAdapter().getItemCount() == 2);
        // Each photo tile tags its image view with its path; after the first tile is deleted, the
        // first tile holds the second photo.
        assertEquals(photos.get(1), tiles(publish).getChildAt(0).findViewById(R.id.sdv_submit_dynamic_photo).getTag());
    }

    /**
     * No `Host.signIn()` here: publishing while signed out shows a toast and starts the login,
     * which ends with a stored user id.
     */
    @Test
    public void publishingSignedOutStartsTheLogin() {
        PublishQZoneActivity publish = Robolectric.buildActivity(PublishQZoneActivity.class).setup().get();
        publish.findViewById(R.id.tv_right).performClick();
        assertEquals("您还未登陆", ShadowToast.getTextOfLatestToast());
        Host.until("the login", () -> UserUtils.getUserId(publish) != 0);
    }

    @Test
    public void publishingRetriesAFailedServerLogin() {
        // The QQ authorization still succeeds while the server is down; only the server login
        // fails, with a toast starting with 503.
        server.setAvailable(false);
        PublishQZoneActivity publish = Robolectric.buildActivity(PublishQZoneActivity.class).setup().get();
        publish.findViewById(R.id.tv_right).performClick();
        Host.until("the failed server login", () -> UserUtils.isQQAuthVailid(publish)
                && ShadowToast.getTextOfLatestToast().startsWith("503"));

        server.setAvailable(true);
        // A second publish with the server back repeats the server login.
        publish.findViewById(R.id.tv_right).performClick();
        Host.until("the server login again", () -> UserUtils.getUserId(publish) != 0);
    }

    /**
     * The latest dialog right after setup is the OSS token dialog; returning only once it closes
     * lets callers pick and publish without racing the token request.
     */
    private static PublishQZoneActivity open() {
        PublishQZoneActivity publish = Robolectric.buildActivity(PublishQZoneActivity.class).setup().get();
        android.app.Dialog tokenDialog = ShadowDialog.getLatestDialog();
        Host.until("the OSS token", () -> !tokenDialog.isShowing());
        return publish;
    }

    /**
     * Opens the album through the add tile's dialog and hands back what the picker would return.
     */
    private static ArrayList<String> pickPhotos(PublishQZoneActivity publish, String... names) throws Exception {
        // One child means only the add tile is showing, which the click below relies on.
        Host.until("the add tile", () -> tiles(publish).getChildCount() == 1);
        tiles(publish).getChildAt(0).findViewById(R.id.sdv_submit_dynamic_photo).performClick();
        // The add tile offers a choice in a dialog; its `dialog_tv_cancel` option is the one that
        // opens the album picker.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_tv_cancel).performClick();
        Intent album = shadowOf(publish).getNextStartedActivity();
        assertEquals(PhotosPickActivity.class.getName(), album.getComponent().getClassName());

        ArrayList<String> paths = new ArrayList<>();
        File dir = new File(RuntimeEnvironment.getApplication().getCacheDir(), "DCIM");
        dir.mkdirs();
        for (String name : names) {
            File photo = new File(dir, name);
            // Each photo's content is `photo ` plus its name, so every file has distinct bytes for
            // the upload comparison.
            Files.write(photo.toPath(), ("photo " + name).getBytes());
            paths.add(photo.getAbsolutePath());
        }
        // Delivers the list under the same `submit_photos_paths` key that the picker returns, in
        // place of running the picker.
        shadowOf(publish).receiveResult(album, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("submit_photos_paths", new ArrayList<>(paths)));
        Host.until("the photo tiles", () -> tiles(publish).getChildCount() == names.length + 1);
        return paths;
    }

    /**
     * The list is never drawn in the test, so each call measures and lays it out (1080×600) to
     * refresh its children before they are read.
     */
    private static RecyclerView tiles(PublishQZoneActivity publish) {
        RecyclerView tiles = publish.findViewById(R.id.rcv_photos);
        tiles.measure(0, 0);
        tiles.layout(0, 0, 1080, 600);
        return tiles;
    }

    private static ListView mine(MainActivity main) {
        Fragment pager = main.getSupportFragmentManager().findFragmentById(R.id.container_content);
        // The tag is the one `FragmentPagerAdapter` gives the page at position 1 of
        // `vp_category_sign`.
        Fragment page = pager.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.vp_category_sign + ":1");
        // Returns `null` until that page and its view exist, which lets callers poll.
        return page == null || page.getView() == null ? null : (ListView) page.getView().findViewById(R.id.lv_collections);
    }
}
