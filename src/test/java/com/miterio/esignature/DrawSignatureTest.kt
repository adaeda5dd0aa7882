/*
 * Robolectric tests that drive the draw-signature screen with simulated touches on its drawing
 * view and toolbar, then inspect either the live canvas or the files a save writes. Each test
 * opens the tool past onboarding and draws with stroke. Results are read in one of two ways:
 * inkedPixels renders the draw view into a bitmap, and saveAs taps Save and a dialog option, then
 * decodes the PNGs found in signs/. Native graphics mode produces real pixels to check, and the
 * config fixes screen size and density and installs ShadowPdfDocument for every test here.
 */
package com.miterio.esignature

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.slider.Slider
import com.miterio.esignature.presentation.ui.activity.MainActivity
import com.miterio.esignature.presentation.ui.fragments.premium.PremiumFragment
import com.tom_roush.pdfbox.pdmodel.PDDocument
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import kotlin.math.abs
import com.miterio.esignature.draw.R as DrawR
import com.miterio.esignature.toolbar.R as ToolbarR

/** Drawing a signature by hand and saving it, with the rules it rests on. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi", shadows = [ShadowPdfDocument::class])
class DrawSignatureTest {

    /**
     * The exact ARGB value the stroke must have after the colour at adapter position 3 is picked;
     * only exact matches are counted, so antialiased edge pixels are left out.
     */
    private val deepPink = 0xFFFF1493.toInt()

    @Test
    fun drawInColourAndSizeThenSaveTransparent() {
        val activity = openDraw()
        val save = activity.findViewById<View>(ToolbarR.id.tbImageSave)
        // Save stays unclickable on an empty canvas and becomes clickable once the first stroke
        // lands.
        assertFalse(save.isClickable)
        stroke(activity, 60f to 100f, 300f to 250f)
        assertTrue(save.isClickable)

        // Opening the colour option shows a 30-entry palette, and the tap on position 3 sets the
        // colour that the pink pixel count checks later.
        SignatureScreens.tap(activity.findViewById(DrawR.id.fdCheckboxColor))
        val colours = activity.findViewById<RecyclerView>(DrawR.id.fdColorRecyclerView)
        assertEquals(30, colours.adapter!!.itemCount)
        SignatureScreens.tap(colours.findViewHolderForAdapterPosition(3)!!.itemView)
        val styles = activity.findViewById<RecyclerView>(DrawR.id.fdBrushStyleRecyclerView)
        assertEquals(5, styles.adapter!!.itemCount)
        val slider = activity.findViewById<Slider>(DrawR.id.fdSliderBrushSize)
        // Brush style 2 resets the slider to 30, so the slider touch that follows starts from a
        // known size.
        SignatureScreens.tap(styles.findViewHolderForAdapterPosition(2)!!.itemView)
        assertEquals(30f, slider.value)
        // A down and up at 80% of the slider width moves the value toward that spot; the test only
        // requires it to end above 35, not at a given number.
        AppHarness.touch(slider, MotionEvent.ACTION_DOWN, slider.width * 0.8f, slider.height / 2f)
        AppHarness.touch(slider, MotionEvent.ACTION_UP, slider.width * 0.8f, slider.height / 2f)
        AppHarness.settle()
        val size = slider.value
        assertTrue("slider moved to $size", size > 35f)
        // A vertical stroke at x 700, so a scan of row 300 crosses it once and its pixel width can
        // be compared with the brush size.
        stroke(activity, 700f to 100f, 700f to 300f, 700f to 500f)

        // single() requires exactly one PNG in signs/, so the save must write one file.
        val sign = saveAs(activity, R.id.adsItemSaveTransparent).single()
        assertEquals(activity.getString(R.string.alertdialog_save_saved_as) + " transparent", ShadowToast.getTextOfLatestToast())
        assertEquals("signatureFragment", AppHarness.destination(activity))
        // The corner is fully transparent, while the first stroke, drawn before the colour change,
        // is still black on row 120; picking a colour does not recolour earlier strokes.
        assertEquals(0, Color.alpha(sign.getPixel(0, 0)))
        assertTrue((0 until sign.width).any { sign.getPixel(it, 120) == Color.BLACK })
        // Only exact deepPink pixels between x 600 and 800 on row 300 are counted; for example,
        // size 38 passes with 35 to 41 pixels.
        val pinkRun = (600 until 800).count { sign.getPixel(it, 300) == deepPink }
        assertTrue("stroke $pinkRun px wide for size $size", abs(pinkRun - size) <= 3)
    }

    @Test
    fun undoRedoAndClearKeepOneHistory() {
        val activity = openDraw()
        val undo = activity.findViewById<View>(DrawR.id.fdButtonUndo)
        val redo = activity.findViewById<View>(DrawR.id.fdButtonRedo)
        val clear = activity.findViewById<View>(DrawR.id.fdButtonClear)
        val save = activity.findViewById<View>(ToolbarR.id.tbImageSave)
        // Clickable state of undo, redo, clear and save, in that order, compared as one list
        // below.
        fun buttons() = listOf(undo, redo, clear, save).map { it.isClickable }
        fun inked() = inkedPixels(activity)

        stroke(activity, 60f to 100f, 400f to 100f)
        val one = inked()
        stroke(activity, 60f to 400f, 400f to 400f)
        val two = inked()
        // Each stroke adds ink, so the counts grow strictly and the history holds two steps.
        assertTrue(two > one && one > 0)

        // Undo brings back the one-stroke canvas, and all four buttons are active because there is
        // both a stroke to undo and one to redo.
        SignatureScreens.tap(undo)
        assertEquals(one, inked())
        assertEquals(listOf(true, true, true, true), buttons())
        // Redo restores both strokes and leaves nothing more to redo.
        SignatureScreens.tap(redo)
        assertEquals(two, inked())
        assertEquals(listOf(true, false, true, true), buttons())

        // Clear empties the canvas and disables clear and save, but undo stays active because the
        // clear itself is a step in the history.
        SignatureScreens.tap(clear)
        assertEquals(0, inked())
        assertEquals(listOf(true, false, false, false), buttons())
        // Undoing the clear brings back both strokes and makes redo available for the clear.
        SignatureScreens.tap(undo)
        assertEquals(two, inked())
        assertEquals(listOf(true, true, true, true), buttons())

        // A new stroke drops the redo branch, so redo becomes inactive again.
        stroke(activity, 60f to 700f, 400f to 700f)
        assertEquals(listOf(true, false, true, true), buttons())
    }

    @Test
    fun withBackgroundKeepsThePaperWhite() {
        val activity = openDraw()
        stroke(activity, 60f to 100f, 300f to 250f)
        val sign = saveAs(activity, R.id.adsItemSaveBackground).single()
        // The background option fills the paper with opaque white instead of transparency, and the
        // stroke stays black on row 120.
        assertEquals(Color.WHITE, sign.getPixel(0, 0))
        assertTrue((0 until sign.width).any { sign.getPixel(it, 120) == Color.BLACK })
    }

    @Test
    fun pdfGoesToFilesWithOnePage() {
        val activity = openDraw()
        stroke(activity, 60f to 100f, 300f to 250f)
        // The draw view's width is read before saving, because the PDF page width must equal it in
        // points.
        val width = activity.findViewById<View>(DrawR.id.fdDrawView).width.toFloat()
        saveAs(activity, R.id.adsItemSavePDF)
        // Waits for a non-empty file in files/; the PDF option must leave signs/ empty.
        AppHarness.settle { SignatureScreens.filesIn("files").any { it.length() > 0 } }
        assertEquals(emptyList<Any>(), SignatureScreens.filesIn("signs"))
        // Once written, the PDF is left open by no descriptor.
        val pdf = SignatureScreens.filesIn("files").single { it.extension == "pdf" }.canonicalFile
        // Each entry in /proc/self/fd is resolved to its canonical target; runCatching skips
        // entries that cannot be resolved.
        AppHarness.waitUntil { File("/proc/self/fd").listFiles()!!.none { runCatching { it.canonicalFile }.getOrNull() == pdf } }
        // The document must have exactly one page, whose media box width matches the view width,
        // and exactly one XObject on it.
        PDDocument.load(pdf).use {
            assertEquals(1, it.numberOfPages)
            assertEquals(width, it.getPage(0).mediaBox.width)
            assertEquals(1, it.getPage(0).resources.xObjectNames.count())
        }
    }

    @Test
    fun unfinishedDrawingComesBackAfterRecreateAndStillSavesTransparent() {
        val controller = AppHarness.startAfterOnboarding()
        SignatureScreens.openTool(controller.get(), R.string.row_signature_draw_signature)
        stroke(controller.get(), 60f to 100f, 400f to 300f)
        // Ink count before recreate, the reference for the restored canvas.
        val drawn = inkedPixels(controller.get())

        // recreate destroys and rebuilds the activity, so every lookup after it goes through
        // controller.get() again.
        controller.recreate()
        AppHarness.settle()
        val activity = controller.get()
        assertEquals("drawSignatureFragment", AppHarness.destination(activity))
        // The restored ink may differ a little from the original; the allowed difference is under
        // a tenth, so for 5000 pixels drawn it must be below 500.
        assertTrue(abs(inkedPixels(activity) - drawn) < drawn / 10)
        // Save stays clickable, so the restored drawing still counts as unsaved content.
        assertTrue(activity.findViewById<View>(ToolbarR.id.tbImageSave).isClickable)

        val sign = saveAs(activity, R.id.adsItemSaveTransparent).single()
        assertEquals(0, Color.alpha(sign.getPixel(0, 0)))
    }

    @Test
    fun pastTheFreeSaveOnlyThePaywallOpens() {
        val activity = openDraw()
        stroke(activity, 60f to 100f, 300f to 250f)
        // The first save uses up the free attempt.
        saveAs(activity, R.id.adsItemSaveTransparent)

        SignatureScreens.openTool(activity, R.string.row_signature_draw_signature)
        stroke(activity, 60f to 100f, 300f to 250f)
        // signs/ still holds only one PNG after the second save, because the premium paywall opens
        // instead of a file being written.
        assertEquals(1, saveAs(activity, R.id.adsItemSaveBackground).size)
        assertNotNull(AppHarness.find<PremiumFragment>(activity))
        // The trial counter records exactly one used attempt.
        assertEquals(1, activity.preferencesManager.trialDrawSignatureAttempts)
    }

    /**
     * Starts past onboarding and opens the draw tool from the signature list row with that title.
     */
    private fun openDraw(): MainActivity =
        AppHarness.startAfterOnboarding().get().also { SignatureScreens.openTool(it, R.string.row_signature_draw_signature) }

    /**
     * Sends one gesture: DOWN at the first point, MOVE for each point after it, and UP at the last
     * point. A single point gives DOWN and UP at the same spot, and no points makes first() throw.
     * The settle lets the view take in the stroke before any check.
     */
    private fun stroke(activity: MainActivity, vararg points: Pair<Float, Float>) {
        val view = activity.findViewById<View>(DrawR.id.fdDrawView)
        AppHarness.touch(view, MotionEvent.ACTION_DOWN, points.first().first, points.first().second)
        points.drop(1).forEach { AppHarness.touch(view, MotionEvent.ACTION_MOVE, it.first, it.second) }
        AppHarness.touch(view, MotionEvent.ACTION_UP, points.last().first, points.last().second)
        AppHarness.settle()
    }

    /** Pixels of the canvas that are not its white paper. */
    private fun inkedPixels(activity: MainActivity): Int {
        val view = activity.findViewById<View>(DrawR.id.fdDrawView)
        // The view is drawn into an offscreen ARGB bitmap, so what is counted is exactly what the
        // view renders.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        // Any pixel that is not pure white counts, so antialiased grey edges are included.
        return pixels.count { it != Color.WHITE }
    }

    /** Toolbar Save, then [option] in the save dialog; the PNGs now in signs/. */
    private fun saveAs(activity: MainActivity, option: Int): List<Bitmap> {
        // Taps Save, then the option in the latest dialog.
        SignatureScreens.tap(activity.findViewById(ToolbarR.id.tbImageSave))
        SignatureScreens.tap(ShadowDialog.getLatestDialog().findViewById(option))
        // Waits until every file in signs/ has content, so no half-written PNG is decoded; all()
        // on an empty folder is true, so a save that writes nothing here does not block.
        AppHarness.settle { SignatureScreens.filesIn("signs").all { it.length() > 0 } }
        // Only .png files are decoded; any other file in signs/ is ignored.
        return SignatureScreens.filesIn("signs").filter { it.extension == "png" }.map(SignatureScreens::png)
    }
}
