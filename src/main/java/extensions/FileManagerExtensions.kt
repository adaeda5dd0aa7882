/*
 * Helpers for file paths, names, thumbnails and on-disk files and folders. The thumbnail helpers
 * try generatePDFThumbnail first and pass Glide the file itself when it returns null. Path strings
 * are cleaned by removeAllSpacesAndNonAlphanumericChars before getFileExtension reads them. Most
 * file helpers take nullable input, do nothing or return false or null for it, and catch failures.
 */
package extensions

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.shockwave.pdfium.PdfiumCore
import java.io.BufferedReader
import java.io.File
import java.io.FileOutputStream
import java.io.InputStreamReader
import java.nio.charset.Charset
import java.util.Locale

fun String.removeAllSpacesAndNonAlphanumericChars(): String {
	// Whitespace goes first, then any char other than ASCII letters, digits, space or dot, e.g.
	// "My File (1).pdf" becomes "MyFile1.pdf".
	return filterNot { it.isWhitespace() }.replace("[^A-Za-z0-9 .]".toRegex(), "")
}

fun String.getFileExtension(): String =
	MimeTypeMap.getFileExtensionFromUrl(removeAllSpacesAndNonAlphanumericChars())

fun ImageView.setThumbnail(placeholderId: Int, file: File) {
	// Directories get the placeholder only, since Glide cannot decode them.
	if (file.isDirectory) {
		this.setImageResource(placeholderId)
		return
	}

	Glide.with(this)
		.asBitmap()
		.load(file.generatePDFThumbnail(context) ?: file)
		.placeholder(placeholderId)
		.into(this)
}

fun ImageView.setThumbnail(file: File, callback: (Bitmap) -> Unit = {}) {
	Glide.with(this)
		.asBitmap()
		.load(file.generatePDFThumbnail(context) ?: file)
		.into(object : CustomTarget<Bitmap>() {
			override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
				// The callback sees the bitmap before the view shows it.
				callback(resource)
				this@setThumbnail.setImageBitmap(resource)
			}

			// Nothing is cleared here, so the view keeps its last bitmap.
			override fun onLoadCleared(placeholder: Drawable?) {}
		})
}

// Renders the first page of a PDF file; null for other files or on failure
fun File.generatePDFThumbnail(context: Context): Bitmap? {
	// Compared case-sensitively, so only a lowercase "pdf" extension is rendered.
	if (name.getFileExtension() == "pdf") {
		// Any exception here skips the return below and yields null.
		runCatching {
			val pdfiumCore = PdfiumCore(context)
			// A file URI lets the content resolver open the path as a file descriptor.
			val fileUri = Uri.parse("file://$absolutePath")
			val parcelFileDescriptor =
				context.contentResolver.openFileDescriptor(fileUri, "r")
			val pdfDocument = pdfiumCore.newDocument(parcelFileDescriptor)
			pdfiumCore.openPage(pdfDocument, 0)
			val width = pdfiumCore.getPageWidthPoint(pdfDocument, 0)
			val height = pdfiumCore.getPageHeightPoint(pdfDocument, 0)
			// The page size in points is used as pixels, one pixel per point.
			val bmp = Bitmap.createBitmap(
				pdfiumCore.getPageWidthPoint(pdfDocument, 0),
				pdfiumCore.getPageHeightPoint(pdfDocument, 0),
				Bitmap.Config.ARGB_8888
			)
			pdfiumCore.renderPageBitmap(pdfDocument, bmp, 0, 0, 0, width, height)
			pdfiumCore.closeDocument(pdfDocument)
			// runCatching is inline, so this returns from generatePDFThumbnail itself.
			return bmp
		}
	}
	return null
}

fun String.parsePathToLine(rootDir: String): String {
	// For rootDir "/d/app/files" and "/d/app/files/docs/a.txt" this gives "files/docs/a.txt", then
	// "Files ▶ docs ▶ a.txt".
	return this.replace(rootDir.removeSuffix("files"), "")
		.let {
			if (it.startsWith("/"))
				it.drop(1)
			else
				it
		}.replace("/", " ▶ ")
		.replaceFirstChar {
			if (it.isLowerCase())
				it.titlecase(Locale.getDefault())
			else
				it.toString()
		}
}

