/*
 * Robolectric tests for the image preview screen, which is reached by opening a file from the
 * Storage tab. setUp pauses frames and writes a signature PNG into signs/, so the add-signature
 * picker has an entry. openPhoto writes an EXIF-rotated JPEG into files/ and opens it, and
 * tearDown shuts the activity down only when a test has started one. The tests place and delete
 * signature stickers, save and decode the photo from disk, share it through the file provider,
 * delete it, and open the saved signature read-only from the Signatures tab.
 */
package com.miterio.esignature

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.view.View
import android.widget.ImageView
import androidx.exifinterface.media.ExifInterface
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.miterio.esignature.presentation.ui.activity.MainActivity
import com.miterio.esignature.presentation.ui.fragments.storage.signatures.StorageSignaturesFragment
import jalrozo.StickerImageView
import jalrozo.StickerViewEventTags
import org.junit.After
import org.junit.Assert.assertEquals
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

/** An image opened from the Storage tab in the image preview, signed, saved, shared and deleted. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class ImagePreviewTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private val photo get() = File(app.filesDir, "files/photo.jpg")
    private lateinit var controller: ActivityController<MainActivity>
    /**
     * Read through the controller on every use, so it follows whichever controller the test has
     * assigned.
     */
    private val activity get() = controller.get()

    @Before
    fun setUp() {
        AppHarness.pauseFrames()
        PdfScreens.makeSignature(File(app.filesDir, "signs/sign.png"))
    }

    @After
    fun tearDown() {
        // tearDown also runs when a test fails before assigning controller; the check avoids
        // reading the unset lateinit property in that case.
        if (::controller.isInitialized) controller.pause().stop().destroy()
    }

    @Test
    fun signedImageIsSaved() {
        openPhoto()
        // The shown bitmap is 800x1200, the 1200x800 JPEG turned by its EXIF orientation, so the
        // red left half now lies along the top.
        val shown = (activity.findViewById<ImageView>(R.id.fdImageView).drawable as BitmapDrawable).bitmap
        assertEquals(800 to 1200, shown.width to shown.height)
        assertTrue(isRed(shown.getPixel(400, 50)))

        val card = activity.findViewById<View>(R.id.fdImageCardView) as android.view.ViewGroup
        fun stickers() = (0 until card.childCount).map { card.getChildAt(it) }.filterIsInstance<StickerImageView>()
        // it is the zero-based repeat index, so each wait expects the sticker count to reach it +
        // 1.
        repeat(2) {
            PdfScreens.tap(activity.findViewById(R.id.fdAddSign))
            PdfScreens.pickSignature(activity)
            PdfScreens.waitUntil { stickers().size == it + 1 }
        }
        // One of two stickers deleted: back still asks to save the one left.
        PdfScreens.tap(stickers().last().findViewWithTag(StickerViewEventTags.DELETE))
        // Back with a sticker left shows a dialog; step lets it appear, and its neutral button
        // keeps the preview open.
        activity.onBackPressedDispatcher.onBackPressed()
        AppHarness.step()
        PdfScreens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.cadNeutralButton))
        assertEquals("documentFragment", AppHarness.destination(activity))
        PdfScreens.screenshot(activity, "image_preview_signed")
        // Save asks for confirmation with the image subtitle among its texts; the positive button
        // writes the file and returns to Storage.
        PdfScreens.tap(activity.findViewById(R.id.tbImageSave))
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(app.getString(com.miterio.esignature.pdfeditor.R.string.pdf_editor_has_been_editable_subtitle_image) in AppHarness.texts(dialog.window!!.decorView))
        PdfScreens.tap(dialog.findViewById(R.id.cadPositiveButton))
        PdfScreens.waitUntil { AppHarness.destination(activity) == "storageFragmentContainer" }
        assertEquals(app.getString(R.string.success_save_image), ShadowToast.getTextOfLatestToast())

        // The file on disk is portrait with red at the top, so the rotation is written into the
        // pixels, and a pixel with r+g+b below 150 (darker than either red or green) shows the
        // signature.
        val saved = BitmapFactory.decodeFile(photo.path)
        assertTrue(saved.height > saved.width)
        assertTrue(isRed(saved.getPixel(saved.width / 2, saved.height / 20)))
        assertTrue((0 until saved.width).any { x -> (0 until saved.height).any { y -> saved.getPixel(x, y).let { Color.red(it) + Color.green(it) + Color.blue(it) < 150 } } })
    }

    @Test
    fun shareThenDelete() {
        openPhoto()
        // Share starts a chooser activity; the poll takes the first started activity once one
        // exists.
        PdfScreens.tap(activity.findViewById(R.id.tbShare))
        lateinit var chooser: Intent
        PdfScreens.waitUntil { shadowOf(activity).nextStartedActivity?.also { chooser = it } != null }
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("image/*", send.type)
        @Suppress("DEPRECATION")
        val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // The stream is a content URI under the provider's cache path, and the copy it names
        // exists with content directly in cacheDir.
        assertTrue(uri.toString().startsWith("content://com.miterio.esignature.fileprovider/cache/"))
        assertTrue(File(app.cacheDir, uri.lastPathSegment!!).length() > 0)

        // Delete asks first; the positive button removes the file, and then the toast names it and
        // the app goes back to Storage.
        PdfScreens.tap(activity.findViewById(R.id.tbDelete))
        PdfScreens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.cadPositiveButton))
        PdfScreens.waitUntil { !photo.exists() }
        assertEquals("photo deleted", ShadowToast.getTextOfLatestToast())
        assertEquals("storageFragmentContainer", AppHarness.destination(activity))
    }

    @Test
    fun savedSignatureOpensReadOnly() {
        controller = AppHarness.startAfterOnboarding()
        PdfScreens.showStorage(activity)
        // Waits until both storage tabs exist, then opens tab 1 with the signature list.
        PdfScreens.waitUntil { activity.findViewById<TabLayout>(R.id.stcTabLayout)?.tabCount == 2 }
        PdfScreens.tap(activity.findViewById<TabLayout>(R.id.stcTabLayout).getTabAt(1)!!.view)
        lateinit var list: RecyclerView
        PdfScreens.waitUntil {
            // The fragment, its view or the list may not exist yet; the ?. chain keeps the poll
            // going until the list shows exactly one row, the signature written in setUp.
            AppHarness.find<StorageSignaturesFragment>(activity)?.view?.findViewById<RecyclerView>(R.id.fssRecyclerView)
                ?.also { list = it }?.childCount == 1
        }
        PdfScreens.tap(list.getChildAt(0).findViewById(R.id.issrPlate))
        PdfScreens.waitUntil { AppHarness.destination(activity) == "documentFragment" }
        PdfScreens.screenshot(activity, "signature_preview")
        // The signature opens read-only: the title is its file name, and the add-signature and
        // save buttons are gone.
        assertEquals("sign", activity.supportActionBar?.title)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.fdAddSign).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.tbImageSave).visibility)
    }

    /**
     * Loose thresholds, since JPEG compression moves pure red a little.
     */
    private fun isRed(pixel: Int) = Color.red(pixel) > 200 && Color.green(pixel) < 60

    /** A 1200x800 JPEG (red left half, green right half) whose EXIF says to turn it 90 degrees clockwise. */
    private fun openPhoto() {
        // The pixels are stored upright and only the EXIF tag asks for the turn, so any rotation
        // seen later comes from the app reading that tag.
        photo.parentFile!!.mkdirs()
        val bitmap = Bitmap.createBitmap(1200, 800, Bitmap.Config.ARGB_8888)
        Canvas(bitmap).apply {
            drawColor(Color.GREEN)
            drawRect(0f, 0f, 600f, 800f, Paint().apply { color = Color.RED })
        }
        photo.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
        ExifInterface(photo.path).apply {
            setAttribute(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_ROTATE_90.toString())
            saveAttributes()
        }
        controller = AppHarness.startAfterOnboarding()
        PdfScreens.openFromStorage(activity, "photo")
        PdfScreens.waitUntil { AppHarness.destination(activity) == "documentFragment" }
        // The extra settle lets the image load before the title and pixels are read.
        AppHarness.settle(100)
        assertEquals("photo", activity.supportActionBar?.title)
    }
}
