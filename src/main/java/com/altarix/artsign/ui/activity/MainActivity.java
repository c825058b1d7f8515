/*
 * Main screen: three tab views swap a single content container between three reused fragments, and
 * the head icon and publish button drive a two-step login. A QQ login through mTencent returns,
 * via onActivityResult, to BaseUiListener. That stores the token and openid, then updateUserInfo
 * fetches the QQ profile, caches it in UserUtils and posts a server login. UserLoginListener saves
 * the server user id and notifies the registered OnLoginListener. initContent must run before
 * attachData, because attachData uses the views it finds.
 */
package com.altarix.artsign.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lidroid.xutils.exception.HttpException;
import com.pelrorio.artsignpro.sdk.fragment.ExpertSignListFragment;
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
import com.altarix.artsign.utils.UmengUtils;
import com.altarix.artsign.utils.UserUtils;
import com.tencent.connect.UserInfo;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.umeng.analytics.MobclickAgent;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 首页，负责导航按钮的切换、页面的状态改变
 * 用户登陆也在这里
 */
public class MainActivity extends BaseActivity {

    /**
     * 专家签名
     */
    private View mExpertSignView;
    /**
     * 原创签名
     */
    private View mArtSignView;
    /**
     * 动态签名
     */
    private View mDynamicView;
    /**
     * 判断当前是否需要改变页面
     */
    private boolean mIsNeedChangeFragment;
    /**
     * The fragment placed into container_content on the next commit; it is kept in step with
     * mCurrentFragmentId.
     */
    private Fragment mCurrentFragment;
    /**
     * The three fragments are created once with the activity and reused, so switching tabs puts
     * the same instances back rather than new ones.
     */
    private Fragment mExpertSignFragment = new ExpertSignListFragment();
    private Fragment mArtSignFragment = new HomeSignPageFragment();
    private Fragment mDynamicFragment = new HomeDynamicPageFragment();
    /**
     * 当前Fragment的ID
     */
    private int mCurrentFragmentId;
    private SimpleDraweeView mUserHeadIcon;
    private View mPublishView;
    /**
     * Created in updateUserInfo just before the server login is posted, and dismissed and nulled
     * in either UserLoginListener callback.
     */
    private MaterialProgressDialog mMProgressDialog;
    /**
     * 登陆回调
     */
    private OnLoginListener mLoginListener;
    /**
     * Holds the QQ session; initOpenidAndToken sets its token and openid, and its validity decides
     * whether a full QQ login or only the server step is started.
     */
    private Tencent mTencent;
    /**
     * Replaced on every updateUserInfo call, built from the current QQ token.
     */
    private UserInfo mInfo;
    private View mWeixinPublicView;

    @Override
    protected void getIntentData() {

    }

    @Override
    protected void initTitle() {

    }

    @Override
    protected void initData() {
        // onClick's publish branch and qqLogin use this instance without a null check, so it has
        // to exist before those clicks arrive.
        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", mContext);
    }

    @Override
    protected void initContent() {
        // These view IDs are also the keys that onClick and changeFragment switch on, so each tab
        // view's ID selects its fragment.
        mExpertSignView = findViewById(R.id.tv_home);
        mArtSignView = findViewById(R.id.tv_master);
        mDynamicView = findViewById(R.id.tv_popular);
        mExpertSignView.setOnClickListener(this);
        mArtSignView.setOnClickListener(this);
        mDynamicView.setOnClickListener(this);
        mUserHeadIcon = (SimpleDraweeView) findViewById(R.id.sdv_user_head);
        mPublishView = findViewById(R.id.tv_user_publish);
        mWeixinPublicView = findViewById(R.id.tv_public_weixin);
        setOnClickListener(mUserHeadIcon, mPublishView, mWeixinPublicView);
    }

