/*
 * Market feature switches with defaults: splash download and privacy off, ads on.
 */
package com.altarix.artsign.utils

interface IMarket {

    fun enableSplashDownload():Boolean {
        return false
    }

    fun showPrivacy():Boolean {
        return false
    }

    fun showAd():Boolean {
        return true
    }

}
