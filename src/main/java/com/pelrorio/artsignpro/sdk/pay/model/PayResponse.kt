/*
 * Alipay payment reply fields, held as response inside AliPayResult beside its sign and sign type.
 */
package com.pelrorio.artsignpro.sdk.pay.model

data class PayResponse(
        val code: String,
        val msg: String,
        val appId: String,
        val outTradeNo: String?,
        val tradeNo: String,
        val totalAmount: String,
        val sellerId: String,
        val charset: String,
        val timestamp: String
)
