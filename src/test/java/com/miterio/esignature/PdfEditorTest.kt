/*
 * Robolectric tests for the PDF editor. setUp writes a two-page A4 PDF, and each test opens it
 * from Storage, opens a page if needed, then places, drags, scales, flips or deletes signature
 * stickers, or saves, shares or deletes the file. Output is checked with PdfBox: placement turns
 * the sticker's view position into PDF points using the viewer's page size, and drawnAt reads the
 * image matrix back from the page content stream, so the two can be compared within 2 points.
 * PdfScreens holds the steps shared with the image preview tests: asserting taps, polling waits,
 * storage navigation, the signature picker, and the generators for the test PDF and PNG.
 */
package com.miterio.esignature

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.barteksc.pdfviewer.PDFView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.miterio.esignature.presentation.ui.activity.MainActivity
import com.miterio.esignature.presentation.ui.fragments.pdfedit.PDFEditBottomSheetSelectorContainerFragment
import com.miterio.esignature.presentation.ui.fragments.storage.documents.StorageDocumentsFragment
import com.tom_roush.pdfbox.contentstream.operator.Operator
import com.tom_roush.pdfbox.cos.COSNumber
import com.tom_roush.pdfbox.pdfparser.PDFStreamParser
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.pdmodel.PDPage
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle
import com.tom_roush.pdfbox.pdmodel.graphics.image.PDImageXObject
import com.tom_roush.pdfbox.rendering.PDFRenderer
import jalrozo.StickerImageView
import jalrozo.StickerViewEventTags
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** A two-page PDF opened from the Storage tab, a signature placed on page 2, saved, shared and deleted. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class PdfEditorTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private val pdf get() = File(app.filesDir, "files/contract.pdf")
    private lateinit var controller: ActivityController<MainActivity>
    private val activity get() = controller.get()

    @Before
    fun setUp() {
        AppHarness.pauseFrames()
        PdfScreens.makePdf(pdf)
    }

    @After
    fun tearDown() {
        if (::controller.isInitialized) controller.pause().stop().destroy()
    }

    @Test
    fun openPdfShowsPageGrid() {
        val pages = openContract()
        assertEquals("contract", activity.supportActionBar?.title)
        // A page count label and a two-column grid of thumbnails.
        assertEquals("2 pages", activity.findViewById<TextView>(R.id.fpepPageCountLabel).text)
        assertEquals(2, (pages.layoutManager as GridLayoutManager).spanCount)
        // The sample sits inside the coloured block. On an A4 page of 595x842 points, the block
        // covers x 100 to 400 (17% to 67% across) and y 242 to 442 from the top (29% to 52% down),
        // so 42%, 41% falls within it.
        assertEquals(Color.RED, thumbnail(pages, 0).getPixel(0.42f, 0.41f))
        assertEquals(Color.BLUE, thumbnail(pages, 1).getPixel(0.42f, 0.41f))
        AppHarness.screenshot(activity.window.decorView, "pdf_grid")

        // tbCenterImage switches between the grid and a non-grid layout, so two taps return to the
        // grid.
        PdfScreens.tap(activity.findViewById(R.id.tbCenterImage))
        assertFalse(pages.layoutManager is GridLayoutManager)
        PdfScreens.tap(activity.findViewById(R.id.tbCenterImage))
        assertTrue(pages.layoutManager is GridLayoutManager)

        // The app goes to the background and comes back: the open document is not opened again.
        val dialogs = ShadowDialog.getShownDialogs().size
        // The same controller is cycled, so the activity instance is kept rather than recreated.
        controller.pause().stop().start().resume()
        AppHarness.settle()
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size)
    }

    @Test
    fun signatureOnPage2IsSavedIntoThePdf() {
        PdfScreens.makeSignature(File(app.filesDir, "signs/sign.png"))
        // Page 1's content bytes before editing, to show later that saving leaves page 1
        // untouched.
        val page1Before = PDDocument.load(pdf).use { it.getPage(0).contents.readBytes() }
        val viewer = openPage(openContract(), 1)
        // The title counts pages from 1, so index 1 is page 2.
        assertEquals("Edit page 2", activity.supportActionBar?.title.toString())

        val sticker = addSignature()
        // The first sticker is flipped and then deleted; with no sticker left, Save becomes
        // unclickable again.
        PdfScreens.tap(sticker.findViewWithTag(StickerViewEventTags.FLIP))
        assertTrue(sticker.isFlipped())
        PdfScreens.tap(sticker.findViewWithTag(StickerViewEventTags.DELETE))
        assertEquals(0, viewer.stickers().size)
        assertFalse(activity.findViewById<View>(R.id.tbImageSave).isClickable)

        val signature = addSignature()
        val start = signature.x to signature.y
        drag(signature, -200f, -300f)
        // A drag moves the sticker by exactly the finger's delta, here from (x, y) to (x - 200, y
        // - 300).
        assertEquals(start.first - 200f to start.second - 300f, signature.x to signature.y)
        val sizeBefore = signature.width
        val scale = signature.findViewWithTag<View>(StickerViewEventTags.SCALE)
        // The scale handle is dragged from 300 px right of and below the centre, another 60
        // outward in each axis, which must enlarge the sticker.
        drag(scale, 60f, 60f, fromX = signature.centerX() + 300f, fromY = signature.centerY() + 300f)
        assertTrue(signature.width > sizeBefore)
        // The kept sticker is flipped before saving, so the render check below can see the
        // mirrored stroke.
        PdfScreens.tap(signature.findViewWithTag(StickerViewEventTags.FLIP))
        PdfScreens.screenshot(activity, "pdf_page")
        // Expected x, y, width and height in PDF points, taken while the page view is still on
        // screen.
        val expected = placement(viewer, signature)

        // The first Save goes back to the page grid, which becomes saveable; the second Save
        // writes the file and returns to Storage.
        PdfScreens.tap(activity.findViewById(R.id.tbImageSave))
        PdfScreens.waitUntil { AppHarness.destination(activity) == "PDFEditorPreviewFragment" }
        PdfScreens.waitUntil { activity.findViewById<View>(R.id.tbImageSave).isClickable }
        PdfScreens.tap(activity.findViewById(R.id.tbImageSave))
        PdfScreens.waitUntil { AppHarness.destination(activity) == "storageFragmentContainer" }
        assertEquals(app.getString(com.miterio.esignature.pdfeditor.R.string.pdf_editor_save_pdf_success), ShadowToast.getTextOfLatestToast())

        PDDocument.load(pdf).use { saved ->
            assertEquals(2, saved.numberOfPages)
            // Page 1 has no image and identical content bytes; page 2 has exactly one XObject, and
            // it is an image.
            assertEquals(0, saved.getPage(0).resources.xObjectNames.count())
            assertTrue(page1Before.contentEquals(saved.getPage(0).contents.readBytes()))
            val page2 = saved.getPage(1)
            assertTrue(page2.resources.getXObject(page2.resources.xObjectNames.single()) is PDImageXObject)
            val placed = drawnAt(page2)
            // Each value may be off by 2 points, to allow for rounding between view pixels and
            // points.
            expected.forEachIndexed { i, value -> assertEquals(value, placed[i], 2f) }
            // flipped: the stroke that rose to the right now falls to the right (the image is 300x120 centred in a square)
            val page = PDFRenderer(saved).renderImage(1)
            // renderImage defaults to 72 dpi, so one point is one pixel; top flips the
            // bottom-based y, for example y 300 and h 120 give 841.89 - 420 = 421.89.
            val (x, y, w, h) = expected.toList()
            val top = PDRectangle.A4.height - y - h
            // inkAt searches a 7x7 box around each point, so small rounding in the placement does
            // not fail the check.
            assertTrue(page.inkAt(x + 0.1f * w, top + 0.36f * h))
            assertFalse(page.inkAt(x + 0.1f * w, top + 0.64f * h))
        }
    }

    @Test
    fun stickerHandlesKeepTheirFlagsAndRotateAboutTheCentre() {
        PdfScreens.makeSignature(File(app.filesDir, "signs/sign.png"))
        openPage(openContract(), 0)
        val sticker = addSignature()
        // With flip disabled, tapping the sticker shows its handles without the flip handle.
        sticker.isFlipFeatureEnabled = false
        PdfScreens.tap(sticker)
        assertEquals(View.GONE, sticker.findViewWithTag<View>(StickerViewEventTags.FLIP).visibility)

        // never scaled: the rotate handle dragged straight below the centre stands the sticker upright
        sticker.isRotateFeatureEnabled = true
        PdfScreens.tap(sticker)
        // the sticker takes raw points in its parent's frame; the page view sits at x 0 there
        drag(sticker.findViewWithTag(StickerViewEventTags.ROTATE), 0f, 100f, fromX = sticker.centerX(), fromY = 2000f)
        assertEquals(0f, sticker.rotation, 1f)
    }

    @Test
    fun noSavedSignaturesShowsToast() {
        // This test writes no signature in signs/, so Add sign shows the empty toast and the
        // picker sheet goes away.
        openPage(openContract(), 0)
        PdfScreens.tap(activity.findViewById(R.id.fpeppAddSign))
        val empty = app.getString(com.miterio.esignature.core.R.string.signatures_empty)
        PdfScreens.waitUntil { ShadowToast.getTextOfLatestToast() == empty }
        PdfScreens.waitUntil { AppHarness.find<PDFEditBottomSheetSelectorContainerFragment>(activity) == null }
    }

    @Test
    fun backWithUnsavedChangesAsks() {
        PdfScreens.makeSignature(File(app.filesDir, "signs/sign.png"))
        // The original bytes, compared after Exit to show nothing was written.
        val original = pdf.readBytes()
        openPage(openContract(), 0)
        addSignature()
        // One of two stickers deleted: the one left can still be saved.
        PdfScreens.tap(addSignature().findViewWithTag(StickerViewEventTags.DELETE))
        assertTrue(activity.findViewById<View>(R.id.tbImageSave).isClickable)
        // Save on the page returns to the grid, where the edit is still unsaved.
        PdfScreens.tap(activity.findViewById(R.id.tbImageSave))
        PdfScreens.waitUntil { AppHarness.destination(activity) == "PDFEditorPreviewFragment" }
        PdfScreens.waitUntil { activity.findViewById<View>(R.id.tbImageSave).isClickable }

        // Back with unsaved edits shows a dialog offering Save, Exit and Cancel; its neutral
        // button keeps the grid.
        activity.onBackPressedDispatcher.onBackPressed()
        AppHarness.step()
        assertTrue(AppHarness.texts(ShadowDialog.getLatestDialog().window!!.decorView).containsAll(
            listOf("Unsaved changes", app.getString(R.string.pdf_editor_has_been_editable_subtitle), "Save", "Exit", "Cancel")))
        PdfScreens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.cadNeutralButton))
        assertEquals("PDFEditorPreviewFragment", AppHarness.destination(activity))

        activity.onBackPressedDispatcher.onBackPressed()
        AppHarness.step()
        // The negative button leaves without saving, and the file is byte-for-byte the original.
        PdfScreens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.cadNegativeButton))
        PdfScreens.waitUntil { AppHarness.destination(activity) == "storageFragmentContainer" }
        assertTrue(original.contentEquals(pdf.readBytes()))
    }

    @Test
    fun shareSendsTheDocumentThroughTheFileProvider() {
        openContract()
        PdfScreens.tap(activity.findViewById(R.id.tbShare))
        lateinit var chooser: Intent
        PdfScreens.waitUntil { shadowOf(activity).nextStartedActivity?.also { chooser = it } != null }
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("application/pdf", send.type)
        @Suppress("DEPRECATION")
        val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // The first files segment is the provider's path name, and files/contract.pdf is the
        // file's path below it.
        assertEquals("content://com.miterio.esignature.fileprovider/files/files/contract.pdf", uri.toString())
    }

    @Test
    fun deleteAsksThenRemovesTheFile() {
        openContract()
        // The negative button cancels, keeping the file and the grid; the positive button deletes
        // and returns to Storage.
        PdfScreens.tap(activity.findViewById(R.id.tbDelete))
        PdfScreens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.cadNegativeButton))
        assertTrue(pdf.exists())
        assertEquals("PDFEditorPreviewFragment", AppHarness.destination(activity))

        PdfScreens.tap(activity.findViewById(R.id.tbDelete))
        PdfScreens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.cadPositiveButton))
        PdfScreens.waitUntil { !pdf.exists() }
        assertEquals("contract deleted", ShadowToast.getTextOfLatestToast())
        assertEquals("storageFragmentContainer", AppHarness.destination(activity))
    }

    @Test
    fun importedPdfIsSavedIntoDocuments() {
        // The picked PDF sits in the external files dir, outside files/, so the save must copy it
        // there.
        val picked = File(app.getExternalFilesDir(null), "picked.pdf").also { PdfScreens.makePdf(it) }
        controller = AppHarness.startAfterOnboarding()
        val list = activity.findViewById<RecyclerView>(R.id.fsignatureRV)
        val title = app.getString(R.string.row_signature_import_file)
        fun row() = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { title in AppHarness.texts(it) }
        PdfScreens.waitUntil { row() != null }
        PdfScreens.tap(row()!!)
        // The picker request is answered directly with a file URI, as if the user had chosen that
        // file.
        val request = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        PdfScreens.waitUntil { AppHarness.destination(activity) == "PDFEditorPreviewFragment2" }
        PdfScreens.waitUntil { activity.findViewById<View>(R.id.tbImageSave).isClickable }
        PdfScreens.tap(activity.findViewById(R.id.tbImageSave))
        PdfScreens.waitUntil { AppHarness.destination(activity) == "signatureFragment" }
        // The copy in files/ keeps both pages.
        assertEquals(2, PDDocument.load(File(app.filesDir, "files/picked.pdf")).use { it.numberOfPages })
    }

    // --- helpers ---

    private fun openContract(): RecyclerView {
        controller = AppHarness.startAfterOnboarding()
        PdfScreens.openFromStorage(activity, "contract")
        PdfScreens.waitUntil { AppHarness.destination(activity) == "PDFEditorPreviewFragment" }
        val pages = activity.findViewById<RecyclerView>(R.id.fpepPdfPagesRecycler)
        // Waits for position 1's holder, so both thumbnails are bound before the test reads them.
        PdfScreens.waitUntil { pages.findViewHolderForAdapterPosition(1) != null }
        return pages
    }

    private fun openPage(pages: RecyclerView, index: Int): PDFView {
        PdfScreens.tap(pages.findViewHolderForAdapterPosition(index)!!.itemView)
        PdfScreens.waitUntil { AppHarness.destination(activity) == "PDFEditorPreviewPageFragment" }
        val viewer = activity.findViewById<PDFView>(R.id.fpeppPdfViewer)
        // Waits until the viewer has measured a page whose width equals its own; placement relies
        // on this to scale view pixels to points.
        PdfScreens.waitUntil { viewer.optimalPageWidth > 0 && viewer.width == viewer.optimalPageWidth.toInt() }
        return viewer
    }

    private fun addSignature(): StickerImageView {
        val viewer = activity.findViewById<PDFView>(R.id.fpeppPdfViewer)
        // The count before adding lets the wait detect the new sticker and its finished layout
        // (width above 0).
        val count = viewer.stickers().size
        PdfScreens.tap(activity.findViewById(R.id.fpeppAddSign))
        PdfScreens.pickSignature(activity)
        PdfScreens.waitUntil { viewer.stickers().size > count && viewer.stickers().last().width > 0 }
        assertTrue(activity.findViewById<View>(R.id.tbImageSave).isClickable)
        return viewer.stickers().last()
    }

    /**
     * Stickers are direct children of the PDFView.
     */
    private fun PDFView.stickers() = (0 until childCount).map { getChildAt(it) }.filterIsInstance<StickerImageView>()

    private fun View.centerX() = x + width / 2f
    private fun View.centerY() = y + height / 2f

    /** A finger drag on [view] by (dx, dy) in screen pixels, in small steps. */
    private fun drag(view: View, dx: Float, dy: Float, fromX: Float = 500f, fromY: Float = 500f) {
        // All events share one downTime and are spaced 100 ms apart, from 0 to 400 ms. With dx
        // -200, the MOVE events land 50, 100, 150 and 200 px along, and each event is recycled
        // after dispatch.
        val down = SystemClock.uptimeMillis()
        fun send(action: Int, fraction: Float) =
            MotionEvent.obtain(down, down + (fraction * 400).toLong(), action, fromX + dx * fraction, fromY + dy * fraction, 0)
                .also { view.dispatchTouchEvent(it) }.recycle()
        send(MotionEvent.ACTION_DOWN, 0f)
        for (i in 1..4) send(MotionEvent.ACTION_MOVE, i / 4f)
        send(MotionEvent.ACTION_UP, 1f)
        AppHarness.settle(100)
    }

    /** Where the signature image shows on the page, in PDF points: x, y (from the bottom), width, height. */
    private fun placement(viewer: PDFView, sticker: StickerImageView): FloatArray {
        // image is the sticker's inner view, whose offsets add to the sticker's position.
        val image = sticker.mainView
        val box = PDRectangle.A4
        // The scale is points per viewer page pixel; for example, a page 1190.56 px wide gives
        // 595.28 / 1190.56 = 0.5.
        val sx = box.width / viewer.optimalPageWidth
        val sy = box.height / viewer.optimalPageHeight
        val top = sticker.y + image.top
        // PDF y grows upward, so y is the page height minus the image's bottom edge measured from
        // the page top.
        return floatArrayOf((sticker.x + image.left) * sx, box.height - (top + image.height) * sy, image.width * sx, image.height * sy)
    }

    /** The matrix (x, y, width, height) the page's content stream draws its image with. */
    private fun drawnAt(page: PDPage): FloatArray {
        // Takes the last cm operator and the six operands before it, a b c d e f; e and f are the
        // translation, and a and d the scales that stretch the unit image square. last throws if
        // the stream has no cm.
        val tokens = PDFStreamParser(page).apply { parse() }.tokens
        val cm = tokens.indices.last { (tokens[it] as? Operator)?.name == "cm" }
        val m = tokens.subList(cm - 6, cm).map { (it as COSNumber).floatValue() }
        return floatArrayOf(m[4], m[5], m[0], m[3])
    }

    private fun thumbnail(pages: RecyclerView, index: Int): Bitmap =
        (pages.findViewHolderForAdapterPosition(index)!!.itemView.findViewById<ImageView>(R.id.ipprPdfPageView).drawable as BitmapDrawable).bitmap

    /**
     * Reads a pixel by fraction of the size; for example, 0.42 on a 500 px wide bitmap reads x
     * 210.
     */
    private fun Bitmap.getPixel(fx: Float, fy: Float) = getPixel((width * fx).toInt(), (height * fy).toInt())

    /** Dark signature ink within 3 px of (x, y). */
    private fun Bitmap.inkAt(x: Float, y: Float): Boolean = (-3..3).any { dx -> (-3..3).any { dy ->
        val p = getPixel(x.toInt() + dx, y.toInt() + dy)
        // r+g+b below 200 counts only dark pixels; x and y must stay at least 3 px inside the
        // bitmap, because getPixel rejects coordinates outside it.
        Color.red(p) + Color.green(p) + Color.blue(p) < 200
    } }
}

