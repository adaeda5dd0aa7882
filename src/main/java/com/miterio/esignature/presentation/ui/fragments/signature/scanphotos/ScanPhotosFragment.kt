/*
 * Hosts the scan-photos layout as a Hilt entry point and starts the document scanner when the user
 * taps the image view.
 */
package com.miterio.esignature.presentation.ui.fragments.signature.scanphotos

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.miterio.esignature.databinding.FragmentScanPhotosBinding
import com.lorvotor.documentscanner.DocumentScanner

import dagger.hilt.android.AndroidEntryPoint

import ui.base.BaseFragment

@AndroidEntryPoint
class ScanPhotosFragment :
    Hilt_ScanPhotosFragment<FragmentScanPhotosBinding>() {

    /**
     * Passes the three-argument generated inflate function as the factory for the binding.
     */
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentScanPhotosBinding =
        FragmentScanPhotosBinding::inflate

    /**
     * Never assigned, so the click below throws until it is set.
     */
    private lateinit var docsScanner: DocumentScanner

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        openGallery()
        // The listener is set again on every view creation, so a recreated view also gets one.
        binding.fppImageView.setOnClickListener {
            docsScanner.startScan()
        }
    }

    private fun openGallery() {
        Intent()
            .setType("image/*")
            .setAction(Intent.ACTION_PICK)
            .putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/jpeg"))
    }
}
