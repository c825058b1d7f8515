/*
 * Pull-to-refresh list with a load-more footer. onTouchEvent tracks a drag that starts with the
 * first row showing and moves the header down by half the drag. Letting go past the header's
 * height calls onDropDown, and the header stays open until onDropDownComplete. The footer button
 * and reaching the last row at rest both go through onBottom, which blocks further requests until
 * onBottomComplete. mHeaderState and mBottomLoading are the state that the touch, scroll and
 * completion calls share.
 */
package com.altarix.artsign.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.altarix.artsign.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * A list that refreshes when pulled down past its header and asks for more at its bottom, by the
 * footer button or by scrolling to the end. Each request ends with onDropDownComplete or
 * onBottomComplete.
 */
public class DropDownListView extends ListView implements AbsListView.OnScrollListener {
    /**
     * Header states: NORMAL hides the header or tracks a short pull, RELEASE means letting go now
     * refreshes, and REFRESHING holds the header open and ignores drags.
     */
    private static final int STATE_NORMAL = 0;
    private static final int STATE_RELEASE = 1;
    private static final int STATE_REFRESHING = 2;

    private View mHeader;
    private TextView mHeaderText;
    private TextView mHeaderSecondText;
    private ProgressBar mHeaderProgress;
    private View mHeaderImage;
    private Button mFooterButton;
    private ProgressBar mFooterProgress;
    private int mHeaderHeight;
    private int mHeaderState = STATE_NORMAL;
    /**
     * Y of the touch-down that may start a pull, or -1 while no pull is being tracked.
     */
    private float mDownY = -1;
    private boolean mBottomLoading;

    private OnDropDownListener mDropDownListener;
    private View.OnClickListener mBottomListener;

    public DropDownListView(Context context) {
        this(context, null);
    }

    public DropDownListView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.listViewStyle);
    }

    public DropDownListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        LayoutInflater inflater = LayoutInflater.from(context);
        mHeader = inflater.inflate(R.layout.drop_down_list_header, this, false);
        mHeaderText = (TextView) mHeader.findViewById(R.id.drop_down_list_header_default_text);
        mHeaderSecondText = (TextView) mHeader.findViewById(R.id.drop_down_list_header_second_text);
        mHeaderProgress = (ProgressBar) mHeader.findViewById(R.id.drop_down_list_header_progress_bar);
        mHeaderImage = mHeader.findViewById(R.id.drop_down_list_header_image);
        // Measured before layout with unspecified sizes to get the header's natural height, which
        // the negative top padding then uses to hide it.
        mHeader.measure(0, 0);
        mHeaderHeight = mHeader.getMeasuredHeight();
        // Added as not selectable, so taps on the header or footer do not act as item clicks.
        addHeaderView(mHeader, null, false);
        View footer = inflater.inflate(R.layout.drop_down_list_footer, this, false);
        mFooterButton = (Button) footer.findViewById(R.id.drop_down_list_footer_button);
        mFooterProgress = (ProgressBar) footer.findViewById(R.id.drop_down_list_footer_progress_bar);
        mFooterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBottom();
            }
        });
        addFooterView(footer, null, false);
        setOnScrollListener(this);
        setHeaderState(STATE_NORMAL);
    }

    public void setOnDropDownListener(OnDropDownListener listener) {
        mDropDownListener = listener;
    }

    public void setOnBottomListener(View.OnClickListener listener) {
        mBottomListener = listener;
    }

    /**
     * Shows the header as refreshing and asks the listener for the first page.
     */
    public void onDropDown() {
        setHeaderState(STATE_REFRESHING);
        if (mDropDownListener != null) {
            mDropDownListener.onDropDown();
        }
    }

    public void onDropDownComplete() {
        mHeaderSecondText.setText(getContext().getString(R.string.drop_down_list_header_updated,
                new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date())));
        setHeaderState(STATE_NORMAL);
    }

    /**
     * Asks the listener for the next page, once until onBottomComplete.
     */
    public void onBottom() {
        if (mBottomLoading || mBottomListener == null) {
            return;
        }
        mBottomLoading = true;
        mFooterProgress.setVisibility(View.VISIBLE);
        mFooterButton.setText(R.string.drop_down_list_footer_loading);
        // The footer button is passed as the clicked view; the listener has to lead to
        // onBottomComplete, or no further page will be requested.
        mBottomListener.onClick(mFooterButton);
    }

    public void onBottomComplete() {
        mBottomLoading = false;
        mFooterProgress.setVisibility(View.GONE);
        mFooterButton.setText(R.string.drop_down_list_footer_more);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A pull is only tracked when the touch starts with the first position showing,
                // which is the header.
                mDownY = getFirstVisiblePosition() == 0 ? event.getY() : -1;
                break;
            case MotionEvent.ACTION_MOVE:
                if (mDownY >= 0 && mHeaderState != STATE_REFRESHING) {
                    // Half the drag distance. For a header 100 px tall, a 300 px drag gives pull
                    // 150, top padding 50 and RELEASE, while a 120 px drag gives 60, padding -40
                    // and NORMAL. Upward drags clamp at -100, fully hidden.
                    int pull = (int) ((event.getY() - mDownY) / 2);
                    mHeader.setPadding(0, Math.max(pull - mHeaderHeight, -mHeaderHeight), 0, 0);
                    // State is set directly rather than by setHeaderState, so the padding just set
                    // stays.
                    mHeaderState = pull > mHeaderHeight ? STATE_RELEASE : STATE_NORMAL;
                    mHeaderText.setText(mHeaderState == STATE_RELEASE
                            ? R.string.drop_down_list_header_release : R.string.drop_down_list_header_pull);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A refreshing header is left as it is; a short pull snaps back hidden.
                if (mHeaderState == STATE_RELEASE) {
                    onDropDown();
                } else if (mHeaderState == STATE_NORMAL) {
                    setHeaderState(STATE_NORMAL);
                }
                mDownY = -1;
                break;
            default:
                break;
        }
        // The event always goes on to ListView, so pulls and scrolls still scroll the list.
        return super.onTouchEvent(event);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // The count includes the header and footer, so with only these two rows (count 2) no more
        // is asked for; otherwise reaching the footer at rest loads the next page.
        if (scrollState == SCROLL_STATE_IDLE && getCount() > getHeaderViewsCount() + getFooterViewsCount()
                && getLastVisiblePosition() == getCount() - 1) {
            onBottom();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    private void setHeaderState(int state) {
        mHeaderState = state;
        boolean refreshing = state == STATE_REFRESHING;
        // 0 shows the whole header while refreshing; minus its height hides it above the list.
        mHeader.setPadding(0, refreshing ? 0 : -mHeaderHeight, 0, 0);
        mHeaderProgress.setVisibility(refreshing ? View.VISIBLE : View.GONE);
        mHeaderImage.setVisibility(refreshing ? View.GONE : View.VISIBLE);
        mHeaderText.setText(refreshing ? R.string.drop_down_list_header_loading : R.string.drop_down_list_header_pull);
    }

    public interface OnDropDownListener {
        void onDropDown();
    }
}
