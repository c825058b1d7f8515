/*
 * Binds a list of posts to rows that show the poster's portrait and the post text, plus a praise
 * button and a share button. getView wires both buttons using the row position stored in the view
 * tags. A praise tap needs a valid QQ login and a non-zero user id; it then posts a praise
 * request, and SpiderSignPraiseListListener records success in mPraiseStatus and refreshes the
 * list. A share tap goes through onClick, which publishes the post text to Qzone through the
 * Tencent instance. mPraiseStatus is keyed by row position and must stay aligned with mList
 * through addSignItem and clearData.
 */
package com.altarix.artsign.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.altarix.artsign.R;
import com.altarix.artsign.constant.NetConstant;
import com.altarix.artsign.enums.EventEnum;
import com.altarix.artsign.model.DynamicListResponse;
import com.altarix.artsign.model.RawResponse;
import com.altarix.artsign.ui.activity.MainActivity;
import com.altarix.artsign.utils.BitmapUtils;
import com.altarix.artsign.utils.DialogUtils;
import com.altarix.artsign.utils.NetUtils;
import com.altarix.artsign.utils.StringUtils;
import com.altarix.artsign.utils.UmengUtils;
import com.altarix.artsign.utils.UserUtils;
import com.tencent.tauth.Tencent;

import java.util.HashMap;
import java.util.List;

public class DynamicAdapter extends BaseAdapter implements AdapterView.OnItemClickListener, View.OnClickListener {
    private Context mContext;
    private Activity mAttchActivity;
    private List<DynamicListResponse.ResultEntity.PostListEntity> mList;
    private Tencent mTencent;
    /**
     * Becomes true for a row only after the server accepts its praise. The click handler unboxes
     * get(rowIndex), so every index in mList needs an entry here.
     */
    private HashMap<Integer, Boolean> mPraiseStatus = new HashMap<>(); //代表列表中点赞状态


