/*
 * Writes a signature bitmap to a new file from FileManager, either as a one-page PDF or as a PNG.
 * Both methods run on the default dispatcher through a private supervisor scope. Each returns
 * success, or any thrown error, as a Result instead of throwing.
 */
package utils

import android.graphics.Bitmap
import android.graphics.pdf.PdfDocument
import extensions.writeBitmap
import java.io.FileOutputStream
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.withContext

class SaveSignatureHelper @Inject constructor(
    private val fileManager: FileManager,
    appDispatchers: AppDispatchers
) {
    private val scope = CoroutineScope(SupervisorJob() + appDispatchers.default)

    suspend fun createSignBitmapAsPDF(bitmap: Bitmap): Result<Unit> = withContext(scope.coroutineContext) {
        try {
            val document = PdfDocument()
            // The page takes the bitmap's size, so a 600x300 bitmap gives a 600x300 page in PDF
            // points, with the bitmap drawn at the origin and not scaled.
            val pageInfo = PdfDocument.PageInfo.Builder(bitmap.width, bitmap.height, 1)
                .create()
            val page = document.startPage(pageInfo)

            val canvas = page.canvas
            canvas.drawBitmap(bitmap, 0f, 0f, null)

            document.finishPage(page)

            // The output stream is closed once written, and the document is closed even when the
            // write throws.
            try {
                FileOutputStream(fileManager.getNewPDFFile()).use { document.writeTo(it) }
            } finally {
                document.close()
            }

            Result.success(Unit)
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    suspend fun createSignBitmapAsPNG(bitmap: Bitmap): Result<Unit> = withContext(scope.coroutineContext) {
        try {
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            fileManager.getNewSignFile().writeBitmap(
                bitmap = bitmap,
                format = Bitmap.CompressFormat.PNG,
                quality = 100
            )
            Result.success(Unit)
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }
}
