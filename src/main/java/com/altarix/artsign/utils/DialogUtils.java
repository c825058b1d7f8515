/*
 * Shows toasts and dialogs. Toasts go through onMain, which runs them at once on the main thread
 * and otherwise posts them to a Handler on the main looper. Dialogs are built and shown directly
 * on the calling thread and returned so the caller can close them. The progress dialog is also
 * kept in a static field, so dismissProgressDialog can close it without the caller holding a
 * reference.
 */
package com.altarix.artsign.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.altarix.artsign.ui.dialog.CommonDialog;
import com.altarix.artsign.ui.dialog.MaterialProgressDialog;

/**
 * Toasts may be asked for from any thread (upload callbacks run on the OSS thread); they are shown
 * on the main thread.
 */
public class DialogUtils {
    /**
     * A single handler on the main looper, shared by every post from onMain.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /**
     * The last progress dialog opened through showMaterialProgressDialog.
     */
    private static MaterialProgressDialog sProgressDialog;

    /**
     * Context and text are captured as finals because the runnable may run later on another
     * thread.
     */
    public static void showShortPromptToast(final Context context, final String text) {
        onMain(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * The resource is resolved to a string on the caller's thread before any move to the main
     * thread.
     */
    public static void showShortPromptToast(Context context, int resId) {
        showShortPromptToast(context, context.getString(resId));
    }

    /**
     * One message dialog, a line for each message, closed by its button.
     */
    public static AlertDialog showMessage(Context context, String... messages) {
        // Even with a null listener, the OK button closes the dialog.
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setMessage(TextUtils.join("\n", messages))
                .setPositiveButton(android.R.string.ok, null)
                .create();
        dialog.show();
        return dialog;
    }

    public static MaterialProgressDialog showMaterialProgressDialog(Context context, String text) {
        // A second call replaces the stored reference without closing the first dialog, so only
        // the most recent one can be closed by dismissProgressDialog.
        sProgressDialog = new MaterialProgressDialog(context, text);
        sProgressDialog.show();
        return sProgressDialog;
    }

    public static void dismissProgressDialog() {
        // The null check and reset make repeated dismiss calls do nothing after the first.
        if (sProgressDialog != null) {
            sProgressDialog.dismiss();
            sProgressDialog = null;
        }
    }

    public static CommonDialog showCommonDialog(Context context, String title, String content,
                                                String cancelStr, String submitStr,
                                                View.OnClickListener submitListener,
                                                View.OnClickListener cancelListener,
                                                int editVisible, int imgVisible) {
        // All arguments are passed to CommonDialog unchanged, and the dialog is shown before it is
        // returned.
        CommonDialog dialog = new CommonDialog(context, title, content, cancelStr, submitStr,
                submitListener, cancelListener, editVisible, imgVisible);
        dialog.show();
        return dialog;
    }

    /**
     * A warning with a confirm button that runs listener and a cancel button that only closes.
     */
    public static AlertDialog showWarnDialog(Context context, String title, String message,
                                             DialogInterface.OnClickListener listener) {
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, listener)
                .setNegativeButton(android.R.string.cancel, null)
                .create();
        dialog.show();
        return dialog;
    }

    /**
     * Checking the current looper keeps main-thread calls synchronous, so they run in call order;
     * calls from other threads are queued.
     */
    static void onMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            MAIN.post(runnable);
        }
    }
}
