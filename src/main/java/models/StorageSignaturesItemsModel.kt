/*
 * Turns a file into a signature row: its title is the file name without its extension, and its
 * subtitle is the last-modified time as dd/MM/yyyy HH:mm in the default locale.
 */
package models

import android.icu.text.SimpleDateFormat
import java.io.File
import java.util.Date
import java.util.Locale

data class StorageSignaturesItemsModel(
    val file: File,
    val title: String,
    val subtitle: String
)

fun File.toStorageSignItemModel(): StorageSignaturesItemsModel {
    return StorageSignaturesItemsModel(
        file = this,
        title = this.nameWithoutExtension,
        subtitle = SimpleDateFormat(
            "dd/MM/yyyy HH:mm",
            Locale.getDefault()
        ).format(Date(lastModified()))
    )
}
