/*
 * Popup that lists image folders in a vertical RecyclerView and forwards the choice of a folder to
 * a listener through its adapter.
 */
package com.altarix.artsign.ui.popupwindow;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.altarix.artsign.R;
import com.altarix.artsign.model.ImageFolder;
import com.altarix.artsign.ui.adapter.FolderListRecyclerViewAdapter;

import java.util.List;

/**
 * The list of image folders shown under the picker's folder entry.
 */
public class ListImageDirPopupWindow extends PopupWindow {
    private final FolderListRecyclerViewAdapter mAdapter;

    public ListImageDirPopupWindow(int width, int height, List<ImageFolder> folders, View contentView) {
        // The last argument makes the popup focusable, so it takes key input such as back while
        // open.
        super(contentView, width, height, true);
        // Opaque white background; together with setOutsideTouchable it lets a tap outside close
        // the popup.
        setBackgroundDrawable(new ColorDrawable(0xffffffff));
        setOutsideTouchable(true);
        RecyclerView folderList = (RecyclerView) contentView.findViewById(R.id.rlv_folders);
        folderList.setLayoutManager(new LinearLayoutManager(contentView.getContext()));
        mAdapter = new FolderListRecyclerViewAdapter(contentView.getContext(), folders);
        folderList.setAdapter(mAdapter);
    }

    public void setOnImageDirSelected(FolderListRecyclerViewAdapter.OnImageDirSelectedListener listener) {
        // The adapter exists from the constructor on, so the listener may be set any time after
        // construction.
        mAdapter.setOnImageDirSelected(listener);
    }
}