fun String.parsePathToTitle(): String {
	return File(this).name
}

fun Uri?.getFileName(context: Context): String? {
	var result: String? = null
	if (this == null) return result
	// Content URIs are asked for their display name; other schemes, or no row, fall back to the
	// last path segment.
	if (scheme == "content") {
		val cursor = context.contentResolver.query(this, null, null, null, null)
		cursor?.use {
			if (it.moveToFirst()) {
				result = it.getString(it.getColumnIndex(OpenableColumns.DISPLAY_NAME))
			}
		}
	}
	if (result == null) {
		result = this.path
		val cut = result?.lastIndexOf('/')
		if (cut != null && cut != -1) {
			result = result?.substring(cut + 1)
		}
	}
	return result
}

fun Context?.readTxtFromUri(uri: Uri?): String? {
	return runCatching {
		// A null context or uri, or any read failure, yields null; text is decoded as UTF-8.
		uri?.let { uri ->
			this?.contentResolver?.openInputStream(uri)?.use { stream ->
				BufferedReader(InputStreamReader(stream, "UTF-8")) .use { bufferedReader ->
					bufferedReader.readText()
				}
			}
		}
	}.getOrNull()
}

fun createFolderIfNeed(path: String?) {
	if (path == null) return

	val file = File(path)

	// Existing paths are left alone, so an existing folder gets no .nomedia file.
	if (!file.exists() && !file.isDirectory)
		createFolderContent(path)
}

fun createFolderIfNeed(file: File?) {
	file?.also { createFolderIfNeed(it.path) }
}

fun createFolderContent(path: String?): Boolean {
	if (path == null) return false

	val file = File(path)

	return runCatching {
		// The mkdirs result is ignored; the return value comes from creating .nomedia, so it is
		// false if that file already exists.
		file.mkdirs()
		File("$path/.nomedia").createNewFile()
	}.getOrDefault(false)
}

fun createFileIfNeed(path: String?): Boolean {
	if (path == null) return false

	val file = File(path)

	return runCatching {
		// True only when the file was missing and is now created; errors give false.
		!file.exists() &&
		file.createNewFile()
	}.getOrDefault(false)
}

fun createFileIfNeed(file: File?): Boolean {
	return file?.let { return createFileIfNeed(it.path) } ?: false
}

fun File?.deleteText(text: String, charset: Charset = Charsets.UTF_8) {
	val file = this ?: return

	runCatching {
		// Every occurrence is removed by rewriting the whole file; failures are ignored.
		file.writeText(file.readText(charset).replace(text, ""), charset)
	}
}

fun File?.writeBitmap(bitmap: Bitmap, format: Bitmap.CompressFormat, quality: Int) {
	val file = this ?: return

	// The file is overwritten. Unlike the helpers above, errors opening it are not caught.
	FileOutputStream(file).use { out ->
		bitmap.compress(format, quality, out)
		out.flush()
	}
}

/**
 * With isConsidering true all files stay; otherwise names starting with "." are dropped. Null
 * input gives an empty list.
 */
fun Array<File>?.filterConsideringHiddenFiles(isConsidering: Boolean) =
	this?.filter { isConsidering || !it.name.startsWith(".")} ?: emptyList()

fun ArrayList<File>?.filterConsideringHiddenFiles(isConsidering: Boolean) =
	this?.filter { isConsidering || !it.name.startsWith(".")} ?: emptyList()

fun Array<File>?.getSizeConsideringHiddenFiles(isConsidering: Boolean) =
	this?.filterConsideringHiddenFiles(isConsidering)?.size ?: 0

fun String.extractPreviousPath(): String {
	// "/a/b/c" gives "/a/b"; a string with no "/" makes lastIndexOf -1 and substring throws.
	return substring(0, lastIndexOf("/"))
}
