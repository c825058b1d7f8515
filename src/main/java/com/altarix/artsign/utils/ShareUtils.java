/*
 * Shares a link with a title, summary and image to QQ friends or to QZone through Tencent's open
 * SDK. Each method fills a Bundle with the SDK's keys, creates a Tencent instance for QQ_APP_ID
 * and the activity, and hands over the listener that receives the result.
 */
package com.altarix.artsign.utils;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.connect.share.QQShare;
import com.tencent.connect.share.QzoneShare;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;

import java.util.ArrayList;

public class ShareUtils {
    /**
     * Both share methods create their Tencent instance with this id.
     */
    private static final String QQ_APP_ID = "YOUR_QQ_APP_ID";

    /**
     * 分享到QQ好友
     */
    public static void shareQQ(Activity activity, IUiListener listener, String title, String summary,
                               String targetUrl, String imageUrl) {
        Bundle params = new Bundle();
        // The default type shares a link together with text and an image.
        params.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_DEFAULT);
        params.putString(QQShare.SHARE_TO_QQ_TITLE, title);
        params.putString(QQShare.SHARE_TO_QQ_SUMMARY, summary);
        params.putString(QQShare.SHARE_TO_QQ_TARGET_URL, targetUrl);
        params.putString(QQShare.SHARE_TO_QQ_IMAGE_URL, imageUrl);
        // A new instance is created on every call; nothing is kept between shares.
        Tencent.createInstance(QQ_APP_ID, activity).shareToQQ(activity, params, listener);
    }

    /**
     * 分享到QQ空间; QZone takes a list of images.
     */
    public static void shareQQZone(Activity activity, IUiListener listener, String title, String summary,
                                   String targetUrl, String imageUrl) {
        Bundle params = new Bundle();
        // The image-and-text type; the QZone keys below reuse the SHARE_TO_QQ_ names from
        // QzoneShare.
        params.putInt(QzoneShare.SHARE_TO_QZONE_KEY_TYPE, QzoneShare.SHARE_TO_QZONE_TYPE_IMAGE_TEXT);
        params.putString(QzoneShare.SHARE_TO_QQ_TITLE, title);
        params.putString(QzoneShare.SHARE_TO_QQ_SUMMARY, summary);
        params.putString(QzoneShare.SHARE_TO_QQ_TARGET_URL, targetUrl);
        ArrayList<String> images = new ArrayList<>();
        // A null image gives an empty list, not a list that holds null.
        if (imageUrl != null) {
            images.add(imageUrl);
        }
        params.putStringArrayList(QzoneShare.SHARE_TO_QQ_IMAGE_URL, images);
        Tencent.createInstance(QQ_APP_ID, activity).shareToQzone(activity, params, listener);
    }
}
