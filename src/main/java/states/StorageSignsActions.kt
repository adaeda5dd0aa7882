/*
 * One-shot signature screen action; sharing carries the image file.
 */
package states

import java.io.File

sealed class StorageSignsActions {
    data class ShareImage(
        val file: File
    ) : StorageSignsActions()
}
