/*
 * Inputs the view model accepts: a sign path to load, an eraser size, cancelling erasing, a bitmap
 * to save, or deletion.
 */
package com.miterio.esignature.presentation.ui.fragments.scansignresult.viewmodel

import android.graphics.Bitmap

sealed class ScanSignResultEvents {
    data class SetupSign(val signPath: String) : ScanSignResultEvents()
    data class EditEraserSize(val eraserSize: Float) : ScanSignResultEvents()
    object CancelCurrentErasing : ScanSignResultEvents()
    data class SaveSign(val sign: Bitmap) : ScanSignResultEvents()
    object DeleteSign : ScanSignResultEvents()
}
