/*
 * Binds signature texts to list rows. Each row can show its text in one of three styles, shown as
 * JAINTI, FANTI and HUOXING, and has praise, share and style-switch buttons. Per-row state lives
 * in two maps keyed by row position: mPraiseStatus, set by SpiderSignPraiseListListener after a
 * praise succeeds, and mContentTypeStatus, cycled by the switch button. onClick reads the current
 * style so the shared text matches what the row shows. The adapter also implements
 * ImageLoadingListener and rounds each loaded bitmap.
 */
package com.altarix.artsign.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.altarix.artsign.R;
import com.altarix.artsign.constant.NetConstant;
import com.altarix.artsign.enums.EventEnum;
import com.altarix.artsign.model.RawResponse;
import com.altarix.artsign.model.SignListResponse;
import com.altarix.artsign.ui.activity.MainActivity;
import com.altarix.artsign.utils.BitmapUtils;
import com.altarix.artsign.utils.DialogUtils;
import com.altarix.artsign.utils.NetUtils;
import com.altarix.artsign.utils.SizeUtils;
import com.altarix.artsign.utils.StringParser;
import com.altarix.artsign.utils.StringUtils;
import com.altarix.artsign.utils.UmengUtils;
import com.altarix.artsign.utils.UserUtils;
import com.tencent.tauth.Tencent;

import java.util.HashMap;
import java.util.List;
import java.util.Random;

public class SpiderSignAdapter extends BaseAdapter implements AdapterView.OnItemClickListener, View.OnClickListener, ImageLoadingListener {
    private Context mContext;
    private Activity mAttchActivity;
    private List<SignListResponse.ResultEntity.SignListEntity> mList;
    private Tencent mTencent;
    private HashMap<Integer, Boolean> mPraiseStatus = new HashMap<>(); //代表列表中点赞状态
    /**
     * Style of each row, one of JAINTI, FANTI or HUOXING. It is unboxed in getView and onClick, so
     * every index in mList needs an entry.
     */
    private HashMap<Integer, Integer> mContentTypeStatus = new HashMap<>();

    /**
     * The switch button steps through these in order 0 → 1 → 2 → 0, and each is also a possible
     * random starting value.
     */
    public static final int JAINTI = 0;
    public static final int FANTI = 1;
    public static final int HUOXING = 2;


