/*
 * Home screen that switches between two content fragments, shows the signed-in user's QQ avatar
 * and nickname, and logs the user in through QQ and then the app's own server. A QQ login, started
 * from the avatar or publish button, returns through onActivityResult to BaseUiListener. That
 * listener stores the token and openid on the shared Tencent instance and calls updateUserInfo,
 * which fetches the QQ profile, saves it through UserUtils and posts it to the login endpoint.
 * UserLoginListener then saves the returned user id. A user counts as logged in only when QQ auth
 * is valid and the saved user id is non-zero.
 */
package com.altarix.artsign.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lidroid.xutils.exception.HttpException;
import com.pelrorio.artsignpro.sdk.PelroRioApi;
import com.altarix.artsign.R;
import com.altarix.artsign.constant.NetConstant;
import com.altarix.artsign.enums.EventEnum;
import com.altarix.artsign.model.LoginResponse;
import com.altarix.artsign.ui.dialog.MaterialProgressDialog;
import com.altarix.artsign.ui.fragment.HomeDynamicPageFragment;
import com.altarix.artsign.ui.fragment.HomeSignPageFragment;
import com.altarix.artsign.utils.ActivityUtils;
import com.altarix.artsign.utils.DialogUtils;
import com.altarix.artsign.utils.NetUtils;
import com.altarix.artsign.utils.StringUtils;
import com.altarix.artsign.utils.UmengUtils;
import com.altarix.artsign.utils.UserUtils;
import com.tencent.connect.UserInfo;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 说明:首页
 */
public class HomeActivity extends BaseActivity {

    /**
     * 当前选中的标签
     */
    private int mCurrentIndex = -1;

    /**
     * 创建Tencent实例
     */
    private Tencent mTencent;

    /**
     * 视图
     */
    private View mTabDynamic, mTabSign, mTabSignPro, mPublishView, mWeixinPublicView;

    /**
     * 用户昵称
     */
    private TextView mUserNameTv;

    /**
     * 用户头像
     */
    private SimpleDraweeView mUserHeadIcon;


    /**
     * QQ用户信息
     */
    private UserInfo mInfo;

    /**
     * 登陆进度对话框
     */
    private MaterialProgressDialog mMProgressDialog;

    @Override
    protected void getIntentData() {

    }

    /**
     * mTencent is created only here; onClick reads it without a null check, while updateUserInfo
     * checks it for null.
     */
    @Override
    protected void initData() {
        //第一个参数表示AppId,第二个参数表示全局的Context
        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", mContext);
        Log.e("TAG", "onCreate");
    }

    @Override
    protected void initTitle() {
    }

