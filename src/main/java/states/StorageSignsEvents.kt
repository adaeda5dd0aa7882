/*
 * Signature screen inputs: reload the list, delete one signature by path, or share a bitmap.
 */
package states

import android.graphics.Bitmap

sealed class StorageSignsEvents {
    object LoadSignaturesList : StorageSignsEvents()
    data class DeleteSignature(
        val signPath: String
    ) : StorageSignsEvents()
    data class ShareCurrentState(
        val bitmap: Bitmap
    ) : StorageSignsEvents()
}
