package com.pelrorio.artsignpro.sdk.util

import android.content.Context

/**
 * The SDK posts through the app's network layer; its callback is the app's.
 */
object NetUtils {
    @JvmStatic
    fun getInstance(): com.altarix.artsign.utils.NetUtils = com.altarix.artsign.utils.NetUtils.getInstance()

    abstract class Callback<T>(context: Context, clazz: Class<T>) :
        com.altarix.artsign.utils.NetUtils.Callback<T>(context, clazz)
}