/** Steps shared by the PDF editor and image preview tests. */
object PdfScreens {

    fun tap(view: View) {
        // performClick returns true only when a click listener ran, so a tap on an inactive view
        // fails here.
        assertTrue(view.performClick())
        AppHarness.settle(500)
    }

    /** Steps until [condition] holds, then lets 500 ms of transitions end (an outgoing screen keeps its toolbar listener until then). */
    fun waitUntil(condition: () -> Boolean) {
        // Steps for at most 120000 ms before giving up.
        AppHarness.waitUntil(120_000, condition)
        AppHarness.settle(500)
    }

    fun screenshot(activity: MainActivity, name: String) {
        AppHarness.settle(100)
        AppHarness.screenshot(activity.window.decorView, name)
    }

    /** Storage tab -> the row of the document named [name] in the Documents list. */
    fun openFromStorage(activity: MainActivity, name: String) {
        showStorage(activity)
        lateinit var row: View
        waitUntil {
            // The fragment or list may not exist yet, and the poll keeps going until they do. Rows
            // match when name appears anywhere in their joined texts, and the first match wins, so
            // contract would also match a row named contract2.
            val list = AppHarness.find<StorageDocumentsFragment>(activity)?.view?.findViewById<RecyclerView>(R.id.fsdRecyclerView)
            list != null && (0 until list.childCount).map { list.getChildAt(it) }
                .firstOrNull { name in AppHarness.texts(it).joinToString() }?.also { row = it } != null
        }
        tap(row)
    }

