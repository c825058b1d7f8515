/*
 * Shows one category of signatures under four rank tabs, paging through HTML list pages fetched
 * with GetSourceTask. Each URL is built from the category, the rank's entry in the rank_url array
 * and a list page number. The response is parsed with Jsoup into Sign objects, which are stored
 * through DbHelper and appended to mSignList for SignAdapter to display. Page 1 replaces the list
 * and ends the pull-down refresh; later pages append and end the bottom load. Before that, the
 * list is filled with up to 50 rows cached under the category name, and a select bar under the
 * tabs slides to the chosen rank.
 */
package com.altarix.artsign.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.database.Cursor;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nineoldandroids.animation.AnimatorInflater;
import com.nineoldandroids.animation.ObjectAnimator;
import com.altarix.artsign.R;
import com.altarix.artsign.constant.NetConstant;
import com.altarix.artsign.db.DbHelper;
import com.altarix.artsign.model.Sign;
import com.altarix.artsign.task.GetSourceTask;
import com.altarix.artsign.ui.adapter.SignAdapter;
import com.altarix.artsign.ui.view.DropDownListView;
import com.altarix.artsign.utils.LogUtils;
import com.altarix.artsign.utils.SizeUtils;
import com.altarix.artsign.utils.StringUtils;
import com.altarix.artsign.utils.UmengUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class CategoryActivity extends BaseActivity implements
		GetSourceTask.NetListener {
	/**
	 * Tab indices, also used as positions into ranks and as slot numbers for the select bar.
	 */
	private static final int RANK_RECOMMEND = 0;
	private static final int RANK_NEW = 1;
	private static final int RANK_HOT = 2;
	private static final int RANK_FAVOURITE = 3;

	private static final String LOG_TAG = CategoryActivity.class
			.getSimpleName();

	private String mCategory;
	private String mCategoryName;
	private String[] ranks;
	private int mRank;
	/**
	 * 1-based page being requested; it is reset to 1 on a tab change or refresh and incremented
	 * for each bottom load.
	 */
	private int mPage;
	private DropDownListView mSignListView;
	private SignAdapter mSignAdapter;
	private List<Sign> mSignList;
	/**
	 * Width of one tab slot in pixels and the gap on each side of it. Both are computed in
	 * initData and must exist before initContent positions the bar.
	 */
	private int mSelectWidth;
	private int mSelectOffset;
	/**
	 * Slot where the bar currently sits, used as the animation start in moveSelectBar.
	 */
	private int mPrePosition;
	private View mSelectBarView;

	@Override
	protected void getIntentData() {
		Intent intent = getIntent();
		mCategory = intent.getStringExtra("intent_category_url");
		mCategoryName = intent.getStringExtra("intent_category_name");
	}

	@Override
	protected void initData() {
		mSignList = new ArrayList<Sign>();
		ranks = getResources().getStringArray(R.array.rank_url);
		mPage = 1;
		mRank = RANK_RECOMMEND;
		// When a page 1 result is parsed, analysisHtml clears the list, which replaces the cached
		// rows read below.
		String path = StringUtils.getString(NetConstant.CATEGORY_SITE, mCategory,
				ranks[mRank], getString(R.string.list_url, mPage));
		getSource(path);
		// Splits the screen width evenly among the ranks with integer division, and the offset
		// spreads the leftover pixels over both sides of each slot. For example, a 1080-pixel
		// screen with four ranks gives width 270 and offset 0.
		mSelectWidth = SizeUtils.getScreenWidth(mContext) / ranks.length;
		mSelectOffset = (SizeUtils.getScreenWidth(mContext) - ranks.length
				* mSelectWidth) / 2 / ranks.length;
		mPrePosition = 0;
		
		String orderBy = null;
		// mRank was just set to RANK_RECOMMEND, so the cache is ordered by "like". The recommend
		// and hot ranks share the "like" ordering.
		switch (mRank) {
			case RANK_RECOMMEND:
			case RANK_HOT:
				orderBy = "like";
				break;
			case RANK_NEW:
				orderBy = "time";
				break;
			case RANK_FAVOURITE:
				orderBy = "favourite";
				break;
		}
		
		// Reads at most 50 cached rows for this category name, turning each into a Sign with its
		// stored counts.
		Cursor cursor = DbHelper.getInstance(mContext).queryAll(mCategoryName,orderBy,"50");
		while (cursor.moveToNext()) {
			String imageUrl = cursor.getString(cursor.getColumnIndex("image"));
			String content = cursor.getString(cursor.getColumnIndex("content"));
			int like = cursor.getInt(cursor.getColumnIndex("like"));
			int dislike = cursor.getInt(cursor.getColumnIndex("dislike"));
			int favorite = cursor.getInt(cursor.getColumnIndex("favourite"));
			
			mSignList.add(new Sign(imageUrl, content, like, dislike, favorite));
		}
		cursor.close();
	}

	@Override
	protected int setLayoutViewId() {
		return R.layout.activity_catagory;
	}

	@Override
	protected void initTitle() {
		TextView titleView = (TextView) findViewById(R.id.tv_title);
		View backView = findViewById(R.id.iv_title_left);
		titleView.setText(mCategoryName);
		setViewVisible(backView);

		setOnClickListener(backView);
	}

	@Override
	@SuppressLint("NewApi")
	protected void initContent() {
		View recommendView = findViewById(R.id.tv_recommend);
		View newView = findViewById(R.id.tv_new);
		View hotView = findViewById(R.id.tv_hot);
		View favouriteView = findViewById(R.id.tv_favourite);
		mSelectBarView = findViewById(R.id.v_select);
		// setTranslationX exists only from Honeycomb on, so older devices shift the bar with a
		// left margin instead.
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD_MR1) {
			mSelectBarView.setTranslationX(mSelectOffset);
		} else {
			LinearLayout.LayoutParams layout = (LinearLayout.LayoutParams) mSelectBarView
					.getLayoutParams();
			layout.leftMargin = mSelectOffset;
			mSelectBarView.setLayoutParams(layout);
		}
		// Sizes the bar to one tab slot so it covers exactly the selected tab.
		final ViewGroup.LayoutParams layout = mSelectBarView.getLayoutParams();
		layout.width = mSelectWidth;
		mSelectBarView.setLayoutParams(layout);
		mSignListView = (DropDownListView) findViewById(R.id.lv_content);
		mSignListView.setOnDropDownListener(new OnDrapListener());
		mSignListView.setOnBottomListener(new OnPullListener());
		setOnClickListener(recommendView, newView, hotView, favouriteView);
	}

	@Override
	protected void attachData() {
		mSignAdapter = new SignAdapter(mContext, mSignList, mCategoryName);
		mSignListView.setAdapter(mSignAdapter);
		mSignAdapter.setListView(mSignListView);
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.iv_title_left:
				finish();
				break;
			// Each tab sets its rank and goes back to page 1 so the result replaces the list. It
			// then moves the bar and fetches the first page of that rank.
			case R.id.tv_recommend:
				mRank = RANK_RECOMMEND;
				mPage = 1;
				moveSelectBar(mRank);
				String pathRecommend = StringUtils.getString(NetConstant.CATEGORY_SITE,
						mCategory, ranks[mRank],
						getString(R.string.list_url, mPage));
				getSource(pathRecommend);
				break;
			case R.id.tv_new:
				mRank = RANK_NEW;
				mPage = 1;
				moveSelectBar(mRank);
				String pathNew = StringUtils.getString(NetConstant.CATEGORY_SITE,
						mCategory, ranks[mRank],
						getString(R.string.list_url, mPage));
				getSource(pathNew);
				break;
			case R.id.tv_hot:
				mRank = RANK_HOT;
				mPage = 1;
				moveSelectBar(mRank);
				String pathHot = StringUtils.getString(NetConstant.CATEGORY_SITE,
						mCategory, ranks[mRank],
						getString(R.string.list_url, mPage));
				getSource(pathHot);
				break;
			case R.id.tv_favourite:
				mRank = RANK_FAVOURITE;
				mPage = 1;
				moveSelectBar(mRank);
				String pathFavourite = StringUtils.getString(NetConstant.CATEGORY_SITE,
						mCategory, ranks[mRank],
						getString(R.string.list_url, mPage));
				getSource(pathFavourite);
				break;
			default:
				super.onClick(view);
				break;
		}
	}

	@Override
	public void loadingStart(String url) {
		LogUtils.d(mContext, LOG_TAG, "start loading:", url);
	}

	@Override
	public void loadingProgress(String url, int progress, int total) {
		LogUtils.d(mContext, LOG_TAG, "loading:", progress, " total:", total,
				url);
	}

	@Override
	public void loadingSuccess(String url, String content) {
		LogUtils.d(mContext, LOG_TAG, "loading success:", url);
		int page = 1;
		// The page number comes from the URL, not from mPage, so each response is handled by the
		// page it asked for. For example, a URL ending in list_3.html gives page 3 and ends the
		// bottom load, while a URL with no match keeps page 1.
		Pattern p = Pattern.compile("list_([0-9]*).html");
		Matcher m = p.matcher(url);
		if (m.find()) {
			page = Integer.valueOf(m.group(1));
		}
		analysisHtml(content, page);
		// The list changed even when parsing stopped early: page 1 cleared it, and the rows before
		// the failing box stay.
		mSignAdapter.notifyDataSetChanged();
		if (page == 1) {
			mSignListView.onDropDownComplete();
		} else {
			mSignListView.onBottomComplete();
		}
	}

	@Override
	public void loadingFailed(String url, int code) {
		LogUtils.d(mContext, LOG_TAG, "loading failed,reason:", code, "--", url);
		// Uses the same page extraction as on success, so the matching indicator, pull-down or
		// bottom, stops even when nothing was loaded.
		int page = 1;
		Pattern p = Pattern.compile("list_([0-9]*).html");
		Matcher m = p.matcher(url);
		if (m.find()) {
			page = Integer.valueOf(m.group(1));
		}
		if (page == 1) {
			mSignListView.onDropDownComplete();
		} else {
			mSignListView.onBottomComplete();
		}
	}
	@Override
	public void onResume() {
		super.onResume();
		UmengUtils.onResume(mContext);
	}

	@Override
	public void onPause() {
		super.onPause();
		UmengUtils.onPause(mContext);
	}

	private class OnDrapListener implements DropDownListView.OnDropDownListener {
		@Override
		public void onDropDown() {
			// Pull-down refresh reloads page 1 of the current rank, which clears the list on
			// success.
			mPage = 1;
			String path = StringUtils.getString(NetConstant.CATEGORY_SITE, mCategory,
					ranks[mRank], getString(R.string.list_url, mPage));
			getSource(path);
		}
	}

	private class OnPullListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			// The page is advanced before the request, so mPage names the page being fetched.
			mPage++;
			String path = StringUtils.getString(NetConstant.CATEGORY_SITE, mCategory,
					ranks[mRank], getString(R.string.list_url, mPage));
			getSource(path);
		}
	}

	private void moveSelectBar(int position) {
		// Slot n starts after n full slots plus 2n+1 offsets. For example, with width 270 and
		// offset 0, moving from slot 0 to slot 2 animates from 0 to 540 pixels.
		float startPx = (mPrePosition * 2 + 1) * mSelectOffset + mPrePosition
				* mSelectWidth;
		float endPx = (position * 2 + 1) * mSelectOffset + mSelectWidth
				* position;
		// animate the bar on newer devices, otherwise just move it by its margin
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB) {
			// The animator loaded from select_translation is given its own start value, end value
			// and target here.
			ObjectAnimator positionAnimator = (ObjectAnimator) AnimatorInflater
					.loadAnimator(mContext, R.animator.select_translation);
			positionAnimator.setFloatValues(startPx, endPx);
			positionAnimator.setTarget(mSelectBarView);
			positionAnimator.start();
		} else {
			LinearLayout.LayoutParams layout = (LinearLayout.LayoutParams) mSelectBarView
					.getLayoutParams();
			layout.leftMargin = (int) endPx;
			mSelectBarView.setLayoutParams(layout);
		}
		// Recorded after the move so the next call starts from this slot.
		mPrePosition = position;
	}

	private void getSource(String path) {
		// Issues a GET for the path with an empty last argument; results come back through this
		// activity's NetListener callbacks.
		GetSourceTask task = new GetSourceTask(mContext, this,
				GetSourceTask.LoadEnum.GET, path, "");
		task.execute();
	}

	/*
	 * analysis html to get image url , content ,like etc.
	 */
	private boolean analysisHtml(String content, int page) {
		// if you need refresh the whole page,clear the old data
		if (page == 1) {
			mSignList.clear();
		}
		boolean result = false;
		Document doc = Jsoup.parse(content);
		// Each box with class qqsignature_list_box yields one Sign. The text comes from div03, the
		// image from the img inside div.l, and the counts from the first three li items under
		// div.r, in the order like, dislike, favourite.
		Elements Feeds = doc.getElementsByClass("qqsignature_list_box");
		// A missing element or a non-numeric count throws inside the loop and is caught below.
		// That stops parsing the remaining boxes and returns false.
		try {
			for (Element element : Feeds) {
				Element signElement = element.select(
						"div[class=div03]").first();
				String sign = signElement.text();
				sign.replaceAll("\\S", "");
				Element descElement = element.select(
						"div[class=div02 member_comment]").first();
				// get image url
				Element imgElement = descElement.select(
						"div[class=l]").first();
				imgElement = imgElement.select("a[href]").first();
				imgElement = imgElement.select("img[src]").first();
				String imageUrl = imgElement.attr("src");
				// get like, dislike and favorite count
				Element actElementNew = descElement.select(
						"div[class=r]").first();
				Elements actElements = actElementNew.select("li");
				int like = 0, dislike = 0, favourite = 0;
				for (int i = 0; i < 3; i++) {
					Element actElement = actElements.get(i);
					actElement = actElement.select(
							"span[class=number]")
							.first();
					actElement = actElement.select("em").first();
					switch (i) {
						case 0:
							like = Integer.valueOf(actElement.text());
							break;
						case 1:
							dislike = Integer.valueOf(actElement.text());
							break;
						case 2:
							favourite = Integer.valueOf(actElement.text());
							break;
					}
				}
				// combine the data to sign
				Sign data = new Sign(imageUrl, sign, like, dislike, favourite);
				//add sign to db
				if (DbHelper.getInstance(mContext).contain(sign)) {
					DbHelper.getInstance(mContext).update(data, mCategoryName,
							System.currentTimeMillis());
				} else {
					DbHelper.getInstance(mContext).insert(data, mCategoryName,
							System.currentTimeMillis());
				}
				// add sign to sign list
				mSignList.add(data);
			}
			result = true;
		} catch (Exception e) {
			LogUtils.d(mContext, LOG_TAG, "analysis failed:", e);
			result = false;
		}
		return result;
	}

}
