/*
 * Closed set of requests; three carry a nullable Uri, one carries image paths, and
 * SwitchLayoutManager is a singleton with no payload.
 */
package com.miterio.esignature.presentation.ui.fragments.signature.state

import android.net.Uri

sealed class SignatureEvents {
    /**
     * Unlike the data-class cases, this plain class compares two instances by identity, not by
     * uri.
     */
    class CreateFile(val uri: Uri?) : SignatureEvents()
    data class CreateFileInCache(
        val uri: Uri?,
        val openAfterSave: Boolean
    ) : SignatureEvents()
    class CreateSignatureFromScan(val uri: Uri?) : SignatureEvents()
    data class CreateListOfCachedImagesToGeneratePDF(
        val imageList: ArrayList<String>,
    ) : SignatureEvents()
    object SwitchLayoutManager : SignatureEvents()
}