    fun showStorage(activity: MainActivity) {
        AppHarness.step()
        // Setting selectedItemId selects the item just as a tap would, which triggers navigation
        // to Storage.
        activity.findViewById<BottomNavigationView>(R.id.amBottomNavigationView).selectedItemId = R.id.storageFragmentContainer
        waitUntil { AppHarness.destination(activity) == "storageFragmentContainer" }
    }

    /** The first saved signature in the picker sheet opened by "Add signature". */
    fun pickSignature(activity: MainActivity) {
        lateinit var sheet: PDFEditBottomSheetSelectorContainerFragment
        // Waits for the sheet fragment and its view, then for row 0 to be bound, before tapping
        // that row's plate.
        waitUntil { AppHarness.find<PDFEditBottomSheetSelectorContainerFragment>(activity)?.also { sheet = it }?.view != null }
        val list = sheet.requireView().findViewById<RecyclerView>(R.id.fssRecyclerView)
        waitUntil { list.findViewHolderForAdapterPosition(0) != null }
        tap(list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.issrPlate))
    }

    /** Two A4 pages: a red block on page 1, a blue one on page 2. */
    fun makePdf(file: File) = PDDocument().use { document ->
        file.parentFile!!.mkdirs()
        listOf(Color.RED, Color.BLUE).forEach { color ->
            val page = PDPage(PDRectangle.A4)
            document.addPage(page)
            PDPageContentStream(document, page).use {
                // Colour ints from 0 to 255 are turned into floats from 0 to 1; for example, RED
                // gives (1, 0, 0).
                it.setNonStrokingColor(Color.red(color) / 255f, Color.green(color) / 255f, Color.blue(color) / 255f)
                // A 300x200 point block at (100, 400) from the page's bottom-left corner; each
                // page's content stream is closed by use before the document is saved.
                it.addRect(100f, 400f, 300f, 200f)
                it.fill()
            }
        }
        document.save(file)
    }

    /** A transparent PNG with one dark stroke rising from bottom-left to top-right. */
    fun makeSignature(file: File) {
        file.parentFile!!.mkdirs()
        val bitmap = Bitmap.createBitmap(300, 120, Bitmap.Config.ARGB_8888)
        // In bitmap coordinates y grows downward, so (10, 110) to (290, 10) rises to the right;
        // unpainted pixels stay transparent.
        Canvas(bitmap).drawLine(10f, 110f, 290f, 10f, Paint().apply { strokeWidth = 14f; color = Color.BLACK })
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
