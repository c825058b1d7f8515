/*
 * Turns the server's order string into a WeChat PayReq and sends it on a new thread that pay
 * starts. The JSON is parsed into PrePay, and each field is copied alongside the fixed package
 * value.
 */
package com.pelrorio.artsignpro.sdk.pay

import android.util.Log
import androidx.lifecycle.ViewModelProvider
import com.pelrorio.artsignpro.sdk.pay.model.PrePay
import com.pelrorio.artsignpro.sdk.provider.C
import com.pelrorio.artsignpro.sdk.util.gson
import com.pelrorio.artsignpro.sdk.viewmodel.sharedViewModelStores
import com.tencent.mm.opensdk.modelpay.PayReq
import kotlin.jvm.JvmStatic

class WeChatPay(private val charge: String) : Runnable {

    companion object {
        private const val PACKAGE_VALUE = "Sign=WXPay"

        @JvmStatic
        fun pay(charge: String) {
            Thread(WeChatPay(charge)).start()
        }
    }

    override fun run() {
        val pay = try {
            gson.fromJson(charge, PrePay::class.java)
        } catch (e: Exception) {
            Log.e("Json", "json: $e")
            null
        }
        // A malformed order ends the run here without calling updatePayResult, so observers get no
        // result.
        if (pay == null) return

        val req = PayReq().apply {
            appId = pay.appId
            partnerId = pay.partnerId
            prepayId = pay.prepayId
            packageValue = PACKAGE_VALUE
            nonceStr = pay.nonce
            timeStamp = pay.timestamp
            sign = pay.sign
        }
        if (!C.wxApi.sendReq(req)) {
            // WeChat did not take the order (it is not installed), so no answer will come from
            // it: the payment ends here unpaid, for whoever watches the pay scope.
            sharedViewModelStores[PayViewModel.PAY_VIEW_MODEL_SCOPE]?.let {
                // The view model is looked up in the store kept for the pay scope. If no store is
                // registered, nothing is reported.
                ViewModelProvider(it, ViewModelProvider.NewInstanceFactory()).get(PayViewModel::class.java)
                    .updatePayResult(false)
            }
        }
    }
}
