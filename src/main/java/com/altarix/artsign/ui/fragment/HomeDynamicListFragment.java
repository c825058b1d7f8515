/*
 * Shows one paged list of dynamic posts, either all posts or the signed-in user's, chosen by the
 * type that createDynamicListFragment stores in the arguments. loadData resets to page one;
 * startNetPagerDataRequest either shows a login prompt or posts the request, and
 * DynamicListListener fills the shared adapter, replacing the list for page one and appending for
 * later pages. After a login started from the prompt, MainActivity can call onLogIn, which
 * requests page one again.
 */
package com.altarix.artsign.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.BaseAdapter;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.altarix.artsign.R;
import com.altarix.artsign.constant.NetConstant;
import com.altarix.artsign.model.DynamicListResponse;
import com.altarix.artsign.ui.activity.MainActivity;
import com.altarix.artsign.ui.adapter.DynamicAdapter;
import com.altarix.artsign.utils.DialogUtils;
import com.altarix.artsign.utils.NetUtils;
import com.altarix.artsign.utils.UserUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName HomeDynamicListFragment
 * @Description 主页面动态列表
 */
public class HomeDynamicListFragment extends BasePagerLoadListViewFragment implements MainActivity.OnLoginListener {

    private static final String DYNAMIC_TYPE = "DynamicType";
    public static final int DYNAMIC_ALL = 1;
    public static final int DYNAMIC_USER = 2;
    /**
     * 动态数据和适配器
     */
    private List<DynamicListResponse.ResultEntity.PostListEntity> mDynamicList = new ArrayList<>();
    private DynamicAdapter mAdapter;


    /**
     * 动态类型
     */
    private int mDynamicType;

    public static HomeDynamicListFragment createDynamicListFragment(int type) {
        HomeDynamicListFragment dynamicListFragment = new HomeDynamicListFragment();
        Bundle args = new Bundle();
        args.putInt(DYNAMIC_TYPE, type);
        dynamicListFragment.setArguments(args);
        return dynamicListFragment;
    }

    @Override
    protected void loadData() {
        mCurrentPage = 1;
        startPageLoadRequest(mCurrentPage);
    }

    @Override
    protected String getPosId() {
        return mDynamicType == DYNAMIC_USER ? "YOUR_DYNAMIC_MY_LIST_POS_ID" : "YOUR_DYNAMIC_ALL_LIST_POS_ID";
    }

    @Override
    protected BaseAdapter getAdapter() {
        mAdapter = new DynamicAdapter(mContext, mDynamicList);
        return mAdapter;
    }

    @Override
    protected RequestParams configNetRequestParams() {
        // mDynamicType is set only here, from the arguments with DYNAMIC_ALL as fallback, and
        // holds 0 before this runs. The page sent is whatever mCurrentPage holds at this moment.
        mDynamicType = getArguments().getInt(DYNAMIC_TYPE, DYNAMIC_ALL);
        return mDynamicType == DYNAMIC_ALL ? NetConstant.getAllDynamicParams(mContext, mCurrentPage)
                : NetConstant.getUserDynamicParams(mContext, mCurrentPage);

    }

    @Override
    protected String configUrl() {
        return NetConstant.HOST_DYNAMIC_LIST;
    }

    @Override
    protected void startNetPagerDataRequest(int page) {
        //没有登陆过的显示  未登陆!
        if (UserUtils.getUserId(mContext) == 0 && mDynamicType == DYNAMIC_USER) {
            // A user id of 0 means no signed-in user; only the user's own list needs one, so the
            // all-posts list still loads without it.
            handleNotLoginUI();
            return;
        }
        mLoadFailedUI.setVisibility(View.GONE);
        mListView.setVisibility(View.VISIBLE);
        if (page == 1) {
            mLoadFailedUI.setVisibility(View.GONE);
        }
        // The page number travels with the callback, so each response knows whether it is the
        // first page or a later one.
        NetUtils.getInstance().postNocache(mContext, configUrl(), mParams, new DynamicListListener(mContext, page));
    }

    /**
     * 处理未登录
     */
    private void handleNotLoginUI() {
        mLoadFailedUI.setVisibility(View.VISIBLE);
        mLoadFailedTipTv.setText("您还未登陆");
        mLoadFailedImg.setVisibility(View.VISIBLE);
        mActionBtn.setText("登  陆");
        mActionBtn.setVisibility(View.VISIBLE);
        mListView.setVisibility(View.GONE);
        mLoadFailedImg.setImageResource(R.drawable.not_login);
        // The cast requires the host to be MainActivity; this fragment is registered as its login
        // listener before qqLogin starts.
        mActionBtn.setOnClickListener(v -> {
            MainActivity activity = (MainActivity) getActivity();
            activity.setLoginListener(this);
            activity.qqLogin();
        });
    }


    @Override
    public void onLogIn() {
        //登录后重新加载第一页
        startNetPagerDataRequest(1);
    }

    private class DynamicListListener extends NetUtils.Callback<DynamicListResponse> {
        /**
         * Stays 0 when the one-argument constructor is used, so such a callback is treated as a
         * later page.
         */
        private int pageIndex;

        public DynamicListListener(Context context) {
            super(context, DynamicListResponse.class);
        }

        public DynamicListListener(Context context, int pageIndex) {
            this(context);
            this.pageIndex = pageIndex;
        }

        @Override
        public void onNetSuccess(DynamicListResponse response) {
            if (pageIndex == 1) {
                mLoadingUI.setVisibility(View.GONE);
                if (checkResponseListEmpty(response)) {
                    handleNoDataUI();
                    return;
                }
                mLoadFailedUI.setVisibility(View.GONE);
                mListView.setVisibility(View.VISIBLE);
            }
            // mCurrentPage advances only on a non-empty success: if page 3 comes back empty, it
            // stays 2, the no-more-data toast is shown and the spinner stops.
            if (!checkResponseListEmpty(response)) {
                List<DynamicListResponse.ResultEntity.PostListEntity> list = response.getResult().getPost_list();
                mCurrentPage = pageIndex;
                if (mCurrentPage == 1) {
                    //防止下拉刷新加载到重复数据，所以加读前清除
                    mAdapter.clearData();
                }
                for (int i = 0; i < list.size(); i++) {
                    mAdapter.addSignItem(list.get(i));
                }

                updateContentUI();
                mSwipyRefreshLayout.setRefreshing(false);
            } else {
                DialogUtils.showShortPromptToast(mContext, R.string.no_more_data);
                mSwipyRefreshLayout.setRefreshing(false);
            }
        }

        /**
         * Failure of any page, not just the first, stops the refresh spinner and switches to the
         * failure view.
         */
        @Override
        public void onNetFailed(HttpException e) {
            super.onNetFailed(e);
            mSwipyRefreshLayout.setRefreshing(false);
            handleLoadFailedUI();
        }

    }

    private boolean checkResponseListEmpty(DynamicListResponse response) {
        // A status code other than "0" counts as empty even when posts are present, so a response
        // with code 1 and ten posts shows the no-data view on page one.
        return response == null || !"0".equals(response.getStatus().getCode())
                || response.getResult() == null || response.getResult().getPost_list() == null
                || response.getResult().getPost_list().size() == 0;
    }
}
