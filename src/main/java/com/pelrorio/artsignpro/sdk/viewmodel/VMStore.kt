/*
 * Keeps a ViewModelStore alive while any registered lifecycle owner lives. Each owner gets its own
 * observer, and when the last owner is destroyed the store is cleared and removed from
 * sharedViewModelStores.
 */
package com.pelrorio.artsignpro.sdk.viewmodel

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class VMStore(override val viewModelStore: ViewModelStore) : ViewModelStoreOwner {

    /**
     * These are the owners currently keeping the store alive; register checks first, so no owner
     * appears twice.
     */
    private val bindTargets = ArrayList<LifecycleOwner>()

    fun register(host: LifecycleOwner) {
        if (bindTargets.contains(host)) return
        bindTargets.add(host)
        host.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                when (event) {
                    Lifecycle.Event.ON_DESTROY -> {
                        host.lifecycle.removeObserver(this)
                        bindTargets.remove(host)
                        if (bindTargets.isEmpty()) {
                            // The store does not know its own key, so it searches the map by
                            // value; clearing happens only if the entry is still present.
                            sharedViewModelStores.entries.firstOrNull { it.value == this@VMStore }
                                ?.also { entry ->
                                    viewModelStore.clear()
                                    sharedViewModelStores.remove(entry.key)
                                }
                        }
                    }

                    else -> {}
                }
            }
        })
    }
}