    @Override
    protected void initContent() {
        // mTabSignPro opens the imported SDK's signing page instead of swapping fragments, so it
        // is not part of the two-tab background swap in onClick.
        mTabDynamic = findViewById(R.id.tv_dynamic);
        mTabSign = findViewById(R.id.tv_sign);
        mTabSignPro = findViewById(R.id.tv_sign_pro);
        mUserHeadIcon = (SimpleDraweeView) findViewById(R.id.sdv_user_head);
        mUserNameTv = (TextView) findViewById(R.id.tv_user_name);
        mPublishView = findViewById(R.id.tv_user_publish);
        mWeixinPublicView = findViewById(R.id.tv_public_weixin);

        //设置点击事件
        setOnClickListener(mTabDynamic, mTabSign, mPublishView, mUserHeadIcon, mWeixinPublicView, mTabSignPro);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_dynamic:
                // Only the two tab views swap backgrounds, and this runs before switchFragment, so
                // tapping the current tab repaints the same state while switchFragment returns
                // early.
                mTabDynamic.setBackgroundResource(R.drawable.semi_round_background_selected);
                mTabSign.setBackgroundResource(R.drawable.semi_round_background_normal);
                //切换Fragment
                switchFragment(1);
                UmengUtils.onEvent(EventEnum.ClickTabDynamic);
                break;
            case R.id.tv_sign:
                mTabSign.setBackgroundResource(R.drawable.semi_round_background_selected);
                mTabDynamic.setBackgroundResource(R.drawable.semi_round_background_normal);
                //切换Fragment
                switchFragment(0);
                UmengUtils.onEvent(EventEnum.ClickTabSign);
                break;
            case R.id.sdv_user_head:
                // A user already logged in to both QQ and the server gets no action here, and
                // because this returns rather than breaks, no analytics event is recorded either.
                if (UserUtils.isQQAuthVailid(mContext) && UserUtils.getUserId(mContext) != 0)
                    return;
                // With no valid QQ session a full QQ login starts; its result arrives later
                // through onActivityResult and mQQLoginListener.
                if (!mTencent.isSessionValid()) {
                    mTencent.login(this, "all", mQQLoginListener);
                } else
                    // QQ is signed in but the server login failed: it is tried again.
                    updateUserInfo();
                UmengUtils.onEvent(EventEnum.ClickTabUserHead);
                break;
            case R.id.tv_user_publish:
                // Logged-in users go straight to publishing, and the early return skips
                // ClickPublish, so that event is recorded only on the not-logged-in path.
                if (UserUtils.isQQAuthVailid(mContext) && UserUtils.getUserId(mContext) != 0) {
                    jump(mContext, PublishQZoneActivity.class);
                    return;
                }
                DialogUtils.showShortPromptToast(mContext, "您还未登陆");
                if (!mTencent.isSessionValid()) {
                    mTencent.login(this, "all", mQQLoginListener);
                } else {
                    updateUserInfo();
                }
                UmengUtils.onEvent(EventEnum.ClickPublish);
                break;
            case R.id.tv_public_weixin:
                // The text is copied and the success toast shown before the WeChat check, so both
                // happen even when the app cannot be opened.
                StringUtils.copy(mContext, "example_weixin_public");
                DialogUtils.showShortPromptToast(mContext, StringUtils.getString(getResources().getString(R.string.copy_weixin_public_success)));

                //跳转到微信
                PackageManager packageManager = mContext.getPackageManager();
                // getLaunchIntentForPackage returns null when the package is not installed or has
                // no launch activity, which is the case the toast below reports.
                Intent intent = packageManager.getLaunchIntentForPackage("com.tencent.mm");
                if (intent != null) {
                    ActivityUtils.jump(mContext, intent);
                } else {
                    DialogUtils.showShortPromptToast(mContext, "请安装微信");
                }
                break;
            case R.id.tv_sign_pro:
                // No analytics event is recorded for this button.
                PelroRioApi.invokeSignPage(mContext);
                break;
        }
    }

    /**
     * 初始Openid和token
     */
    public void initOpenidAndToken(JSONObject values) {
        // getString throws JSONException when any of the three keys is absent, and the catch drops
        // it, so a partial response leaves the Tencent session and the saved openid untouched; all
        // three values must also be non-empty before anything is stored.
        try {
            String token = values.getString("access_token");
            String expires = values.getString("expires_in");
            String openId = values.getString("openid");
            if (!TextUtils.isEmpty(token) && !TextUtils.isEmpty(expires)
                    && !TextUtils.isEmpty(openId)) {
                // The token and openid set here are what updateUserInfo later reads through
                // getQQToken, and the persisted openid is what the server login reads back through
                // UserUtils.getOpenId.
                mTencent.setAccessToken(token, expires);
                mTencent.setOpenId(openId);
                UserUtils.saveOpenId(mContext, openId);
            }
        } catch (Exception e) {
        }
    }

    /**
     * QQ登录
     */
    IUiListener mQQLoginListener = new BaseUiListener();
    private class BaseUiListener implements IUiListener {
        /**
         * A null response or an empty JSON object is treated as no login and ends here without
         * touching the session.
         */
        @Override
        public void onComplete(Object response) {
            if (null == response) {
                Log.e("QQLogin","返回为空");
                return;
            }
            JSONObject jsonResponse = (JSONObject) response;
            if (null != jsonResponse && jsonResponse.length() == 0) {
                Log.e("QQLogin","返回为空");
                return;
            }
            Log.e("QQLogin","登陆成功");
            doComplete(jsonResponse);

            // Only the names of the fields: the values hold the access token and openid.
            Log.e("QQLogin", String.valueOf(jsonResponse.names()));
        }

        /**
         * The token must be set on mTencent before updateUserInfo runs, because updateUserInfo
         * does nothing unless isSessionValid is true.
         */
        protected void doComplete(JSONObject values) {
            initOpenidAndToken(values);
            updateUserInfo();
        }

        @Override
        public void onError(UiError e) {
            Log.e("QQLogin","登陆错误:" + e.errorDetail);
        }

        @Override
        public void onCancel() {
            Log.e("QQLogin","登陆取消");
        }
    }

    /**
     * Does nothing without a valid QQ session. Otherwise it requests the QQ profile
     * asynchronously, and the server login starts only inside the profile callback, so onError and
     * onCancel end the flow with no dialog and no server call.
     */
    private void updateUserInfo() {
        if (mTencent != null && mTencent.isSessionValid()) {
            IUiListener listener = new IUiListener() {

                @Override
                public void onError(UiError e) {}

                @Override

                public void onComplete(final Object response) {

                    JSONObject json = (JSONObject) response;
                    if (json.has("figureurl")) {
                        try {
                            // The image is shown even when the URL is empty but saved only when
                            // non-empty, so an earlier saved head image survives an empty value.
                            String head_Url = json.getString("figureurl_qq_2");
                            mUserHeadIcon.setImageURI(Uri.parse(head_Url));
                            if (!TextUtils.isEmpty(head_Url))
                                UserUtils.saveHeadImg(mContext, head_Url);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    if (json.has("nickname")) {
                        try {
                            String nickName = json.getString("nickname");
                            mUserNameTv.setText(nickName);
                            if (!TextUtils.isEmpty(nickName))
                                UserUtils.saveNickName(mContext, nickName);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    if (json.has("gender")) {
                        try {
                            String gender = json.getString("gender");
                            if (!TextUtils.isEmpty(gender))
                                UserUtils.saveGender(mContext, gender);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    // Gender is read back from storage, not from this response: a stored value of
                    // 女 gives 2, and anything else, including nothing stored, gives 1, e.g. 男 → 1.
                    int sex = TextUtils.equals(UserUtils.getGender(mContext), "女") ? 2 : 1;
                    //显示进度条
                    mMProgressDialog = new MaterialProgressDialog(mContext, "请稍候...");
                    mMProgressDialog.show();
                    // Parameters come from UserUtils rather than the response, so a field that was
                    // missing or empty here is sent with its previously saved value, such as a
                    // nickname from an earlier login.
                    NetUtils.getInstance().postNocache(mContext, NetConstant.HOST_LOGIN,
                            NetConstant.getLoginParams(mContext, UserUtils.getNickName(mContext), sex, UserUtils.getOpenId(mContext), UserUtils.getHeadImage(mContext)), new UserLoginListener(mContext));

                }

                @Override

                public void onCancel() {

                }

            };

            // This line sits outside the anonymous listener, so this is the activity; the request
            // uses the token set by initOpenidAndToken.
            mInfo = new UserInfo(this, mTencent.getQQToken());

            mInfo.getUserInfo(listener);

        }
    }

    /**
     * 用户登录监听
     */
    private class UserLoginListener extends NetUtils.Callback<LoginResponse> {

        public UserLoginListener(Context context) {
            super(context, LoginResponse.class);
        }

        @Override
        public void onNetSuccess(LoginResponse response) {
            // The dialog is dismissed and cleared first on both success and failure, so it never
            // stays up after a reply.
            if (mMProgressDialog != null) {
                mMProgressDialog.dismiss();
                mMProgressDialog = null;
            }
            if (response != null) {
                // Status code "0" is the only success; the saved user id then makes onClick treat
                // the user as logged in while QQ auth stays valid. Any other code shows the
                // server's description.
                if (response.getStatus().getCode().equals("0")) {
                    int userId = response.getResult().getUser_id();
                    UserUtils.saveUserId(mContext, userId);
                    DialogUtils.showShortPromptToast(mContext, "登陆成功!");
                } else
                    DialogUtils.showShortPromptToast(mContext, response.getStatus().getDescription());
            } else
                DialogUtils.showShortPromptToast(mContext, "登陆失败!");
        }

        @Override
        public void onNetFailed(HttpException e) {
            // The base callback's own failure handling runs before the dialog is dismissed and the
            // exception message is shown.
            super.onNetFailed(e);
            if (mMProgressDialog != null) {
                mMProgressDialog.dismiss();
                mMProgressDialog = null;
            }
            DialogUtils.showShortPromptToast(mContext, e.getLocalizedMessage());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // QQ登录与应用吧请求码
        if (requestCode == 11101 ||
                requestCode == 10102) {
            // Only these two request codes are handed to the Tencent SDK, which parses the result
            // and calls mQQLoginListener; every result still reaches super afterwards.
            Tencent.onActivityResultData(requestCode,resultCode,data,mQQLoginListener);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected int setLayoutViewId() {
        return R.layout.activity_home_page;
    }

    @Override
    protected void attachData() {
        //默认显示作品页面
        switchFragment(0);

        //设置用户信息
        if (UserUtils.isQQAuthVailid(mContext)) {
            // These values were stored by updateUserInfo on an earlier login, so the header is
            // filled without any network call.
            mUserHeadIcon.setImageURI(Uri.parse(UserUtils.getHeadImage(mContext)));
            mUserNameTv.setText(UserUtils.getNickName(mContext));
        }
    }

    /**
     * 说明:更换Fragment
     */
    private void switchFragment(int index) {
        // Choosing the tab already shown returns without building a new fragment; mCurrentIndex
        // starts at -1, so the first call, switchFragment(0) from attachData, always proceeds.
        if (mCurrentIndex == index)
            return;
        mCurrentIndex = index;
        // Each switch replaces the container with a new fragment instance, so the previous page's
        // state is not kept; only indexes 0 and 1 map to a fragment.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        switch (index) {
            case 0:
                transaction.replace(R.id.fl_container, new HomeSignPageFragment());
                transaction.commit();
                break;
            case 1:
                transaction.replace(R.id.fl_container, new HomeDynamicPageFragment());
                transaction.commit();
                break;
        }
    }
}
