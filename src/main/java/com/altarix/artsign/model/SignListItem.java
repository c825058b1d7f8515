/*
 * Plain holder for one sign style entry: style name, background resource id, font path, a
 * Typeface, sign text and image file name. Accessors only store and return values. Nothing links
 * the font path to the typeface, so changing one leaves the other as it was.
 */
package com.altarix.artsign.model;

import android.graphics.Typeface;

public class SignListItem {
	/**
	 * 样式名称
	 */
	private String mSignName;
	/**
	 * 背景资源ID
	 */
	private int mBackGroundId;
	/**
	 * 字体路径
	 */
	private String mFontPath;
	
	private Typeface typeface;
	
	/**
	 * 签名
	 */
	private String mSignContent;
	/**
	 * 签名图片
	 */
	private String mImgFileName;

	/**
	 * The style-name accessors read and write mSignName.
	 */
	public void setSignStyleName(String signStyleName){
		this.mSignName=signStyleName;
	}
	public String getSignStyleName(){
		return this.mSignName;
	}
	
	public void setBackGroundId(int backGroundId) {
		this.mBackGroundId = backGroundId;
	}
	
	public int getBackGroundId(){
		return this.mBackGroundId;
	}
	
	public void setFontPath(String fontPath){
		this.mFontPath=fontPath;
	}
	
	public String getFontPath(){
		return this.mFontPath;
	}
	
	public void setSignContent(String signContent){
		this.mSignContent=signContent;
	}
	
	public String getSignContent(){
		return this.mSignContent;
	}
	
	public void setImgFileName(String ImgFileName){
		this.mImgFileName=ImgFileName;
	}
	
	public String getImgFileName(){
		return this.mImgFileName;
	}
	public Typeface getTypeface() {
		return typeface;
	}
	public void setTypeface(Typeface typeface) {
		this.typeface = typeface;
	}
	
	

}
