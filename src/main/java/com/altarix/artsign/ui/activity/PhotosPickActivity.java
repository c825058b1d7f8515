/*
 * Lets the user pick up to nine JPEG or PNG images from shared storage and returns their full
 * paths to the caller. initContent reads mTitleView, so initTitle must run before it; initContent
 * then starts a background MediaStore scan that builds the folder list and picks the folder with
 * the most images. The scan posts to mHandler, and loadImages on the UI thread lists that folder,
 * marks already-chosen images and fills the grid. Taps in the grid update the shared mSelectedImgs
 * and mCheckStatus. The folder popup switches folders through the same handler, and the confirm
 * button sends mSelectedImgs back with RESULT_OK.
 */
package com.altarix.artsign.ui.activity;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.facebook.drawee.view.SimpleDraweeView;
import com.altarix.artsign.R;
import com.altarix.artsign.model.ImageFolder;
import com.altarix.artsign.ui.adapter.FolderListRecyclerViewAdapter;
import com.altarix.artsign.ui.dialog.MaterialProgressDialog;
import com.altarix.artsign.ui.popupwindow.ListImageDirPopupWindow;
import com.altarix.artsign.utils.DialogUtils;
import com.altarix.artsign.utils.SizeUtils;
import com.altarix.artsign.utils.StringUtils;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/**
 * description：本地图片选择器（自定义）
 */
public class PhotosPickActivity extends BaseActivity
{
    /**
     * The first shows the current folder's name; the second opens the folder popup when clicked.
     */
    private TextView mSelectedImgFloaderNameTv, mSelectImgFlodersEntryTv;

    private MaterialProgressDialog mProgressDialog;

    private GridView mGridView;

    /**
     * Folder whose images fill the grid. The scan sets it to the folder with the most images and
     * the popup can change it; it stays null if no folder was found.
     */
    private File mSelectedImgDir;

    /**
     * Bare file names inside mSelectedImgDir, not full paths; adapter cells build the path as dir
     * + "/" + name.
     */
    private List<String> mImgs = new ArrayList<String>();

    private LocalImagesAdapter mAdapter;

    /**
     * Used only during the scan, so each parent folder is turned into an ImageFolder once.
     */
    private HashSet<String> mDirPaths = new HashSet<String>();

    /**
     * Largest image count seen so far in the scan, used to choose the starting folder.
     */
    private int mPicsSize;

    /**
     * Holds full paths and survives folder switches, so picks from several folders add up toward
     * the limit.
     */
    private ArrayList<String> mSelectedImgs = new ArrayList<>();//选中的图片路径的集合

    private ListImageDirPopupWindow mFoldersPopupWindow;

    private ArrayList<ImageFolder> mImageFolders = new ArrayList<>();//图片文件夹的集合

    /**
     * Keyed by grid position in the current folder and rebuilt by loadImages for each folder
     * shown.
     */
    private HashMap<Integer,Boolean> mCheckStatus=new HashMap<Integer,Boolean>();//用来记录每个GridvView Item选择的状态

    /**
     * Paths chosen earlier, passed in by the caller; may be null when the extra is absent.
     */
    private ArrayList<String> mSelectImgPaths;

    private static final int MSG_SCAN_FINISHED = 1;

    private static final int MSG_FOLDER_CHANGED = 2;

    private int mCurrentSelectedMaxSize;//最多可以选择的照片数

    private TextView mTitleView;

    /**
     * Messages posted by the scan thread are handled on the thread that created the activity, so
     * views can be touched here. MSG_SCAN_FINISHED follows the first scan and MSG_FOLDER_CHANGED
     * follows a folder switch.
     */
    private Handler mHandler = new Handler()
    {
        public void handleMessage(Message msg)
        {
            mProgressDialog.dismiss();

            if(msg.what==MSG_SCAN_FINISHED)
            {
                loadImages(MSG_SCAN_FINISHED);
            }else if(msg.what==MSG_FOLDER_CHANGED)
            {
                loadImages(MSG_FOLDER_CHANGED);
            }
            mSelectedImgFloaderNameTv.setText(mSelectedImgDir == null ? "" : mSelectedImgDir.getName());
            mTitleView.setText(StringUtils.getString(mSelectedImgs.size(),"/",mCurrentSelectedMaxSize));
        }
    };

