package com.altarix.artsign.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import java.util.UUID;

public class StringUtils {

    /**
     * Joins String.valueOf of each value, so numbers, files and null ("null") can be mixed in.
     */
    public static String getString(Object... values) {
        StringBuilder builder = new StringBuilder();
        for (Object value : values) {
            builder.append(value);
        }
        return builder.toString();
    }

    public static boolean isNullOrEmpty(String value) {
        return value == null || value.length() == 0;
    }

    /**
     * 复制到剪贴板
     */
    public static void copy(Context context, String content) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText(content, content));
    }

    /**
     * A random id of 32 hex digits, without dashes.
     */
    public static String getMyUUID() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
