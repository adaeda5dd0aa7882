/*
 * Keeps one open PDF document and one chosen page as shared state, and every suspend method runs
 * in the context of an IO-dispatched supervisor scope. The usual order is that openPDFFile loads a
 * document from a content Uri and makes it current, openPDFPage picks a page, addStickersToPDFPage
 * draws onto that page and marks the document edited, and saveCurrentPDFDocument writes it under
 * the remembered file name. getPDFPagesAsBitmaps renders the current document for preview.
 * buildPDFFromImages stands apart and builds a new A4 PDF in the cache from image paths. Most
 * failures come back as a Result that carries a localized message from resources.
 */
package repository

import android.content.Context
import android.net.Uri
import android.util.Log

import com.miterio.esignature.pdfeditor.R
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.pdmodel.PDPage
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle
import com.tom_roush.pdfbox.pdmodel.encryption.InvalidPasswordException
import com.tom_roush.pdfbox.pdmodel.graphics.image.PDImageXObject
import com.tom_roush.pdfbox.rendering.PDFRenderer

import dagger.hilt.android.qualifiers.ApplicationContext

import extensions.createFolderIfNeed
import extensions.getFileName
import extensions.toByteArray
import extensions.toInputStream

import java.io.File

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.withContext

import jalrozo.StickerView
import jalrozo.toBitmap

import utils.AppDispatchers
import utils.FileManager
import utils.ResourceProvider

/**
 * Hilt keeps a single instance in its singleton component, so the current document, page and file
 * name are shared by all callers.
 */
