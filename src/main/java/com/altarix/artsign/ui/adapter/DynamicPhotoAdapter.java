/*
 * Shows a list of image paths in a RecyclerView, one Fresco image per item, loaded from each path
 * parsed as a URI. The visible count is limited to the given maximum, or to the list size when no
 * maximum is passed.
 */
package com.altarix.artsign.ui.adapter;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.altarix.artsign.R;

import java.util.ArrayList;
import java.util.List;

public class DynamicPhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<String> mPaths = new ArrayList<>();
    /**
     * Limits getItemCount. When paths is null it stays 0, and mPaths stays the empty list.
     */
    private int mMaxDisCount; //最大显示数目

    public DynamicPhotoAdapter(List<String> paths) {
        if (paths != null) {
            mPaths = paths;
            mMaxDisCount = paths.size();
        }
    }

    public DynamicPhotoAdapter(List<String> paths, int maxDis) {
        if (paths != null) {
            mPaths = paths;
            mMaxDisCount = maxDis;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with no parent, so layout_* attributes on the item layout's root are ignored.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.image_item, null);
        return new ImageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ImageViewHolder imageViewHolder = (ImageViewHolder) holder;
        String path = mPaths.get(position);
        imageViewHolder.sdv_icon.setImageURI(Uri.parse(path));
    }

    @Override
    public int getItemCount() {
        // The smaller of the list size and the cap: 9 paths with a cap of 3 show 3 items, and 2
        // paths with a cap of 5 show 2.
        return mPaths == null ? 0 : mPaths.size() <= mMaxDisCount ? mPaths.size() : mMaxDisCount;

    }

    private class ImageViewHolder extends RecyclerView.ViewHolder {
        SimpleDraweeView sdv_icon;

        public ImageViewHolder(View itemView) {
            super(itemView);
            sdv_icon = (SimpleDraweeView) itemView.findViewById(R.id.sdv_icon);
        }
    }

}
