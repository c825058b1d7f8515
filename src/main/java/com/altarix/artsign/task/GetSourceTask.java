/*
 * Fetches a URL off the UI thread and hands the body, decoded as UTF-8, to a NetListener.
 * doInBackground sends a GET or POST request and reads the response byte by byte into memory,
 * returning null on any failure. onPostExecute then reports success or a failure code on the UI
 * thread. Every callback is skipped when the listener is null.
 */
package com.altarix.artsign.task;

import android.content.Context;
import android.os.AsyncTask;

import com.altarix.artsign.utils.L;
import com.altarix.artsign.utils.StringUtils;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;

public class GetSourceTask extends AsyncTask<Void, Void, ByteArrayOutputStream> {
	private static final String LOG_TAG = GetSourceTask.class.getSimpleName();

	private String mPath;
	private String mParams;
	private NetListener mListener;

	private LoadEnum mLoadMethod;
	private Context mContext;

	public GetSourceTask(Context context, NetListener listener, LoadEnum loadMethod, String path, String params) {
		mContext = context;
		mListener = listener;
		mLoadMethod = loadMethod;
		mPath = path;
		mParams = params;
	}

	@Override
	protected ByteArrayOutputStream doInBackground(Void... param) {
		ByteArrayOutputStream arrayOutputStream = new ByteArrayOutputStream();
		HttpURLConnection connection = null;
		InputStream bis = null;
		try {
			if (mLoadMethod == LoadEnum.GET) {
				// For GET, params are appended to the path exactly as given, so they must already
				// hold any separator and encoding. mPath keeps the appended form, and that is the
				// url every callback receives.
				mPath += mParams;
			}
			URL url = new URL(mPath);
			connection = (HttpURLConnection) url.openConnection();
			// Requesting the identity encoding keeps the declared content length in step with the
			// bytes actually read.
			connection.setRequestProperty("Accept-Encoding", "identity");
			connection.setReadTimeout(15000);
			connection.setRequestMethod(mLoadMethod.getMethod());
			if (mLoadMethod == LoadEnum.POST) {
				// 设置允许输出
				connection.setDoInput(true);
				connection.setDoOutput(true);
				connection.setUseCaches(false);
				connection.setInstanceFollowRedirects(true);
				// 设置通用的请求属性
				connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
				DataOutputStream dos = new DataOutputStream(connection.getOutputStream());
				// writeBytes keeps only the low byte of each char, so params must be plain ASCII
				// form data.
				dos.writeBytes(mParams);
				dos.flush();
				dos.close();
			}
			bis = connection.getInputStream();
			// A length of -1 means unknown: bytes are then read without progress calls. A known
			// length gives one loadingProgress call per byte, for example 1 of 2048 through 2048
			// of 2048.
			int totalSize = connection.getContentLength();
			// An empty declared body returns null, which onPostExecute reports as failure -1.
			if (totalSize == 0 || bis == null) {
				return null;
			}
			if (totalSize == -1) {
				int size = 0;
				if (mListener != null) {
					mListener.loadingStart(mPath);
				}
				while ((size = bis.read()) != -1) {
					arrayOutputStream.write(size);
				}
			} else {
				int current = 0;
				int size = 0;
				if (mListener != null) {
					mListener.loadingStart(mPath);
				}
				while ((size = bis.read()) != -1) {
					arrayOutputStream.write(size);
					++current;
					if (mListener != null) {
						mListener.loadingProgress(mPath, current, totalSize);
					}
				}
			}

			arrayOutputStream.close();
			bis.close();
		} catch (Exception e) {
			L.e(LOG_TAG, "load failed:");
			e.printStackTrace();
			// What was read before a failure or timeout is no page: it is reported as failed.
			return null;
		} finally {
			if (connection != null) {
				connection.disconnect();
			}
		}
		return arrayOutputStream;
	}

	@Override
	protected void onPostExecute(ByteArrayOutputStream result) {
		if (mListener != null) {
			// Reason -1 covers a null or empty result; reason 3 covers a missing UTF-8 charset.
			if (result == null || result.size() <= 0) {
				mListener.loadingFailed(mPath, -1);
			} else {
				if (result.size() > 0) {
					try {
						String str = new String(result.toByteArray(), "utf-8");
						if (!StringUtils.isNullOrEmpty(str)) {
							mListener.loadingSuccess(mPath, str);
						}
					} catch (UnsupportedEncodingException e) {
						mListener.loadingFailed(mPath, 3);
						e.printStackTrace();
					}
				} else {
					mListener.loadingFailed(mPath, -1);
				}
			}
		}
	}

	public static interface NetListener {
		public void loadingStart(String url);

		public void loadingProgress(String url, int current, int max);

		public void loadingSuccess(String url, String result);

		public void loadingFailed(String url, int reason);

	}

	public static enum LoadEnum {
		GET("GET"), POST("POST");
		private String method;

		private LoadEnum(String method) {
			this.method = method;
		}

		public String getMethod() {
			return this.method;
		}
	}

}
