/*
 * Runs a document scan in its own activity and returns the cropped image paths to the caller as an
 * activity result. On creation it builds the scanner, requests camera permission in a coroutine
 * and then starts the scan. The IS_SCAN_PDF extra decides what is returned under
 * DOCUMENT_SCANNER_RESULT: every cropped path as a string list, or only the first path as a single
 * string. An error or a cancel just finishes the activity.
 */
package com.miterio.esignature.presentation.ui.fragments.signature.scanphotos

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater

import androidx.lifecycle.lifecycleScope

import com.fondesa.kpermissions.coroutines.sendSuspend
import com.fondesa.kpermissions.extension.permissionsBuilder
import com.miterio.esignature.databinding.FragmentScanPhotosBinding
import com.lorvotor.documentscanner.DocumentScanner

import kotlinx.coroutines.launch

import ui.base.ViewBindingBaseActivity

class DocumentScannerActivity :
    ViewBindingBaseActivity<FragmentScanPhotosBinding>() {

    companion object {
        /**
         * Result extra key. In PDF mode it holds an ArrayList of paths; otherwise it holds one
         * path string, which is null when no page came back.
         */
        const val DOCUMENT_SCANNER_RESULT = "DOCUMENT_SCANNER_RESULT"
        const val IS_SCAN_PDF = "IS_SCAN_PDF"
    }

    override fun getBindingInflater(): (LayoutInflater) -> FragmentScanPhotosBinding =
        FragmentScanPhotosBinding::inflate

    private val isScanPDF by lazy {
        // When the extra is absent, the activity runs in single-image mode.
        intent.getBooleanExtra(IS_SCAN_PDF, false)
    }

    /**
     * Lazy so the intent extra and the activity exist before the scanner is built on first use in
     * onCreate, while its camera launcher can still be registered.
     */
    private val docsScanner: DocumentScanner by lazy {
        // The first lambda receives the cropped file paths and shows the first one in the image
        // view before it returns the result. The error and cancel lambdas finish without calling
        // setResult, so the caller gets RESULT_CANCELED with no data.
        DocumentScanner(
            this,
            { croppedImageResults ->
                binding?.fppImageView?.setImageBitmap(
                    BitmapFactory.decodeFile(
                        croppedImageResults.firstOrNull(),
                    ),
                )
                // use the cropped image
                val intent = Intent()
                Log.d("PDFEditorPreview", "Received $isScanPDF to scan PDF from sign fragment")
                if (isScanPDF) {
                    intent.putStringArrayListExtra(DOCUMENT_SCANNER_RESULT, croppedImageResults)
                    Log.d(
                        "PDFEditorPreview",
                        "created ${croppedImageResults.size} pages for generate new PDF",
                    )
                } else {
                    intent.putExtra(DOCUMENT_SCANNER_RESULT, croppedImageResults.firstOrNull())
                }
                setResult(Activity.RESULT_OK, intent)
                finish()
            },
            {
                // an error happened
                finish()
            },
            {
                // user canceled the document scan
                finish()
            },
            null,
            true,
            if (isScanPDF) null else {
                1
            },
            null,
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The scanner is built here, and the scan starts once the user has answered the camera
        // permission request.
        docsScanner
        checkCameraPermission()
    }

    private fun checkCameraPermission() {
        lifecycleScope.launch {
            // The permission result is not inspected, so the scan starts after the request
            // completes whatever the answer was. The coroutine runs in lifecycleScope and is
            // cancelled if the activity is destroyed first.
            permissionsBuilder(Manifest.permission.CAMERA).build().sendSuspend()
            docsScanner.startScan()
        }
    }
}
