/*
 * Callbacks that StorageDocsNavListenerManager sends to each registered listener.
 */
package com.miterio.esignature.presentation.ui.fragments.storage

interface StorageDocsNavListener {
    fun onStorageClicked(path: String?)
    fun onPopBackStacked()
}
