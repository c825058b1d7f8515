/*
 * Single entry into the SDK: opens the expert signature list and starts a new task when the
 * context is not an activity, since the platform refuses otherwise.
 */
package com.pelrorio.artsignpro.sdk

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.pelrorio.artsignpro.sdk.activity.ExpertSignListActivity

/**
 * What the app calls of the SDK.
 */
object PelroRioApi {

    /**
     * Lets Java call it as a static method.
     */
    @JvmStatic
    fun invokeSignPage(context: Context) {
        val intent = Intent(context, ExpertSignListActivity::class.java)
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
