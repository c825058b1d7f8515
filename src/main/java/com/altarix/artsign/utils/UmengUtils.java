/*
 * Forwards analytics events and page pauses and resumes to MobclickAgent, using each EventEnum's
 * name as the event id; overloads without a context delegate through C.getC().
 */
package com.altarix.artsign.utils;

import android.content.Context;

import com.altarix.artsign.enums.EventEnum;
import com.altarix.artsign.provider.C;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * Reports events under EventEnum's names. Calls without a context use the application context.
 */
public class UmengUtils {

    public static void onEvent(EventEnum event) {
        onEvent(C.getC(), event);
    }

    public static void onEvent(Context context, EventEnum event) {
        MobclickAgent.onEvent(context, event.getName());
    }

    public static void onEvent(EventEnum event, Map<String, ?> values) {
        onEvent(C.getC(), event, values);
    }

    public static void onEvent(Context context, EventEnum event, Map<String, ?> values) {
        // Copied because onEventObject takes a Map of String to Object, which a Map of String to
        // wildcard cannot be passed as.
        MobclickAgent.onEventObject(context, event.getName(), new HashMap<String, Object>(values));
    }

    public static void onResume(Context context) {
        MobclickAgent.onResume(context);
    }

    public static void onPause(Context context) {
        MobclickAgent.onPause(context);
    }
}
