/*
 * Lists sign-style templates, with each row showing the style name over a rounded-corner
 * background and previewing the text given to setText in that style. Position 0 is a special row
 * whose preview is drawn into a bitmap, with spacing that uses fixed values on screens of at least
 * six inches. Every other row sets the text on a TextView, using the typeface loaded from the
 * item's font asset path.
 */
package com.altarix.artsign.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.altarix.artsign.R;
import com.altarix.artsign.model.SignListItem;
import com.altarix.artsign.utils.BitmapUtils;
import com.altarix.artsign.utils.SizeUtils;

import java.util.List;

public class SignTemplateListAdapter extends BaseAdapter {

	private List<SignListItem> mData;
	private Context mContext;
	private final int TYPE_ONE_PAIN_SIGN = 0;
	private final int TYPE_NORMAL_SIGN = 1;
	private String mContent;

	public SignTemplateListAdapter(List<SignListItem> data, Context context) {
		mData = data;
		mContext = context;
	}

	/**
	 * Only position 0 is the drawn-bitmap type, and the count of 2 returned below covers these two
	 * values.
	 */
	@Override
	public int getItemViewType(int position) {
		if (position == 0) {
			return TYPE_ONE_PAIN_SIGN;
		}
		return TYPE_NORMAL_SIGN;

	}

	@Override
	public int getViewTypeCount() {
		return 2;
	}

	@Override
	public int getCount() {
		return mData.size();
	}

	@Override
	public Object getItem(int position) {
		return mData.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@SuppressLint("NewApi")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A new row is inflated on every call and convertView is not reused, so each bind rebuilds
		// the row's typeface and bitmaps.
		View view = LayoutInflater.from(mContext).inflate(R.layout.sign_item_layout, null);
		SignListItem sign = mData.get(position);

		ImageView img = (ImageView) view.findViewById(R.id.template_img);
		TextView contentTv = (TextView) view.findViewById(R.id.template_content_tv);
		TextView styleNameTv = (TextView) view.findViewById(R.id.template_stylename_tv);
		styleNameTv.setText(sign.getSignStyleName());
		if (getItemViewType(position) == TYPE_NORMAL_SIGN) {
			contentTv.setText(mContent);
			contentTv.setTypeface(Typeface.createFromAsset(mContext.getAssets(), sign.getFontPath()));
		} else if (getItemViewType(position) == TYPE_ONE_PAIN_SIGN) {
			int margin_x = mContext.getResources().getDimensionPixelSize(R.dimen.one_paint_x_gap);
			int margin_y = mContext.getResources().getDimensionPixelSize(R.dimen.one_paint_y_gap);
			singlePaintSign(img, mContent, margin_x, margin_y);
		}
		// The background is decoded from the item's drawable and gets rounded corners with an 11dp
		// radius converted to pixels.
		Bitmap srcBp = BitmapFactory.decodeResource(mContext.getResources(), sign.getBackGroundId());
		int radius = (int) SizeUtils.dp2Px(mContext.getResources(), 11);
		Bitmap cornerBp = BitmapUtils.getRoundCorner(srcBp, radius, 1, 2, 3, 3);
		ImageView cropImg = (ImageView) view.findViewById(R.id.round_corner_imagview);
		cropImg.setImageBitmap(cornerBp);

		return view;
	}

	// Draws the first character with one font and the rest with another into a bitmap
	private void singlePaintSign(ImageView imageView, String content, int margin_x, int margin_y) {

		int sizeText = 0;
		int margin1 = 0;
		int margin2 = 0;
		int imageHeight = 0;
		int imageWidth = 0;
		// On phones the spacing scales with the text size dimension, and tablets use fixed pixel
		// values. For example, a size of 40px gives margin2 34, margin1 36 and a 180px-wide
		// bitmap.
		if (!isPad(mContext)) {
			sizeText = mContext.getResources().getDimensionPixelSize(R.dimen.one_paint_text_size);
			margin2 = (int) (sizeText * 0.85f);
			margin1 = (int) (sizeText * 0.9f);
			imageHeight = 50;
			imageWidth = (int) (sizeText * 4.5f);
		} else {
			sizeText = 120;
			margin1 = 110;
			margin2 = 100;
			imageHeight = 140;
			imageWidth = 400;
		}

		// The height is margin_y plus imageHeight, and every character is drawn with its baseline
		// at that total, which puts the baseline on the bitmap's bottom edge.
		Bitmap bitmap = Bitmap.createBitmap(imageWidth, margin_y + imageHeight, Bitmap.Config.ARGB_8888);

		String firstWord = mContent;

		// For non-empty content only the first character is drawn here. firstWord starts as
		// mContent so that it still has a value when content is empty.
		if (content.length() >= 1) {
			firstWord = content.substring(0, 1);
		}

		Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		textPaint.setTextSize(sizeText);
		textPaint.setColor(Color.BLACK);
		// When firstWord equals this literal it is drawn with two.ttf like the rest, and the
		// second character moves to margin2 instead of margin1.
		if ("\ufffd\ufffd".equals(firstWord)) {
			textPaint.setTypeface(Typeface.createFromAsset(mContext.getAssets(), "two.ttf"));
			margin1 = margin2;
		} else {
			textPaint.setTypeface(Typeface.createFromAsset(mContext.getAssets(), "one.ttf"));
		}
		Canvas canvas = new Canvas(bitmap);
		canvas.drawText(String.valueOf(firstWord), margin_x, imageHeight + margin_y, textPaint);

		textPaint.setTypeface(Typeface.createFromAsset(mContext.getAssets(), "two.ttf"));
		for (int i = 1; i < content.length(); i++) {
			String word = content.substring(i, i + 1);
			int gap = 0;
			// Character 1 is placed at margin1 and each later one at margin2 times its index, all
			// shifted by margin_x. With margin1 36 and margin2 34, characters 1, 2 and 3 land at
			// 36, 68 and 102 plus margin_x.
			if (i == 1) {
				gap = margin1;
			} else {
				gap = margin2 * i;
			}
			canvas.drawText(String.valueOf(word), gap + margin_x, imageHeight + margin_y, textPaint);
		}

		imageView.setImageBitmap(bitmap);
	}

	public final static boolean isPad(Context context) {
		WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		Display display = wm.getDefaultDisplay();
		DisplayMetrics dm = new DisplayMetrics();
		display.getMetrics(dm);
		// Each axis gives its length in inches as pixels over dpi, and the diagonal is found by
		// Pythagoras. For example, 1080x1920 at 400 dpi gives 2.7 and 4.8, a diagonal of about 5.5
		// inches, so the device is not a pad.
		double x = Math.pow(dm.widthPixels / dm.xdpi, 2);
		double y = Math.pow(dm.heightPixels / dm.ydpi, 2);
		double screenInches = Math.sqrt(x + y);// 屏幕尺寸
		if (screenInches >= 6.0) // 屏幕尺寸不小于6寸
		{
			return true;
		}
		return false;
	}

	/**
	 * Sets the text that every row previews and redraws all rows, so text must not be null.
	 */
	public void setText(CharSequence text) {
		mContent = text.toString();
		notifyDataSetChanged();
	}

}