    @Override
    protected void attachData() {
        // The ID is preset to tv_home, so changeFragment(R.id.tv_home) below skips its tab branch;
        // the flag is forced true here so the expert fragment is still committed on first show.
        mCurrentFragmentId = R.id.tv_home;
        mIsNeedChangeFragment = true;
        mCurrentFragment = mExpertSignFragment;
        changeNavigationIconState(true, false,false);
        changeFragment(R.id.tv_home);
        // Restores the cached head image when a QQ auth is already stored, without any network
        // call.
        if (UserUtils.isQQAuthVailid(mContext)){
            mUserHeadIcon.setImageURI(Uri.parse(UserUtils.getHeadImage(mContext)));
        }
    }

    @Override
    public void onClick(View v) {
        // Tab clicks go to changeFragment, the head icon to qqLogin, and the publish button
        // requires a completed login first.
        switch (v.getId()) {
            case R.id.tv_home:
            case R.id.tv_master:
            case R.id.tv_popular:
                changeFragment(v.getId());
                break;
            case R.id.sdv_user_head:
                qqLogin();
                break;
            case R.id.tv_user_publish:
                // Publishing needs both a valid QQ auth and a non-zero stored user id; zero means
                // the server login never succeeded. Otherwise a toast is shown and login is
                // restarted: a full QQ login if the session is invalid, else only the server step.
                // The return skips the jump.
                if (!UserUtils.isQQAuthVailid(mContext) || UserUtils.getUserId(mContext) == 0){
                    DialogUtils.showShortPromptToast(mContext,"\u60a8\u8fd8\u672a\u767b\u9646");
                    if (!mTencent.isSessionValid()){
                        mTencent.login(MainActivity.this, "all", mQQLoginListener);
                    } else {
                        updateUserInfo();
                    }
                    UmengUtils.onEvent(EventEnum.ClickPublish);
                    return;
                }
                jump(mContext,PublishQZoneActivity.class);
                break;
            case R.id.tv_public_weixin:
                ActivityUtils.jump(mContext,new Intent(mContext, SettingActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * QQ登陆
     */
    public void qqLogin() {
        // When fully logged in (QQ auth plus server user id), tapping the head does nothing and no
        // click event is reported.
        if (UserUtils.isQQAuthVailid(mContext) && UserUtils.getUserId(mContext) != 0){
            return;
        }
        if (!mTencent.isSessionValid()) {
            mTencent.login(MainActivity.this, "all", mQQLoginListener);
        } else {
            // QQ is signed in but the server login failed: it is tried again.
            updateUserInfo();
        }
        UmengUtils.onEvent(EventEnum.ClickTabUserHead);
    }

    /**
     * 点击导航按钮改变页面
     * @param vId 控件ID
     */
    private void changeFragment(int vId) {
        // Each tab updates state only when the tapped ID differs from the current one. Example: on
        // tv_home, tapping tv_master sets mArtSignFragment, highlights the second view and commits
        // a replace. Tapping tv_master again only sends Click_Tab_Master, because the flag stays
        // false.
        switch (vId) {
            case R.id.tv_home:
                //如果加载的不是当前这个Fragment就需要加载当前
                if (vId != mCurrentFragmentId) {
                    mIsNeedChangeFragment = true;
                    mCurrentFragmentId = vId;
                    mCurrentFragment = mExpertSignFragment;
                    changeNavigationIconState(true, false,false);
                }
                MobclickAgent.onEvent(mContext,"Click_Tab_Home");
                break;
            case R.id.tv_master:
                if (vId != mCurrentFragmentId) {
                    mIsNeedChangeFragment = true;
                    mCurrentFragmentId = vId;
                    mCurrentFragment = mArtSignFragment;
                    changeNavigationIconState(false, true,false);
                }
                MobclickAgent.onEvent(mContext,"Click_Tab_Master");
                break;
            case R.id.tv_popular:
                if (vId != mCurrentFragmentId) {
                    mIsNeedChangeFragment = true;
                    mCurrentFragmentId = vId;
                    mCurrentFragment = mDynamicFragment;
                    changeNavigationIconState(false, false,true);
                }
                MobclickAgent.onEvent(mContext,"Click_Tab_Popular");
                break;
            default:
                break;
        }
        // replace removes whatever fragment is in container_content and adds the chosen one.
        if (mIsNeedChangeFragment) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.container_content, mCurrentFragment);
            transaction.commit();
        }
        // Resetting the flag means a later call commits only when a tab branch (or attachData)
        // sets it again.
        mIsNeedChangeFragment = false;
    }

    /**
     * 点击改变状态
     */
    private void changeNavigationIconState(boolean isHomeSelect, boolean isSignSelect, boolean isDynamicSelect) {
        // Every caller passes exactly one true, so exactly one tab view is shown selected.
        mExpertSignView.setSelected(isHomeSelect);
        mArtSignView.setSelected(isSignSelect);
        mDynamicView.setSelected(isDynamicSelect);
    }

    /**
     * Only one listener is kept; a later call replaces the earlier one. It is notified after a
     * successful server login.
     */
    public void setLoginListener(OnLoginListener listener) {
        this.mLoginListener = listener;
    }

    @Override
    protected int setLayoutViewId() {
        return R.layout.activity_main;
    }

    /**
     * The same listener is passed to Tencent.login and to the forwarding in onActivityResult, so
     * both paths reach BaseUiListener.
     */
    IUiListener mQQLoginListener = new BaseUiListener();

    private class BaseUiListener implements IUiListener {
        @Override
        public void onComplete(Object o) {
            // A null or empty JSON response is treated as a failed login; only a non-empty object
            // reaches doComplete.
            if (o == null) {
                Log.e("QQLogin", "\u8fd4\u56de\u4e3a\u7a7a");
                return;
            }
            JSONObject jsonResponse = (JSONObject) o;
            if (jsonResponse != null && jsonResponse.length() == 0) {
                Log.e("QQLogin", "\u8fd4\u56de\u4e3a\u7a7a");
                return;
            }
            Log.e("QQLogin", "\u767b\u9646\u6210\u529f");
            doComplete(jsonResponse);
            // Only the names of the fields: the values hold the access token and openid.
            Log.e("QQLogin", String.valueOf(jsonResponse.names()));
        }

        /**
         * The token must be applied first, because updateUserInfo proceeds only when the session
         * is valid.
         */
        protected void doComplete(JSONObject values) {
            initOpenidAndToken(values);
            updateUserInfo();
        }

        @Override
        public void onError(UiError e) {
            Log.e("QQLogin", "\u767b\u9646\u9519\u8bef:" + e.errorDetail);
        }

        @Override
        public void onCancel() {
            Log.e("QQLogin", "\u767b\u9646\u53d6\u6d88");
        }
    }

    /**
     * All three fields must be non-empty before the session is updated and the openid is saved. A
     * missing key throws and is caught below, leaving the session unchanged.
     */
    public void initOpenidAndToken(JSONObject jsonObject) {
        try {
            String token = jsonObject.getString("access_token");
            String expires = jsonObject.getString("expires_in");
            String openId = jsonObject.getString("openid");
            if (!TextUtils.isEmpty(token) && !TextUtils.isEmpty(expires)
                    && !TextUtils.isEmpty(openId)) {
                mTencent.setAccessToken(token, expires);
                mTencent.setOpenId(openId);
                UserUtils.saveOpenId(mContext, openId);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Does nothing unless the QQ session is valid. The profile request is asynchronous, and its
     * onComplete caches the profile fields and then starts the server login.
     */
    private void updateUserInfo() {
        if (mTencent != null && mTencent.isSessionValid()) {
            IUiListener listener = new IUiListener() {
                @Override
                public void onError(UiError e) {

                }

                @Override
                public void onComplete(final Object response) {
                    JSONObject json = (JSONObject) response;
                    // The presence of figureurl gates reading figureurl_qq_2. If the latter is
                    // missing, the JSONException is printed and the head image and cache stay as
                    // they were.
                    if (json.has("figureurl")) {
                        try {
                            String imageUrl = json.getString("figureurl_qq_2");
                            mUserHeadIcon.setImageURI(Uri.parse(imageUrl));
                            if (!TextUtils.isEmpty(imageUrl)){
                                UserUtils.saveHeadImg(mContext,imageUrl);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                    if (json.has("nickname")) {
                        try {
                            String nickName = json.getString("nickname");
                            if (!TextUtils.isEmpty(nickName)){
                                UserUtils.saveNickName(mContext,nickName);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    if (json.has("gender")){
                        try {
                            String gender = json.getString("gender");
                            if (!TextUtils.isEmpty(gender)){
                                UserUtils.saveGender(mContext,gender);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    //区分用户性别
                    int userSex = 1;
                    // userSex stays 1 unless the stored gender equals this fixed string, which
                    // gives 2. It reads the stored value, so a gender saved by an earlier login
                    // still applies when this response has none.
                    if (TextUtils.equals(UserUtils.getGender(mContext),"\u5973")){
                        userSex = 2;
                    }
                    // The dialog is shown before the post, and both UserLoginListener callbacks
                    // dismiss it.
                    mMProgressDialog = new MaterialProgressDialog(mContext, "\u8bf7\u7a0d\u5019...");
                    mMProgressDialog.show();
                    //用户登陆
                    NetUtils.getInstance().postNocache(mContext,
                            NetConstant.HOST_LOGIN,NetConstant.getLoginParams(
                                    mContext,
                                    UserUtils.getNickName(mContext),
                                    userSex,UserUtils.getOpenId(mContext),
                                    UserUtils.getHeadImage(mContext)),
                            new UserLoginListener(mContext));
                }

                @Override
                public void onCancel() {

                }
            };
            mInfo = new UserInfo(MainActivity.this, mTencent.getQQToken());
            mInfo.getUserInfo(listener);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // QQ登陆和应用吧的请求码
        if (requestCode == 11101 || requestCode == 10102) {
            // Routing these results to mQQLoginListener is what delivers a finished QQ login to
            // BaseUiListener.onComplete. The super call runs for every request code.
            Tencent.onActivityResultData(requestCode, resultCode, data, mQQLoginListener);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
    /**
     * Handles the server login response and finishes the chain begun by qqLogin or the publish
     * button.
     */
    private class UserLoginListener extends NetUtils.Callback<LoginResponse> {

        public UserLoginListener(Context context) {
            super(context,LoginResponse.class);
        }

        @Override
        public void onNetSuccess(LoginResponse response) {
            // Dismissing and nulling in both callbacks keeps the dialog from lingering or being
            // dismissed twice.
            if (mMProgressDialog != null){
                mMProgressDialog.dismiss();
                mMProgressDialog = null;
            }
            if (response == null){
                DialogUtils.showShortPromptToast(mContext,"\u767b\u9646\u5931\u8d25!");
                return;
            }
            // Status code "0" means success. The saved user id is what qqLogin and the publish
            // check test to treat the user as logged in; any other code shows the server's
            // description.
            if (response.getStatus().getCode().equals("0")){
                int userId = response.getResult().getUser_id();
                UserUtils.saveUserId(mContext,userId);
                DialogUtils.showShortPromptToast(mContext,"\u767b\u9646\u6210\u529f!");
                if (mLoginListener != null){
                    mLoginListener.onLogIn();
                }
            }else {
                DialogUtils.showShortPromptToast(mContext,response.getStatus().getDescription());
            }
        }

        @Override
        public void onNetFailed(HttpException e) {
            // The base callback's failure handling runs first; then the dialog is closed and the
            // exception message is toasted.
            super.onNetFailed(e);
            if (mMProgressDialog != null){
                mMProgressDialog.dismiss();
                mMProgressDialog = null;
            }
            DialogUtils.showShortPromptToast(mContext,e.getLocalizedMessage());
        }
    }


    /**
     * Implemented by whoever registers through setLoginListener; onLogIn is called after each
     * successful server login.
     */
    public interface OnLoginListener{
        void onLogIn();
    }

}
