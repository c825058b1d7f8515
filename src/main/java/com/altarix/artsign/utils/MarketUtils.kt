/*
 * Single, lazily created IMarket instance that keeps all the default switch values.
 */
package com.altarix.artsign.utils

class MarketUtils private constructor() : IMarket {

    companion object {
        val instance: MarketUtils by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            MarketUtils()
        }
    }
}
