/*
 * Stores a list of signs through DbHelper in the background. A sign updates the existing row when
 * contain finds one with the same content and is inserted otherwise. Every sign gets the same
 * category and time.
 */
package com.altarix.artsign.task;

import android.content.Context;
import android.os.AsyncTask;

import com.altarix.artsign.db.DbHelper;
import com.altarix.artsign.model.Sign;

import java.util.List;

public class SaveDataTask extends AsyncTask<Void, Void, Void> {
	private List<Sign> mSignList;

	private DbHelper mDbHelp;

	private Context mContext;

	private String mCategory;

	private long mTime;

	public SaveDataTask(Context context, List<Sign> signList, String category,
			long time) {
		mContext = context;
		mSignList = signList;
		mCategory = category;
		mTime = time;
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		// Fetched in onPreExecute, which runs on the UI thread, so the singleton and its database
		// are open before doInBackground starts.
		mDbHelp = DbHelper.getInstance(mContext);
	}

	@Override
	protected Void doInBackground(Void... params) {
		if (mDbHelp != null) {
			for (Sign listSign : mSignList) {
				if (mDbHelp.contain(listSign.getContent())) {
					mDbHelp.update(listSign, mCategory, mTime);
				} else {
					mDbHelp.insert(listSign, mCategory, mTime);
				}
			}
		}
		return null;
	}

	@Override
	protected void onPostExecute(Void result) {
		super.onPostExecute(result);
	}

}
