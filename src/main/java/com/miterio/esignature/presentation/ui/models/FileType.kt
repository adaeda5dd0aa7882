/*
 * Maps each file type to its extension text; PHOTO holds several extensions separated by commas.
 */
package com.miterio.esignature.presentation.ui.models

enum class FileType(val extension: String) {
    PDF("pdf"),
    TXT("txt"),
    PHOTO("jpg,png,gif"),
}
