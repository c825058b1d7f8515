/*
 * Shows a category's signatures as rows, each with a portrait, the text, like, dislike and
 * favourite counts, a send control and three buttons that switch how the text is rendered. A row's
 * content type (0, 1 or 2) decides whether the text is shown as stored or run through one of the
 * StringParser conversions. Tapping a switch button writes the new type into the list item,
 * redraws the list and saves the item through DbHelper with the category and the current time. The
 * adapter is also the send view's click listener, which opens PopupShareActivity with the text in
 * its current form, and the image loader's listener, which reshapes each loaded portrait.
 */
package com.altarix.artsign.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.altarix.artsign.R;
import com.altarix.artsign.db.DbHelper;
import com.altarix.artsign.enums.EventEnum;
import com.altarix.artsign.model.Sign;
import com.altarix.artsign.ui.activity.PopupShareActivity;
import com.altarix.artsign.utils.ActivityUtils;
import com.altarix.artsign.utils.BitmapUtils;
import com.altarix.artsign.utils.SizeUtils;
import com.altarix.artsign.utils.StringParser;
import com.altarix.artsign.utils.UmengUtils;

import java.util.List;

public class SignAdapter extends BaseAdapter implements AdapterView.OnItemClickListener, View.OnClickListener, ImageLoadingListener{
	
	private List<Sign> mList;
	private Context mContext;
	private ListView mListView;
	private String mCategory;
	
	/**
	 * The list is kept by reference, not copied, and cate is the category name used both for
	 * database updates and as the share title.
	 */
	public SignAdapter(Context context, List<Sign> list, String cate){
		mContext = context;
		mList = list;
		mCategory = cate;
	}
	
	public void setListView(ListView listView){
		mListView = listView;
	}
	
	@Override
	public int getCount() {
		return mList == null ? 0 : mList.size();
	}

	@Override
	public Sign getItem(int position) {
		return position < getCount() ? mList.get(position) : null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
        // The send listener is attached only when a row is first inflated, because the adapter
        // handles it and reads the Sign from the view's tag. The three type buttons are rebound on
        // every call instead, since their listeners capture this call's position and sign.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) mContext
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.list_item_sign, parent, false);
            holder = new ViewHolder();
            holder.portraitView = (ImageView) convertView.findViewById(R.id.iv_portrait);
            holder.contentVeiw = (TextView) convertView.findViewById(R.id.tv_content);
            holder.sendVeiw = (View) convertView.findViewById(R.id.iv_send);
            holder.likeVeiw = (TextView) convertView.findViewById(R.id.tv_like);
            holder.dislikeVeiw = (TextView) convertView.findViewById(R.id.tv_dislike);
            holder.favouriteVeiw = (TextView) convertView.findViewById(R.id.tv_favourite);
            
            holder.sendVeiw.setOnClickListener(this);
            
            holder.mJtBtn = (ImageView)convertView.findViewById(R.id.btn_jt);
            holder.mFtBtn = (ImageView)convertView.findViewById(R.id.btn_ft);
            holder.mHxBtn = (ImageView)convertView.findViewById(R.id.btn_hx);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        
        final Sign sign = getItem(position);
        
        holder.contentVeiw.setTag(Integer.valueOf(position));
        
        holder.mHxBtn.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				// The type is changed on the list element itself so the redraw picks it up, and
				// sign is that same element, so the database write stores the new type too.
				mList.get(position).setContentType(2);
				SignAdapter.this.notifyDataSetChanged();
				DbHelper.getInstance(mContext).update(sign, mCategory, System.currentTimeMillis());
				
