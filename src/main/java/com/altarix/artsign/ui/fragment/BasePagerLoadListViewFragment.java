/*
 * Base for the screens that page through server lists. initContent finds the shared list, loading
 * and failure views, installs the subclass's adapter and wires both pull directions to
 * startPageLoadRequest. Subclasses supply the adapter, the request parameters and the request
 * itself. They then report the outcome through updateContentUI, handleNoDataUI or
 * handleLoadFailedUI.
 */
package com.altarix.artsign.ui.fragment;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.altarix.artsign.R;
import com.altarix.artsign.ad.BannerListener;
import com.lidroid.xutils.http.RequestParams;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;
import com.qq.e.ads.banner2.UnifiedBannerView;

/**
 * A paged list from the server. Pulling down reloads page 1, pulling up asks for the page after
 * mCurrentPage; subclasses move mCurrentPage once a page has arrived. A banner for getPosId sits
 * above the list and collapses when no ad comes.
 */
public abstract class BasePagerLoadListViewFragment extends BaseFragment {
    protected ListView mListView;
    protected SwipyRefreshLayout mSwipyRefreshLayout;
    protected View mLoadingUI;
    protected View mLoadFailedUI;
    protected TextView mLoadFailedTipTv;
    protected ImageView mLoadFailedImg;
    protected TextView mActionBtn;
    protected RequestParams mParams;
    protected int mCurrentPage = 1;
    private BaseAdapter mAdapter;
    private UnifiedBannerView mBannerView;

    @Override
    protected int setLayoutViewId() {
        return R.layout.fragment_user_sub;
    }

    @Override
    protected void getArgumentsData() {
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initContent() {
        mListView = (ListView) mRootView.findViewById(R.id.lv_collections);
        mSwipyRefreshLayout = (SwipyRefreshLayout) mRootView.findViewById(R.id.swipe_refresh_layout);
        mLoadingUI = mRootView.findViewById(R.id.vg_loading);
        mLoadFailedUI = mRootView.findViewById(R.id.vg_no_data);
        mLoadFailedTipTv = (TextView) mRootView.findViewById(R.id.tv_no_data_tip);
        mLoadFailedImg = (ImageView) mRootView.findViewById(R.id.iv_net_failed);
        mActionBtn = (TextView) mRootView.findViewById(R.id.tv_refresh);
        mAdapter = getAdapter();
        mListView.setAdapter(mAdapter);
        mSwipyRefreshLayout.setDirection(SwipyRefreshLayoutDirection.BOTH);
        mSwipyRefreshLayout.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                // Top pulls reload page 1; a bottom pull with mCurrentPage 3 asks for page 4.
                startPageLoadRequest(direction == SwipyRefreshLayoutDirection.TOP ? 1 : mCurrentPage + 1);
            }
        });
        initBanner();
    }

    @Override
    protected void attachData() {
    }

    @Override
    public void onDestroyView() {
        // mBannerView is created in initContent, so it exists by the time the view is torn down;
        // destroying it before super releases the ad.
        mBannerView.destroy();
        super.onDestroyView();
    }

    /**
     * Builds the request for page and starts it; the subclass's params read mCurrentPage, which
     * holds page while they are built and the last arrived page again afterwards.
     */
    protected void startPageLoadRequest(int page) {
        // Example: with page 3 arrived and page 4 asked, configNetRequestParams sees 4, then
        // mCurrentPage is back to 3 before the request starts. If page 4 fails, the next pull-up
        // asks for 4 again.
        int arrivedPage = mCurrentPage;
        mCurrentPage = page;
        mParams = configNetRequestParams();
        mCurrentPage = arrivedPage;
        // mParams is already built here, so startNetPagerDataRequest can send it as is.
        startNetPagerDataRequest(page);
    }

    protected void handleNoDataUI() {
        showTip(R.string.no_data, R.drawable.no_data);
    }

    protected void handleLoadFailedUI() {
        showTip(R.string.load_failed, R.drawable.net_failed);
    }

    protected void updateContentUI() {
        // Only refreshes the adapter's rows; it does not hide the loading or tip views that
        // showTip shows.
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Replaces the list with the tip view for both empty and failed loads; each call sets a new
     * reload listener over the previous one.
     */
    private void showTip(int tip, int image) {
        mLoadingUI.setVisibility(View.GONE);
        mListView.setVisibility(View.GONE);
        mLoadFailedUI.setVisibility(View.VISIBLE);
        mLoadFailedTipTv.setText(tip);
        mLoadFailedImg.setVisibility(View.VISIBLE);
        mLoadFailedImg.setImageResource(image);
        mActionBtn.setVisibility(View.VISIBLE);
        mActionBtn.setText(R.string.reload);
        mActionBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mLoadFailedUI.setVisibility(View.GONE);
                mLoadingUI.setVisibility(View.VISIBLE);
                // Reload calls loadData directly, not startPageLoadRequest, so which page it
                // fetches is up to the subclass.
                loadData();
            }
        });
    }

    private void initBanner() {
        ViewGroup bannerContainer = (ViewGroup) mRootView.findViewById(R.id.bannerContainer);
        // The listener is made first because the banner's constructor takes it; its ad field is
        // then pointed back at the banner it serves.
        BannerListener listener = new BannerListener(System.currentTimeMillis(), getPosId());
        // Needs mContext to be an Activity, which BaseFragment's onAttach provides.
        mBannerView = new UnifiedBannerView((Activity) mContext, getPosId(), listener);
        listener.ad = mBannerView;
        // The container gives the banner full width and its own height.
        bannerContainer.addView(mBannerView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mBannerView.loadAD();
    }

    protected abstract BaseAdapter getAdapter();

    protected abstract RequestParams configNetRequestParams();

    protected abstract String configUrl();

    protected abstract void startNetPagerDataRequest(int page);

    protected abstract String getPosId();
}
