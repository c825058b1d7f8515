/*
 * Base for the app's fragments. onCreateView inflates the layout the subclass names and keeps it
 * in mRootView, and onViewCreated then drives the subclass hooks. mContext and mRootView are the
 * shared state subclasses use. jump and setOnClickListener are shortcuts, and the latter routes
 * clicks to the fragment's own onClick.
 */
package com.altarix.artsign.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

/**
 * The template of the app's fragments. Once the view exists, getArgumentsData, initData,
 * initContent, loadData and attachData run in that order, so loading finds the views ready.
 */
public abstract class BaseFragment extends Fragment implements View.OnClickListener {
    /**
     * The hosting activity.
     */
    protected Context mContext;
    protected View mRootView;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Takes getActivity() rather than the argument; BasePagerLoadListViewFragment casts
        // mContext to Activity.
        mContext = getActivity();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        mRootView = inflater.inflate(setLayoutViewId(), container, false);
        return mRootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getArgumentsData();
        initData();
        initContent();
        loadData();
        attachData();
    }

    protected abstract int setLayoutViewId();

    protected abstract void getArgumentsData();

    protected abstract void initData();

    protected abstract void initContent();

    protected abstract void loadData();

    protected abstract void attachData();

    protected void jump(Context context, Class<?> target) {
        startActivity(new Intent(context, target));
    }

    protected void setOnClickListener(View... views) {
        for (View view : views) {
            view.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
    }
}
