/*
 * Shows a bottom sheet that asks the user to confirm leaving the app. Cancel dismisses the sheet
 * and Close finishes the host activity. The dialog is made non-cancelable once its view exists, so
 * back presses and outside touches do not dismiss it.
 */
package com.miterio.esignature.presentation.ui.fragments.close

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.miterio.esignature.R
import com.miterio.esignature.databinding.FragmentCloseAppBottomSheetBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CloseBottomSheetFragment :
    Hilt_CloseBottomSheetFragment<FragmentCloseAppBottomSheetBinding>() {

    override fun getTheme(): Int {
        return R.style.CustomBottomSheetDialog
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super.onViewCreated, so the dialog already exists and only the two buttons
        // close it.
        dialog?.setCancelable(false)
        setupUI()
    }

    private fun setupUI() {
        binding.fcabsButtonCancel.setOnClickListener {
            dismiss()
        }
        binding.fcabsButtonClose.setOnClickListener {
            activity?.finish()
        }
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentCloseAppBottomSheetBinding get() {
        return FragmentCloseAppBottomSheetBinding::inflate
    }
}