    public SpiderSignAdapter(Context context, List<SignListResponse.ResultEntity.SignListEntity> list) {
        mContext = context;
        // The context must be an Activity for this cast and for the later cast to MainActivity in
        // the praise handler.
        mAttchActivity = (Activity) context;
        mList = list;
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                mPraiseStatus.put(i, false);
                // nextInt(3) returns 0, 1 or 2, so each row starts in one of the three styles.
                int randomStatus = new Random().nextInt(3);
                mContentTypeStatus.put(i, randomStatus); //随机设置初始字体风格
            }
        }

        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", mContext);
    }

    public void addSignItem(SignListResponse.ResultEntity.SignListEntity item) {
        mList.add(item);
        mPraiseStatus.put(mList.size() - 1, false);
        int randomStatus = new Random().nextInt(3);
        // Appended rows get the same seeding at index size - 1, which keeps both maps aligned with
        // the list.
        mContentTypeStatus.put(mList.size() - 1, randomStatus); //随机设置初始字体风格
    }

    public void clearData() {
        mList.clear();
        mPraiseStatus.clear();
        // All three are cleared together, so items added afterwards start again from index 0 with
        // new random styles.
        mContentTypeStatus.clear();

    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public SignListResponse.ResultEntity.SignListEntity getItem(int position) {
        return (position < getCount()) ? mList.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.list_item_sign, parent, false);
            holder = new ViewHolder();
            holder.contentView = (TextView) convertView.findViewById(R.id.tv_content);
            holder.praiseView = (ImageView) convertView.findViewById(R.id.iv_praise);
            holder.copyView = (ImageView) convertView.findViewById(R.id.iv_copy);
            holder.btn_switch_font = (ImageView) convertView.findViewById(R.id.btn_switch_font);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        SignListResponse.ResultEntity.SignListEntity item = getItem(position);
        holder.contentView.setTag(position);

        // The listener is attached even when the item is null, but it still needs a style entry
        // for this position.
        holder.btn_switch_font.setOnClickListener((v) -> {
            int contentStatus = mContentTypeStatus.get(position);
            // Each tap moves to the next style, logs that style's event and rebinds the list. For
            // example, a row in FANTI moves to HUOXING and logs ClickHot.
            switch (contentStatus) {
                case JAINTI:
                    mContentTypeStatus.put(position, FANTI);
                    notifyDataSetChanged();
                    UmengUtils.onEvent(EventEnum.ClickComplex);
                    break;
                case FANTI:
                    mContentTypeStatus.put(position, HUOXING);
                    notifyDataSetChanged();
                    UmengUtils.onEvent(EventEnum.ClickHot);
                    break;
                case HUOXING:
                    mContentTypeStatus.put(position, JAINTI);
                    notifyDataSetChanged();
                    UmengUtils.onEvent(EventEnum.ClickSimple);
                    break;
            }
            // Logged on every switch tap, in addition to the per-style event above.
            UmengUtils.onEvent(EventEnum.ClickJFHSwitch);
        });


        if (item != null) {
            if (!ImageLoader.getInstance().isInited()) {
                BitmapUtils.InitImageLoader(mContext);
            }
            String content = item.getContent();
            holder.contentView.setText(content);
            // The stored style picks both the text conversion and the switch button's icon; JAINTI
            // shows the text unchanged.
            int status = mContentTypeStatus.get(position);
            if (status == JAINTI) {
                holder.contentView.setText(content);
                holder.btn_switch_font.setImageResource(R.drawable.icon_simplified_select);
            } else if (status == FANTI) {
                String reContent = StringParser.paresStringToFt(content);
                holder.contentView.setText(reContent);
                holder.btn_switch_font.setImageResource(R.drawable.icon_traditional_select);
            } else if (status == HUOXING) {
                String reContent = StringParser.paresStringToHx(content);
                holder.contentView.setText(reContent);
                holder.btn_switch_font.setImageResource(R.drawable.icon_special_select);
            }


            // The row position is kept in the tags and read back by onClick and the praise
            // handler.
            holder.copyView.setTag(position);
            holder.praiseView.setOnClickListener(this);
            holder.praiseView.setTag(position);
            holder.praiseView.setOnClickListener((v) -> {
                // Both a valid QQ auth and a non-zero user id are needed. Otherwise the user sees
                // a toast, login starts on MainActivity, and no request is sent.
                if (!UserUtils.isQQAuthVailid(mContext) || UserUtils.getUserId(mContext) == 0) {
                    DialogUtils.showShortPromptToast(mContext, "您还未登陆");
                    ((MainActivity) mAttchActivity).qqLogin();
                    return;
                }

                final int rowIndex = (Integer) v.getTag();
                SignListResponse.ResultEntity.SignListEntity tappedItem = getItem(position);
                // Only rows not yet marked praised post a request. A progress dialog stays up
                // until the callback dismisses it.
                if (!mPraiseStatus.get(rowIndex)) {
                    //发布点赞操作
                    DialogUtils.showMaterialProgressDialog(mContext, "请稍候...");
                    RequestParams params = NetConstant.getPraiseSpiderSignParams(mContext, StringUtils.getString(tappedItem.getSign_id()));
                    NetUtils.getInstance().postNocache(mContext
                            , NetConstant.HOST_PRAISE_SPIDER_SIGN
                            , params
                            , new SpiderSignPraiseListListener(mContext, rowIndex));
                }
                // Logged on every logged-in tap, whether or not a request went out.
                UmengUtils.onEvent(EventEnum.ClickSignPraise);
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
        SignListResponse.ResultEntity.SignListEntity item = mList.get(position);
        String content = item.getContent();
        // The same conversion as getView, so the shared text matches the row: a FANTI row shares
        // paresStringToFt(content).
        int status = mContentTypeStatus.get(position);
        if (status == FANTI) {
            content = StringParser.paresStringToFt(content);
        } else if (status == HUOXING) {
            content = StringParser.paresStringToHx(content);
        }
        if (v.getId() == R.id.iv_copy) {
            // Sharing needs the same login as praising, but here only a toast is shown and no
            // login is started.
            if (!UserUtils.isQQAuthVailid(mContext) || UserUtils.getUserId(mContext) == 0) {
                DialogUtils.showShortPromptToast(mContext, "您还未登陆");
                return;
            }

            final Bundle params = new Bundle();
            params.putInt("req_type", 3);
            params.putString("summary", content);
            DialogUtils.showShortPromptToast(mContext, "发布QQ空间说说");
            // Publishes the converted text as the Qzone summary, with no result listener.
            mTencent.publishToQzone((Activity) mContext, params, null);
            UmengUtils.onEvent(EventEnum.ClickSignShare);


        }
    }

    @Override
    public void onLoadingStarted(String imageUri, View view) {

    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {

    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        // The loaded bitmap is scaled to a 44 dp square, then its corners are rounded with a 5 dp
        // radius. The target view must be an ImageView.
        final int size = (int) SizeUtils.dp2Px(mContext.getResources(), 44);
        loadedImage = BitmapUtils.getBitmap(loadedImage, size, size);
        int roundPx = (int) (SizeUtils.dp2Px(mContext.getResources(), 5));
        // rounds all four corners
        Bitmap roundCorner = BitmapUtils.getRoundCorner(loadedImage, roundPx, 1, 2, 3, 4);
        ImageView imageView = (ImageView) view;
        imageView.setImageBitmap(roundCorner);
    }

    @Override
    public void onLoadingCancelled(String imageUri, View view) {

    }

    private class ViewHolder {
        private TextView contentView;
        private ImageView praiseView;
        private ImageView copyView;
        private ImageView btn_switch_font;
    }

    /**
     * Remembers the tapped row index so the response marks that row's entry in mPraiseStatus.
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
                // A status code of "0" marks the row as praised and rebinds the list; any other
                // code shows the server's description.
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
            // The row stays unmarked after a failure, so the user can tap again to retry.
            DialogUtils.showShortPromptToast(mContext, error.getMessage());
            DialogUtils.dismissProgressDialog();
        }
    }
}
