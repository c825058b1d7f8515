/*
 * Shows a ViewPager of SpiderSignListFragment pages, one per title in the category_page_title
 * string array, and opens on the second page. A publish button leads to PublishQZoneActivity when
 * a QQ authorisation is valid and a user id is set, and otherwise shows a not-logged-in toast.
 */
package com.altarix.artsign.ui.fragment;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.altarix.artsign.R;
import com.altarix.artsign.enums.EventEnum;
import com.altarix.artsign.ui.activity.PublishQZoneActivity;
import com.altarix.artsign.ui.view.SimpleIndicator;
import com.altarix.artsign.utils.DialogUtils;
import com.altarix.artsign.utils.UmengUtils;
import com.altarix.artsign.utils.UserUtils;
import com.tencent.tauth.Tencent;

/**
 * @ClassName HomeSignPageFragment
 * @Description 蜘蛛签名分页
 */

public class HomeSignPageFragment extends BaseFragment {

    private ViewPager mViewPager;
    private SimpleIndicator mVpi;
    private View mDynamicEntry;
    private CategorySignPagerAdapter mPagerAdapter;

    private String[] mRankNames;
    private Tencent mTencent;

    @Override
    protected void initData() {
        // getCount and getPageTitle read this array, so it must be filled before the adapter is
        // set in initContent.
        mRankNames = mContext.getResources().getStringArray(R.array.category_page_title);
        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", mContext);
    }

    @Override
    protected void initContent() {
        mViewPager = (ViewPager) mRootView.findViewById(R.id.vp_category_sign);
        mVpi = (SimpleIndicator) mRootView.findViewById(R.id.svpi);
        mPagerAdapter = new CategorySignPagerAdapter(getChildFragmentManager());
        mViewPager.setAdapter(mPagerAdapter);
        mVpi.setViewPager(mViewPager);
        // Opens on position 1, the second title, rather than the first.
        mViewPager.setCurrentItem(1);
        mDynamicEntry = mRootView.findViewById(R.id.iv_publish_dynamic);
        setOnClickListener(mDynamicEntry);
    }

    @Override
    protected void loadData() {
        // The default getItemPosition keeps existing pages, so this refreshes the count and titles
        // without rebuilding the list fragments.
        mPagerAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_publish_dynamic:
                UmengUtils.onEvent(EventEnum.ClickPublish);
                // A valid QQ authorisation alone is not enough; a non-zero user id is also
                // required before publishing opens.
                if (UserUtils.isQQAuthVailid(mContext) && UserUtils.getUserId(mContext) != 0) {
                    jump(mContext, PublishQZoneActivity.class);
                } else {
                    DialogUtils.showShortPromptToast(mContext, "您还未登陆");
                }
                break;
        }
    }

    @Override
    protected void attachData() {

    }

    @Override
    protected int setLayoutViewId() {
        return R.layout.activity_categorysign;
    }

    @Override
    protected void getArgumentsData() {

    }

    private class CategorySignPagerAdapter extends FragmentPagerAdapter {

        public CategorySignPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Each page's list is told its own position, so pages differ only by that index.
            return SpiderSignListFragment.createSpiderSignListFragment(position);
        }

        @Override
        public int getCount() {
            return mRankNames.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mRankNames[position];
        }
    }

}
