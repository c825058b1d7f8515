package com.altarix.artsign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.altarix.artsign.ui.activity.PhotosPickActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PickerTest {
    /**
     * Static so that the provider, which Robolectric creates on its own, reads the same list the
     * test fills; it outlives each test, hence the clears.
     */
    private static final List<String> IMAGES = new ArrayList<>();
    private File camera;
    private File screenshots;

    /**
     * The device's media store, which the host lacks: one row per image file.
     */
    public static class MediaStoreProvider extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // Ignores the URI, projection, selection and sort order: every query gets the same
            // single `DATA` column, one row per path in `IMAGES`, in insertion order.
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            for (String image : IMAGES) {
                cursor.addRow(new Object[]{image});
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    @Before
    public void setUp() throws Exception {
        Host.start();
        // Without this clear, rows from the previous test would still be listed.
        IMAGES.clear();
        // Camera gets 10 images and Screenshots 3, so Camera is the fullest folder the picker
        // should open on.
        camera = folder("Camera", 10);
        screenshots = folder("Screenshots", 3);
        // A non-image file placed on disk but left out of `IMAGES`, so it reaches the picker only
        // through the folder on disk, never as a media row.
        new File(screenshots, "notes.txt").createNewFile();
        // Registers the provider under the media store authority, so the picker's content-resolver
        // queries land in `query` above.
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }

    @Test
    public void opensOnTheFullestFolderAllowsNinePicksAndReturnsThePaths() {
        PhotosPickActivity picker = Robolectric.buildActivity(PhotosPickActivity.class).setup().get();
        GridView grid = picker.findViewById(R.id.id_gridView);
        // The grid has no adapter until the scan has finished.
        Host.until("the scan", () -> grid.getAdapter() != null);
        assertEquals("Camera", ((TextView) picker.findViewById(R.id.tv_select_img_floder_name)).getText().toString());
        assertEquals(10, grid.getAdapter().getCount());

        // Ten clicks against a limit of nine: the tenth must be refused, leaving the title at 9/9
        // and raising the enough-photos alert.
        for (int i = 0; i < 10; i++) {
            cell(grid, i).findViewById(R.id.sdv_picture).performClick();
        }
        assertEquals("9/9", ((TextView) picker.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(picker.getString(R.string.tip_selected_photos_enough),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        // The right title button returns the picks as a string list under the
        // `submit_photos_paths` key.
        picker.findViewById(R.id.tv_right).performClick();
        ArrayList<String> chosen = shadowOf(picker).getResultIntent().getStringArrayListExtra("submit_photos_paths");
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertEquals(9, chosen.size());
        // The first pick is a Camera file, which confirms the grid showed the fullest folder.
        assertTrue(chosen.get(0).startsWith(camera.getAbsolutePath() + "/"));
    }

    @Test
    public void folderPopupSwitchesTheGrid() {
        PhotosPickActivity picker = Robolectric.buildActivity(PhotosPickActivity.class).setup().get();
        GridView grid = picker.findViewById(R.id.id_gridView);
        Host.until("the scan", () -> grid.getAdapter() != null);
        picker.findViewById(R.id.tv_select_img_folder).performClick();

        // The folder list lives in the latest popup window; the popup is never drawn here, so it
        // is measured and laid out by hand (1080×800) to create its child rows.
        RecyclerView folders = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.rlv_folders);
        folders.measure(0, 0);
        folders.layout(0, 0, 1080, 800);
        assertEquals(2, folders.getAdapter().getItemCount());
        View second = folders.getChildAt(1);
        // The second row is Screenshots, whose three `.jpg` files give the count text 3张.
        assertEquals("3张", ((TextView) second.findViewById(R.id.tv_images_count)).getText().toString());
        second.performClick();
        Host.until("the other folder", () -> grid.getAdapter().getCount() == 3);
        assertEquals("Screenshots", ((TextView) picker.findViewById(R.id.tv_select_img_floder_name)).getText().toString());
    }

    @Test
    public void aDeletedFolderIsLeftOutAndAFolderOfUnlistedNamesCanBeChosen() throws Exception {
        // Replaces the rows from `setUp` with just two paths. One is in a Deleted folder that is
        // never created on disk; the other is a single upper-case file in Upper. The Camera and
        // Screenshots files remain on disk but are not listed.
        IMAGES.clear();
        IMAGES.add(new File(RuntimeEnvironment.getApplication().getCacheDir(), "Deleted/img0.jpg").getAbsolutePath());
        File upper = new File(RuntimeEnvironment.getApplication().getCacheDir(), "Upper");
        upper.mkdirs();
        new File(upper, "IMG0.JPG").createNewFile();
        IMAGES.add(new File(upper, "IMG0.JPG").getAbsolutePath());

        PhotosPickActivity picker = Robolectric.buildActivity(PhotosPickActivity.class).setup().get();
        // Here the grid adapter is only awaited after a folder is chosen, so the end of the scan
        // is detected by its dialog closing instead.
        android.app.Dialog scan = ShadowDialog.getLatestDialog();
        Host.until("the scan", () -> !scan.isShowing());
        picker.findViewById(R.id.tv_select_img_folder).performClick();
        RecyclerView folders = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.rlv_folders);
        folders.measure(0, 0);
        folders.layout(0, 0, 1080, 800);
        // Only Upper is offered, so a row whose folder is missing from disk yields no folder
        // entry.
        assertEquals(1, folders.getAdapter().getItemCount());
        // The upper-case `IMG0.JPG` is counted as 0 images, yet the folder stays selectable and
        // gives an empty grid.
        assertEquals("0张", ((TextView) folders.getChildAt(0).findViewById(R.id.tv_images_count)).getText().toString());
        folders.getChildAt(0).performClick();
        GridView grid = picker.findViewById(R.id.id_gridView);
        Host.until("the chosen folder", () -> grid.getAdapter() != null);
        assertEquals(0, grid.getAdapter().getCount());
        assertEquals("Upper", ((TextView) picker.findViewById(R.id.tv_select_img_floder_name)).getText().toString());
    }

    /**
     * The grid is never laid out, so it has no child views; this inflates the cell at `position`
     * directly from the adapter, with no view to recycle.
     */
    private static View cell(GridView grid, int position) {
        ListAdapter adapter = grid.getAdapter();
        return adapter.getView(position, null, grid);
    }

    /**
     * Creates empty files `img0.jpg` … `img(images-1).jpg` in a cache subfolder and appends their
     * absolute paths to `IMAGES` in that order; for example, `("Screenshots", 3)` adds three rows.
     */
    private static File folder(String name, int images) throws Exception {
        File dir = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        dir.mkdirs();
        for (int i = 0; i < images; i++) {
            File image = new File(dir, "img" + i + ".jpg");
            image.createNewFile();
            IMAGES.add(image.getAbsolutePath());
        }
        return dir;
    }
}
