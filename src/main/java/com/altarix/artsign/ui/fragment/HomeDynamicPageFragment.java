/*
 * Shows two tabs of dynamic posts in a ViewPager with a SimpleIndicator, the first for all posts
 * and the second for the user's own, plus a publish button. The adapter creates a
 * HomeDynamicListFragment for each position with the matching type, and the tab count and titles
 * come from mRankNames. The publish button opens PublishQZoneActivity only when a QQ authorisation
 * is valid and a user id is set.
 */
package com.altarix.artsign.ui.fragment;

import android.util.Log;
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

/**
 * @ClassName HomeDynamicPageFragment
 * @Description 动态分页
 */

public class HomeDynamicPageFragment extends BaseFragment {
    private ViewPager mViewPager;
    private SimpleIndicator mVpi;
    private CategoryDinamicPageAdapter mPagerAdapter;

    /**
     * Its length sets the tab count, so a third title would need a matching case in getItem, which
     * otherwise falls back to DYNAMIC_ALL.
     */
    private String[] mRankNames = new String[]{"全部动态", "我的动态"};
    private int[] mDynamicTypes = new int[]{HomeDynamicListFragment.DYNAMIC_ALL, HomeDynamicListFragment.DYNAMIC_USER};
    private View mDynamicEntry;

    @Override
    protected int setLayoutViewId() {
        return R.layout.activity_categorysign;
    }

    @Override
    protected void getArgumentsData() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initContent() {
        mViewPager = (ViewPager) mRootView.findViewById(R.id.vp_category_sign);
        mVpi = (SimpleIndicator) mRootView.findViewById(R.id.svpi);
        // The child fragment manager ties the tab fragments to this fragment rather than to the
        // activity.
        mPagerAdapter = new CategoryDinamicPageAdapter(getChildFragmentManager());
        mViewPager.setAdapter(mPagerAdapter);
        mVpi.setViewPager(mViewPager);
        mVpi.setOnPageChangeListener(new SimpleIndicator.PagerChangeListener() {

            @Override
            public void onPageSelected(int arg0) {

            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }

            @Override
            public void onItemClick(int position) {
            }
        });
        mDynamicEntry = mRootView.findViewById(R.id.iv_publish_dynamic);
        setOnClickListener(mDynamicEntry);
    }

    @Override
    protected void loadData() {
    }

    @Override
    protected void attachData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_publish_dynamic:
                // The click is recorded before the login check, so it is counted even when the
                // user is not signed in.
                UmengUtils.onEvent(EventEnum.ClickPublish);
                if (UserUtils.isQQAuthVailid(mContext) && UserUtils.getUserId(mContext) != 0) {
                    jump(mContext, PublishQZoneActivity.class);
                } else {
                    DialogUtils.showShortPromptToast(mContext, "您还未登陆");
                }
                break;
        }
    }

    private class CategoryDinamicPageAdapter extends FragmentPagerAdapter {

        public CategoryDinamicPageAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * FragmentPagerAdapter calls this only when no fragment for the position is held yet, so
         * each tab's list is built once and then reused.
         */
        @Override
        public Fragment getItem(int position) {
            // Position 0 and any unknown position give the all-posts list; position 1 gives the
            // user's list.
            int type = HomeDynamicListFragment.DYNAMIC_ALL;
            switch (position) {
                case 0:
                    type = HomeDynamicListFragment.DYNAMIC_ALL;
                    break;
                case 1:
                    type = HomeDynamicListFragment.DYNAMIC_USER;
                    break;
                default:
                    break;
            }
            HomeDynamicListFragment fragment = HomeDynamicListFragment.createDynamicListFragment(type);
            Log.e("动态PageIndex", "" + position);
            return fragment;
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
