/*
 * Builds a confirm-style dialog from the strings, two click listeners and two visibility flags
 * given to the constructor, and binds them to the views of its layout once initView runs. Clicks
 * on the cancel and submit labels go to onClick, which forwards them to the caller's listeners,
 * and the text typed into the edit field is read back through getmEditContent.
 */
package com.altarix.artsign.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.altarix.artsign.R;

/**
 * @ClassName CommonDialog
 * @Description 通用dialog
 */
public class CommonDialog extends BaseCustomerDialog {

    private String mTitleStr;
    private String mContentStr;
    private String mCancelStr;
    private String mSubmitStr;
    private EditText mEdit;
    private String mEditContent;
    private View.OnClickListener mSubmitListener;
    private View.OnClickListener mCancelListener;
    /**
     * Passed unchanged to setVisibility, so this and mImgVisible must each be one of View.VISIBLE,
     * View.INVISIBLE or View.GONE.
     */
    private int mEditVisible;
    private int mImgVisible;

    public CommonDialog(Context context, String title,
                        String content, String cancelStr, String submitStr,
                        View.OnClickListener submitListener, View.OnClickListener cancelListerner,
                        int editVisible, int imgvisible) {
        super(context, R.style.CustomDialog);
        setCanceledOnTouchOutside(false);
        mTitleStr = title;
        mContentStr = content;
        mCancelStr = cancelStr;
        mSubmitStr = submitStr;
        mSubmitListener = submitListener;
        mCancelListener = cancelListerner;
        mEditVisible = editVisible;
        mImgVisible = imgvisible;
    }

    @Override
    protected int setLayoutViewId() {
        return R.layout.dialog_common_layout;
    }

    @Override
    protected void initTitle() {

    }

    /**
     * Reads the field's current text on each call; mEdit is only assigned in initView, so calling
     * this before the views are set up finds it null.
     */
    public String getmEditContent() {
        mEditContent = mEdit.getText().toString();
        return mEditContent;
    }

    @Override
    protected void initView() {
        ImageView mImageView = (ImageView) findViewById(R.id.dialog_iv);
        TextView title = (TextView) findViewById(R.id.dialog_tv_title);
        TextView content = (TextView) findViewById(R.id.dialog_tv_content);
        TextView cancel = (TextView) findViewById(R.id.dialog_tv_cancel);
        TextView submit = (TextView) findViewById(R.id.dialog_tv_submit);
        mImageView.setVisibility(mImgVisible);
        mEdit = (EditText) findViewById(R.id.dialog_et_content);
        title.setText(mTitleStr);
        content.setText(mContentStr);
        cancel.setText(mCancelStr);
        // A null label hides its button entirely, so passing null for cancelStr gives a
        // single-button dialog.
        cancel.setVisibility(mCancelStr == null ? View.GONE : View.VISIBLE);
        submit.setText(mSubmitStr);
        submit.setVisibility(mSubmitStr == null ? View.GONE : View.VISIBLE);
        mEdit.setVisibility(mEditVisible);
        // From here on a touch outside closes the dialog, replacing the false set in the
        // constructor.
        setCanceledOnTouchOutside(true);
        setOnClickListener(cancel, submit);
    }

    @Override
    public void onClick(View v) {
        // Neither button dismisses the dialog here; the caller's listener must do that if the
        // dialog should close.
        switch (v.getId()) {
            case R.id.dialog_tv_cancel:
                mCancelListener.onClick(v);
                break;
            case R.id.dialog_tv_submit:
                mSubmitListener.onClick(v);
                break;
            default:
                dismiss();
                break;
        }
    }
}
