/*
 * One preview list item: a rendered page bitmap and a mutable label flag.
 */
package presentation.models

import android.graphics.Bitmap

data class PDFEditorPreviewRVModel(
    val renderedPage: Bitmap,
    var isLabelVisible: Boolean
)
