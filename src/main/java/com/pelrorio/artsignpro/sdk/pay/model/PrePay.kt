package com.pelrorio.artsignpro.sdk.pay.model

/**
 * WeChat's prepay order, as the server hands it over in a charge.
 */
data class PrePay(
        val appId: String? = null,
        val partnerId: String? = null,
        val prepayId: String? = null,
        val nonce: String? = null,
        val timestamp: String? = null,
        val sign: String? = null
)
