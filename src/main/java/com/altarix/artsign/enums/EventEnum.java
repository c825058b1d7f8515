/*
 * Maps each event constant to the string that getName returns. The first group uses lowercase
 * underscore strings, while ClickDownloadArtSignPro through BannerAdTimeCost repeat their own
 * identifier. Renaming a constant leaves its reported name unchanged; editing the string changes
 * it.
 */
package com.altarix.artsign.enums;

public enum EventEnum {  
	ClickSetting("click_setting"),
	ClickCategory("click_category"),
	ClickPersonalitySign("click_personality_sign"),
	ClickArtSign("click_art_sign"),
	ClickSendBad("click_sand_bad"),
	ClickSendGood("click_sand_good"),
	ClickSimple("click_simple"),
	ClickHot("click_hot"),
	ClickComplex("click_complex"),
	ClickJoinQQGroup("click_join_qq_group"),
	ShowRateDialog("show_rate_dialog"),
	ClickDownloadArtSignPro("ClickDownloadArtSignPro"),
	ClickDownloadArtGiftBox("ClickDownloadArtGiftBox"),
	ClickTabSign("ClickTabSign"),
	ClickTabDynamic("ClickTabDynamic"),
	ClickTabUserHead("ClickTabUserHead"),
	ClickPublish("ClickPublish"),
	ClickJFHSwitch("ClickJFHSwitch"),
	ClickSignPraise("ClickSignPraise"),
	ClickDynamicPraise("ClickDynamicPraise"),
	ClickSignShare("ClickSignShare"),
	ClickDynamicShare("ClickDynamicShare"),
	ClickDynamicPickPhoto("ClickDynamicPickPhoto"),
	ClickDynamicPickPhotoDialogCamera("ClickDynamicPickPhotoDialogCamera"),
	ClickDynamicPickPhotoDialogAlumb("ClickDynamicPickPhotoDialogAlumb"),


	SplashAd("SplashAd"),
	SplashAdTimeCost("SplashAdTimeCost"),
	BannerAd("BannerAd"),
	BannerAdTimeCost("BannerAdTimeCost"),

	End("end");
	


	/**
	 * Set once in the constructor and never changed.
	 */
	private String mEventName;
	
	private EventEnum(String eventName){
		this.mEventName=eventName;
	}
	
	public String getName(){
		return mEventName;
	}
}
