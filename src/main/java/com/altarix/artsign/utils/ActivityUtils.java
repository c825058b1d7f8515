package com.altarix.artsign.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class ActivityUtils {

    /**
     * A context that is no activity starts the screen in a new task.
     */
    public static void jump(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Opens QQ on the group with this key; false, with a notice, when no QQ can take it.
     */
    public static boolean joinQQGroup(Context context, String key) {
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("mqqopensdkapi://bizAgent/qm/qr?k=" + Uri.encode(key)));
        return start(context, intent, "\u672a\u5b89\u88c5\u624b\u673aQQ");
    }

    /**
     * Opens the app's page in the phone's app market.
     */
    public static boolean jumpToMarketByOrder(Context context, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        return start(context, intent, "\u672a\u627e\u5230\u5e94\u7528\u5e02\u573a");
    }

    private static boolean start(Context context, Intent intent, String missingNotice) {
        try {
            jump(context, intent);
            return true;
        } catch (ActivityNotFoundException e) {
            DialogUtils.showShortPromptToast(context, missingNotice);
            return false;
        }
    }
}
