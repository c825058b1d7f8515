/*
 * Keeps signs in one SQLite table and offers insert, update, delete, an existence check and a
 * category-filtered query on it, with rows matched by their content text. getInstance creates the
 * single helper and opens the writable database once, storing it in a static field. Every data
 * method uses that shared handle.
 */
package com.altarix.artsign.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.altarix.artsign.R;
import com.altarix.artsign.model.Sign;
import com.altarix.artsign.utils.L;
import com.altarix.artsign.utils.StringUtils;

public class DbHelper extends SQLiteOpenHelper {

	private static final String DB_NAME = "sign.db";

	private static final String LOG_TAG = DbHelper.class.getSimpleName();

	private static final int DB_VERSION = 1;

	/**
	 * Context from the first getInstance call; queryAll reads the category names from its
	 * resources.
	 */
	private Context mContext;

	private static DbHelper mInstance;

	private static final String TABLE_SIGN = "table_sign";

	private static SQLiteDatabase mDb;

	public static final String KEY_IMAGE = "image";

	public static final String KEY_CONTENT = "content";

	public static final String KEY_LIKE = "like";

	public static final String KEY_DISLIKE = "dislike";

	public static final String KEY_FAVOURITE = "favourite";

	public static final String KEY_TYPE = "type";

	public static final String KEY_CATEGORY = "category";

	public static final String KEY_TIME = "time";

	/**
	 * Columns that queryAll returns; the autoincrement id is not among them.
	 */
	private static final String[] ALL_KEY = { KEY_IMAGE, KEY_CONTENT,
			KEY_LIKE, KEY_DISLIKE, KEY_FAVOURITE, KEY_TYPE, KEY_CATEGORY,
			KEY_TIME };

	private DbHelper(Context context, String name, SQLiteDatabase.CursorFactory factory,
			int version) {
		super(context, name, factory, version);
		mContext = context;
	}

	private DbHelper(Context context) {
		super(context, DB_NAME, null, DB_VERSION);
		mContext = context;
	}

	/**
	 * Synchronized so that concurrent first calls build only one helper; later calls ignore their
	 * context and return the same instance.
	 */
	public static synchronized DbHelper getInstance(Context context) {
		if (mInstance == null) {
			mInstance = new DbHelper(context);
			mDb = mInstance.getWritableDatabase();
		}
		return mInstance;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// Runs when the file is first created, inside the getWritableDatabase call in getInstance.
		db.execSQL(StringUtils.getString("CREATE TABLE ", TABLE_SIGN,
				" ( id integer primary key autoincrement,image text,content text,like int,dislike int,favourite int,type int,category text,time long)"));
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

	}

	/**
	 * Removes every row whose content equals the argument, which is passed as a bound parameter.
	 */
	public void delete(String content) {
		mDb.delete(TABLE_SIGN,
				StringUtils.getString(KEY_CONTENT, "=?"),
				new String[] { content });
		L.d(LOG_TAG, "delete:", content);
	}

	/**
	 * When category equals the first entry of the category_name array, all rows are returned;
	 * otherwise only rows with exactly that category. orderBy and limit go straight to SQLite. The
	 * caller must close the returned cursor.
	 */
	public Cursor queryAll(String category, String orderBy, String limit) {
		if (category.equals(mContext.getResources().getStringArray(
				R.array.category_name)[0])) {
			return mDb.query(TABLE_SIGN, ALL_KEY, null, null, null, null,
					orderBy, limit);
		} else {
			return mDb
					.query(TABLE_SIGN,
							ALL_KEY,
							StringUtils.getString(KEY_CATEGORY, "=?"),
							new String[] { category },
							null, null, orderBy, limit);
		}
	}

	/**
	 * True when at least one row has this content; the cursor is closed before returning.
	 */
	public boolean contain(String content) {
		String sql = "select content from table_sign where content = ?";
		Cursor cursor = mDb.rawQuery(sql, new String[] { content });
		int count = cursor.getCount();
		cursor.close();
		if (count > 0) {
			return true;
		} else {
			return false;
		}
	}

	public void insert(Sign sign, String category, long time) {
		ContentValues values = new ContentValues();
		values.put(KEY_IMAGE, sign.getImage());
		values.put(KEY_CONTENT, sign.getContent());
		values.put(KEY_LIKE, sign.getLike());
		values.put(KEY_DISLIKE, sign.getDislike());
		values.put(KEY_FAVOURITE, sign.getFavorite());
		values.put(KEY_TYPE, sign.getContentType());
		values.put(KEY_CATEGORY, category);
		values.put(KEY_TIME, time);
		// insertOrThrow raises an SQLException instead of returning -1 when the insert fails.
		mDb.insertOrThrow(TABLE_SIGN, null, values);
	}

	public void update(Sign sign, String category, long time) {
		ContentValues values = new ContentValues();
		values.put(KEY_IMAGE, sign.getImage());
		values.put(KEY_CONTENT, sign.getContent());
		values.put(KEY_LIKE, sign.getLike());
		values.put(KEY_DISLIKE, sign.getDislike());
		values.put(KEY_FAVOURITE, sign.getFavorite());
		values.put(KEY_TYPE, sign.getContentType());
		values.put(KEY_CATEGORY, category);
		values.put(KEY_TIME, time);
		String[] whereArgs = { sign.getContent() };
		// Rewrites every column of all rows whose content equals the sign's content.
		mDb.update(TABLE_SIGN, values, StringUtils.getString(KEY_CONTENT, "=?"), whereArgs);
	}

}
