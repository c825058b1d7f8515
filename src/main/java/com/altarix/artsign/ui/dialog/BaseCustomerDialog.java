/*
 * Base for the app's dialogs: the layout is set, then initTitle and initView run from onCreate, so
 * subclasses find their views there. Views passed to setOnClickListener close the dialog on click
 * unless a subclass overrides onClick.
 */
package com.altarix.artsign.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

/**
 * The template of the app's dialogs: the layout is set, then initTitle and initView run.
 */
public abstract class BaseCustomerDialog extends Dialog implements View.OnClickListener {
    protected Context mContext;

    public BaseCustomerDialog(Context context, int theme) {
        super(context, theme);
        // mContext keeps the context given here, for subclasses to use.
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(setLayoutViewId());
        initTitle();
        initView();
    }

    protected abstract int setLayoutViewId();

    protected abstract void initTitle();

    protected abstract void initView();

    protected void setOnClickListener(View... views) {
        for (View view : views) {
            view.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        dismiss();
    }
}
