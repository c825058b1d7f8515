/*
 * Shows a paged list of sign-up entries of one type, loaded from the server, and refreshes it in
 * place. The type comes from the arguments bundle written by the factory method and is copied into
 * mType when the request parameters are built. loadData restarts at page 1, and
 * startNetPagerDataRequest posts the request with a listener tied to that page number. The
 * listener handles the results: on page 1 it replaces the adapter contents or shows the empty or
 * failure view, and on later pages it appends items or reports that there is no more data.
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
import com.altarix.artsign.model.SignListResponse;
import com.altarix.artsign.ui.adapter.SpiderSignAdapter;
import com.altarix.artsign.utils.DialogUtils;
import com.altarix.artsign.utils.NetUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 抓取的报名列表
 */
public class SpiderSignListFragment extends BasePagerLoadListViewFragment {
    /**
     * Bundle key the factory writes the type under; configNetRequestParams reads it back with a
     * default of 0.
     */
    private static final String SIGB_TYPE = "signType";
    private List<SignListResponse.ResultEntity.SignListEntity> mData;
    private SpiderSignAdapter mAdapter;
    /**
     * Stays 0 until configNetRequestParams reads the argument, so anything that reads it earlier
     * sees the default type.
     */
    private int mType;

    public SpiderSignListFragment() {
        mData = new ArrayList<>();
    }

    /**
     * Use this factory so the arguments carry the type; a fragment built without it reads type 0.
     */
    public static SpiderSignListFragment createSpiderSignListFragment(int type) {
        SpiderSignListFragment fragment = new SpiderSignListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(SIGB_TYPE, type);

        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void loadData() {
        // A reload always restarts from the first page, and the listener clears the adapter when
        // page 1 succeeds, so old rows are replaced rather than duplicated.
        mCurrentPage = 1;
        startPageLoadRequest(mCurrentPage);
    }

    @Override
    protected String getPosId() {
        String posID;
        switch (mType) {
            case 1:
                posID = "8031232993046553";
                break;
            case 2:
                posID = "2081630963747538";
                break;
            case 3:
                posID = "3021131933842622";
                break;
            case 4:
                posID = "8031230983344647";
                break;
            case 5:
                posID = "1001735913743679";
                break;
            case 6:
                posID = "6071537973944744";
                break;
            default:
                posID = "5001930933942469";
        }
        return posID;
    }

    @Override
    protected BaseAdapter getAdapter() {
        mAdapter = new SpiderSignAdapter(mContext, mData);
        return mAdapter;
    }

    @Override
    protected RequestParams configNetRequestParams() {
        // Reading the argument here sets mType as a side effect each time the parameters are
        // built.
        mType = getArguments().getInt(SIGB_TYPE, 0);
        return NetConstant.getSignListParams_v2(mContext, mCurrentPage, mType);
    }

    @Override
    protected String configUrl() {
        return NetConstant.HOST_SIGN_LIST_V2;
    }

    @Override
    protected void startNetPagerDataRequest(int page) {
        // A first-page request hides any earlier failure view before retrying.
        if (page == 1) {
            mLoadFailedUI.setVisibility(View.GONE);
        }
        NetUtils.getInstance().postNocache(mContext, configUrl(), mParams, new UserSignListListener(mContext, page));
    }

    /**
     * True for a null response, a status code other than "0", a missing result or list, or an
     * empty list; for example, code "0" with zero items still counts as empty.
     */
    private boolean checkResponseListEmpty(SignListResponse response) {
        return response == null ||
                !"0".equals(response.getStatus().getCode()) ||
                response.getResult() == null ||
                response.getResult().getSign_list() == null ||
                response.getResult().getSign_list().size() == 0;
    }

    /**
     * Each listener keeps the page it was created for, so every response is applied to its own
     * page rather than to the current mCurrentPage.
     */
    private class UserSignListListener extends NetUtils.Callback<SignListResponse> {
        private int pageIndex;

        /**
         * With this constructor pageIndex stays 0, so the page-1 branches below are skipped.
         */
        public UserSignListListener(Context context) {
            super(context, SignListResponse.class);
        }

        public UserSignListListener(Context context, int pageIndex) {
            this(context);
            this.pageIndex = pageIndex;
        }

        @Override
        public void onNetSuccess(SignListResponse response) {
            // On the first page an empty result shows the no-data view and returns, so the else
            // branch further down runs only when a page other than 1 comes back empty.
            if (pageIndex == 1) {
                mLoadingUI.setVisibility(View.GONE);

                if (checkResponseListEmpty(response)) {
                    handleNoDataUI();
                    return;
                }

                mLoadFailedUI.setVisibility(View.GONE);
                mListView.setVisibility(View.VISIBLE);
            }

            if (!checkResponseListEmpty(response)) {
                List<SignListResponse.ResultEntity.SignListEntity> signList = response.getResult().getSign_list();
                // mCurrentPage moves forward only when items arrived, so after an empty later page
                // it stays at the last page that had data.
                mCurrentPage = pageIndex;

                if (mCurrentPage == 1) {
                    // Clearing before the loop makes a first-page result replace the list instead
                    // of adding to it.
                    mAdapter.clearData();
                }

                for (SignListResponse.ResultEntity.SignListEntity item : signList) {
                    mAdapter.addSignItem(item);
                }

                updateContentUI();
                mSwipyRefreshLayout.setRefreshing(false);
            } else {
                mSwipyRefreshLayout.setRefreshing(false);
                DialogUtils.showShortPromptToast(mContext, R.string.no_more_data);
            }
        }

        @Override
        public void onNetFailed(HttpException e) {
            mSwipyRefreshLayout.setRefreshing(false);
            mLoadingUI.setVisibility(View.GONE);

            // Only a first-page failure replaces the content with the failure view; on later pages
            // the rows already loaded stay visible.
            if (pageIndex == 1) {
                handleLoadFailedUI();
            }
        }
    }
}
