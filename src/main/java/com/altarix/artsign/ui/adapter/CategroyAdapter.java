/*
 * Builds a fixed list of categories from three parallel string-array resources and shows each one
 * as a row with a rounded-corner image and a name. The constructor fills the list once through
 * init, so the rows never change after construction. The same adapter is also the list's
 * item-click listener: a tap looks up the row's category, opens CategoryActivity with that
 * category's URL and name, and records a click event keyed by the URL.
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
import android.widget.TextView;

import com.altarix.artsign.R;
import com.altarix.artsign.enums.EventEnum;
import com.altarix.artsign.ui.activity.CategoryActivity;
import com.altarix.artsign.utils.ActivityUtils;
import com.altarix.artsign.utils.BitmapUtils;
import com.altarix.artsign.utils.SizeUtils;
import com.altarix.artsign.utils.UmengUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CategroyAdapter extends BaseAdapter implements AdapterView.OnItemClickListener{
	
	private List<Categroy> mList;
	private Context mContext;
	
	public CategroyAdapter(Context context){
		mContext = context;
		init();
	}

	@Override
	public int getCount() {
		return mList == null ? 0 : mList.size();
	}

	@Override
	public Categroy getItem(int position) {
		// Positions at or past the end give null, and both getView and onItemClick skip a null
		// category.
		return position < getCount() ? mList.get(position) : null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
        // Each row is inflated once and then recycled, and the ViewHolder kept as its tag avoids
        // repeating the findViewById lookups on reuse.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) mContext
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.list_item_categroy, parent, false);
            holder = new ViewHolder();
            holder.imageView = (ImageView) convertView.findViewById(R.id.iv);
            holder.nameVeiw = (TextView) convertView.findViewById(R.id.tv_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        
        Categroy category = getItem(position);
        if(category != null){
        	
        	Bitmap bitmap = BitmapUtils.getBitmap(mContext, category.image);
           	// The corner radius is 12dp converted to pixels through SizeUtils.dp2Px, so corners
           	// look the same size at any screen density.
           	bitmap = BitmapUtils.getRoundCorner(bitmap, (int) SizeUtils.dp2Px(mContext.getResources(), 12), 1, 3);
        	
        	holder.imageView.setImageBitmap(bitmap);
        	holder.nameVeiw.setText(category.name);
        }
        
		return convertView;
	}
	
	private class ViewHolder {
        private ImageView imageView;
        private TextView nameVeiw;
    }
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		
		Categroy category = getItem(position);
		if(category != null){
			Intent intent = new Intent();
			intent.setClass(mContext, CategoryActivity.class);
			// CategoryActivity gets the category's secondUrl and display name under these two
			// keys, and the event map below reuses the same URL.
			intent.putExtra("intent_category_url", category.secondUrl);
			intent.putExtra("intent_category_name", category.name);
			ActivityUtils.jump(mContext, intent);
			
			Map<String, String> map = new HashMap<String, String>();
			map.put("category:", category.secondUrl);
			UmengUtils.onEvent(mContext, EventEnum.ClickCategory, map);
		}
	}
	
	private void init(){
		mList = new ArrayList<Categroy>();
		
		String[] images = mContext.getResources().getStringArray(R.array.category_image);
		String[] names = mContext.getResources().getStringArray(R.array.category_name);
		String[] urls = mContext.getResources().getStringArray(R.array.category_url);
		
		// The three arrays are read as parallel by index, so if any length differs init returns
		// with an empty list and the adapter shows no rows.
		if(images.length != names.length 
				|| names.length != urls.length){
			return ;
		}
		
		for(int i = 0; i < names.length; ++i){
			// Resources.getIdentifier turns the drawable name from the array into a resource ID in
			// this package, and returns 0 when no drawable has that name.
			int imageID = mContext.getResources().getIdentifier(images[i], "drawable", mContext.getPackageName());
			Categroy categroy = new Categroy(imageID, names[i], urls[i]);
			mList.add(categroy);
		}
	}
	
	/**
	 * Holds one row's data: the drawable resource ID, the display name and the URL that is passed
	 * on to CategoryActivity.
	 */
	private class Categroy{
		
		private int image;
		private String name;
		private String secondUrl;
		
		Categroy(int image, String name, String secondUrl){
			this.image = image;
			this.name = name;
			this.secondUrl = secondUrl;
		}
	}
	
	
}
