/*
 * Stand-in for the QQ open SDK's user info (not served here): answers for the signed-in identity
 * with the keys the app reads; without a valid session it reports an error.
 */
package com.tencent.connect;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import org.json.JSONException;
import org.json.JSONObject;

public class UserInfo {
    private final QQToken token;

    public UserInfo(Context context, QQToken token) {
        this.token = token;
    }

    public void getUserInfo(final IUiListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (!token.isSessionValid()) {
                    listener.onError(new UiError(100030, "not signed in", "no valid session"));
                    return;
                }
                String openId = token.getOpenId();
                String head = "res:///" + android.R.drawable.sym_def_app_icon;
                JSONObject info = new JSONObject();
                try {
                    info.put("ret", 0);
                    info.put("nickname", "QQ" + openId.substring(openId.length() - 4));
                    info.put("gender", "\u7537");
                    info.put("figureurl", head);
                    info.put("figureurl_qq_2", head);
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
                listener.onComplete(info);
            }
        });
    }
}
