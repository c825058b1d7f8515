/*
 * Screen for composing a QQ Zone post from text of up to 140 characters plus images taken from the
 * album or the camera. On start it asks the app server for temporary OSS credentials and builds an
 * OSS client from them. A publish first needs a QQ session and a non-zero server user id, obtained
 * through Tencent login, a profile fetch and a server login. It then uploads the images one after
 * another to OSS, sends the text and the resulting OSS paths to the server, and after the server
 * accepts, hands the text and local image paths to Tencent's QZone publish. The image list is
 * shared with the grid adapter, and the upload index, collected OSS paths and per-publish id carry
 * state between the chained upload callbacks until resetOSSData clears them.
 */
package com.altarix.artsign.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.lidroid.xutils.exception.HttpException;
import com.altarix.artsign.R;
import com.altarix.artsign.constant.NetConstant;
import com.altarix.artsign.enums.EventEnum;
import com.altarix.artsign.model.LoginResponse;
import com.altarix.artsign.model.OSSTokenResponse;
import com.altarix.artsign.model.RawResponse;
import com.altarix.artsign.model.UploadImgMetaInfo;
import com.altarix.artsign.ui.dialog.CommonDialog;
import com.altarix.artsign.ui.dialog.MaterialProgressDialog;
import com.altarix.artsign.utils.DialogUtils;
import com.altarix.artsign.utils.NetUtils;
import com.altarix.artsign.utils.StringUtils;
import com.altarix.artsign.utils.UmengUtils;
import com.altarix.artsign.utils.UserUtils;
import com.tencent.connect.UserInfo;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PublishQZoneActivity extends BaseActivity {
    private TextView mRemainderWordTv;
    private TextView mRightTitle;
    private EditText mDynamicDescEt;
    private RecyclerView mPhotosRcv;
    private Button mSubmitDynamicBtn;
    private SubmitDynamicPhotoAdapter mAdapter;

    /**
     * Local paths of the chosen images; the adapter receives this same list object as its real
     * data, so its delete button removes entries from this list too.
     */
    private ArrayList<String> mImagePaths = new ArrayList<>();
    //获取OSS授权Dialog
    private MaterialProgressDialog mOssDialog;
    //上传图片Dialog
    private MaterialProgressDialog mUploadDialog;
    private CommonDialog mPickPhotoDialog;

    /**
     * Passed to startActivityForResult and matched again in onActivityResult to tell camera
     * results from album results.
     */
    private final int REQUEST_CODE_TAKE_PIC = 1;
    private final int REQUEST_CODE_PICK_PIC = 2;
    /**
     * Ends with a slash so a file name can be appended directly; getPhotoFromCamera creates the
     * directory when it is missing.
     */
    private final String TAKEPICTURE_DIR = StringUtils.getString(
            Environment.getExternalStorageDirectory(), "/",
            "artsignqqzoneimgs", "/");
    /**
     * Set just before the camera starts and read back when its result arrives to rebuild the path
     * the photo was written to.
     */
    private String mTakePicFileName;

    /**
     * Stays null until OSSTokenListener gets status "0"; onClick checks it before any image
     * upload.
     */
    private OSS mAliOss;
    /**
     * Not copied into the client: the credential provider reads from this field each time the SDK
     * asks for a token.
     */
    private OSSTokenResponse mResponse;
    //当前上传的图片
    private int mCurrenUploadIndex;
    //当前上传图片的路径
    private String mCurOSSPath;
    //OSS上传路径
    private List<String> mOSSPaths = new ArrayList<>();
    /**
     * New for each publish and shared by the keys of all its images; cleared by resetOSSData.
     */
    private String mUUUID;
    private Tencent mTencent;
    private UserInfo mInfo;

    @Override
    protected void getIntentData() {

    }

    @Override
    protected int setLayoutViewId() {
        return R.layout.activity_publish_dynamic;
    }

    @Override
    protected void initData() {
        // initData also runs from onClick when no OSS client exists, so each call creates the
        // Tencent instance again and sends a new token request.
        String AppId = "YOUR_QQ_APP_ID";
        mTencent = Tencent.createInstance(AppId, getApplicationContext());
        //获取OSS授权信息
        NetUtils.getInstance().
                postNocache(mContext, NetConstant.HOST_OSS_TOKEN,
                        NetConstant.getOSSTokenParams(mContext),
                        new OSSTokenListener(mContext));
        // Shown after the request is queued; OSSTokenListener dismisses it on success and on
        // failure.
        mOssDialog = DialogUtils.showMaterialProgressDialog(mContext,"正在获取授权信息");
    }

    @Override
    protected void initTitle() {
        ((TextView) findViewById(R.id.tv_title)).setText("写说说");

        mRightTitle = (TextView) findViewById(R.id.tv_right);
        mRightTitle.setText("发布");
        mRightTitle.setTextColor(getResources().getColor(R.color.blue3));
        mRightTitle.setTextSize(14);

        // The right title is the control that onClick treats as publish.
        setOnClickListener(findViewById(R.id.tv_back), mRightTitle);
    }

    @Override
    protected void initContent() {
        mRemainderWordTv = (TextView) findViewById(R.id.tv_remainder_words);
        mDynamicDescEt = (EditText) findViewById(R.id.et_dynamic_desc);
        mDynamicDescEt.addTextChangedListener(mWatcher);
        mPhotosRcv = (RecyclerView) findViewById(R.id.rcv_photos);
        mSubmitDynamicBtn = (Button) findViewById(R.id.btn_publish_dynamic);
        setOnClickListener(mSubmitDynamicBtn);

        // Five photo tiles per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 5);
        mAdapter = new SubmitDynamicPhotoAdapter(mImagePaths);
        mPhotosRcv.setAdapter(mAdapter);
        mPhotosRcv.setLayoutManager(gridLayoutManager);
        // mDynamicDescStr is still empty here, so the counter starts at "0/140".
        mRemainderWordTv.setText(StringUtils.getString(mDynamicDescStr.length(), "/", "140"));
    }

    @Override
    protected void attachData() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Canceled camera or album results are ignored and leave the list as it was.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_PICK_PIC) {
                // The picker returns the whole selection, so the list is replaced, not appended
                // to; clear and addAll keep the list object the adapter holds.
                ArrayList<String> imagePaths = data.getStringArrayListExtra("submit_photos_paths");
                mImagePaths.clear();
                mImagePaths.addAll(imagePaths);
                mAdapter.setRealData(mImagePaths);
            } else if (requestCode == REQUEST_CODE_TAKE_PIC) {
                // The path is not taken from the result Intent but rebuilt from the directory and
                // the name chosen before the camera started.
                String imagePath = StringUtils.getString(TAKEPICTURE_DIR, mTakePicFileName);
                File file = new File(imagePath);
                mImagePaths.add(file.getAbsolutePath());
                mAdapter.setRealData(mImagePaths);
            } else if (requestCode == 11101 ||
                    requestCode == 10102) {
                //QQ登录回调
                Tencent.onActivityResultData(requestCode, resultCode, data,
                        mQQLoginListener);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_right:

                // Publishing needs both a valid QQ auth and a non-zero server user id. Login
                // starts when there is no valid Tencent session; with one, the server login is
                // tried again. In every case this tap ends here, so the user taps again after
                // logging in.
                if (!UserUtils.isQQAuthVailid(mContext) || UserUtils.getUserId(mContext) == 0) {
                    DialogUtils.showShortPromptToast(mContext, "您还未登陆");
                    if (!mTencent.isSessionValid()) {
                        mTencent.login(this, "all", mQQLoginListener);
                    } else {
                        updateUserInfo();
                    }
                    return;
                }

                // Length is checked on the trimmed text: 141 characters after trimming are
                // rejected, 140 pass.
                String dynamicDesc = mDynamicDescEt.getText().toString().trim();
                if (dynamicDesc.length() > 140) {
                    DialogUtils.showMessage(mContext, new String[]{"内容长度不能超过140"});
                    return;
                }
                if (TextUtils.isEmpty(dynamicDesc)) {
                    DialogUtils.showMessage(mContext, new String[]{"发送内容不能为空"});
                    return;
                }
                //aliyun的oss是异步操作
                if (mImagePaths != null && mImagePaths.size() != 0) {
                    if (mAliOss == null) {
                        // The OSS authorization failed: it is asked for again, and images are
                        // uploaded on the next tap.
                        initData();
                        return;
                    }
                    //生成一个图片上传唯一id
                    mUUUID = StringUtils.getMyUUID();
                    // Returns at once; the rest happens in the OSS callbacks, so nothing is posted
                    // to the server here.
                    oosUpload();//等待上传图片
                } else {
                    // A text-only post sends an empty string for the image array.
                    if (mUploadDialog == null) {
                        mUploadDialog = DialogUtils.showMaterialProgressDialog(mContext, "正在发布");
                    }
                    NetUtils.getInstance().postNocache(mContext, NetConstant.HOST_COMMIT_UPLOAD_INFO,
                            NetConstant.getCommitUploadMetaInfoParams(mContext, dynamicDesc, ""),
                            new CommitUploadListener(mContext));
                }
                break;
        }
    }

    /**
     * Fetches the QQ profile, stores head image, nickname and gender, then logs in to the app
     * server, whose reply goes to UserLoginListener, which stores the user id. Without a valid
     * Tencent session it does nothing.
     */
    private void updateUserInfo() {
        if (mTencent != null && mTencent.isSessionValid()) {
            IUiListener listener = new IUiListener() {
                @Override
                public void onComplete(final Object response) {
                    JSONObject json = (JSONObject) response;
                    // Presence is tested with "figureurl" while "figureurl_qq_2" is read; if the
                    // latter is absent, getString throws, the exception is caught and the stored
                    // head image stays as it was.
                    if (json.has("figureurl")) {
                        try {
                            String head_img = json.getString("figureurl_qq_2");
                            if (!TextUtils.isEmpty(head_img)) {
                                UserUtils.saveHeadImg(mContext, head_img);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    if (json.has("nickname")) {
                        try {
                            String nickName = json.getString("nickname");
                            if (!TextUtils.isEmpty(nickName)) {
                                UserUtils.saveNickName(mContext, nickName);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    if (json.has("gender")) {
                        try {
                            String gender = json.getString("gender");
                            if (!TextUtils.isEmpty(gender)) {
                                UserUtils.saveGender(mContext, gender);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    // Gender is read back from storage: a stored "女" maps to 2, anything else,
                    // including nothing stored, to 1.
                    int gender = 1;
                    if (TextUtils.equals(UserUtils.getGender(mContext), "女")) {
                        gender = 2;
                    }
                    // All login fields are read back from UserUtils, so a field missing from this
                    // profile response falls back to whatever was saved before.
                    NetUtils.getInstance().postNocache(mContext, NetConstant.HOST_LOGIN,
                            NetConstant.getLoginParams(mContext, UserUtils.getNickName(mContext),
                                    gender, UserUtils.getOpenId(mContext),
                                    UserUtils.getHeadImage(mContext)),
                            new UserLoginListener(mContext));
                }

                @Override
                public void onError(UiError e) {

                }

                @Override
                public void onCancel() {

                }
            };
            mInfo = new UserInfo(this, mTencent.getQQToken());
            mInfo.getUserInfo(listener);
        }
    }

    /**
     * Applies the token, expiry and openid from a login response only when all three are
     * non-empty; a missing key throws, the exception is swallowed and the session is left
     * unchanged.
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
     * Uploads the image at mCurrenUploadIndex; each success advances the index and calls this
     * method again, so images go up strictly one at a time in list order. Key example: openid
     * "abc", id "u1", third image gives image/post_image/abc_u1/2.
     */
    private void oosUpload() {
        // The dialog is created only for the first image and reused by the following calls.
        if (mUploadDialog == null) {
            mUploadDialog = DialogUtils.showMaterialProgressDialog(mContext, "正在上传..");
        }
        //格式：image/post_image/openid_uuid/index
        mCurOSSPath = "image/post_image/" + UserUtils.getOpenId(mContext) + "_" + mUUUID +
                "/" + mCurrenUploadIndex;
        Log.e("PutObject", "上传路径" + mCurOSSPath);
        // 构造上传请求
        PutObjectRequest put = new PutObjectRequest("personal-sign", mCurOSSPath,
                mImagePaths.get(mCurrenUploadIndex));

        // 异步上传时可以设置进度回调
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                // Overall progress in 0..1: with 3 images and the second one half sent, (1 + 0.5)
                // / 3 = 0.5, shown as 500 of 1000.
                float totalProgress = (mCurrenUploadIndex * 1.0f + (currentSize * 1.0f) / totalSize) / mImagePaths.size();
                mUploadDialog.setProgress((long) (totalProgress * 1000), 1000L);
            }
        });

        mAliOss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                Log.d("PutObject", "UploadSuccess");

                Log.d("ETag", result.getETag());
                Log.d("RequestId", result.getRequestId());

                // The index advances and the path is recorded only after a success, so entry i of
                // mOSSPaths belongs to image i.
                mCurrenUploadIndex++;
                mOSSPaths.add(mCurOSSPath);
                // Commit comes before reset because commitUploadMetaInfo reads mOSSPaths
                // synchronously to build its JSON, and reset clears that list.
                if (mCurrenUploadIndex == mImagePaths.size()) {
                    commitUploadMetaInfo();//结束等待
                    resetOSSData();
                } else {
                    oosUpload();
                }
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // 请求异常
                dismissMProgressDialog();
                if (clientExcepion != null) {
                    // 本地异常如网络异常等
                    clientExcepion.printStackTrace();
                }
                if (serviceException != null) {
                    // 服务异常
                    Log.e("ErrorCode", serviceException.getErrorCode());
                    Log.e("RequestId", serviceException.getRequestId());
                    Log.e("HostId", serviceException.getHostId());
                    Log.e("RawMessage", serviceException.getRawMessage());
                }
                Log.e("PutObject", "上传失败");
                // The next publish uploads every image again, from the first, under a new key.
                resetOSSData();
                DialogUtils.showShortPromptToast(mContext, "上传失败");
            }
        });
    }


    /**
     * Turns the collected OSS paths into a JSON array of index and path pairs in upload order and
     * posts it with the current trimmed text; CommitUploadListener handles the reply.
     */
    private void commitUploadMetaInfo() {
        Gson gson = new Gson();
        List<UploadImgMetaInfo> metaInfos = new ArrayList<>();
        for (int i = 0; i < mOSSPaths.size(); i++) {
            UploadImgMetaInfo metaInfo = new UploadImgMetaInfo();
            metaInfo.setImage_index(i);
            metaInfo.setImage_path(mOSSPaths.get(i));
            metaInfos.add(metaInfo);
        }
        String imageArray = gson.toJson(metaInfos);
        String desc = mDynamicDescEt.getText().toString().trim();
        // Reuses the upload dialog, which CommitUploadListener dismisses.
        mUploadDialog.setTitle("正在同步信息....");
        NetUtils.getInstance().postNocache(mContext, NetConstant.HOST_COMMIT_UPLOAD_INFO,
                NetConstant.getCommitUploadMetaInfoParams(mContext, desc, imageArray),
                new CommitUploadListener(mContext));
    }

    private void dismissMProgressDialog() {
        if (mUploadDialog != null) {
            mUploadDialog.dismiss();
            // Nulled so the next publish creates a fresh dialog; the creating code checks only for
            // null.
            mUploadDialog = null;
        }
    }

    /**
     * Clears upload progress so the next upload starts at index 0 with no earlier paths and a new
     * id.
     */
    private void resetOSSData() {
        mCurrenUploadIndex = 0;
        mCurOSSPath = "";
        mOSSPaths.clear();
        mUUUID = "";
    }


    /**
     * Builds the OSS client with a federation credential provider whose token is built from
     * mResponse on every SDK request, so a newer token response stored there is used for later
     * requests.
     */
    private void initOSS() {
        //联邦认证
        OSSFederationCredentialProvider credentialProvider = new OSSFederationCredentialProvider() {
            @Override
            public OSSFederationToken getFederationToken() {
                String accessKeyId = mResponse.getResult().getCredentials().getAccessKeyId();
                String accessKeySecret = mResponse.getResult().getCredentials().getAccessKeySecret();
                String securityToken = mResponse.getResult().getCredentials().getSecurityToken();
                String expiration = mResponse.getResult().getCredentials().getExpiration();
                return new OSSFederationToken(accessKeyId,
                        accessKeySecret, securityToken, expiration);
            }
        };
        mAliOss = new OSSClient(getApplicationContext(), NetConstant.OSS_ENDPOINT, credentialProvider);
    }

    /**
     * Dismisses the choice dialog and opens the album picker with the current count and paths; the
     * result returns through the REQUEST_CODE_PICK_PIC branch.
     */
    private View.OnClickListener mCancelListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            mPickPhotoDialog.dismiss();
            //picked selected photos in photo library
            Intent intent = new Intent(mContext, PhotosPickActivity.class);
            intent.putExtra("submit_photos_size", mImagePaths.size());
            intent.putStringArrayListExtra("submit_select_photos_paths", mImagePaths);
            startActivityForResult(intent, REQUEST_CODE_PICK_PIC);
            UmengUtils.onEvent(EventEnum.ClickDynamicPickPhotoDialogAlumb);
        }
    };

    /**
     * Starts the camera, logs the event and closes the choice dialog.
     */
    private View.OnClickListener mSubmitListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            //take photo
            getPhotoFromCamera();
            UmengUtils.onEvent(EventEnum.ClickDynamicPickPhotoDialogCamera);
            mPickPhotoDialog.dismiss();
        }
    };


    /**
     * Trimmed text kept current by the watcher; the adapter reads it to decide whether publishing
     * is enabled.
     */
    private String mDynamicDescStr = "";
    private TextWatcher mWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence sequence, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editor) {
            // Counts trimmed characters: "  hi " shows "2/140". The counter does not cap input;
            // onClick enforces the limit.
            mDynamicDescStr = mDynamicDescEt.getText().toString().trim();
            mRemainderWordTv.setText(StringUtils.getString(mDynamicDescStr.length(), "/", "140"));
            // Photos added before any text disabled publishing; typed text enables it again.
            if (!TextUtils.isEmpty(mDynamicDescStr)) {
                mRightTitle.setEnabled(true);
            }
        }
    };


    /**
     * Keeps the real list of paths and a display list that adds an empty entry as an add tile
     * while there are fewer than nine paths; delete taps change the real list and rebuild the
     * display.
     */
    class SubmitDynamicPhotoAdapter extends RecyclerView.Adapter<SubmitDynamicPhotoAdapter.PhotoViewHolder>
            implements View.OnClickListener
    {
        private List<String> mRealData;
        private List<String> mDisplayData = new ArrayList<>();

        public SubmitDynamicPhotoAdapter(List<String> data) {
            mRealData = data;
            convertRealData2DisplayData(mRealData);
        }

        /**
         * Rebuilds the display list and refreshes the grid, also enabling publishing only when
         * there is text.
         */
        public void setRealData(List<String> realData) {
            mDisplayData.clear();
            // A null list leaves the grid's data empty without a refresh.
            if(realData == null)
            {
                return;
            }
            if(TextUtils.isEmpty(mDynamicDescStr))
            {
                mRightTitle.setEnabled(false);
            }
            else {
                mRightTitle.setEnabled(true);
            }
            convertRealData2DisplayData(realData);
            notifyDataSetChanged();

        }

        /**
         * Appends without clearing, so callers clear first. Three paths give four items ending in
         * the add tile; nine paths give nine items and no add tile.
         */
        private void convertRealData2DisplayData(List<String> realData) {
            for (String path : realData) {
                mDisplayData.add(path);
            }

            if (mDisplayData.size() < 9) {
                mDisplayData.add("");
            }
        }

        @Override
        public PhotoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_item_submit_dynamic_photo_right,
                    parent, false);
            return new PhotoViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final PhotoViewHolder holder, int position) {
            String path = mDisplayData.get(position);
            // An empty path marks the add tile: no delete icon, the add image, and the
            // "upload_photo" tag that onClick checks.
            holder.mIvDelete.setVisibility(TextUtils.isEmpty(path) ? View.GONE : View.VISIBLE);
            if (TextUtils.isEmpty(path)) {
                holder.sdv_submit_dynamic_photo.setImageResource(R.drawable.add_50);
                holder.sdv_submit_dynamic_photo.setTag("upload_photo");
            } else {
                // The path is stored on the delete icon under R.id.tag_id so onClick can remove it
                // by value.
                holder.mIvDelete.setTag(R.id.tag_id, mDisplayData.get(position));
                holder.sdv_submit_dynamic_photo.setTag(mDisplayData.get(position));
                holder.sdv_submit_dynamic_photo.setImageURI(Uri.fromFile(new File(path)));
                holder.mIvDelete.setOnClickListener(this);
            }
            // Every tile gets the listener, but only the add tile opens the choice dialog.
            holder.sdv_submit_dynamic_photo.setOnClickListener(this);
        }

        @Override
        public int getItemCount() {
            return mDisplayData == null ? 0 : mDisplayData.size();
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.sdv_submit_dynamic_photo:
                    // Tapping an existing photo only logs the event.
                    if (TextUtils.equals("upload_photo", (String) v.getTag())) {
                        //dialog
                        mPickPhotoDialog = DialogUtils.showCommonDialog(
                                mContext, getString(R.string.prompt), getString(R.string.add_photo),
                                getString(R.string.attach_picture), getString(R.string.attach_take_pic),
                                mSubmitListener, mCancelListener, View.GONE, View.GONE);
                    }
                    UmengUtils.onEvent(EventEnum.ClickDynamicPickPhoto);
                    break;
                case R.id.iv_delete:
                    // Removes the first entry equal to the tagged path from the shared list; if a
                    // path is listed twice, one tap removes only one copy.
                    mRealData.remove(v.getTag(R.id.tag_id));
                    setRealData(mRealData);
                    break;
            }
        }

        class PhotoViewHolder extends RecyclerView.ViewHolder {

            SimpleDraweeView sdv_submit_dynamic_photo;
            ImageView mIvDelete;

            public PhotoViewHolder(View itemView) {
                super(itemView);
                sdv_submit_dynamic_photo = (SimpleDraweeView) itemView.findViewById(R.id.sdv_submit_dynamic_photo);
                mIvDelete = (ImageView) itemView.findViewById(R.id.iv_delete);
            }
        }
    }

    /**
     * Names the photo after the current time in milliseconds, e.g. 12345 gives "12345.jpg", and
     * asks the camera to write it into TAKEPICTURE_DIR.
     */
    private void getPhotoFromCamera() {
        mTakePicFileName = StringUtils.getString(String.valueOf(System.currentTimeMillis()), ".jpg");
        String state = Environment.getExternalStorageState();
        // Without mounted external storage no camera starts and a message is shown instead.
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            File file = new File(TAKEPICTURE_DIR);
            if (!file.exists()) {
                file.mkdirs();
            }
            Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
            Uri uri = Uri.fromFile(new File(file, mTakePicFileName));
            intent.putExtra("orientation", 0);
            //该照片的绝对路径
            intent.putExtra("output", uri);
            startActivityForResult(intent, REQUEST_CODE_TAKE_PIC);
        } else {
            DialogUtils.showMessage(mContext, new String[]{"没有sd卡"});
        }
    }

    /**
     * Handles the app server login: status "0" stores the user id that onClick needs to be
     * non-zero; any other status shows the server's description.
     */
    private class UserLoginListener extends NetUtils.Callback<LoginResponse> {

        public UserLoginListener(Context context) {
            super(context, LoginResponse.class);
        }

        @Override
        public void onNetSuccess(LoginResponse response) {
            if (response != null) {
                if (response.getStatus().getCode().equals("0")) {
                    int userId = response.getResult().getUser_id();
                    UserUtils.saveUserId(mContext, userId);
                    DialogUtils.showShortPromptToast(mContext, "登陆成功!");
                } else {
                    DialogUtils.showShortPromptToast(mContext, response.getStatus().getDescription());
                }
            } else {
                DialogUtils.showShortPromptToast(mContext, "登陆失败!");
            }
        }

        @Override
        public void onNetFailed(HttpException ex) {
            super.onNetFailed(ex);
            DialogUtils.showShortPromptToast(mContext, ex.getLocalizedMessage());
        }
    }

    /**
     * Handles the server's reply to the post; on status "0" it shares the text and the local image
     * paths, not the OSS paths, to QZone.
     */
    private class CommitUploadListener extends NetUtils.Callback<RawResponse> {

        public CommitUploadListener(Context context) {
            super(context, RawResponse.class);
        }

        @Override
        public void onNetSuccess(RawResponse response) {
            dismissMProgressDialog();
            if (response != null) {
                if (response.getStatus().getCode().equals("0")) {
                    DialogUtils.showShortPromptToast(mContext, "提交上传信息成功!");
                    String content = mDynamicDescEt.getText().toString().trim();
                    Bundle params = new Bundle();
                    params.putInt("req_type", 3);
                    // The image list is added only when there are images; a text-only post carries
                    // just the summary.
                    if (mImagePaths != null && mImagePaths.size() > 0) {
                        params.putStringArrayList("imageUrl", mImagePaths);
                    }
                    params.putString("summary", content);
                    DialogUtils.showShortPromptToast(mContext, "发布QQ空间说说");
                    mTencent.publishToQzone(PublishQZoneActivity.this, params, mQQZoneShareListener);
                } else {
                    DialogUtils.showShortPromptToast(mContext, response.getStatus().getDescription());
                }
            } else {
                DialogUtils.showShortPromptToast(mContext, "提交上传信息失败!");
            }
        }

        @Override
        public void onNetFailed(HttpException ex) {
            super.onNetFailed(ex);
            dismissMProgressDialog();
            DialogUtils.showShortPromptToast(mContext, ex.getLocalizedMessage());

        }
    }

    /**
     * QZone publish results only show a toast.
     */
    IUiListener mQQZoneShareListener = new IUiListener() {
        @Override
        public void onCancel() {
            Toast.makeText(mContext, "发布说说取消", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onError(UiError arg0) {
            Toast.makeText(mContext, "发布说说失败", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onComplete(Object value) {
            Toast.makeText(mContext, "发布说说成功", Toast.LENGTH_SHORT).show();
        }
    };


    /**
     * Used both for mTencent.login and for results forwarded from onActivityResult.
     */
    IUiListener mQQLoginListener = new BaseUiListener();

    private class BaseUiListener implements IUiListener {
        @Override
        public void onComplete(Object response) {
            // A null or empty response is logged and ignored, leaving no token or openid set.
            if (null == response) {
                Log.e("QQLogin", "返回为空");
                return;
            }
            JSONObject jsonResponse = (JSONObject) response;
            if (null != jsonResponse && jsonResponse.length() == 0) {
                Log.e("QQLogin", "返回为空");
                return;
            }
            Log.e("QQLogin", "登陆成功");
            doComplete(jsonResponse);
        }

        /**
         * The token must be applied before updateUserInfo, which requires a valid session and
         * reads the QQ token.
         */
        protected void doComplete(JSONObject values) {
            initOpenidAndToken(values);
            updateUserInfo();
        }

        @Override
        public void onError(UiError e) {
            Log.e("QQLogin", "登陆错误:" + e.errorDetail);
        }

        @Override
        public void onCancel() {
            Log.e("QQLogin", "登陆取消");
        }
    }


    /**
     * Only status "0" stores the response and builds the OSS client; otherwise mAliOss stays as it
     * was and the next publish with images calls initData again.
     */
    private class OSSTokenListener extends NetUtils.Callback<OSSTokenResponse> {

        public OSSTokenListener(Context context) {
            super(context, OSSTokenResponse.class);
        }

        @Override
        public void onNetSuccess(OSSTokenResponse response) {
            if(mOssDialog != null)
                mOssDialog.dismiss();
            if ("0".equals(response.getStatus().getCode())) {
                mResponse = response;
                //init oss
                initOSS();
            }
        }

        @Override
        public void onNetFailed(HttpException ex) {
            // A network failure only closes the dialog; any existing OSS client is kept.
            if(mOssDialog != null)
                mOssDialog.dismiss();
        }
    }

}
