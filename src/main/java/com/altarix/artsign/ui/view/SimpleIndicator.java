/*
 * Builds a row of equal-width page titles from a ViewPager's adapter and draws a sliding underline
 * beneath them. setViewPager registers this view as a page-change listener of the pager, creates
 * one TextView per page and colours the current one. From then on the pager drives the view:
 * onPageScrolled stores the scroll position and redraws the bar, and onPageSelected recolours the
 * titles. Every pager callback and every title tap is passed on to the optional
 * PagerChangeListener. setViewPager reads the adapter's count and titles, so the pager needs its
 * adapter before the call.
 */
package com.altarix.artsign.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.altarix.artsign.R;

/**
 * One title per page of a ViewPager, the current one marked by its colour and a bar under it that
 * follows the scrolling. A tap on a title shows its page.
 */
public class SimpleIndicator extends LinearLayout implements ViewPager.OnPageChangeListener {
    /**
     * Uses the same selected colour as the current title, so the bar and that title match.
     */
    private final Paint mBarPaint = new Paint();
    /**
     * Bar thickness is 3 dp converted to pixels once and truncated, e.g. 9 px at density 3.0 or 3
     * px at density 1.5 (4.5 truncated).
     */
    private final int mBarHeight;
    private ViewPager mViewPager;
    private PagerChangeListener mListener;
    /**
     * Page whose left edge is showing while scrolling, or the selected page once select has run.
     */
    private int mPosition;
    /**
     * Fraction of the way from mPosition toward the next page, from 0 up to 1; onDraw offsets the
     * bar by mPosition plus this value.
     */
    private float mOffset;

    public SimpleIndicator(Context context) {
        this(context, null);
    }

    public SimpleIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // A LinearLayout is marked not to draw by default, so without this onDraw would never run
        // and the bar would not appear.
        setWillNotDraw(false);
        mBarPaint.setColor(ContextCompat.getColor(context, R.color.tab_selected));
        mBarHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, getResources().getDisplayMetrics());
    }

    public void setViewPager(ViewPager viewPager) {
        mViewPager = viewPager;
        viewPager.addOnPageChangeListener(this);
        // Drops titles from an earlier call, so the child count matches the new adapter, which
        // onDraw relies on.
        removeAllViews();
        PagerAdapter adapter = viewPager.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Copied into a final local because the anonymous click listener captures it.
            final int position = i;
            TextView title = new TextView(getContext());
            title.setText(adapter.getPageTitle(i));
            title.setGravity(Gravity.CENTER);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            title.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The page change comes back through onPageSelected, which recolours the
                    // titles; onItemClick is reported only after the page change has been
                    // requested.
                    mViewPager.setCurrentItem(position);
                    if (mListener != null) {
                        mListener.onItemClick(position);
                    }
                }
            });
            // Zero width with weight 1 gives every title an equal share of the row, which is the
            // slot width onDraw assumes.
            addView(title, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        // Colours the starting page at once instead of waiting for the first pager callback.
        select(viewPager.getCurrentItem());
    }

    public void setOnPageChangeListener(PagerChangeListener listener) {
        mListener = listener;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Dragging halfway from page 1 to page 2 gives position 1 and offset 0.5, so the bar sits
        // between the two titles.
        mPosition = position;
        mOffset = positionOffset;
        invalidate();
        if (mListener != null) {
            mListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        select(position);
        if (mListener != null) {
            mListener.onPageSelected(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (mListener != null) {
            mListener.onPageScrollStateChanged(state);
        }
    }

    private void select(int position) {
        mPosition = position;
        // Zeroing the offset snaps the bar fully under the selected title.
        mOffset = 0;
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextColor(ContextCompat.getColor(getContext(),
                    i == position ? R.color.tab_selected : R.color.tab_normal));
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Before setViewPager there are no titles and nothing to draw, and the slot width would
        // divide by zero.
        if (getChildCount() == 0) {
            return;
        }
        // Example: 1080 px wide with 3 titles gives slots of 360; position 1 at offset 0.5 gives
        // left 540, and the bar spans 630 to 810, the middle half of a slot, in the bottom
        // mBarHeight pixels.
        float width = (float) getWidth() / getChildCount();
        float left = (mPosition + mOffset) * width;
        canvas.drawRect(left + width / 4, getHeight() - mBarHeight, left + width * 3 / 4, getHeight(), mBarPaint);
    }

    /**
     * The first three methods receive the pager's own callbacks unchanged; onItemClick fires only
     * for taps on a title.
     */
    public interface PagerChangeListener {
        void onPageSelected(int position);

        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        void onPageScrollStateChanged(int state);

        void onItemClick(int position);
    }
}