@Singleton
class PDFEditorRepository @Inject constructor(
    @ApplicationContext private val context: Context,
    private val resourceProvider: ResourceProvider,
    private val fileManager: FileManager,
    private val appDispatchers: AppDispatchers
) {

    /**
     * Stays null until a load succeeds, and until then the editing methods return failures.
     * openPDFFile closes the old document before it replaces it.
     */
    private var currentPDFDocument: PDDocument? = null
    /**
     * Set by openPDFPage and read by addStickersToPDFPage as the page that stickers are drawn on.
     */
    private var currentPDFPage: PDPage? = null
    /**
     * Becomes true after stickers are drawn successfully and is reset to false when a new document
     * opens.
     */
    var isCurrentPDFBeenEdited: Boolean = false
        private set

    /**
     * Every method switches to this scope's context, so its work runs on appDispatchers.io.
     */
    private val pdfEditorScope = CoroutineScope(SupervisorJob() + appDispatchers.io)

    /**
     * Each image path becomes one A4 page in a new document, saved in the cache under a name built
     * from the current milliseconds.
     */
    suspend fun buildPDFFromImages(
        imageUris: ArrayList<String>,
        createdPDFCallback: (File) -> Unit
    ) = withContext(pdfEditorScope.coroutineContext) {
        val document = PDDocument()
        val path = File(fileManager.getCachePath(), "${System.currentTimeMillis()}.pdf")
        runCatching {
            Log.d("PDFEditorPreview", "handled ${imageUris.count()} pages to generate PDF in repository")
            // The file is saved again after every page, so on disk it grows one page at a time.
            imageUris.forEach {
                Log.d("PDFEditorPreview", "started generating page for PDF with image from path $it")
                val page = PDPage(PDRectangle.A4)
                document.addPage(page)

                val pdImage = PDImageXObject.createFromFile(it, document)
                val contentStream = PDPageContentStream(
                    document,
                    page,
                    PDPageContentStream.AppendMode.APPEND,
                    false,
                    false
                )

                // The image is stretched to fill the whole A4 page, about 595 by 842 points,
                // whatever its own aspect ratio.
                contentStream.drawImage(pdImage, 0f, 0f, PDRectangle.A4.width, PDRectangle.A4.height)
                contentStream.close()
                document.save(path)
                Log.d("PDFEditorPreview", "generated page for PDF")
            }
        }.onFailure {
            Log.d("PDFEditorPreview", "failure in generate PDF: ${it.message}")
            document.close()
        }.onSuccess {
            Log.d("PDFEditorPreview", "success in generate PDF")
            // The document is saved once more here. The callback gets the file only on success. On
            // failure the document is closed, and a partial file may remain in the cache.
            document.save(path)
            createdPDFCallback.invoke(path)
            document.close()
            Log.d("PDFEditorPreview", "successfully generated PDF with ${path.totalSpace} weight in repository")
        }
    }

    /**
     * The password defaults to empty, which opens files that have no user password.
     */
    suspend fun openPDFFile(
        uri: Uri?,
        password: String = "",
    ): Result<PDDocument> = withContext(pdfEditorScope.coroutineContext) {
        val openPDFFileResult = runCatching {
            if (uri == null) return@withContext Result.failure(Throwable(resourceProvider.getString(
                R.string.pdf_editor_opening_pdf_error)))
            // use closes the input stream once PDFBox has finished loading from it.
            context.contentResolver.openInputStream(uri).use { PDDocument.load(it, password) }
        }
        return@withContext if (openPDFFileResult.isSuccess) {
            val document = openPDFFileResult.getOrThrow()
            // A file of 100 or more pages is refused and closed, and the current document stays.
            if (document.pages.count >= 100) return@withContext Result.failure<PDDocument>(Throwable(
                resourceProvider.getString(R.string.pdf_editor_opening_pdf_error_more_that_100_pages))
            ).also { document.close() }
            // Only the last path segment of the Uri's name is kept, so "a/b.pdf" becomes "b.pdf".
            // An empty name, "." or ".." falls back to the cache name, so the name that
            // saveCurrentPDFDocument uses holds no folder part.
            currentFileName = uri.getFileName(context)
                ?.let { File(it).name }
                ?.takeIf { it.isNotEmpty() && it != "." && it != ".." }
                ?: PDF_EDITOR_CACHE_NAME
            // The previous document is closed as the new one replaces it.
            currentPDFDocument?.close()
            currentPDFDocument = document
            isCurrentPDFBeenEdited = false
            Result.success(document)

        } else {
            val exception = openPDFFileResult.exceptionOrNull() ?: return@withContext openPDFFileResult
            // A wrong password is passed on unchanged so that the caller can ask for a password,
            // while any other error is replaced by a generic message.
            if (exception is InvalidPasswordException) {
                Result.failure(exception)
            } else {
                Result.failure(Throwable(resourceProvider.getString(R.string.pdf_editor_opening_pdf_error)))
            }
        }
    }

    /**
     * Stores the requested page and, on success, returns whatever toInputStream gives for the
     * whole document. An out-of-range index throws inside runCatching and turns into the localized
     * page error.
     */
    suspend fun openPDFPage(pageIndex: Int) = withContext(pdfEditorScope.coroutineContext) {
        currentPDFDocument ?: return@withContext Result.failure(Throwable(
            resourceProvider.getString(R.string.pdf_editor_page_edit_error_opening_page)))
        val openingPDFPageResult = runCatching {
            currentPDFPage = currentPDFDocument?.getPage(pageIndex)
            currentPDFDocument?.toInputStream()
        }
        if (openingPDFPageResult.isSuccess) {
            openingPDFPageResult
        } else {
            openingPDFPageResult.exceptionOrNull() ?: return@withContext openingPDFPageResult
            Result.failure(Throwable(
                resourceProvider.getString(R.string.pdf_editor_page_edit_error_opening_page))
            )
        }
    }

    /**
     * Renders every page of the current document into a list of bitmaps.
     */
    suspend fun getPDFPagesAsBitmaps() = withContext(pdfEditorScope.coroutineContext) {
        currentPDFDocument ?: return@withContext Result.failure(Throwable())
        val document = currentPDFDocument ?: return@withContext null
        val pdfRenderer = PDFRenderer(document)
        val pages = document.documentCatalog.pages
        val images = pages.mapIndexedNotNull { index, page ->
            pdfRenderer.setAnnotationsFilter {
                it.isHidden = false
                it.isInvisible = false
                true
            }
            // renderImage at the default scale draws one pixel per point. A page that fails to
            // render is left out, so the list can be shorter than the page count and a list index
            // may no longer match the page number.
            kotlin.runCatching { pdfRenderer.renderImage(index) }.getOrNull()
        }
        Result.success(images)
    }

    /**
     * Saves into the given folder, or into the documents path when none is given, under the name
     * taken from the last open.
     */
    suspend fun saveCurrentPDFDocument(path: String? = null) = withContext(pdfEditorScope.coroutineContext) {
        currentPDFDocument ?: return@withContext Result.failure(Throwable())
        createFolderIfNeed(path)
        val result = runCatching {
            val pdfFile = File(path ?: fileManager.getDocsPath(), currentFileName)
            currentPDFDocument?.save(pdfFile)
            pdfFile
        }
        if (result.isSuccess) {
            result
        } else {
            val exception = result.exceptionOrNull() ?: return@withContext result
            Result.failure(exception)
        }
    }

    suspend fun addStickersToPDFPage(
        stickers: List<StickerView>,
        offsetX: Float,
        offsetY: Float,
        pageWidth: Float,
        pageHeight: Float
    ) = withContext(pdfEditorScope.coroutineContext) {
        currentPDFDocument ?: return@withContext Result.failure(
            Throwable(resourceProvider.getString(R.string.pdf_editor_page_edit_draw_sticker_error)))
        val result = runCatching {
            val page = currentPDFPage ?: return@withContext Result.failure(
                Throwable(resourceProvider.getString(R.string.pdf_editor_page_edit_draw_sticker_error)))
            // Appends to the page's content with compression and a reset graphics context, so any
            // transform already on the page does not move the stickers.
            PDPageContentStream(
                currentPDFDocument,
                currentPDFPage,
                PDPageContentStream.AppendMode.APPEND,
                true,
                true
            ).use { contentStream ->
                stickers.forEach {
                    // A sticker that gives no bitmap ends the whole call with a failure. use still
                    // closes the content stream, and any stickers already drawn stay in the
                    // document.
                    val bitmap = it.toBitmap() ?: return@withContext Result.failure(
                        Throwable(resourceProvider.getString(R.string.pdf_editor_page_edit_draw_sticker_error)))
                    val byteArray = bitmap.toByteArray()
                    val image = PDImageXObject.createFromByteArray(currentPDFDocument, byteArray, "")
                    // Scale view coordinates to the page's media box; PDF y axis starts at the bottom
                    val widthScale = page.mediaBox.width / pageWidth
                    val heightScale = page.mediaBox.height / pageHeight

                    val imageWidth = bitmap.width * widthScale
                    val imageHeight = bitmap.height * heightScale
                    // This x stays in view units and is scaled by widthScale only inside drawImage, while y
                    // is scaled on the line below.
                    val x = (it.mainView.x + it.x)
                    // For example, with a 600 by 800 media box and a 300 by 400 view, both scales
                    // are 2. A 50 by 25 bitmap becomes 100 by 50, and a sticker at view point (10,
                    // 20) is drawn at x = 20 and y = 800 - 40 - 50 = 710.
                    val y = page.mediaBox.height - (it.mainView.y + it.y) * heightScale - imageHeight
                    contentStream.drawImage(image, x * widthScale, y, imageWidth, imageHeight)
                }
            }
        }
        if (result.isSuccess) {
            // The edited flag is set only when every sticker has been drawn.
            isCurrentPDFBeenEdited = true
            result
        } else {
            val exception = result.exceptionOrNull() ?: return@withContext result
            Result.failure(exception)
        }
    }

    /**
     * Asks fileManager to delete each path in list order and returns no result.
     */
    suspend fun deleteFileOrFolder(paths: List<String>) = withContext(pdfEditorScope.coroutineContext) {
        paths.forEach {
            fileManager.deleteFileOrFolder(it)
        }
    }

    companion object {
        /**
         * Used when the opened Uri gives no usable file name.
         */
        private const val PDF_EDITOR_CACHE_NAME = "pdf_editor_cache.pdf"
    }

    /**
     * Written by openPDFFile and read by saveCurrentPDFDocument. It keeps the last usable name
     * until another open replaces it.
     */
    private var currentFileName = PDF_EDITOR_CACHE_NAME
}