				UmengUtils.onEvent(mContext, EventEnum.ClickHot);
			}
		});
        
        
        holder.mFtBtn.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				mList.get(position).setContentType(1);
				SignAdapter.this.notifyDataSetChanged();
				DbHelper.getInstance(mContext).update(sign, mCategory, System.currentTimeMillis());
				
				UmengUtils.onEvent(mContext, EventEnum.ClickComplex);
			}
		});
        
        holder.mJtBtn.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				mList.get(position).setContentType(0);
				SignAdapter.this.notifyDataSetChanged();
				DbHelper.getInstance(mContext).update(sign, mCategory, System.currentTimeMillis());
				
				UmengUtils.onEvent(mContext, EventEnum.ClickSimple);				
			}
		});
        
        if(sign != null){
        	
        	ImageLoader imageLoader = ImageLoader.getInstance();
        	// The shared ImageLoader is set up lazily by the first row that needs it, before
        	// displayImage runs, and this adapter receives the load callbacks.
        	if(!imageLoader.isInited()){
        		BitmapUtils.InitImageLoader(mContext);
        	}
        	imageLoader.displayImage(sign.getImage(), holder.portraitView, this);
        	
        	int contentType = sign.getContentType();
        	String jiantiContent = sign.getContent();
        	
        	// The button for the current type gets its _unselected drawable and the other two get
        	// _selected. For example, type 1 shows the paresStringToFt text and marks only the ft
        	// button that way.
        	if(contentType == 0){
                holder.contentVeiw.setText(jiantiContent);
                holder.mJtBtn.setImageResource(R.drawable.jt_unselected);
                holder.mFtBtn.setImageResource(R.drawable.ft_selected);
                holder.mHxBtn.setImageResource(R.drawable.hx_selected);
        	}else if(contentType == 1){
        		String ftContent = StringParser.paresStringToFt(jiantiContent);
                holder.contentVeiw.setText(ftContent);
                holder.mJtBtn.setImageResource(R.drawable.jt_selected);
                holder.mFtBtn.setImageResource(R.drawable.ft_unselected);
                holder.mHxBtn.setImageResource(R.drawable.hx_selected);
        	}else if(contentType == 2){
        		String hxContent = StringParser.paresStringToHx(jiantiContent);
        		holder.contentVeiw.setText(hxContent);
                holder.mJtBtn.setImageResource(R.drawable.jt_selected);
                holder.mFtBtn.setImageResource(R.drawable.ft_selected);
                holder.mHxBtn.setImageResource(R.drawable.hx_unselected);
        	}
            
            holder.likeVeiw.setText(String.valueOf(sign.getLike()));
            holder.dislikeVeiw.setText(String.valueOf(sign.getDislike()));
            holder.favouriteVeiw.setText(String.valueOf(sign.getFavorite()));
            
            // The Sign is stored on the send view so onClick can fetch it, and a recycled row's
            // tag is replaced each time the row is bound.
            holder.sendVeiw.setTag(sign);
        }
        
        
		return convertView;
	}
	
	
	
	private class ViewHolder {
        private ImageView portraitView;
        private TextView contentVeiw;
        private View sendVeiw;
        private TextView likeVeiw;
        private TextView dislikeVeiw;
        private TextView favouriteVeiw;
        
        private ImageView mJtBtn;
        private ImageView mFtBtn;
        private ImageView mHxBtn;
    }

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		
	}
	
	@Override
	public void onClick(View v) {
		// v is the send view whose tag was set in getView. The summary is converted the same way
		// as in getView, so the shared text matches what the row shows, and type 0 or any other
		// value leaves the stored text unchanged.
		Sign sign = (Sign)v.getTag();
		String content = sign.getContent();
		String contentType = content;
		int type = sign.getContentType();
		Intent intent = new Intent();
		intent.setClass(mContext, PopupShareActivity.class);
		intent.putExtra("intent_title", mCategory);
		if(type == 1){
			contentType = StringParser.paresStringToFt(content);
		}else if(type == 2){
			contentType =StringParser.paresStringToHx(content);
		}
		intent.putExtra("intent_summary", contentType);
		intent.putExtra("intent_target_url", "http://appstore.example/detail/artsign");
		intent.putExtra("intent_image_url", sign.getImage());
		ActivityUtils.jump(mContext, intent);
	}

	@Override
	public void onLoadingStarted(String url, View view) {
		
	}

	@Override
	public void onLoadingCancelled(String url, View view) {
		
	}

	@Override
	public void onLoadingComplete(String url, View view, Bitmap bitmap) {
		// Each loaded portrait is scaled to a 44dp square, given corners with a 5dp radius and set
		// on the target view, replacing what the loader displayed. The view here is the ImageView
		// passed to displayImage in getView.
		int size = (int)SizeUtils.dp2Px(mContext.getResources(), 44);
    	bitmap = BitmapUtils.getBitmap(bitmap, size, size);
    	bitmap = BitmapUtils.getRoundCorner(bitmap, (int)SizeUtils.dp2Px(mContext.getResources(), 5), 1, 2, 3, 4);
    	ImageView imageView = (ImageView) view;
    	imageView.setImageBitmap(bitmap);
	}

	@Override
	public void onLoadingFailed(String url, View view, FailReason reason) {
		
	}
	
	
	
}
