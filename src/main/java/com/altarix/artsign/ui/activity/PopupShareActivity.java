/*
 * Shows a share panel pinned to the bottom of the screen, full width and as tall as its content.
 * Title, summary, target URL and image URL arrive as intent extras and are passed unchanged to
 * ShareUtils for the QQ and QQ zone entries; cancel closes the panel.
 */
package com.altarix.artsign.ui.activity;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.altarix.artsign.R;
import com.altarix.artsign.utils.ShareUtils;
import com.altarix.artsign.utils.UmengUtils;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

public class PopupShareActivity extends BaseActivity implements IUiListener {

	private String mTitle;
	private String mSummary;
	private String mTargetUrl;
	private String mImageUrl;
	
	@Override
	protected void getIntentData() {
		// Extras are read by key, and a missing one leaves its field null, which is passed on as
		// it is.
		Intent intent = getIntent();
		mTitle = intent.getStringExtra("intent_title");
		mSummary = intent.getStringExtra("intent_summary");
		mTargetUrl = intent.getStringExtra("intent_target_url");
		mImageUrl = intent.getStringExtra("intent_image_url");

	}

	@Override
	protected void initData() {}

	@Override
	protected int setLayoutViewId() {
		return R.layout.popup_share;
	}

	@Override
	protected void initTitle() {}

	@Override
	protected void initContent() {
		// Gravity and size apply to the activity window, placing the panel at the bottom edge at
		// full width, with its height taken from the content.
		getWindow().setGravity(Gravity.BOTTOM);
		getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		
		View qqView = findViewById(R.id.ll_qq);
		View qqZoneView = findViewById(R.id.ll_qq_zone);
		View wechatView = findViewById(R.id.ll_wechat);
		View cancelView = findViewById(R.id.tv_cancel);
		
		setOnClickListener(qqView,qqZoneView,wechatView,cancelView);

	}

	@Override
	protected void attachData() {}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.ll_qq:
				ShareUtils.shareQQ(this,this, mTitle, mSummary, mTargetUrl, mImageUrl);
				break;
			case R.id.ll_qq_zone:
				ShareUtils.shareQQZone(this,this, mTitle, mSummary, mTargetUrl, mImageUrl);
				break;
			case R.id.ll_wechat:
				break;
			case R.id.tv_cancel:
				finish();
				break;
				
			default:
				break;
		}
		// super.onClick runs after every case, including cancel after finish has been requested.
		super.onClick(view);
	}

	@Override
	public void onCancel() {}

	@Override
	public void onComplete(Object view) {}

	@Override
	public void onError(UiError error) {}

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
}
