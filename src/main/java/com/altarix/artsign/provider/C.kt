/*
 * Publishes the application Context as a static field through a ContentProvider. Its only real
 * work happens in onCreate; every data operation returns null or 0.
 */
package com.altarix.artsign.provider

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.net.Uri

class C : ContentProvider() {

    companion object{
        /**
         * c is lateinit, so reading it before this provider's onCreate has run throws
         * UninitializedPropertyAccessException; it is filled only when context is non-null.
         */
        @JvmStatic
        lateinit var c : Context
    }
    /**
     * Providers are created before Application.onCreate, so c is already set by then; returning
     * true reports the provider as loaded.
     */
    override fun onCreate(): Boolean {
        context?.apply {
             c = this
        }
        return true
    }

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Nothing? {
        return null
    }

    override fun getType(uri: Uri): Nothing? {
        return null
    }

    override fun insert(uri: Uri, values: ContentValues?): Nothing? {
        return null
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int {
        return 0
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int {
        return 0
    }
}
