/*
 * Turns files on disk into rows for a storage list. Each entry kept by the hidden-file filter
 * becomes an item with an icon chosen by extension and a subtitle joining a size or child-count
 * text with its last-modified time. Both mapAndInsertSections overloads split the items into
 * folders and files and emit a folders header with its folders, then a second header with the
 * files. The Array overload sorts each group newest first, and the ArrayList overload oldest
 * first. An empty group gets no header.
 */
package models

import android.content.Context
import android.icu.text.SimpleDateFormat
import com.miterio.esignature.storage.R
import extensions.filterConsideringHiddenFiles
import extensions.getFormatAsFileSize
import extensions.getQuantityStringSafety
import extensions.getSizeConsideringHiddenFiles
import models.DataStorageDocumentsModel.StorageDocumentsHeaderModel
import models.DataStorageDocumentsModel.StorageDocumentsItemModel
import java.io.File
import java.util.Date
import java.util.Locale

/**
 * Builds one item row. The subtitle reads "<left part> | dd/MM/yyyy HH:mm" in the device locale.
 * The left part is a plural count of a directory's children, or a formatted byte length for a
 * file.
 */
fun File.toStorageItemModel(
    iconRes: Int,
    context: Context
) = StorageDocumentsItemModel(
    file = this,
    iconRes = iconRes,
    formattedDate = (
        if (isDirectory) {
            // The count comes from getSizeConsideringHiddenFiles(false) over listFiles(), and the
            // plural form shown depends on that number.
            context.getQuantityStringSafety(
                R.plurals.file_manager_items_text,
                listFiles().getSizeConsideringHiddenFiles(false)
            )
        } else {
            length().getFormatAsFileSize()
        }
    ) +
            " | " +
            SimpleDateFormat(
                "dd/MM/yyyy HH:mm",
                Locale.getDefault()
            ).format(Date(lastModified()))
)

// Folders first, then files; both sections newest first
@Suppress("SameParameterValue")
fun Array<File>.mapAndInsertSections(
    context: Context
): List<Any> {
    // Filtering runs before mapping, so dropped entries never get an icon lookup or a disk read
    // for their subtitle.
    val filesItems = filterConsideringHiddenFiles(false)
        .map {
            it.toStorageItemModel(
                iconRes = it.absolutePath.getFileTypeIcon(),
                context = context
            )
        }

    // partition splits directories from everything else while keeping their filtered order;
    // isDirectory is read from disk again here.
    val (folders, files) = filesItems.partition { it.file.isDirectory }

    // The result mixes header and item models, so callers must check each element's type; toList
    // returns a read-only copy.
    return mutableListOf<Any>().apply {
        // The list is still empty here, so inserting at index 0 is the same as appending; the
        // folders header always comes first.
        if (folders.isNotEmpty()) {
            add(
                0,
                StorageDocumentsHeaderModel(
                    context.resources.getString(com.miterio.esignature.core.R.string.fragment_storage_folders)
                )
            )
            // Descending order puts the most recent first: folders modified at times 2000 and 1000
            // come out as 2000, then 1000.
            addAll(folders.sortedByDescending { it.file.lastModified() })
        }

        // Files come after the folders section; when there are no folders, this header opens the
        // list.
        if (files.isNotEmpty()) {
            add(
                StorageDocumentsHeaderModel(
                    context.resources.getString(com.miterio.esignature.core.R.string.fragment_storage_last)
                )
            )
            addAll(files.sortedByDescending { it.file.lastModified() })
        }
    }.toList()
}

// Folders first, then files; both sections oldest first
fun ArrayList<File>.mapAndInsertSections(
    context: Context
): List<Any> {
    val filesItems = filterConsideringHiddenFiles(false)
        .map {
            it.toStorageItemModel(
                iconRes = it.absolutePath.getFileTypeIcon(),
                context = context
            )
        }

    val (folders, files) = filesItems.partition { it.file.isDirectory }

    return mutableListOf<Any>().apply {
        if (folders.isNotEmpty()) {
            add(
                0,
                StorageDocumentsHeaderModel(
                    context.resources.getString(com.miterio.esignature.core.R.string.fragment_storage_folders)
                )
            )
            // Ascending order: times 2000 and 1000 come out as 1000, then 2000. Equal times keep
            // their filtered order because sortedBy is stable.
            addAll(folders.sortedBy { it.file.lastModified() })
        }

        if (files.isNotEmpty()) {
            add(
                StorageDocumentsHeaderModel(
                    context.resources.getString(com.miterio.esignature.core.R.string.fragment_storage_last)
                )
            )
            addAll(files.sortedBy { it.file.lastModified() })
        }
    }.toList()
}

