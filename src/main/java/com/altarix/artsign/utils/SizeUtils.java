/*
 * Converts dp to pixels using the display density, and reads the screen width in pixels.
 */
package com.altarix.artsign.utils;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;

public class SizeUtils {

    /**
     * Example: 16 dp at density 2.75 gives 44.0; the result stays an unrounded float.
     */
    public static float dp2Px(Resources resources, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.getDisplayMetrics());
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
