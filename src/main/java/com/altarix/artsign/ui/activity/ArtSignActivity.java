/*
 * Main screen. On startup it may show a rating dialog, and it fills a grid with categories through
 * CategroyAdapter. Taps on the title button and three tab-like views lead to navigation, joining a
 * group or an analytics event. Every tap case records an event through UmengUtils, and
 * onResume/onPause forward the lifecycle to the same helper.
 */
package com.altarix.artsign.ui.activity;

import android.app.Dialog;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.altarix.artsign.R;
import com.altarix.artsign.enums.EventEnum;
import com.altarix.artsign.ui.adapter.CategroyAdapter;
import com.altarix.artsign.ui.dialog.RateDialog;
import com.altarix.artsign.utils.ActivityUtils;
import com.altarix.artsign.utils.SharedPreferencesUtils;
import com.altarix.artsign.utils.UmengUtils;

public class ArtSignActivity extends BaseActivity {
	
	private GridView categoryView;
	
	@Override
	protected void getIntentData() {}
	
	@Override
	protected void initData() {
		// The rating dialog appears only after more than one launch, and only while the stored
		// flag says it was never clicked. For example, launch_time 2 with the flag false shows it,
		// and launch_time 1 does not.
		int launchTimes = SharedPreferencesUtils.getInt(ArtSignActivity.this,
				"launch_time");
		boolean hasClickRate = SharedPreferencesUtils.getBoolean(
				ArtSignActivity.this,
				"have_click_rate_dialog");
		if (launchTimes > 1 && !hasClickRate) {
			Dialog rateDialog = new RateDialog(ArtSignActivity.this,ArtSignActivity.this);
			rateDialog.show();
			UmengUtils.onEvent(mContext, EventEnum.ShowRateDialog);
		}
	}

	@Override
	protected int setLayoutViewId() {
		return R.layout.activity_art_sign;
	}

	@Override
	protected void initTitle() {
		TextView titleView=(TextView) findViewById(R.id.tv_title);
		ImageView settingView=(ImageView) findViewById(R.id.iv_title_right);
		titleView.setText(R.string.app_name);
		setViewVisible(settingView);
		setOnClickListener(settingView);
	}

	@Override
	protected void initContent() {
		categoryView=(GridView) findViewById(R.id.gv_category);
		View personalitySign = findViewById(R.id.ll_personality_sign);
		View artSign = findViewById(R.id.ll_art_sign);
		View praiseView = findViewById(R.id.ll_parise);
		View personalSign = findViewById(R.id.tv_personality_sign);
		// Only the inner text view is disabled; the enclosing ll_personality_sign layout still
		// gets the click listener below.
		personalSign.setEnabled(false);
		
		setOnClickListener(personalitySign, artSign, praiseView);
	}

	@Override
	protected void attachData() {
		CategroyAdapter categoryAdapter = new CategroyAdapter(mContext);
		categoryView.setAdapter(categoryAdapter);
		// The adapter is both the data source and the item click handler, so grid taps are handled
		// inside CategroyAdapter.
		categoryView.setOnItemClickListener(categoryAdapter);
		
	}
	
	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.iv_title_right:
				UmengUtils.onEvent(mContext, EventEnum.ClickSetting);
				break;
			// Only this entry opens another screen; the title button and ll_personality_sign cases
			// just record their event.
			case R.id.ll_art_sign:
				jump(mContext, PersonalSignActivity.class);
				UmengUtils.onEvent(mContext, EventEnum.ClickArtSign);
				break;
			case R.id.ll_personality_sign:
				UmengUtils.onEvent(mContext, EventEnum.ClickPersonalitySign);
				
				break;
			case R.id.ll_parise:
				ActivityUtils.joinQQGroup(ArtSignActivity.this,"YOUR_QQ_GROUP_KEY");
				UmengUtils.onEvent(mContext, EventEnum.ClickJoinQQGroup);
				break;
			
			default:
				super.onClick(view);
				break;
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		switch (id) {
			// The settings item is consumed without any action, so the superclass never sees it.
			case R.id.action_settings:
				return true;
			default:
				return super.onOptionsItemSelected(item);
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

}
