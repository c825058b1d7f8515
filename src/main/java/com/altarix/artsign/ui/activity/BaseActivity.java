package com.altarix.artsign.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * The template of the app's screens. onCreate sets the layout, binds the ButterKnife views, then
 * calls getIntentData, initData, initTitle, initContent and attachData in that order: a title may
 * read intent data, content may read what initData computed, and attachData fills the views that
 * initContent found.
 */
public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener {
    protected Context mContext;
    private Unbinder mUnbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(setLayoutViewId());
        mUnbinder = ButterKnife.bind(this);
        getIntentData();
        initData();
        initTitle();
        initContent();
        attachData();
    }

    @Override
    protected void onDestroy() {
        mUnbinder.unbind();
        super.onDestroy();
    }

    protected abstract void getIntentData();

    protected abstract int setLayoutViewId();

    protected abstract void initData();

    protected abstract void initTitle();

    protected abstract void initContent();

    protected abstract void attachData();

    protected void jump(Context context, Class<?> target) {
        startActivity(new Intent(context, target));
    }

    protected void setOnClickListener(View... views) {
        for (View view : views) {
            view.setOnClickListener(this);
        }
    }

    protected void setViewVisible(View... views) {
        for (View view : views) {
            view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Screens handle their own views and call this for the rest, which need nothing.
     */
    @Override
    public void onClick(View v) {
    }
}
