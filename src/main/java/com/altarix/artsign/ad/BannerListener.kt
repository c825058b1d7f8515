/*
 * Listens for banner ad callbacks from the ad SDK. Each callback logs the milliseconds elapsed
 * since fetchTime and reports to analytics under the BannerAd event, with posId and a status
 * string. One map is cleared and refilled for every report. Only the receive and no-ad callbacks
 * touch the view: they resize the ad held in the public ad field, which callers set after
 * construction.
 */
package com.altarix.artsign.ad

import android.view.ViewGroup
import com.google.gson.Gson
import com.qq.e.ads.banner2.UnifiedBannerADListener
import com.qq.e.ads.banner2.UnifiedBannerView
import com.qq.e.comm.util.AdError
import com.altarix.artsign.enums.EventEnum
import com.altarix.artsign.utils.L
import com.altarix.artsign.utils.UmengUtils

/**
 * fetchTime is subtracted from System.currentTimeMillis(), so it must be a wall-clock millisecond
 * timestamp taken when the fetch began; for example, 1000 followed by a receive at 1350 logs and
 * reports 350.
 */
class BannerListener(private val fetchTime: Long, private val posId: String) : UnifiedBannerADListener {

    companion object {
        private const val TAG = "BannerListener"
    }

    @JvmField
    var ad: UnifiedBannerView? = null
    /**
     * Reused for every report; each callback clears it inside apply before putting keys, so the
     * BannerAdTimeCost event carries only its timing and no leftover posId or status.
     */
    private val map = HashMap<String, Any>()

    init {
        L.i(TAG, "init BannerListener: $posId, with ext: ${Gson().toJson(ad?.ext)}")
    }

    override fun onADReceive() {
        L.i(TAG, "onADReceive during: ${System.currentTimeMillis() - fetchTime}, with ext: ${Gson().toJson(ad?.ext)}")
        //统计渠道
        UmengUtils.onEvent(EventEnum.BannerAd, map.apply {
            map.clear()
            put("posId", posId)
            put("status", "onADReceive")
        })
        UmengUtils.onEvent(EventEnum.BannerAdTimeCost, map.apply {
            map.clear()
            put("BannerAdTimeCost", System.currentTimeMillis() - fetchTime)
        })
        ad?.apply {
            // Height is changed only when layoutParams is non-null; requestLayout is then needed
            // for the new 160 px height to be measured and drawn.
            layoutParams?.apply {
                height = 160
            }
            requestLayout()
        }
    }

    override fun onNoAD(error: AdError?) {
        L.e(TAG, "onNoAD during: ${System.currentTimeMillis() - fetchTime}, because: [${error?.errorCode}]${error?.errorMsg}")
        //统计渠道
        UmengUtils.onEvent(EventEnum.BannerAd, map.apply {
            map.clear()
            put("posId", posId)
            // With a null error both template parts render as null, giving the status
            // "onNoAD:[null]null".
            put("status", "onNoAD:[${error?.errorCode}]${error?.errorMsg}")
        })
        ad?.apply {
            layoutParams?.apply {
                // Collapsing to 0 keeps a banner with no ad from taking space in the layout.
                height = 0
            }
            requestLayout()
        }
    }

    /**
     * This callback and the ones below only log and report their own status name; the view is left
     * unchanged.
     */
    override fun onADClicked() {
        L.i(TAG, "onADClicked during: ${System.currentTimeMillis() - fetchTime}, with ext: ${Gson().toJson(ad?.ext)}")
        //统计渠道
        UmengUtils.onEvent(EventEnum.BannerAd, map.apply {
            map.clear()
            put("posId", posId)
            put("status", "onADClicked")
        })
    }

    override fun onADCloseOverlay() {
        L.i(TAG, "onADCloseOverlay during: ${System.currentTimeMillis() - fetchTime}, with ext: ${Gson().toJson(ad?.ext)}")
        //统计渠道
        UmengUtils.onEvent(EventEnum.BannerAd, map.apply {
            map.clear()
            put("posId", posId)
            put("status", "onADCloseOverlay")
        })
    }

    override fun onADClosed() {
        L.i(TAG, "onADClosed during: ${System.currentTimeMillis() - fetchTime}, with ext: ${Gson().toJson(ad?.ext)}")
        //统计渠道
        UmengUtils.onEvent(EventEnum.BannerAd, map.apply {
            map.clear()
            put("posId", posId)
            put("status", "onADClosed")
        })
    }

    override fun onADExposure() {
        L.i(TAG, "onADExposure during: ${System.currentTimeMillis() - fetchTime}, with ext: ${Gson().toJson(ad?.ext)}")
        //统计渠道
        UmengUtils.onEvent(EventEnum.BannerAd, map.apply {
            map.clear()
            put("posId", posId)
            put("status", "onADExposure")
        })
    }

    override fun onADLeftApplication() {
        L.i(TAG, "onADLeftApplication during: ${System.currentTimeMillis() - fetchTime}, with ext: ${Gson().toJson(ad?.ext)}")
        //统计渠道
        UmengUtils.onEvent(EventEnum.BannerAd, map.apply {
            map.clear()
            put("posId", posId)
            put("status", "onADLeftApplication")
        })
    }

    override fun onADOpenOverlay() {
        L.i(TAG, "onADOpenOverlay during: ${System.currentTimeMillis() - fetchTime}, with ext: ${Gson().toJson(ad?.ext)}")
        //统计渠道
        UmengUtils.onEvent(EventEnum.BannerAd, map.apply {
            map.clear()
            put("posId", posId)
            put("status", "onADOpenOverlay")
        })
    }

}
