/*
 * Handles the server's reply to a charge request and starts the matching payment. A reply missing
 * its result, its order string or a known channel goes to onNetFailed, which reports false. For
 * alipay, AliPay gets a main-looper Handler whose message carries the outcome; for wx, the order
 * string goes to WeChatPay. Outcomes go to the PayViewModel in PAY_VIEW_MODEL_SCOPE, which the
 * activity shares with its observers.
 */
package com.pelrorio.artsignpro.sdk.pay

import android.os.Handler
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import com.lidroid.xutils.exception.HttpException
import com.pelrorio.artsignpro.sdk.pay.model.ChargeResponse
import com.pelrorio.artsignpro.sdk.util.L
import com.pelrorio.artsignpro.sdk.util.NetUtils
import com.pelrorio.artsignpro.sdk.viewmodel.sharedViewModel

/**
 * 充值的回调,包括微信支付宝
 */
public class ChargeListener(private val activity: FragmentActivity) : NetUtils.Callback<ChargeResponse>(activity, ChargeResponse::class.java) {

    companion object {
        private const val TAG = "ChargeListener"
    }

    private val payViewModel by activity.sharedViewModel<PayViewModel>(PayViewModel.PAY_VIEW_MODEL_SCOPE)

    override fun onNetSuccess(response: ChargeResponse) {
        L.d(TAG) { "onResponse($response)" }
        val result = response.result
        if (result == null) {
            onNetFailed(HttpException("获取订单失败"))
            return
        }

        val charge = result.charge
        if (charge == null || TextUtils.isEmpty(charge)) {
            onNetFailed(HttpException("获取订单为空"))
            return
        }

        val channel = result.channel
        if (channel == "alipay") {
            AliPay.pay(activity, Handler(activity.mainLooper) { msg ->
                L.d(TAG) { "onHandler(${msg.obj})" }
                // If the message object is not a Boolean, observers receive null rather than
                // false.
                payViewModel.updatePayResult(msg.obj as? Boolean)
                true
            }, charge)
        } else if (channel == "wx") {
            // No result is posted here; WeChatPay reports only when WeChat refuses the request.
            WeChatPay.pay(charge)
        } else {
            onNetFailed(HttpException("获取支付方式为空"))
        }
    }

    override fun onNetFailed(e: HttpException) {
        super.onNetFailed(e)
        L.e(TAG) { e.localizedMessage ?: "" }
        payViewModel.updatePayResult(false)
    }

}