    /**
     * Rebuilds the grid for mSelectedImgDir. The caller passes which message triggered the load,
     * so intent paths are merged only once.
     */
    private void loadImages(int from)
    {
        if (mSelectedImgDir  == null)
        {
            return;
        }
        // list() applies mImageNameFilter, so only names ending in .jpg, .png or .jpeg remain, in
        // the order the file system returns them.
        mImgs = Arrays.asList(mSelectedImgDir.list(mImageNameFilter));

        mAdapter=new LocalImagesAdapter(mContext,mImgs,mSelectedImgDir.getAbsolutePath());

        // Only the first load (from the scan) merges the paths passed in by the intent. A folder
        // switch keeps the current selection and must not add them again, or the list would hold
        // duplicates.
        if(MSG_SCAN_FINISHED==from&&mSelectImgPaths!=null&&mSelectImgPaths.size()>0)
        {
            mSelectedImgs.addAll(mSelectImgPaths);
        }

        //初始化图片是否被选中的状态
        for(int i=0;i<mImgs.size();i++)
        {
            if(mSelectedImgs!=null&&mSelectedImgs.size()>0)
            {
                for(String imgPath:mSelectedImgs)
                {
                    if(TextUtils.equals(imgPath,StringUtils.getString(mSelectedImgDir.getAbsolutePath(),"/",mImgs.get(i))))
                    {
                        mCheckStatus.put(i,true);
                        break;
                    }else
                    {
                        mCheckStatus.put(i,false);
                    }
                }
            }else
            {
                mCheckStatus.put(i,false);
            }

        }
        // A fresh adapter replaces the previous folder's cells entirely.
        mGridView.setAdapter(mAdapter);
    }

    /**
     * The limit is fixed at nine; the previous selection is read here and only merged after the
     * first scan.
     */
    @Override
    protected void getIntentData()
    {
        //默认可以选择九张图片
        mCurrentSelectedMaxSize = 9;
        //获取当前已经选中的图片
        mSelectImgPaths=this.getIntent().getStringArrayListExtra("submit_select_photos_paths");
    }

    @Override
    protected void initTitle()
    {
        mTitleView= this.findViewById(R.id.tv_title);
        mTitleView.setText(R.string.publish_dynamic);
        TextView tv = this.findViewById(R.id.tv_right);
        // setCompoundDrawables draws a drawable using its own bounds, so bounds are set to its
        // natural size first or the icon would not show.
        Drawable drawable=ContextCompat.getDrawable(mContext,R.drawable.icon_finished);
        drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
        tv.setCompoundDrawables(drawable,null,null,null);

        TextView back = this.findViewById(R.id.tv_back);
        Drawable drawableBack=ContextCompat.getDrawable(mContext,R.drawable.icon_back);
        drawableBack.setBounds(0,0,drawableBack.getMinimumWidth(),drawableBack.getMinimumHeight());
        back.setCompoundDrawables(drawableBack,null,null,null);

        setOnClickListener(back,tv);

    }

    @Override
    protected void initContent()
    {
        // Starts as "0/9", because intent paths are not added to mSelectedImgs until the scan
        // finishes.
        mTitleView.setText(StringUtils.getString(mSelectedImgs.size(),"/",mCurrentSelectedMaxSize));
        mTitleView.setOnClickListener(this);

        mGridView = (GridView) findViewById(R.id.id_gridView);
        mSelectedImgFloaderNameTv = (TextView) findViewById(R.id.tv_select_img_floder_name);
        mSelectImgFlodersEntryTv = (TextView) findViewById(R.id.tv_select_img_folder);
        setOnClickListener(mSelectImgFlodersEntryTv);

        getLocalImages();
    }


    /**
     * The check is case-sensitive, so "photo.jpg" is accepted but "PHOTO.JPG" is not.
     */
    private FilenameFilter mImageNameFilter = new FilenameFilter()
    {
        @Override
        public boolean accept(File dir, String filename)
        {
            if(filename.endsWith(".jpg") || filename.endsWith(".png" )||filename.endsWith(".jpeg"))
            {
                return true;
            }
            return false;
        }
    };



    @Override
    protected int setLayoutViewId()
    {
        return R.layout.activity_pick_photos;
    }

    @Override
    protected void initData()
    {

    }

    @Override
    protected void attachData()
    {

    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.tv_back://返回按钮
                // Leaves without setting a result, so the caller gets no paths back.
                finish();
                break;
            case R.id.tv_right://确定按钮
                Intent intent=new Intent();
                // The list holds full paths from every folder visited, including those passed in
                // by the intent.
                intent.putStringArrayListExtra("submit_photos_paths",mSelectedImgs);//把图片路径的集合传回去
                setResult(RESULT_OK,intent);
                finish();
                break;

            // A new popup is built on each click from the current mImageFolders; it spans the full
            // width and is 240 dp tall.
            case R.id.tv_select_img_folder:
                //使用PopWindow弹出图片目录
                mFoldersPopupWindow = new ListImageDirPopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, (int) SizeUtils.dp2Px(this.getResources(), 240), mImageFolders,
                        LayoutInflater.from(mContext).inflate(R.layout.layout_pick_image_floders, null));

