/*
 * State is either Loading or Success holding a sign bitmap, so an exhaustive when needs two
 * branches.
 */
package com.miterio.esignature.presentation.ui.fragments.scansignresult.viewmodel

import android.graphics.Bitmap

sealed class ScanSignResultStates {
    data class Success(val sign: Bitmap) : ScanSignResultStates()
    object Loading : ScanSignResultStates()
}
