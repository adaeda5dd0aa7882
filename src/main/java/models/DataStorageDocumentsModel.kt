/*
 * Row types for a storage list: a text header, or an item pairing a file with an icon and subtitle
 * text.
 */
package models

import java.io.File

sealed class DataStorageDocumentsModel {

    data class StorageDocumentsHeaderModel(
        val header: String
    ) : DataStorageDocumentsModel()

    data class StorageDocumentsItemModel(
        val file: File,
        val iconRes: Int,
        val formattedDate: String
    ) : DataStorageDocumentsModel()
}
