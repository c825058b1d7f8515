package com.pelrorio.artsignpro.sdk.util

import android.content.Context

/**
 * The SDK's own record of the signed-in user.
 */
object UserInfoUtils {
    private const val FILE_NAME = "artsignpro_user"

    @JvmStatic
    fun logOut(context: Context) {
        context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit().clear().apply()
    }
}
