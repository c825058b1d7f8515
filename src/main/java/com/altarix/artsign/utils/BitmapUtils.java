/*
 * Bitmap helpers: setting up the image loader singleton, decoding a resource, scaling, and
 * rounding selected corners. getRoundCorner builds an opaque mask of a fully rounded rectangle,
 * fills back the quarters whose corners should stay square, then paints the source through that
 * mask with SRC_IN.
 */
package com.altarix.artsign.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

public class BitmapUtils {
    /**
     * Corner ids run from 1 to 4 so they can index a five-slot array directly; slot 0 is never
     * used.
     */
    public static final int CORNER_TOP_LEFT = 1;
    public static final int CORNER_TOP_RIGHT = 2;
    public static final int CORNER_BOTTOM_LEFT = 3;
    public static final int CORNER_BOTTOM_RIGHT = 4;

    /**
     * The application context is passed, so the singleton keeps no reference to an activity.
     */
    public static void InitImageLoader(Context context) {
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(context.getApplicationContext()));
    }

    public static Bitmap getBitmap(Context context, int resId) {
        return BitmapFactory.decodeResource(context.getResources(), resId);
    }

    /**
     * Filtering is on for smoother scaling; the target size is used as given, so the aspect ratio
     * can change.
     */
    public static Bitmap getBitmap(Bitmap bitmap, int width, int height) {
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    /**
     * Rounds only the corners named (CORNER_TOP_LEFT 1, CORNER_TOP_RIGHT 2, CORNER_BOTTOM_LEFT 3,
     * CORNER_BOTTOM_RIGHT 4) with radius px; the others stay square.
     */
    public static Bitmap getRoundCorner(Bitmap bitmap, int radius, int... corners) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // ARGB_8888 keeps an alpha channel, so pixels outside the mask stay transparent.
        Bitmap output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Mask step one: every corner is rounded.
        canvas.drawRoundRect(new RectF(0, 0, width, height), radius, radius, paint);
        boolean[] rounded = new boolean[5];
        for (int corner : corners) {
            // Ids outside 1 to 4 are ignored, and repeated ids change nothing.
            if (corner >= CORNER_TOP_LEFT && corner <= CORNER_BOTTOM_RIGHT) {
                rounded[corner] = true;
            }
        }
        // Each filled quarter covers the rounding at its corner. Example: 200 x 100 with only
        // CORNER_TOP_RIGHT fills (0,0,100,50), (0,50,100,100) and (100,50,200,100), so only the
        // top right stays round. For odd sizes both halves start at the truncated middle, so they
        // still meet.
        int halfWidth = width / 2;
        int halfHeight = height / 2;
        if (!rounded[CORNER_TOP_LEFT]) {
            canvas.drawRect(0, 0, halfWidth, halfHeight, paint);
        }
        if (!rounded[CORNER_TOP_RIGHT]) {
            canvas.drawRect(halfWidth, 0, width, halfHeight, paint);
        }
        if (!rounded[CORNER_BOTTOM_LEFT]) {
            canvas.drawRect(0, halfHeight, halfWidth, height, paint);
        }
        if (!rounded[CORNER_BOTTOM_RIGHT]) {
            canvas.drawRect(halfWidth, halfHeight, width, height, paint);
        }
        // SRC_IN keeps source pixels only where the mask is opaque.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        Rect rect = new Rect(0, 0, width, height);
        // The same rectangle as source and destination copies the bitmap at its own size.
        canvas.drawBitmap(bitmap, rect, rect, paint);
        return output;
    }
}
