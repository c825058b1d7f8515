/*
 * A content provider that serves no data: query, getType and insert return null, and delete and
 * update return 0. onCreate only stores the provider's context in the static c, leaving c unset if
 * the context is null. wxApi is created on first read from c and registered with WX_APP_ID. c must
 * therefore be set before anything reads wxApi, or the lateinit read throws.
 */
package com.pelrorio.artsignpro.sdk.provider

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.net.Uri
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * The SDK's context holder, created with the app's process like the app's own provider, and the
 * WeChat API that pays through it.
 */
class C : ContentProvider() {

    companion object {
        private const val WX_APP_ID = "YOUR_WX_APP_ID"

        lateinit var c: Context

        val wxApi: IWXAPI by lazy {
            WXAPIFactory.createWXAPI(c, WX_APP_ID, true).apply { registerApp(WX_APP_ID) }
        }
    }

    override fun onCreate(): Boolean {
        context?.apply { c = this }
        return true
    }

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor? = null

    override fun getType(uri: Uri): String? = null

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int = 0

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int = 0
}
