/*
 * Single-method callback that receives a visibility flag, true when visible.
 */
package com.miterio.esignature.presentation.ui.activity

interface OnKeyboardVisibilityListener {
    fun onVisibilityChanged(visible: Boolean)
}
