/*
 * Abstract base for objects whose showCommentDialog is exposed to page script through
 * @JavascriptInterface; subclasses implement it.
 */
package com.altarix.artsign.model;

import android.app.Activity;
import android.content.Context;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

public abstract class JavaScriptInterceptor {

    protected void showToast(Activity activity, int id) {
        // The string is resolved on the calling thread, and the toast is posted to the activity's
        // UI thread, because script-bridge calls can arrive on another thread.
        activity.runOnUiThread(new ShowToastRunnable(activity, activity.getString(id)));
    }

    @JavascriptInterface
    public abstract void showCommentDialog();

    private class ShowToastRunnable implements Runnable {
        Context mContext;
        String mInfo;

        ShowToastRunnable(Context context, String s) {
            mInfo = s;
            mContext = context;
        }

        @Override
        public void run() {
            Toast.makeText(mContext, mInfo, Toast.LENGTH_SHORT).show();
        }
    }

}
