/*
 * Drives the Signature tab's scan and import tools end to end under Robolectric, standing in for
 * the camera, the permission dialog and the document picker by answering each intent the app
 * starts. Each test calls start() to bring up MainActivity, taps a tool row by its title through
 * tapTool(), then takes the queued intent from the activity shadow and delivers a result. scan()
 * runs DocumentScannerActivity itself and returns its result intent for the caller to deliver.
 * Outcomes are checked through the navigation destination, fragment arguments, files in cacheDir
 * or filesDir, the trial-attempt counter in PreferencesManager and pixel alpha values. The helpers
 * share the controller field, so activity can only be read after start().
 */
package com.miterio.esignature

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.provider.MediaStore
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import com.miterio.esignature.presentation.ui.activity.MainActivity
import com.google.android.material.slider.Slider
import com.miterio.esignature.presentation.ui.fragments.premium.PremiumFragment
import com.miterio.esignature.presentation.ui.fragments.signature.SignatureFragment
import com.miterio.esignature.presentation.ui.fragments.signature.scanphotos.DocumentScannerActivity
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.pdmodel.PDPage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import utils.PreferencesManager
import java.io.File
import com.miterio.esignature.toolbar.R as ToolbarR

/** Scanning and importing from the Signature tab; the test answers the camera and the document picker. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class ScanImportTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var controller: ActivityController<MainActivity>
    /**
     * Reads the controller on every access, so it throws until start() has assigned it.
     */
    private val activity get() = controller.get()

    @Before
    fun setUp() {
        AppHarness.pauseFrames()
        AppHarness.resetFileProvider()
    }

    @After
    fun tearDown() {
        // Only tests that call start() assign the controller;
        // scannerOpensTheCameraAfterThePermissionAnswer never does, and the check keeps its
        // teardown from throwing on the uninitialized lateinit.
        if (::controller.isInitialized) controller.pause().stop().destroy()
    }

    /** Scanning a signature is premium only; a free user meets the paywall and no scanner starts. */
    @Test
    fun scanSignature() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        start()
        tapTool(R.string.row_signature_scan_signature)
        // The !! fails the test when no PremiumFragment is found, so reaching the paywall is
        // itself asserted.
        val paywall = AppHarness.find<PremiumFragment>(activity)!!
        assertNull(shadowOf(activity).nextStartedActivityForResult)
        // Closing the paywall must not start the scanner afterwards, hence the second null check.
        AppHarness.click(paywall.requireView().findViewById(R.id.fpClose))
        assertNull(shadowOf(activity).nextStartedActivityForResult)
    }

    /** Several photos become one PDF, opened in the PDF editor. */
    @Test
    fun scanDocument() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        start()
        tapTool(R.string.row_signature_scan_document)
        val scanRequest = shadowOf(activity).nextStartedActivityForResult
        assertEquals(DocumentScannerActivity::class.java.name, scanRequest.intent.component?.className)
        // Two pages with different ink colours, so the built PDF must have two pages.
        val result = scan(scanRequest.intent, page(Color.RED), page(Color.BLUE))
        shadowOf(activity).receiveResult(scanRequest.intent, Activity.RESULT_OK, result)
        // Both conditions are awaited because editorFile() reads the current fragment's arguments,
        // which exist only once the editor is the destination.
        AppHarness.waitUntil { AppHarness.destination(activity) == "PDFEditorPreviewFragment2" && editorFile() != null }
        PDDocument.load(editorFile()).use { assertEquals(2, it.numberOfPages) }
        AppHarness.waitUntil { activity.findViewById<TextView>(R.id.fpepPageCountLabel)?.text == "2 pages" }
        AppHarness.waitUntil { activity.findViewById<RecyclerView>(R.id.fpepPdfPagesRecycler).childCount == 2 }
        AppHarness.settle(600)
        AppHarness.screenshot(activity.window.decorView, "scan_document")
        // A scan counts as an import attempt, the same counter that importLimit checks.
        assertEquals(1, PreferencesManager(app).trialImportPDFAttempts)
    }

    /** An image from the document picker is copied into the cache and opens in the image preview. */
    @Test
    fun importImage() {
        start()
        // The source lives under cacheDir/device, so the copy at cacheDir/photo.jpg is a different
        // file, and equal lengths show that the bytes were copied.
        val picked = import(R.string.row_signature_import_image, "image/*", deviceFile("photo.jpg") {
            page(Color.GREEN).compress(Bitmap.CompressFormat.JPEG, 90, it)
        })
        AppHarness.waitUntil { AppHarness.destination(activity) == "documentFragment2" }
        // The image preview receives the copied File in its arguments under this key.
        val copy = AppHarness.currentFragment(activity).requireArguments().getSerializable("IMAGE_EDITOR_PREVIEW_FILE") as File
        assertEquals(File(app.cacheDir, "photo.jpg"), copy)
        assertEquals(picked.length(), copy.length())
        AppHarness.screenshot(activity.window.decorView, "import_image")
        assertEquals(1, PreferencesManager(app).trialImportPDFAttempts)
    }

    /** A PDF from the document picker is copied into the cache and opens in the PDF editor. */
    @Test
    fun importPdf() {
        start()
        import(R.string.row_signature_import_file, "application/pdf", deviceFile("contract.pdf") { out ->
            PDDocument().use { it.addPage(PDPage()); it.addPage(PDPage()); it.save(out) }
        })
        AppHarness.waitUntil { AppHarness.destination(activity) == "PDFEditorPreviewFragment2" }
        assertEquals(File(app.cacheDir, "contract.pdf"), editorFile())
        // The picker route marks the file as imported, which the scan route does not assert.
        assertTrue(AppHarness.currentFragment(activity).requireArguments().getBoolean("IS_IMPORTED_FILE"))
        AppHarness.waitUntil { activity.findViewById<TextView>(R.id.fpepPageCountLabel)?.text == "2 pages" }
    }

    /**
     * The signature scan behind its premium check (which lets handleScanSignatureLimits run openCameraFeature(isScanSign = true)):
     * the scanner's photo opens with its paper removed; the threshold slider drops a faint stroke that the default
     * keeps; an eraser stroke; Save -> a PNG in signs/ with the paper and the erased ink transparent.
     */
    @Test
    fun scanSignatureRemovesBackgroundThenSaves() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        start()
        // The private method is called by reflection to skip the premium check; the first argument
        // is isScanSign = true, so the scanner must be asked for a photo, not a PDF.
        SignatureFragment::class.java.getDeclaredMethod("openCameraFeature", Boolean::class.java, Boolean::class.java, Boolean::class.java)
            .apply { isAccessible = true }.invoke(AppHarness.currentFragment(activity), true, true, false)
        val scanRequest = shadowOf(activity).nextStartedActivityForResult
        assertFalse(scanRequest.intent.getBooleanExtra(DocumentScannerActivity.IS_SCAN_PDF, true))
        // The photo has paper, a black ink block at y 100..300 and a lighter grey band at y
        // 500..600 that serves as the faint stroke.
        val photo = page(Color.BLACK).apply { Canvas(this).drawRect(100f, 500f, 500f, 600f, Paint().apply { color = Color.rgb(150, 150, 150) }) }
        shadowOf(activity).receiveResult(scanRequest.intent, Activity.RESULT_OK, scan(scanRequest.intent, photo))
        // The view is looked up again on each call rather than held, because it belongs to the
        // fragment that appears only after navigation.
        val view = { activity.findViewById<View>(R.id.fsImageView) }
        // Renders the view at its current size, so the checks see what is shown, including any
        // scaling.
        fun shown() = Bitmap.createBitmap(view().width, view().height, Bitmap.Config.ARGB_8888).also { view().draw(Canvas(it)) }
        // Maps a point given in the 600x800 page space onto a bitmap of any size; on a 1200x1600
        // bitmap, (300, 200) reads pixel (600, 400).
        fun Bitmap.alphaAt(x: Int, y: Int) = Color.alpha(getPixel(x * width / 600, y * height / 800))
        // Waits until the ink at (300, 200) is drawn, so the alpha checks do not run on an empty
        // view.
        AppHarness.waitUntil { AppHarness.destination(activity) == "scanSignResultFragment" && view()?.isShown == true && view().width > 0 && shown().alphaAt(300, 200) != 0 }
        // In page space, (300, 400) is paper, (300, 200) is the black block and (300, 550) the
        // grey band: the paper is removed and the band survives the default threshold.
        assertEquals(listOf(0, 255, 255), shown().let { listOf(it.alphaAt(300, 400), it.alphaAt(300, 200), it.alphaAt(300, 550)) })

        val slider = activity.findViewById<Slider>(R.id.fsSliderBGRemoverSize)
        // A down/up pair at 70% of the track sets the threshold, which must then exceed 0.5 and
        // drop the grey band while the black ink stays opaque.
        AppHarness.touch(slider, MotionEvent.ACTION_DOWN, slider.width * 0.7f, slider.height / 2f)
        AppHarness.touch(slider, MotionEvent.ACTION_UP, slider.width * 0.7f, slider.height / 2f)
        AppHarness.waitUntil { shown().alphaAt(300, 550) == 0 }
        assertTrue("threshold ${slider.value}", slider.value > 0.5f)
        assertEquals(255, shown().alphaAt(300, 200))

        // Switching on the eraser shows its size controls, asserted next.
        AppHarness.click(activity.findViewById(R.id.fssrCheckboxEraser))
        assertTrue(activity.findViewById<View>(R.id.fsEraserSizeContainer).isShown)
        val x = view().width / 2f
        // A vertical stroke down the centre of the view, page x 300, crosses the black block and
        // erases its middle.
        AppHarness.touch(view(), MotionEvent.ACTION_DOWN, x, 0f)
        AppHarness.touch(view(), MotionEvent.ACTION_MOVE, x, view().height / 2f)
        AppHarness.touch(view(), MotionEvent.ACTION_UP, x, view().height.toFloat())
        AppHarness.settle(100)
        AppHarness.screenshot(activity.window.decorView, "scan_signature")
        assertTrue(activity.findViewById<View>(ToolbarR.id.tbImageSave).performClick())
        val signs = File(app.filesDir, "signs")
        // The PNG is written on another thread; it is whole once its IEND chunk stands at the end.
        fun saved() = signs.listFiles { file -> file.extension == "png" }?.singleOrNull()?.readBytes()
            ?.takeIf { it.size > 8 && String(it, it.size - 8, 4, Charsets.US_ASCII) == "IEND" }
        AppHarness.waitUntil { saved() != null }
        val sign = saved()!!.let { BitmapFactory.decodeByteArray(it, 0, it.size) }
        // Paper at (50, 50), erased ink at (300, 200) and the dropped band at (150, 550) are
        // transparent; ink at (150, 200), left of the eraser line, is opaque.
        assertEquals(listOf(0, 255, 0, 0), listOf(sign.alphaAt(50, 50), sign.alphaAt(150, 200), sign.alphaAt(300, 200), sign.alphaAt(150, 550)))
        // A quarter of the width and height is page point (150, 200) inside the black block, so
        // its red channel must stay dark.
        assertTrue(Color.red(sign.getPixel(sign.width / 4, sign.height / 4)) < 64)
    }

    /** Rule: camera permission outcomes — refused, refused for good (app settings), granted (scanner opens). */
    @Test
    fun cameraPermissionOutcomes() {
        start()
        tapTool(R.string.row_signature_scan_document)
        // With rationale shown, a denial only returns to the tab and starts nothing.
        shadowOf(activity.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true)
        answerPermission(PackageManager.PERMISSION_DENIED)
        assertNull(shadowOf(activity).nextStartedActivity)

        tapTool(R.string.row_signature_scan_document)
        // Without rationale, a denial counts as refused for good and opens this app's details
        // screen, exactly once.
        shadowOf(activity.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, false)
        answerPermission(PackageManager.PERMISSION_DENIED)
        val settings = shadowOf(activity).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        assertEquals(Uri.fromParts("package", app.packageName, null), settings.data)
        assertNull(shadowOf(activity).nextStartedActivity)

        tapTool(R.string.row_signature_scan_document)
        // The grant is set on the shadow as well, because the app may check the real permission
        // state besides reading the dialog's result.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        answerPermission(PackageManager.PERMISSION_GRANTED)
        val scanner = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(DocumentScannerActivity::class.java.name, scanner.component?.className)
        // The document route asks the scanner for a PDF, unlike the signature scan.
        assertTrue(scanner.getBooleanExtra(DocumentScannerActivity.IS_SCAN_PDF, false))
    }

    /** Rule: the scanner without the camera permission asks for it, and opens the camera only once it is answered. */
    @Test
    fun scannerOpensTheCameraAfterThePermissionAnswer() {
        // No camera permission is granted here, so on setup the scanner must open the permission
        // dialog first.
        val scanner = Robolectric.buildActivity(DocumentScannerActivity::class.java, Intent(app, DocumentScannerActivity::class.java)).setup()
        val dialog = shadowOf(scanner.get()).nextStartedActivityForResult.intent
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, dialog.action)
        // The camera must not be requested before the dialog has been answered.
        assertNull(shadowOf(scanner.get()).nextStartedActivityForResult)
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        shadowOf(scanner.get()).receiveResult(dialog, Activity.RESULT_OK, Intent()
            .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, arrayOf(Manifest.permission.CAMERA))
            .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, intArrayOf(PackageManager.PERMISSION_GRANTED)))
        AppHarness.settle(100)
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shadowOf(scanner.get()).nextStartedActivityForResult.intent.action)
        scanner.pause().stop().destroy()
    }

    /** Rule: imports and scans share 3 free attempts; the fourth opens the paywall instead of the picker. */
    @Test
    fun importLimit() {
        start()
        repeat(3) { index ->
            import(R.string.row_signature_import_image, "image/*", deviceFile("photo$index.png") {
                page(Color.GREEN).compress(Bitmap.CompressFormat.PNG, 100, it)
            })
            AppHarness.waitUntil { AppHarness.destination(activity) == "documentFragment2" }
            AppHarness.navController(activity).popBackStack()
            AppHarness.waitUntil { AppHarness.destination(activity) == "signatureFragment" }
        }
        assertEquals(3, PreferencesManager(app).trialImportPDFAttempts)
        tapTool(R.string.row_signature_import_file)
        assertNotNull(AppHarness.find<PremiumFragment>(activity))
        assertNull(shadowOf(activity).nextStartedActivityForResult)
    }

    // --- steps ---

    private fun start() {
        controller = AppHarness.startAfterOnboarding()
        AppHarness.settle(100)
    }

    private fun tapTool(title: Int) {
        val text = activity.getString(title)
        // Only the children the RecyclerView has attached are searched, so a row off screen or not
        // yet laid out stays null, and waitUntil retries until it shows.
        fun row() = activity.findViewById<RecyclerView?>(R.id.fsignatureRV)?.let { list -> (0 until list.childCount).map { list.getChildAt(it) } }
            ?.firstOrNull { it.findViewById<TextView>(R.id.rsrTextTitle)?.text == text }
        AppHarness.waitUntil { row() != null }
        assertTrue(row()!!.performClick())
        AppHarness.settle(100)
    }

    /**
     * Null when there are no arguments or the value under this key is not a File.
     */
    private fun editorFile(): File? = AppHarness.currentFragment(activity).arguments?.get("PDF_EDITOR_PREVIEW_FILE") as? File

    /** A file on the "device", offered through a content Uri as the document picker gives it. */
    private fun deviceFile(name: String, write: (java.io.OutputStream) -> Unit): File =
        File(app.cacheDir, "device/$name").apply { parentFile!!.mkdirs(); outputStream().use(write) }

    /** Taps the tool, checks the picker request and answers it with [file]. */
    private fun import(tool: Int, type: String, file: File): File {
        tapTool(tool)
        val picker = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.action)
        assertEquals(type, picker.type)
        // The authority must match the app's declared FileProvider, or getUriForFile throws.
        val uri = FileProvider.getUriForFile(app, "${app.packageName}.fileprovider", file)
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, Intent().setData(uri))
        AppHarness.settle(100)
        return file
    }

    /** Answers the platform permission dialog the app opened. */
    private fun answerPermission(result: Int) {
        val dialog = shadowOf(activity).nextStartedActivityForResult.intent
        // The same dialog intent is also queued as a plain started activity; taking it here keeps
        // later nextStartedActivity checks, such as the settings screen and the null checks, from
        // seeing it.
        assertEquals(dialog, shadowOf(activity).nextStartedActivity)
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, dialog.action)
        val permissions = dialog.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)!!
        // The app must request the camera and nothing else in that request.
        assertEquals(listOf(Manifest.permission.CAMERA), permissions.toList())
        shadowOf(activity).receiveResult(dialog, Activity.RESULT_OK, Intent()
            .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, permissions)
            .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, intArrayOf(result)))
        AppHarness.settle(100)
    }

    /** Runs the scanner activity with [intent], answering each camera request with a page, then leaving the camera. */
    private fun scan(intent: Intent, vararg pages: Bitmap): Intent {
        val scanner = Robolectric.buildActivity(DocumentScannerActivity::class.java, intent).setup()
        for (page in pages) {
            // Each page answers one capture request; the scanner writes the photo to the
            // EXTRA_OUTPUT Uri, and the test fills that Uri before reporting success.
            val camera = shadowOf(scanner.get()).nextStartedActivityForResult
            assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.action)
            val output = camera.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
            app.contentResolver.openOutputStream(output)!!.use { page.compress(Bitmap.CompressFormat.JPEG, 95, it) }
            shadowOf(scanner.get()).receiveResult(camera.intent, Activity.RESULT_OK, Intent())
            AppHarness.settle(100)
        }
        // If the scanner is still running after the last page, it has asked for another photo;
        // cancelling that capture is what ends the scan.
        if (!scanner.get().isFinishing) {
            val camera = shadowOf(scanner.get()).nextStartedActivityForResult
            shadowOf(scanner.get()).receiveResult(camera.intent, Activity.RESULT_CANCELED, null)
            AppHarness.settle(100)
        }
        assertTrue(scanner.get().isFinishing)
        // Even after the cancelled capture, the scanner must return RESULT_OK with the pages it
        // collected.
        assertEquals(Activity.RESULT_OK, shadowOf(scanner.get()).resultCode)
        val result = shadowOf(scanner.get()).resultIntent
        // The result intent is read before the scanner is destroyed and then returned to the
        // caller to deliver.
        scanner.pause().stop().destroy()
        return result
    }

    /**
     * The page is 600x800, matching the space alphaAt maps from, with a paper fill and an ink
     * block from (100, 100) to (500, 300).
     */
    private fun page(ink: Int): Bitmap = Bitmap.createBitmap(600, 800, Bitmap.Config.ARGB_8888).apply {
        eraseColor(Color.rgb(235, 235, 230))
        Canvas(this).drawRect(100f, 100f, 500f, 300f, Paint().apply { color = ink })
    }
}
