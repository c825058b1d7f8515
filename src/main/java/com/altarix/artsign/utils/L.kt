package com.altarix.artsign.utils

// Logging is disabled: every call is a no-op.
object L {

    /**
     * d and e are static for Java callers; arguments are still evaluated.
     */
    @JvmStatic
    fun d(tag: String, vararg msg: Any?) {
    }

    @JvmStatic
    fun e(tag: String, vararg msg: Any?) {
    }

    fun i(tag: String, vararg msg: Any?) {
    }

    fun showTime(vararg msg: Any?) {
    }
}
