/*
 * Lists the kinds of signature, document, import and text actions a category item can carry.
 */
package com.miterio.esignature.presentation.ui.models

enum class CategoryType {
    AUTO_SIGNATURE,
    DRAW_SIGNATURE,
    SCAN_SIGNATURE,
    SIGN_DOCUMENT,
    EDIT_DOCUMENT,
    SCAN_DOCUMENT,
    IMPORT_IMAGE,
    IMPORT_FILE,
    IMAGE_TO_TEXT,
    PDF_TO_TEXT,
    ADD_WATERMARK,
}
