/*
 * A themed dialog fragment whose only behaviour is closing. newInstance stores the caller's
 * key-value pairs as the fragment arguments. The base class inflates the layout through
 * bindingInflater. Once the view exists, two close controls are wired so that either one dismisses
 * the dialog.
 */
package com.miterio.esignature.presentation.ui.fragments.premium

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.miterio.esignature.R
import com.miterio.esignature.databinding.FragmentSuccessfulBuyBinding
import dagger.hilt.android.AndroidEntryPoint
import extensions.setOnClickListeners

@AndroidEntryPoint
class SuccessBuyDialogFragment : Hilt_SuccessBuyDialogFragment<FragmentSuccessfulBuyBinding>() {
    companion object {
        /**
         * Each pair becomes one argument entry. Because values are typed Any, bundleOf throws
         * IllegalArgumentException for a type a Bundle cannot hold.
         */
        fun newInstance(vararg params: Pair<String, Any>) =
            SuccessBuyDialogFragment()
                .apply { arguments = bundleOf(*params) }
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSuccessfulBuyBinding
        get() = FragmentSuccessfulBuyBinding::inflate

    override fun getTheme(): Int = R.style.SuccessfulScreenDialogTheme

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupCloseButtons()
    }

    private fun setupCloseButtons() = binding.apply {
        // Both views share one listener, so tapping either closes the dialog.
        listOf(fsbClose, fsButtonClose).setOnClickListeners {
            dismiss()
        }
    }
}
