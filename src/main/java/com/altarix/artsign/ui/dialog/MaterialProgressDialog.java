package com.altarix.artsign.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import com.altarix.artsign.R;
import com.lsjwzh.widget.materialloadingprogressbar.CircleProgressBar;

/**
 * A spinning progress circle with a line of text. Progress and text may be set from any thread
 * (upload callbacks run on the OSS thread); the views change on the main thread.
 */
public class MaterialProgressDialog extends Dialog {
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private CharSequence mText;
    private TextView mTitleView;
    private CircleProgressBar mProgressBar;

    public MaterialProgressDialog(Context context, String text) {
        super(context, R.style.CustomDialog);
        mText = text;
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_progress);
        mTitleView = (TextView) findViewById(R.id.tv_title);
        mProgressBar = (CircleProgressBar) findViewById(R.id.progressBar);
        mTitleView.setText(mText);
    }

    @Override
    public void setTitle(final CharSequence title) {
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                mText = title;
                if (mTitleView != null) {
                    mTitleView.setText(title);
                }
            }
        });
    }

    /**
     * Shows current of max as a percentage in the circle.
     */
    public void setProgress(final long current, final long max) {
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mProgressBar != null && max > 0) {
                    mProgressBar.setShowProgressText(true);
                    mProgressBar.setMax(100);
                    mProgressBar.setProgress((int) (current * 100 / max));
                }
            }
        });
    }
}
