/*
 * Sends form POSTs with HttpURLConnection on a thread pool, parses the JSON reply with Gson into
 * the Callback's class, and delivers one outcome per request on the main looper. postNocache runs
 * post, which writes the UTF-8 form body, rejects non-2xx statuses and reads the reply as UTF-8.
 * Every failure, including parse errors, becomes an HttpException before it reaches the callback.
 * One instance, shared through getInstance, owns the executor, handler and Gson.
 */
package com.altarix.artsign.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Posts form parameters to the app's server off the main thread and hands the JSON reply, parsed
 * into the callback's class, back on the main thread.
 */
public class NetUtils {
    private static final String TAG = "NetUtils";
    /**
     * In milliseconds, applied separately to connecting and to reading.
     */
    private static final int TIMEOUT = 15000;
    private static NetUtils sInstance;

    /**
     * A cached pool starts threads as needed and reuses idle ones, so concurrent requests do not
     * wait for each other.
     */
    private final ExecutorService mExecutor = Executors.newCachedThreadPool();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final Gson mGson = new Gson();

    /**
     * Synchronized so that threads racing on the first call all get the same instance.
     */
    public static synchronized NetUtils getInstance() {
        if (sInstance == null) {
            sInstance = new NetUtils();
        }
        return sInstance;
    }

    /**
     * Posts without any cache. An unreadable or empty reply, a status other than 2xx and an I/O
     * error all end in onNetFailed; onNetSuccess always gets a parsed reply.
     */
    public <T> void postNocache(Context context, final String url, final RequestParams params, final Callback<T> callback) {
        mExecutor.execute(new Runnable() {
            @Override
            public void run() {
                T result = null;
                HttpException failure = null;
                try {
                    String body = post(url, params);
                    // Gson returns null for an empty body, so a 2xx reply with no content is
                    // reported as a failure.
                    result = mGson.fromJson(body, callback.mClass);
                    if (result == null) {
                        failure = new HttpException("empty response from " + url);
                    }
                } catch (HttpException e) {
                    failure = e;
                } catch (Exception e) {
                    failure = new HttpException(e);
                }
                // Copied into finals for the main-thread runnable; exactly one of response and
                // error is non-null.
                final T response = result;
                final HttpException error = failure;
                // Delivered on the main thread, so callbacks can update views directly.
                mMainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (error != null) {
                            callback.onNetFailed(error);
                        } else {
                            callback.onNetSuccess(response);
                        }
                    }
                });
            }
        });
    }

    private String post(String url, RequestParams params) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setConnectTimeout(TIMEOUT);
            connection.setReadTimeout(TIMEOUT);
            connection.setRequestMethod("POST");
            // Turning off the connection cache and sending no-cache keeps cached replies out.
            connection.setUseCaches(false);
            connection.setRequestProperty("Cache-Control", "no-cache");
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            connection.setDoOutput(true);
            // Null params send an empty form body.
            byte[] form = (params == null ? "" : params.toFormBody()).getBytes("UTF-8");
            // The output stream is closed before getResponseCode, which completes the request.
            try (OutputStream out = connection.getOutputStream()) {
                out.write(form);
            }
            int code = connection.getResponseCode();
            // A 404, for example, throws with code 404 and a message such as "404 Not Found".
            if (code < 200 || code >= 300) {
                throw new HttpException(code, code + " " + connection.getResponseMessage());
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    body.write(buffer, 0, read);
                }
                // The whole body is buffered in memory and decoded as UTF-8, whatever charset the
                // server declares.
                return body.toString("UTF-8");
            }
        } finally {
            // Runs on success and on every exception path.
            connection.disconnect();
        }
    }

    /**
     * The reply handler of one request. Overrides of onNetFailed call super, which logs.
     */
    public static abstract class Callback<T> {
        protected final Context mContext;
        /**
         * Type erasure leaves T unknown at run time, so postNocache reads this class to tell Gson
         * what to build.
         */
        private final Class<T> mClass;

        public Callback(Context context, Class<T> clazz) {
            mContext = context;
            mClass = clazz;
        }

        public abstract void onNetSuccess(T response);

        /**
         * The default only logs under NetUtils' tag.
         */
        public void onNetFailed(HttpException e) {
            L.e(TAG, "request failed: " + e.getMessage());
        }
    }
}
