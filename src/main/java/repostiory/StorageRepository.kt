/*
 * File access for the document and signature screens, delegating to FileManager. Most calls move
 * to the io dispatcher and background removal moves to the default one. createFile and
 * removeCorruptedFilesWithZeroLength run on the caller's dispatcher. Document listings pass
 * through mapAndInsertSections into a mixed list, and signatures become item models, newest first.
 */
package repostiory

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import dagger.hilt.android.qualifiers.ApplicationContext
import extensions.filterConsideringHiddenFiles
import extensions.writeBitmap
import java.io.File
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.withContext
import models.StorageSignaturesItemsModel
import models.mapAndInsertSections
import models.toStorageSignItemModel
import utils.AppDispatchers
import utils.FileManager

@Singleton
class StorageRepository @Inject constructor(
    @ApplicationContext private val context: Context,
    private val fileManager: FileManager,
    private val appDispatchers: AppDispatchers
) {

    suspend fun getAllDocs(path: String): List<Any> = withContext(appDispatchers.io) {
        // A null listing yields an empty list.
        fileManager.getAllFiles(path)?.mapAndInsertSections(context) ?: emptyList()
    }

    // Matches names anywhere below path, case-insensitively
    suspend fun getAllDocsQuery(path: String, query: String): List<Any> = withContext(appDispatchers.io) {
        // The root itself is left out. Files and folders at any depth match, in walk order, and an
        // empty query matches every entry.
        val root = fileManager.getDocsFolder(path)
        ArrayList(
            root.walkTopDown()
                .filter { it != root && it.name.contains(query, ignoreCase = true) }
                .toList()
        ).mapAndInsertSections(context)
    }

    suspend fun createFolder(name: String, path: String) = withContext(appDispatchers.io) {
        fileManager.createFolderSafety(name, path)
    }

    suspend fun createFile(uri: Uri?, currentPath: String?): File? = fileManager.createFile(uri, currentPath)

    suspend fun removeCorruptedFilesWithZeroLength(path: String) =
        fileManager.removeCorruptedFilesWithZeroLength(path)

    suspend fun deleteFileOrFolder(paths: List<String>) = withContext(appDispatchers.io) {
        // Paths are handled one at a time, in list order.
        paths.forEach { fileManager.deleteFileOrFolder(it) }
    }

    // Without a destination the files go to the documents root
    suspend fun moveFiles(paths: List<String>, destination: String?) = withContext(appDispatchers.io) {
        fileManager.moveOrCopy(paths, destination ?: fileManager.getDocsPath(), isMove = true)
    }

    suspend fun getAllSigns(): List<StorageSignaturesItemsModel> = withContext(appDispatchers.io) {
        fileManager.getSignFolder().listFiles()
            .filterConsideringHiddenFiles(false)
            .filter { it.isFile }
            .sortedByDescending { it.lastModified() }
            .map { it.toStorageSignItemModel() }
    }

    suspend fun createTempBitmapFile(bitmap: Bitmap): File? = withContext(appDispatchers.io) {
        runCatching {
            // Files are named by millisecond, so two calls in the same millisecond write the same
            // file; runCatching turns any failure into null.
            File(fileManager.getCachePath(), "${System.currentTimeMillis()}.png").also {
                it.writeBitmap(bitmap, Bitmap.CompressFormat.PNG, 100)
            }
        }.getOrNull()
    }

    /**
     * The paper level is the luminance that the brightest tenth of the pixels reaches. A pixel is
     * kept only when it is darker than the paper by more than threshold (0..1); the rest becomes
     * transparent.
     */
    suspend fun removeSignBackground(bitmap: Bitmap, threshold: Float): Bitmap = withContext(appDispatchers.default) {
        val width = bitmap.width
        val height = bitmap.height
        val pixels = IntArray(width * height)
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height)

        val histogram = IntArray(256)
        // The integer luminance weights sum to 1000, so values stay in 0..255 and can index the
        // histogram: pure red gives 76.
        val luminance = IntArray(pixels.size) { index ->
            val color = pixels[index]
            ((Color.red(color) * 299 + Color.green(color) * 587 + Color.blue(color) * 114) / 1000)
                .also { histogram[it]++ }
        }

        var paperLevel = 255
        var brighterCount = histogram[paperLevel]
        // Walks down from 255 until at least a tenth of the pixels are counted. With 1000 pixels
        // it stops at the highest level that has 100 or more pixels at or above it. With under ten
        // pixels the target is 0 and the level stays 255.
        while (paperLevel > 0 && brighterCount < pixels.size / 10) {
            paperLevel--
            brighterCount += histogram[paperLevel]
        }

        // A paper level of 240 with threshold 0.2 gives limit 192: luminance 191 stays and 192
        // becomes transparent.
        val limit = paperLevel * (1f - threshold.coerceIn(0f, 1f))
        for (index in pixels.indices) {
            if (luminance[index] >= limit) pixels[index] = Color.TRANSPARENT
        }

        // Built new, so the input bitmap is untouched.
        Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply {
            setPixels(pixels, 0, width, 0, 0, width, height)
        }
    }
}
