/*
 * Closed set of outcomes, each a data class carrying one payload: a message, a signature path, an
 * imported File or a list of image paths.
 */
package com.miterio.esignature.presentation.ui.fragments.signature.state

import java.io.File

sealed class SignatureActions {
    data class ShowToast(val message: String) : SignatureActions()
    data class OpenScannedSignature(val signPath: String) : SignatureActions()
    data class OpenImportedFile(val file: File) : SignatureActions()
    data class SendListOfCachedImagesToGeneratePDF(val imageList: List<String>) : SignatureActions()
}