                mFoldersPopupWindow.setOnImageDirSelected(new FolderListRecyclerViewAdapter.OnImageDirSelectedListener()
                {
                    @Override
                    public void onImageDirSelected(ImageFolder folder)
                    {
                        mFoldersPopupWindow.dismiss();

                        // Picking the folder already shown only closes the popup, with no reload.
                        // No folder is shown yet when every folder counted no images.
                        if (mSelectedImgDir != null && folder.getDir().equals(mSelectedImgDir.getAbsolutePath()))
                        {
                            return;
                        }

                        // Selection and counter are kept; the MSG_FOLDER_CHANGED reload only
                        // re-marks which cells in the new folder are already chosen.
                        mSelectedImgDir = new File(folder.getDir());

                        //发送消息通知更改数据
                        Message msg=Message.obtain();
                        msg.what=MSG_FOLDER_CHANGED;
                        mHandler.sendMessage(msg);
                    }
                });
                mFoldersPopupWindow.showAsDropDown(v, 0, 0);

                break;
        }

    }

    /**
     * Runs the MediaStore query off the UI thread. mImageFolders, mPicsSize and mSelectedImgDir
     * are written on that thread and read on the UI thread only after the handler receives the
     * message.
     */
    private void getLocalImages()
    {
        // Without mounted storage it only shows a message, and the grid stays empty.
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED))
        {
            DialogUtils.showMessage(mContext, new String[]{getString(R.string.no_storage_tip)});
            return;
        }

        // The handler dismisses this dialog when either message arrives.
        mProgressDialog = DialogUtils.showMaterialProgressDialog(mContext, getString(R.string.loading));

        new Thread(new Runnable()
        {
            @Override
            public void run()
            {
                Uri imageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;

                ContentResolver contentResolver = mContext.getContentResolver();

                // Matches JPEG or PNG MIME types and sorts by DATE_MODIFIED ascending, the SQL
                // default. So the first row seen for a folder, which becomes its first image, is
                // its oldest modified one.
                Cursor cursor = contentResolver.query(imageUri, null,
                        MediaStore.Images.Media.MIME_TYPE + "=? or "
                                + MediaStore.Images.Media.MIME_TYPE + "=?",
                        new String[] { "image/jpeg", "image/png" },
                        MediaStore.Images.Media.DATE_MODIFIED);

                if(cursor!=null)
                {
                    while (cursor.moveToNext())
                    {

                        // 获取图片的路径
                        String path = cursor.getString(cursor
                                .getColumnIndex(MediaStore.Images.Media.DATA));

                        if (TextUtils.isEmpty(path))
                        {
                            continue;
                        }

                        File parentFile = new File(path).getParentFile();

                        if (parentFile == null)
                        {
                            continue;
                        }

                        String dirPath = parentFile.getAbsolutePath();

                        // Later images in an already-counted folder are skipped, because the
                        // folder's count comes from listing the directory, not from counting rows.
                        if (mDirPaths.contains(dirPath))
                        {
                            continue;
                        } else
                        {
                            mDirPaths.add(dirPath);
                            // 初始化imageFolder
                            ImageFolder imageFolder = new ImageFolder();
                            imageFolder.setDir(dirPath);
                            imageFolder.setFirstImagePath(path);

                            String[] picNames = parentFile.list(mImageNameFilter);
                            // A folder that was deleted or cannot be read lists nothing and is
                            // left out.
                            if (picNames == null)
                            {
                                continue;
                            }
                            int picSize = picNames.length;
                            imageFolder.setCount(picSize);
                            mImageFolders.add(imageFolder);

                            // The comparison is strict, so ties keep the earlier folder: with
                            // counts 5, 12 and 12 in row order, the first folder of 12 is shown.
                            if (picSize > mPicsSize)
                            {
                                mPicsSize = picSize;
                                mSelectedImgDir = parentFile;
                            }
                        }

                    }

                    cursor.close();
                    // The set is not needed once every folder has been recorded.
                    mDirPaths = null;

                    //发送消息通知更改数据
                    Message msg=Message.obtain();
                    msg.what=MSG_SCAN_FINISHED;
                    mHandler.sendMessage(msg);
                }
            }
        }).start();

    }

    /**
     * Grid adapter for one folder. Each cell shows the image and a checkbox, and both toggle the
     * same entry in mCheckStatus and mSelectedImgs, capped at mCurrentSelectedMaxSize.
     */
    private class LocalImagesAdapter extends BaseAdapter
    {

        private Context mContext;

        private List<String> mData;//每个文件夹内图片名字

        private String mDirPath;//图片所在文件夹路径

        private LayoutInflater mInflater;

        public LocalImagesAdapter(Context context, List<String> data,String dirPath)
        {
            this.mContext = context;
            this.mData = data;
            this.mDirPath=dirPath;
            mInflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount()
        {
            return mData.size();
        }

        @Override
        public Object getItem(int position)
        {
            return mData.get(position);
        }

        @Override
        public long getItemId(int position)
        {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent)
        {
            // Recycled cells reuse their ViewHolder from the view tag. Listeners are attached
            // again on every call and read the position from the checkbox tag, so they always act
            // on the cell's current item.
            ViewHolder viewHolder = null;
            if (convertView == null)
            {
                viewHolder = new ViewHolder();
                convertView = mInflater.inflate(R.layout.pick_photo_grid_item, parent,false);
                viewHolder.mImageView = (SimpleDraweeView) convertView.findViewById(R.id.sdv_picture);
                viewHolder.mCheckBox = (CheckBox) convertView.findViewById(R.id.cb_img);
                convertView.setTag(viewHolder);
            } else
            {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            // The image is loaded from a file URI built as dir + "/" + name.
            viewHolder.mImageView.setImageURI(Uri.fromFile(new File(StringUtils.getString(mDirPath,"/",mData.get(position)))));
            // The image view carries its checkbox as a tag, so a tap on the picture can reach the
            // checkbox that holds the position.
            viewHolder.mImageView.setTag(viewHolder.mCheckBox);
            viewHolder.mImageView.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    CheckBox checkBox= (CheckBox) v.getTag();
                    int position=(Integer)checkBox.getTag();

                    // Example: with nine paths already chosen and this cell unchecked, the limit
                    // branch below shows the tip and leaves the selection unchanged.
                    boolean status = mCheckStatus.get(position);

                    if(!status)
                    {
                        // The size is checked before adding, so the count never goes past the
                        // limit through this path.
                        if(mSelectedImgs.size()>=mCurrentSelectedMaxSize)
                        {
                            checkBox.setChecked(false);

                            //提示已经可以选择满足最大数的图片
                            String[] strings={getString(R.string.tip_selected_photos_enough)};
                            DialogUtils.showMessage(mContext,strings);
                            return ;
                        }
                        mSelectedImgs.add(StringUtils.getString(mDirPath,"/",mData.get(position)));
                    }else
                    {
                        // Removal matches by string equality against the same dir + "/" + name
                        // path that was added.
                        mSelectedImgs.remove(mDirPath+"/"+mData.get(position));
                    }
                    // The view, the map and the title counter are updated together, so they stay
                    // in step with mSelectedImgs.
                    checkBox.setChecked(!status);
                    mCheckStatus.put(position,!status);
                    mTitleView.setText(StringUtils.getString(mSelectedImgs.size(),"/",mCurrentSelectedMaxSize));//更新标题
                }
            });
            // Set before setChecked and the listener, because both listeners find their position
            // through this tag.
            viewHolder.mCheckBox.setTag(position);
            viewHolder.mCheckBox.setChecked(mCheckStatus.get(position));
            viewHolder.mCheckBox.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {

                    CheckBox checkBox= (CheckBox) v;
                    int position=(Integer)v.getTag();

                    boolean status = mCheckStatus.get(position);

                    if(!status)
                    {
                        if(mSelectedImgs.size()>=mCurrentSelectedMaxSize)
                        {
                            // Clicking a CheckBox flips its checked state before the listener
                            // runs, so it is reset here to undo that flip when the limit is
                            // reached.
                            checkBox.setChecked(false);

                            //提示已经可以选择满足最大数的图片
                            String[] strings={getString(R.string.tip_selected_photos_enough)};
                            DialogUtils.showMessage(mContext,strings);
                            return ;
                        }

                        mSelectedImgs.add(StringUtils.getString(mDirPath,"/",mData.get(position)));
                    }else
                    {
                        // Removes the full path; if it is absent, the list is left as it was.
                        mSelectedImgs.remove(mDirPath+"/"+mData.get(position));
                    }
                    checkBox.setChecked(!status);
                    mCheckStatus.put(position,!status);
                    mTitleView.setText(StringUtils.getString(mSelectedImgs.size(),"/",mCurrentSelectedMaxSize));
                }
            });

            return convertView;
        }

        /**
         * Caches the two child views so that recycled cells skip findViewById.
         */
        private final class ViewHolder
        {
            SimpleDraweeView mImageView;
            CheckBox mCheckBox;
        }
    }

}
