/*
 * Lists image folders, each row showing the folder name, a preview of its first image and an image
 * count. A tap reports the chosen ImageFolder through an optional OnImageDirSelectedListener,
 * which the host sets with setOnImageDirSelected.
 */
package com.altarix.artsign.ui.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.altarix.artsign.R;
import com.altarix.artsign.model.ImageFolder;
import com.altarix.artsign.utils.StringUtils;

import java.io.File;
import java.util.List;

public class FolderListRecyclerViewAdapter extends RecyclerView.Adapter<FolderListRecyclerViewAdapter.FolderViewHolder> {
    private Context mContext;
    private List<ImageFolder> mData;

    public interface OnImageDirSelectedListener {
        void onImageDirSelected(ImageFolder folder);
    }

    /**
     * May remain null; taps are then ignored.
     */
    private OnImageDirSelectedListener mImageDirSelectedListener;

    public FolderListRecyclerViewAdapter(Context context, List<ImageFolder> data) {
        mContext = context;
        mData = data;
    }


    public void setOnImageDirSelected(OnImageDirSelectedListener imageDirSelectedListener) {
        mImageDirSelectedListener = imageDirSelectedListener;
    }

    @Override
    public FolderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_item_image_folder, parent, false);
        return new FolderViewHolder(view);
    }

    @Override
    public void onBindViewHolder(FolderViewHolder holder, int position) {
        ImageFolder item = mData.get(position);
        holder.tv_folder_name.setText(item.getName());
        // The preview is the folder's first image path wrapped as a file URI.
        holder.sdv_folder_preview.setImageURI(Uri.fromFile(new File(item.getFirstImagePath())));

        // The count is built by StringUtils.getString with the "张" suffix appended.
        holder.tv_images_count.setText(StringUtils.getString(item.getCount(), "张"));
        // The row position is stored in the tag and read back at click time, so the click uses the
        // position from the most recent bind of this row.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = (int) v.getTag();
                ImageFolder folder = mData.get(position);
                if (mImageDirSelectedListener != null) {
                    mImageDirSelectedListener.onImageDirSelected(folder);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Null-safe, and binding only happens when this is above 0, so onBindViewHolder can assume
        // mData is not null.
        return mData == null ? 0 : mData.size();
    }

    class FolderViewHolder extends RecyclerView.ViewHolder {
        TextView tv_folder_name;
        SimpleDraweeView sdv_folder_preview;
        TextView tv_images_count;

        FolderViewHolder(View itemView) {
            super(itemView);
            tv_folder_name = (TextView) itemView.findViewById(R.id.tv_folder_name);
            sdv_folder_preview = (SimpleDraweeView) itemView.findViewById(R.id.sdv_folder_preview);
            tv_images_count = (TextView) itemView.findViewById(R.id.tv_images_count);
        }
    }


}
