/*
 * Stand-in for the QQ open SDK's entry point (not served here; sign-in is not rebuilt). Login
 * completes at once with the identity this install holds (made on first use and kept in its own
 * preferences); sharing and publishing report completion to their listener, which may be null.
 */
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.connect.auth.QQToken;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.WeakHashMap;

public class Tencent {
    /**
     * One instance per app id in each running app, holding the session in memory as long as
     * the app runs.
     */
    private static final Map<Context, Map<String, Tencent>> INSTANCES = new WeakHashMap<>();
    private static final String EXPIRES_IN = "7776000";

    private final Context context;
    private final QQToken token;

    private Tencent(String appId, Context context) {
        this.context = context.getApplicationContext();
        this.token = new QQToken(appId);
    }

    public static synchronized Tencent createInstance(String appId, Context context) {
        Map<String, Tencent> ofApp = INSTANCES.get(context.getApplicationContext());
        if (ofApp == null) {
            ofApp = new HashMap<>();
            INSTANCES.put(context.getApplicationContext(), ofApp);
        }
        Tencent tencent = ofApp.get(appId);
        if (tencent == null) {
            tencent = new Tencent(appId, context);
            ofApp.put(appId, tencent);
        }
        return tencent;
    }

    public boolean isSessionValid() {
        return token.isSessionValid();
    }

    public int login(Activity activity, String scope, IUiListener listener) {
        SharedPreferences identity = context.getSharedPreferences("qq_stand_in_identity", Context.MODE_PRIVATE);
        if (!identity.contains("openid")) {
            identity.edit()
                    .putString("openid", UUID.randomUUID().toString().replace("-", "").toUpperCase())
                    .putString("access_token", UUID.randomUUID().toString().replace("-", ""))
                    .apply();
        }
        JSONObject response = new JSONObject();
        try {
            response.put("ret", 0);
            response.put("openid", identity.getString("openid", null));
            response.put("access_token", identity.getString("access_token", null));
            response.put("expires_in", EXPIRES_IN);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        complete(listener, response);
        return 0;
    }

    public void setAccessToken(String accessToken, String expiresIn) {
        token.setAccessToken(accessToken, expiresIn);
    }

    public void setOpenId(String openId) {
        token.setOpenId(openId);
    }

    public QQToken getQQToken() {
        return token;
    }

    /** Login completes without an activity result here, so there is never one to hand on. */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }

    public void publishToQzone(Activity activity, Bundle params, IUiListener listener) {
        complete(listener, new JSONObject());
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        complete(listener, new JSONObject());
    }

    public void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
        complete(listener, new JSONObject());
    }

    static void complete(final IUiListener listener, final JSONObject response) {
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onComplete(response);
            }
        });
    }
}
