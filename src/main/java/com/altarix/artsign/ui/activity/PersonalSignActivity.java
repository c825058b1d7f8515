/*
 * Lets the user type a signature and previews it in a grid of font templates. onCreate builds one
 * SignListItem per entry of the parallel arrays, hands them to SignTemplateListAdapter, and
 * forwards every text change of sign_et to the adapter. The praise entry opens RateDialog, and the
 * personality-sign entry closes the screen. isPad is a static helper that estimates the physical
 * screen diagonal.
 */
package com.altarix.artsign.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.altarix.artsign.R;
import com.altarix.artsign.model.SignListItem;
import com.altarix.artsign.ui.adapter.SignTemplateListAdapter;
import com.altarix.artsign.ui.dialog.RateDialog;
import com.altarix.artsign.utils.UmengUtils;

import java.util.ArrayList;

public class PersonalSignActivity extends Activity{
	
	private GridView mFontSignGv;
	
	/**
	 * FONTPATHS, BACKGROUNDIDS, SIGN_STYLE_NAME and SIGN_IMG_FILES are read with the same index,
	 * so each must hold at least as many entries as FONTPATHS.
	 */
	private String[] FONTPATHS = new String[] {
            "fonts/yegenyou1.ttf", 
            "fonts/yegenyou2.ttf",
            "fonts/katong.ttf"
    };
	
	private int[] BACKGROUNDIDS = new int[] {
            R.drawable.template03,
            R.drawable.template03,
            R.drawable.template03,
    };
	
	private String[] SIGN_STYLE_NAME = new String[] {
            "", 
            "",
            ""
    };
	
	private String[] SIGN_IMG_FILES = new String[] {
            "sign1.jpg", 
            "sign1.jpg",
            "sign1.jpg"
    };
	
	private String mContent;
	private SignTemplateListAdapter mAdapter;
	private Activity mActivity;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mActivity = this;
		setContentView(R.layout.activity_personal_sign);
		TextView titleView=(TextView) findViewById(R.id.tv_title);
		titleView.setText(R.string.app_name);
		
		View praiseView = findViewById(R.id.ll_parise);
		praiseView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Dialog rateDialog = new RateDialog(mActivity,mActivity);
				rateDialog.show();
				
			}
		});
		
		EditText editText = (EditText)findViewById(R.id.sign_et);
		editText.requestFocus();
		// The watcher reads mAdapter, which is assigned further down in onCreate, so it relies on
		// no text change arriving before then.
		editText.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				mAdapter.setText(s);
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {}
			
			@Override
			public void afterTextChanged(Editable s) {}
		});
		// Disables this screen's art-sign label. The ll_personality_sign entry below finishes the
		// activity, returning to the one that started it.
		findViewById(R.id.tv_art_sign).setEnabled(false);
		View personalSignView=findViewById(R.id.ll_personality_sign);
		personalSignView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
				
			}
		});
		mFontSignGv = (GridView)findViewById(R.id.font_sign_gridview);
		
		mContent = "fasdfaf";
		ArrayList<SignListItem> list = new ArrayList<SignListItem>();
		// Each item takes index i from every array, and all items share the same mContent.
		for(int i=0; i<FONTPATHS.length; i++) {
		    SignListItem item = new SignListItem();
		    item.setBackGroundId(BACKGROUNDIDS[i]);
		    item.setFontPath(FONTPATHS[i]);
		    item.setSignContent(mContent);
		    item.setSignStyleName(SIGN_STYLE_NAME[i]);
		    item.setImgFileName(SIGN_IMG_FILES[i]);
		    list.add(item);
		}
		
		mAdapter = new SignTemplateListAdapter(list, this);
		mAdapter.setText("刘德华");

		mFontSignGv.setAdapter(mAdapter);
    }
	
	/**
     * 根据屏幕尺寸和分辨率判断是否是平板
     */
	public static final boolean isPad(Context context) {
		WindowManager wm = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
		Display display = wm.getDefaultDisplay();
		DisplayMetrics dm = new DisplayMetrics();
		display.getMetrics(dm);
		// The diagonal in inches comes from pixels divided by dots per inch on each axis. For
		// example, 1080 by 1920 pixels at 480 dpi gives 2.25 and 4.0 inches and a diagonal near
		// 4.59, so the result is false; 6.0 or more returns true.
		double x = Math.pow(dm.widthPixels / dm.xdpi, 2);
		double y = Math.pow(dm.heightPixels / dm.ydpi, 2);
		double screenInches = Math.sqrt(x + y);
		// 如果大于6寸，那么就是pad
		if (screenInches >= 6.0) {
			return true;
		} else {
			return false;
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		UmengUtils.onResume(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		UmengUtils.onPause(this);
	}
	
	 
}