    public DynamicAdapter(Context context, List<DynamicListResponse.ResultEntity.PostListEntity> list) {
        mContext = context;
        // The context must be an Activity or this cast throws; the praise handler later also casts
        // it to MainActivity to start the QQ login.
        mAttchActivity = (Activity) context;
        // The caller's list object is kept as is, so addSignItem and clearData change that same
        // list.
        mList = list;
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                mPraiseStatus.put(i, false);
            }
        }

        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", mContext);
    }

    public void addSignItem(DynamicListResponse.ResultEntity.PostListEntity item) {
        mList.add(item);
        // After the add, the new row's index is size - 1, which keeps the praise map aligned with
        // the list.
        mPraiseStatus.put(mList.size() - 1, false);
    }

    public void clearData() {
        mList.clear();
        mPraiseStatus.clear();

    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public DynamicListResponse.ResultEntity.PostListEntity getItem(int position) {
        // A position past the end returns null, and getView then leaves the recycled row's old
        // content in place.
        return (position < getCount()) ? mList.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Rows are recycled: children are looked up once, stored in a ViewHolder in the row's tag,
        // and reused on later binds.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.list_item_dynamic, parent, false);
            holder = new ViewHolder();
            holder.portraitView = (SimpleDraweeView) convertView.findViewById(R.id.iv_portrait);
            holder.contentView = (TextView) convertView.findViewById(R.id.tv_content);
            holder.praiseView = convertView.findViewById(R.id.tv_praise);
            holder.copyView = convertView.findViewById(R.id.iv_copy);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        DynamicListResponse.ResultEntity.PostListEntity item = getItem(position);
        holder.contentView.setTag(position);
        if (item != null) {
            // The image loader is set up on the first bind that finds it uninitialised.
            if (!ImageLoader.getInstance().isInited()) {
                BitmapUtils.InitImageLoader(mContext);
            }
            String imgUrl = item.getUser().getHead_portrait();
            Log.e("TOUXIANG", imgUrl);
            holder.portraitView.setImageURI(Uri.parse(imgUrl));
            String content = item.getContent();
            holder.contentView.setText(content);

            // Both buttons carry their row position in the tag; onClick and the praise handler
            // read it back instead of keeping per-row fields.
            holder.copyView.setTag(position);
            holder.praiseView.setOnClickListener(this);
            holder.praiseView.setTag(position);
            holder.praiseView.setOnClickListener((v) -> {
                // Both a valid QQ auth and a non-zero user id are needed. Without them the user
                // sees a toast, login starts on MainActivity, and no request is sent.
                if (!UserUtils.isQQAuthVailid(mContext) || UserUtils.getUserId(mContext) == 0) {
                    DialogUtils.showShortPromptToast(mContext, "您还未登陆");
                    ((MainActivity) mAttchActivity).qqLogin();
                    return;
                }

                final int rowIndex = (Integer) v.getTag();
                DynamicListResponse.ResultEntity.PostListEntity tappedItem = getItem(position);
                // Rows already marked praised send nothing. Rows still unmarked, including those
                // with a request in flight, post a new request.
                if (!mPraiseStatus.get(rowIndex)) {
                    //发布点赞操作
                    DialogUtils.showMaterialProgressDialog(mContext, "请稍候...");
                    RequestParams params = NetConstant.getPraiseDynamicParams(mContext, StringUtils.getString(tappedItem.getPost_id()));
                    NetUtils.getInstance().postNocache(mContext
                            , NetConstant.HOST_PRAISE_DYNAMIC
                            , params
                            , new SpiderSignPraiseListListener(mContext, rowIndex));
                }
                // The analytics event fires on every logged-in tap, whether or not a request was
                // sent.
                UmengUtils.onEvent(EventEnum.ClickDynamicPraise);
            });

            holder.copyView.setOnClickListener(this);

        }

        return convertView;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void onClick(View v) {
        int position = (int) v.getTag();
        DynamicListResponse.ResultEntity.PostListEntity item = mList.get(position);
        String content = item.getContent();
        if (v.getId() == R.id.iv_copy) {
            // Same login check as for praise, but no login is started here; the tap only shows a
            // toast.
            if (!UserUtils.isQQAuthVailid(mContext) || UserUtils.getUserId(mContext) == 0) {
                DialogUtils.showShortPromptToast(mContext, "您还未登陆");
                return;
            }

            final Bundle params = new Bundle();
            params.putInt("req_type", 3);
            params.putString("summary", content);
            DialogUtils.showShortPromptToast(mContext, "发布QQ空间说说");
            // The Bundle carries the post text as the summary. The null listener means no result
            // is reported back.
            mTencent.publishToQzone((Activity) mContext, params, null);
            UmengUtils.onEvent(EventEnum.ClickDynamicShare);
        }
    }

    private class ViewHolder {
        private SimpleDraweeView portraitView;
        private TextView contentView;
        private View praiseView;
        private View copyView;
    }

    /**
     * Carries the row index from the tap to the response, so the correct map entry is marked.
     */
    private class SpiderSignPraiseListListener extends NetUtils.Callback<RawResponse> {
        private int rowIndex;

        public SpiderSignPraiseListListener(Context context) {
            super(context, RawResponse.class);
        }

        public SpiderSignPraiseListListener(Context context, int rowIndex) {
            this(context);
            this.rowIndex = rowIndex;
        }

        @Override
        public void onNetSuccess(RawResponse rawResponse) {
            DialogUtils.dismissProgressDialog();
            if (rawResponse != null) {
                // A status code of "0" counts as success: the row is marked and the list rebound.
                // Any other code shows the server's description instead.
                if (TextUtils.equals("0", rawResponse.getStatus().getCode())) {
                    mPraiseStatus.put(rowIndex, true);
                    notifyDataSetChanged();
                    DialogUtils.showShortPromptToast(mContext, "已点赞");
                } else {
                    DialogUtils.showShortPromptToast(mContext, rawResponse.getStatus().getDescription());
                }
            } else {
                DialogUtils.showShortPromptToast(mContext, "点赞失败!");
            }
        }

        @Override
        public void onNetFailed(HttpException error) {
            // On failure the row stays unmarked, so a later tap sends a new request.
            DialogUtils.showShortPromptToast(mContext, error.getMessage());
            DialogUtils.dismissProgressDialog();
        }
    }
}