/**
 * Maps a path to a drawable id: directories get the folder icon, and everything else is matched by
 * extension.
 */
fun String.getFileTypeIcon(): Int {
    val file = File(this)
    // isDirectory checks the disk, so a path that does not exist is treated as a file and matched
    // by its extension.
    if (file.isDirectory) {
        return R.drawable.ic_folder_file_manager
    } else {
        // extension is the text after the last dot of the name, without the dot, and the match is
        // case-sensitive. For example, "scan.PDF" gives ".PDF" and a name with no dot gives ".";
        // both fall through to the generic icon.
        val ext = "." + file.extension
        when (ext) {
            ".pdf" -> return R.drawable.ic_pdf_file_manager

            ".jpg", ".jpeg" -> return R.drawable.ic_jpg_file_manager

            ".3ds" -> return R.drawable.ic_3ds_file_manager

            ".aac" -> return R.drawable.ic_aac_file_manager

            ".ai" -> return R.drawable.ic_ai_file_manager

            ".apk" -> return R.drawable.ic_apk_file_manager

            ".avi" -> return R.drawable.ic_avi_file_manager

            ".bmp" -> return R.drawable.ic_bmp_file_manager

            ".cad" -> return R.drawable.ic_cad_file_manager

            ".cdr" -> return R.drawable.ic_cdr_file_manager

            ".css" -> return R.drawable.ic_css_file_manager

            ".dat" -> return R.drawable.ic_dat_file_manager

            ".dll" -> return R.drawable.ic_dll_file_manager

            ".dmg" -> return R.drawable.ic_dmg_file_manager

            ".doc", ".docx" -> return R.drawable.ic_doc_file_manager

            ".eps" -> return R.drawable.ic_eps_file_manager

            ".fla" -> return R.drawable.ic_fla_file_manager

            ".flv" -> return R.drawable.ic_flv_file_manager

            ".gif" -> return R.drawable.ic_gif_file_manager

            ".html", ".htm" -> return R.drawable.ic_html_file_manager

            ".indd" -> return R.drawable.ic_indd_file_manager

            ".iso" -> return R.drawable.ic_iso_file_manager

            ".js" -> return R.drawable.ic_js_file_manager

            ".midi" -> return R.drawable.ic_midi_file_manager

            ".mov" -> return R.drawable.ic_mov_file_manager

            ".mp3" -> return R.drawable.ic_mp3_file_manager

            ".mp4" -> return R.drawable.ic_mp4_file_manager

            ".mpg" -> return R.drawable.ic_mpg_file_manager

            ".ogg" -> return R.drawable.ic_ogg_file_manager

            ".php" -> return R.drawable.ic_php_file_manager

            ".png" -> return R.drawable.ic_png_file_manager

            ".ppt", ".pptx" -> return R.drawable.ic_ppt_file_manager

            ".ps" -> return R.drawable.ic_ps_file_manager

            ".psd" -> return R.drawable.ic_psd_file_manager

            ".raw" -> return R.drawable.ic_raw_file_manager

            ".sql" -> return R.drawable.ic_sql_file_manager

            ".svg" -> return R.drawable.ic_svg_file_manager

            ".tif" -> return R.drawable.ic_tif_file_manager

            ".txt" -> return R.drawable.ic_txt_file_manager

            ".wav", ".wave" -> return R.drawable.ic_wav_file_manager

            ".wmv" -> return R.drawable.ic_wmv_file_manager

            ".xls", ".xlsx" -> return R.drawable.ic_xls_file_manager

            ".xml" -> return R.drawable.ic_xml_file_manager

            ".zip" -> return R.drawable.ic_zip_file_manager

            ".rar", ".gz", ".jar" -> return R.drawable.ic_rar_file_manager

            else -> return R.drawable.ic_file_file_manager
        }
    }
}
