package com.altarix.artsign.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.altarix.artsign.R;
import com.altarix.artsign.enums.EventEnum;
import com.altarix.artsign.utils.ActivityUtils;
import com.altarix.artsign.utils.SharedPreferencesUtils;
import com.altarix.artsign.utils.UmengUtils;

/**
 * Asks for a rating. Good or bad is a choice: it is remembered under have_click_rate_dialog, so
 * the prompt stops; cancel only closes it and it comes again on the next start. Good opens the
 * app's market page.
 */
public class RateDialog extends BaseCustomerDialog {
    private final Activity mActivity;

    public RateDialog(Context context, Activity activity) {
        super(context, R.style.CustomDialog);
        mActivity = activity;
    }

    @Override
    protected int setLayoutViewId() {
        return R.layout.dialog_rate;
    }

    @Override
    protected void initTitle() {
    }

    @Override
    protected void initView() {
        setOnClickListener(findViewById(R.id.ll_good), findViewById(R.id.ll_bad), findViewById(R.id.ll_cancel));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_good:
                SharedPreferencesUtils.saveBoolean(mContext, "have_click_rate_dialog", true);
                UmengUtils.onEvent(mContext, EventEnum.ClickSendGood);
                ActivityUtils.jumpToMarketByOrder(mActivity, mActivity.getPackageName());
                break;
            case R.id.ll_bad:
                SharedPreferencesUtils.saveBoolean(mContext, "have_click_rate_dialog", true);
                UmengUtils.onEvent(mContext, EventEnum.ClickSendBad);
                break;
            default:
                break;
        }
        dismiss();
    }
}
