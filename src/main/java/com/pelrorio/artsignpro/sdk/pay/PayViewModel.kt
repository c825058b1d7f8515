/*
 * Holds the latest payment outcome as LiveData for the shared pay scope. updatePayResult may be
 * called from any thread because postValue delivers on the main thread. Quick successive posts can
 * collapse into the last one.
 */
package com.pelrorio.artsignpro.sdk.pay

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.pelrorio.artsignpro.sdk.util.L

/**
 * 充值回调
 */
class PayViewModel : ViewModel() {

    private val mutablePayResult by lazy { MutableLiveData<Boolean?>() }
    val payResult: LiveData<Boolean?>
        get() = mutablePayResult

    /**
     * 更新支付结果
     *
     * @param result 结果
     */
    fun updatePayResult(result: Boolean?) {
        L.d(TAG) { "updatePayResult(): $result" }
        mutablePayResult.postValue(result)
    }

    companion object {
        private const val TAG = "PayViewModel"
        const val PAY_VIEW_MODEL_SCOPE = "PAY_VIEW_MODEL_SCOPE"
    }

}
