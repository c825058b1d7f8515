/*
 * Screen that shows one web page, whose address arrives as the intent's action, under the
 * service-policy title, and closes on the back controls.
 */
package com.altarix.artsign.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.altarix.artsign.R;

/**
 * Shows a policy page; its address comes as the intent's action.
 */
public class PolicyDialogActivity extends BaseActivity {
    private String mUrl;

    @Override
    protected void getIntentData() {
        // Runs before initContent in the BaseActivity order, so mUrl is set by the time the page
        // is loaded.
        mUrl = getIntent().getAction();
    }

    @Override
    protected int setLayoutViewId() {
        return R.layout.activity_web;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initTitle() {
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.service_policy);
        View back = findViewById(R.id.iv_title_left);
        setViewVisible(back);
        setOnClickListener(back, findViewById(R.id.backView));
    }

    @Override
    protected void initContent() {
        ((WebView) findViewById(R.id.webView)).loadUrl(mUrl);
    }

    @Override
    protected void attachData() {
    }

    @Override
    public void onClick(View v) {
        // Only the back icon and backView are registered, so any click here means leave.
        finish();
    }
}
