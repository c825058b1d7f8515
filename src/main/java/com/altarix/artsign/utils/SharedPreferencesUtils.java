/*
 * Static wrappers over one private preferences file named by FILE_NAME, opened by name through the
 * given context on every call. Writes use apply, which updates the in-memory copy at once and
 * writes to disk in the background, so a read right after a save sees the new value.
 */
package com.altarix.artsign.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * One preferences file for the app. Missing values read as null, 0 and false.
 */
public class SharedPreferencesUtils {
    private static final String FILE_NAME = "artsign";

    /**
     * Within a process, the platform returns the same cached instance for each name, so reopening
     * it on every call is cheap.
     */
    private static SharedPreferences get(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void saveString(Context context, String key, String value) {
        get(context).edit().putString(key, value).apply();
    }

    public static String getString(Context context, String key) {
        return get(context).getString(key, null);
    }

    public static void saveInt(Context context, String key, int value) {
        get(context).edit().putInt(key, value).apply();
    }

    public static int getInt(Context context, String key) {
        // A stored 0 and a missing key read the same.
        return get(context).getInt(key, 0);
    }

    public static void saveBoolean(Context context, String key, boolean value) {
        get(context).edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key) {
        return get(context).getBoolean(key, false);
    }

    public static void remove(Context context, String key) {
        get(context).edit().remove(key).apply();
    }
}
