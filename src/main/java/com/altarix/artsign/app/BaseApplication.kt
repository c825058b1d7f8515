/*
 * Sets up process-wide state when the application starts. It stores the application context,
 * initializes both image loaders and switches the ad library's multi-process flag on, all before
 * any activity runs.
 */
package com.altarix.artsign.app

import android.app.Application
import android.content.Context
import com.facebook.drawee.backends.pipeline.Fresco
import com.qq.e.ads.cfg.MultiProcessFlag
import com.altarix.artsign.utils.BitmapUtils
import com.altarix.artsign.utils.L
import com.umeng.commonsdk.statistics.common.DeviceConfig

class BaseApplication : Application() {
    companion object {
        private const val TAG = "BaseApplication"
    }

    //应用程序全局上下文
    lateinit var context: Context

    override fun onCreate() {
        super.onCreate()
        initData()
    }

    /**
     * 初始化
     */
    private fun initData() {
        //初始化全局上下文
        this.context = applicationContext
        //初始化图片加载器
        BitmapUtils.InitImageLoader(this.context)
        //初始化Fresco图片加载器
        Fresco.initialize(this.context)

        // Called from onCreate, so the flag is set in every process that starts this Application.
        MultiProcessFlag.setMultiProcess(true)
    }

    /**
     * Builds the log text by hand as one JSON object with device_id and mac fields.
     */
    private fun printTestDeviceInfo(context: Context?) {
        // 测试设备的device_id
        L.i(TAG, "{\"device_id\":\"" + DeviceConfig.getDeviceIdForGeneral(context) + "\",\"mac\":\"" + DeviceConfig.getMac(context) + "\"}")
    }

}
