package com.pelrorio.artsignpro.sdk.pay

import android.app.Activity
import android.os.Handler
import com.alipay.sdk.app.PayTask

/**
 * Pays a signed Alipay order. The handler gets one message whose obj is true only for Alipay's
 * success status "9000".
 */
object AliPay {
    private const val SUCCESS = "9000"

    @JvmStatic
    fun pay(activity: Activity, handler: Handler, charge: String) {
        Thread {
            val result = PayTask(activity).payV2(charge, true)
            handler.obtainMessage(0, result["resultStatus"] == SUCCESS).sendToTarget()
        }.start()
    }
}
