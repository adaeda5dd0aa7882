// Stand-in for the document scanner library (com.lorvotor.documentscanner), which no registry
// serves: no edge detection or cropping. Each page is a photo taken by the platform camera app
// (MediaStore.ACTION_IMAGE_CAPTURE through ActivityResultContracts.TakePicture) into a JPEG file in
// the app's cache. With maxNumDocuments the scan ends after that many pages; without it the camera
// opens again for the next page until the user leaves it. The pages go to successHandler as `file:`
// Uri strings (Uri.fromFile), as its callers parse them; leaving the camera before the first page
// calls cancelHandler.
package com.lorvotor.documentscanner

import android.content.ActivityNotFoundException
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import java.io.File

class DocumentScanner(
    private val activity: ComponentActivity,
    private val successHandler: ((documentScanResults: ArrayList<String>) -> Unit)? = null,
    private val errorHandler: ((errorMessage: String) -> Unit)? = null,
    private val cancelHandler: (() -> Unit)? = null,
    responseType: String? = null,
    letUserAdjustCrop: Boolean? = null,
    private val maxNumDocuments: Int? = null,
    croppedImageQuality: Int? = null
) {
    private val pages = ArrayList<String>()
    private var currentPhoto: File? = null

    private val takePicture =
        activity.registerForActivityResult(ActivityResultContracts.TakePicture()) { isSaved ->
            onPhotoTaken(isSaved)
        }

    fun startScan() {
        pages.clear()
        takeNextPage()
    }

    private fun takeNextPage() {
        val folder = File(activity.cacheDir, "documentscanner").apply { mkdirs() }
        val photo = File(folder, "page_${System.currentTimeMillis()}_${pages.size + 1}.jpg")
        currentPhoto = photo
        try {
            takePicture.launch(FileProvider.getUriForFile(activity, "${activity.packageName}.fileprovider", photo))
        } catch (e: ActivityNotFoundException) {
            errorHandler?.invoke(e.message ?: "No camera app found")
        }
    }

    private fun onPhotoTaken(isSaved: Boolean) {
        val photo = currentPhoto
        if (isSaved && photo != null) {
            pages.add(Uri.fromFile(photo).toString())
            if (maxNumDocuments == null || pages.size < maxNumDocuments) {
                takeNextPage()
                return
            }
        }
        if (pages.isEmpty()) {
            cancelHandler?.invoke()
        } else {
            successHandler?.invoke(ArrayList(pages))
        }
    }
}
