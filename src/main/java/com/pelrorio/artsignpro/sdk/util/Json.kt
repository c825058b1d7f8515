/*
 * Parses a nullable JSON string into the reified type with one lazily created Gson, logging
 * failures and returning null.
 */
package com.pelrorio.artsignpro.sdk.util

import android.util.Log
import com.google.gson.Gson

val gson: Gson by lazy { Gson() }

const val TAG: String = "Json"

inline fun <reified T : Any> String?.json(): T? {
    if (this == null) return null
    return try {
        gson.fromJson(this, T::class.java)
    } catch (e: Exception) {
        Log.e(TAG, "json: $e")
        null
    }
}
