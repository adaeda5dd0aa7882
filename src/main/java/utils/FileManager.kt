/*
 * Manages the app's private storage under filesDir: it creates the signature and document folders
 * on demand, copies, moves, renames and deletes paths, removes empty files, copies content URIs
 * into files and saves bitmaps. Importing from a picker intent goes through a Pickster. Its
 * listener drives a progress dialog and then passes the resulting paths to a stored callback. The
 * activity, dialog, callback and Pickster are kept as shared state from getFilePathFromUri until
 * onComplete clears them. Most operations wrap their work in runCatching, so failures are
 * swallowed instead of thrown.
 */
package utils

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.util.Log
import android.widget.Toast
import com.mikhaellopez.circularprogressbar.CircularProgressBar
import com.miterio.esignature.core.R
import dagger.hilt.android.qualifiers.ApplicationContext
import extensions.createFolderContent
import extensions.createFolderIfNeed
import extensions.getFileName
import extensions.showCustomAlertDialog
import extensions.writeBitmap
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.withContext
import utils.pickster.Pickster
import utils.pickster.PicksterListener

@Singleton
class FileManager @Inject constructor(
    @ApplicationContext private val context: Context,
    private val appDispatchers: AppDispatchers,
    private val resourceProvider: ResourceProvider
) {
    /**
     * Its coroutineContext is passed to withContext by removeCorruptedFilesWithZeroLength and
     * createSignImage, so that work runs on the IO dispatcher.
     */
    private val fileManagerScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Starts as a no-op. getFilePathFromUri replaces it and onComplete resets it, so a late
     * completion cannot reach a callback from an earlier import.
     */
    private var resultCallback: (List<String>) -> (Unit) = {}
    private var activity: Activity? = null
    private var dialog: Dialog? = null
    private var rootDir: String? = null
    private var pickster: Pickster? = null

    companion object {
        const val SIGNATURES_ROOT_DIR = "signs"
        const val FILES_ROOT_DIR = "files"
    }

    private val picksterListener = object : PicksterListener {
        override fun onStart() {
        }

        // The bar is looked up by id on each update, and the first update switches it from
        // indeterminate to determinate.
        override fun onProgressUpdated(progress: Int) {
            dialog?.findViewById<CircularProgressBar>(R.id.cadProgressBar)?.apply {
                indeterminateMode = false
                this.progress = progress.toFloat()
            }
        }

        // The error toast and the callback depend on different checks. A successful result that
        // still carries a message shows the toast and skips the callback. A failure with no
        // message shows nothing.
        override fun onComplete(
            path: List<String>?,
            isDriveFile: Boolean,
            isUnknownProviderFile: Boolean,
            isSuccessful: Boolean,
            message: String?
        ) {
            dialog?.cancel()
            if (!message.isNullOrEmpty()) {
                Toast.makeText(activity, activity?.getString(R.string.error_occurred_alert_dialog), Toast.LENGTH_SHORT).show()
            }
            if (isSuccessful && !path.isNullOrEmpty() && message.isNullOrEmpty()) {
                resultCallback.invoke(path)
            }
            // The import is over, so this singleton lets go of the screen that started it.
            resultCallback = {}
            activity = null
            dialog = null
            pickster = null
        }

        override fun onUriReturned() {
        }
    }

    /**
     * deleteRecursively reports a partial failure only through its ignored Boolean, and
     * runCatching swallows any exception.
     */
    fun deleteFileOrFolder(path: String) {
        runCatching {
            val file = File(path)
            file.deleteRecursively()
        }
    }

    fun moveOrCopy(paths: List<String>, destinationPath: String, isMove: Boolean) {
        paths.forEach { path ->
            runCatching {
                val sourceFile = File(path)
                val name = sourceFile.name
                // The skip check below compares plain strings. Moving /r/files/a.pdf into /r/files
                // gives /r/files/a.pdf and is skipped, but a destination of /r/files/ gives
                // /r/files//a.pdf and is not.
                val destPath = destinationPath + File.separator + name
                // Skips a file that already sits in the destination
                if (destPath == sourceFile.path) {
                    return@runCatching
                }
                val destFile = File(destPath)
                if (sourceFile.isDirectory) {
                    createFolderContent(destPath)
                    // Overwrites existing destination files; the first copy error ends the
                    // recursive copy of that folder and throws, so the folder is not deleted.
                    check(sourceFile.copyRecursively(destFile, true) { _, _ ->
                        OnErrorAction.TERMINATE
                    })
                } else {
                    // copyTo without overwrite throws if the target exists, which skips this
                    // path through runCatching and goes on with the next one.
                    sourceFile.copyTo(destFile)
                }
                if (isMove) {
                    // The source is deleted only after its copy completed without throwing.
                    sourceFile.deleteRecursively()
                }
            }
        }
    }

    fun renameFolder(path: String, name: String) {
        runCatching {
            val file = File(path)
            val oldName = file.name
            // Only the last path segment is swapped, so the folder stays in its parent.
            val renamedFile = File(file.path.removeSuffix(oldName) + name)
            file.renameTo(renamedFile)
        }
    }

    /**
     * The root is computed once and cached in rootDir, so later calls skip the folder check for
     * it.
     */
    fun getRootDir(): String = rootDir
        ?: context.filesDir.path.let { getFolderPathSafety(it) }.also { rootDir = it }

    fun getSignFolder(): File = getFolderPathSafety("${getRootDir()}/${SIGNATURES_ROOT_DIR}").let { File(it) }

    fun getDocsFolder(path: String = getDocsPath()): File = getFolderPathSafety(path).let { File(it) }

    /**
     * The name comes from the current time in milliseconds, so the file is not created here.
     */
    fun getNewSignFile(): File = File("${getSignFolder().path}/${System.currentTimeMillis()}.png")

    fun getNewPDFFile(): File = File("${getDocsPath()}/${System.currentTimeMillis()}.pdf")

    fun getDocsPath(): String = getFolderPathSafety("${getRootDir()}/${FILES_ROOT_DIR}")

    /**
     * The whole docs tree is pruned, whatever path is given. listFiles then returns null if path
     * is not a readable directory.
     */
    suspend fun getAllFiles(path: String): Array<File>? {
        removeCorruptedFilesWithZeroLength(getDocsPath())
        return getDocsFolder(path).listFiles()
    }

    /**
     * Recurses into every subfolder and deletes only regular files whose length is 0. Empty
     * directories are left in place.
     */
    suspend fun removeCorruptedFilesWithZeroLength(folderPath: String) {
        withContext(fileManagerScope.coroutineContext) {
            runCatching {
                val files = File(folderPath).listFiles()
                files?.forEach { file ->
                    if (file.isDirectory) {
                        removeCorruptedFilesWithZeroLength(file.absolutePath)
                    } else if (file.length() == 0L) {
                        file.delete()
                    }
                }
            }
        }
    }

    fun getDrawSignDir(): String = getFolderPathSafety("${getRootDir()}/drawsign")

    fun getSignPath(): String = getFolderPathSafety("${getRootDir()}/$SIGNATURES_ROOT_DIR")

    fun getCachePath(): String = getFolderPathSafety(context.cacheDir.path)

    private fun getFolderPathSafety(path: String): String = path.also { createFolderIfNeed(path) }

    fun createFolderSafety(name: String, path: String) {
        runCatching {
            createFolderIfNeed("$path/$name")
        }
    }

    suspend fun createFile(uri: Uri?, currentPath: String?, name: String? = null): File? {
        return runCatching {
            val stream = uri?.let { context.contentResolver.openInputStream(it) }
            // The display name is cut down to its last segment, and empty, "." and ".." are
            // rejected, which keeps the result inside currentPath. A given name replaces the
            // display name, but the display name still has to pass these checks.
            uri.getFileName(context)?.let { File(it).name }?.takeIf { it.isNotEmpty() && it != "." && it != ".." }?.let { displaySourceName ->
                val tempFile = File(currentPath, name ?: displaySourceName)
                // Returns null when uri is null, no usable display name exists, the stream cannot
                // be opened, or any step throws.
                if (stream != null) doLoadFile(tempFile, stream) else null
            }
        }.getOrNull()
    }

    /**
     * Copies the stream in 4 KiB chunks until read returns -1, then flushes and closes both
     * streams and returns tempFile itself.
     */
    private suspend fun doLoadFile(tempFile: File, input: InputStream): File = withContext(appDispatchers.io) {
        val output = FileOutputStream(tempFile)
        val buffer = ByteArray(4 * 1024)
        var read: Int
        while (input.read(buffer).also { bytesRead -> read = bytesRead } != -1) {
            output.write(buffer, 0, read)
        }
        output.flush()
        output.close()
        input.close()
        tempFile
    }

    /**
     * Calling this again before onComplete overwrites the stored activity, dialog and callback, so
     * only the latest caller is notified.
     */
    fun getFilePathFromUri(activity: Activity?, intent: Intent?, resultCallback: (List<String>) -> (Unit)) {
        this.resultCallback = resultCallback
        this.activity = activity
        // The dialog cannot be cancelled, so it stays until onComplete cancels it. With a null
        // activity, no dialog is shown.
        dialog = activity?.let {
            it.showCustomAlertDialog(
                title = it.getString(R.string.alertdialog_import_document),
                showProgressBar = true,
                isCancelable = false
            )
        }
        pickster = Pickster(picksterListener, activity)

        val clipData = intent?.clipData
        if (clipData != null) {
            // A clipData with more than one item goes to getMultiplePaths and a single item goes
            // to getPath. Without clipData, intent.data is used, even when it is null.
            if (clipData.itemCount > 1) {
                pickster!!.getMultiplePaths(clipData)
            } else {
                pickster!!.getPath(clipData.getItemAt(0).uri, Build.VERSION.SDK_INT)
            }
        } else {
            pickster!!.getPath(intent?.data, Build.VERSION.SDK_INT)
        }
    }

    suspend fun createSignImage(bitmap: Bitmap, file: File, callback: (Boolean, String) -> Unit): Result<Unit> {
        return withContext(fileManagerScope.coroutineContext) {
            runCatching {
                // The image is always written into the docs folder under the given file's name,
                // not at file's own path.
                val fileSig = File(getDocsPath() + "/${file.name}")
                Log.d("FileManagerDebug", file.path)
                // Only "png" and "jpeg" are matched exactly, so "jpg" or "PNG" fall through to
                // PNG.
                when (file.extension) {
                    "png" -> fileSig.writeBitmap(bitmap, Bitmap.CompressFormat.PNG, 100)
                    "jpeg" -> fileSig.writeBitmap(bitmap, Bitmap.CompressFormat.JPEG, 100)
                    else -> fileSig.writeBitmap(bitmap, Bitmap.CompressFormat.PNG, 100)
                }
            }.onSuccess {
                // The callback and the returned Result both carry the outcome. The callback gets
                // true with the success string, or false with the failure string if any step
                // threw.
                callback.invoke(true, resourceProvider.getString(R.string.success_save_image))
            }.also {
                if (it.exceptionOrNull() != null) {
                    callback.invoke(false, resourceProvider.getString(R.string.failed_to_save_image))
                }
            }
        }
    }
}
