package com.pelrorio.artsignpro.sdk.util

import android.util.Log

/**
 * The SDK's log; the message is built only when the line is logged.
 */
object L {
    inline fun d(tag: String, msg: () -> String) {
        if (Log.isLoggable(tag, Log.DEBUG)) Log.d(tag, msg())
    }

    inline fun e(tag: String, msg: () -> String) {
        Log.e(tag, msg())
    }
}
