package com.altarix.artsign.utils;

import android.content.Context;

public class LogUtils {

    /**
     * The message parts are joined as StringUtils.getString does; logging goes through L.
     */
    public static void d(Context context, String tag, Object... msg) {
        L.d(tag, StringUtils.getString(msg));
    }
}
