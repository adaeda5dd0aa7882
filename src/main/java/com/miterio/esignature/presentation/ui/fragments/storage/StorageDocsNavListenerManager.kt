/*
 * A single shared registry that relays storage navigation events to every registered listener.
 * onDestinationChanged passes the path on as onStorageClicked. A Set ignores repeat registrations.
 * Listeners stay referenced until they remove themselves.
 */
package com.miterio.esignature.presentation.ui.fragments.storage

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class StorageDocsNavListenerManager @Inject constructor() {

    private val listeners = mutableSetOf<StorageDocsNavListener>()

    fun addListener(listener: StorageDocsNavListener) {
        listeners.add(listener)
    }

    fun removeListener(listener: StorageDocsNavListener) {
        listeners.remove(listener)
    }

    fun onDestinationChanged(path: String?) {
        listeners.forEach {
            it.onStorageClicked(path)
        }
    }

    fun onPopBackStacked() {
        listeners.forEach {
            it.onPopBackStacked()
        }
    }
}
