/*
 * Creates Intents that start the document scanner and the system camera. Before building the
 * camera Intent, getTakePhotoIntent tries to reserve a uniquely named JPEG in the app's external
 * pictures folder. It returns that file's absolute path beside the Intent, or null when the file
 * could not be created.
 */
package com.miterio.esignature.utils

import android.app.Activity
import android.content.Intent
import android.os.Environment
import android.provider.MediaStore
import com.miterio.esignature.presentation.ui.fragments.signature.scanphotos.DocumentScannerActivity
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

class IntentProvider @Inject constructor(
    private val activity: Activity
) {

    /**
     * The "IS_SCAN_PDF" key must match the one the scanner screen reads.
     */
    fun getDocumentScanner(isScanPDF: Boolean): Intent = Intent(activity, DocumentScannerActivity::class.java)
        .putExtra("IS_SCAN_PDF", isScanPDF)

    /**
     * The Intent is returned in both cases; only the path becomes null after an IOException.
     */
    fun getTakePhotoIntent(): Pair<Intent, String?> {
        val photoFile = try {
            createImageFile()
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        takePictureIntent.resolveActivity(activity.packageManager).also {
            photoFile?.let { file ->
                return takePictureIntent to file.absolutePath
            }
        }
        return takePictureIntent to null
    }

    @Throws(IOException::class)
    private fun createImageFile(): File {
        // Create an image file name
        val timeStamp: String = SimpleDateFormat("yy-MM-dd-HH-mm-ss-SS", Locale.getDefault()).format(Date(System.currentTimeMillis()))
        // getExternalFilesDir can return null when storage is unavailable. createTempFile then
        // falls back to the default temporary directory and inserts random digits between prefix
        // and suffix.
        val storageDir: File? = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        return File.createTempFile(
            "FNL_${timeStamp}", /* prefix */
            ".jpg", /* suffix */
            storageDir /* directory */
        )
    }
}
