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
import android.os.Looper
import android.provider.MediaStore
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.miterio.esignature.presentation.ui.activity.MainActivity
import com.miterio.esignature.presentation.ui.fragments.premium.PremiumFragment
import com.miterio.esignature.presentation.ui.fragments.signature.scanphotos.DocumentScannerActivity
import com.miterio.esignature.utils.IntentProvider
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.pdmodel.PDPage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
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
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowToast
import repostiory.StorageRepository
import utils.AppDispatchers
import utils.FileManager
import utils.PreferencesManager
import utils.ResourceProvider
import java.io.File
import java.time.Duration

/** Jobs 14-17: scanning and importing from the Signature tab; the test answers the camera and the document picker. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class ScanImportTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var controller: ActivityController<MainActivity>
    private val activity get() = controller.get()

    @Before
    fun setUp() {
        // Frames run only as the test clock moves: a cancelled progress dialog's CircularProgressBar reposts
        // its animation forever, and free-running frames would never let the looper become idle.
        ShadowChoreographer.setPaused(true)
        // FileProvider keeps its roots in a static cache; each test has its own data directory.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    @After
    fun tearDown() {
        if (::controller.isInitialized) controller.pause().stop().destroy()
    }

    /** Job 14: scanning a signature is premium only; a free user meets the paywall and no scanner starts. */
    @Test
    fun scanSignature() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        start()
        tapTool(R.string.row_signature_scan_signature)
        val paywall = AppHarness.find<PremiumFragment>(activity)!!
        assertNull(shadowOf(activity).nextStartedActivityForResult)
        AppHarness.click(paywall.requireView().findViewById(R.id.fpClose))
        assertNull(shadowOf(activity).nextStartedActivityForResult)
    }

    /** Job 15: several photos become one PDF, opened in the PDF editor. */
    @Test
    fun scanDocument() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        start()
        tapTool(R.string.row_signature_scan_document)
        val scanRequest = shadowOf(activity).nextStartedActivityForResult
        assertEquals(DocumentScannerActivity::class.java.name, scanRequest.intent.component?.className)
        val result = scan(scanRequest.intent, page(Color.RED), page(Color.BLUE))
        shadowOf(activity).receiveResult(scanRequest.intent, Activity.RESULT_OK, result)
        waitUntil { AppHarness.destination(activity) == "PDFEditorPreviewFragment2" && editorFile() != null }
        PDDocument.load(editorFile()).use { assertEquals(2, it.numberOfPages) }
        waitUntil { activity.findViewById<TextView>(R.id.fpepPageCountLabel)?.text == "2 pages" }
        waitUntil { activity.findViewById<RecyclerView>(R.id.fpepPdfPagesRecycler).childCount == 2 }
        repeat(30) { step() }
        AppHarness.screenshot(activity.window.decorView, "scan_document")
        assertEquals(1, PreferencesManager(app).trialImportPDFAttempts)
    }

    /** Job 16: an image from the document picker is copied into the cache and opens in the image preview. */
    @Test
    fun importImage() {
        start()
        val picked = import(R.string.row_signature_import_image, "image/*", deviceFile("photo.jpg") {
            page(Color.GREEN).compress(Bitmap.CompressFormat.JPEG, 90, it)
        })
        waitUntil { AppHarness.destination(activity) == "documentFragment2" }
        val copy = AppHarness.currentFragment(activity).requireArguments().getSerializable("IMAGE_EDITOR_PREVIEW_FILE") as File
        assertEquals(File(app.cacheDir, "photo.jpg"), copy)
        assertEquals(picked.length(), copy.length())
        AppHarness.screenshot(activity.window.decorView, "import_image")
        assertEquals(1, PreferencesManager(app).trialImportPDFAttempts)
    }

    /** Job 17: a PDF from the document picker is copied into the cache and opens in the PDF editor. */
    @Test
    fun importPdf() {
        start()
        import(R.string.row_signature_import_file, "application/pdf", deviceFile("contract.pdf") { out ->
            PDDocument().use { it.addPage(PDPage()); it.addPage(PDPage()); it.save(out) }
        })
        waitUntil { AppHarness.destination(activity) == "PDFEditorPreviewFragment2" }
        assertEquals(File(app.cacheDir, "contract.pdf"), editorFile())
        assertTrue(AppHarness.currentFragment(activity).requireArguments().getBoolean("IS_IMPORTED_FILE"))
        waitUntil { activity.findViewById<TextView>(R.id.fpepPageCountLabel)?.text == "2 pages" }
    }

    /** Rule: the photo's own paper level sets the cut, and the threshold says how much darker than it ink must be. */
    @Test
    fun backgroundRemovalThreshold() {
        val dispatchers = AppDispatchers(Dispatchers.IO, Dispatchers.Main, Dispatchers.Default, Dispatchers.Unconfined)
        val repository = StorageRepository(app, FileManager(app, dispatchers, ResourceProvider(app)), dispatchers)
        // A dim photo: grey paper (200), ink (40) and a faint stroke (150).
        val photo = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888).apply {
            eraseColor(Color.rgb(200, 200, 200))
            for (x in 10 until 20) for (y in 0 until 100) setPixel(x, y, Color.rgb(40, 40, 40))
            for (x in 30 until 40) for (y in 0 until 100) setPixel(x, y, Color.rgb(150, 150, 150))
        }
        fun kept(threshold: Float) = runBlocking { repository.removeSignBackground(photo, threshold) }
            .let { out -> listOf(80, 15, 35).map { Color.alpha(out.getPixel(it, 50)) != 0 } }
        assertEquals(listOf(false, true, true), kept(0f))
        assertEquals(listOf(false, true, true), kept(0.2f))
        assertEquals(listOf(false, true, false), kept(0.5f))
        assertEquals(listOf(false, false, false), kept(1f))
    }

    /** Rule: camera permission outcomes — refused, refused for good (app settings), granted (scanner opens). */
    @Test
    fun cameraPermissionOutcomes() {
        start()
        tapTool(R.string.row_signature_scan_document)
        shadowOf(activity.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true)
        answerPermission(PackageManager.PERMISSION_DENIED)
        assertNull(shadowOf(activity).nextStartedActivity)

        tapTool(R.string.row_signature_scan_document)
        shadowOf(activity.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, false)
        answerPermission(PackageManager.PERMISSION_DENIED)
        val settings = shadowOf(activity).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        assertEquals(Uri.fromParts("package", app.packageName, null), settings.data)
        assertNull(shadowOf(activity).nextStartedActivity)

        tapTool(R.string.row_signature_scan_document)
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        answerPermission(PackageManager.PERMISSION_GRANTED)
        val scanner = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(DocumentScannerActivity::class.java.name, scanner.component?.className)
        assertTrue(scanner.getBooleanExtra(DocumentScannerActivity.IS_SCAN_PDF, false))
    }

    /** Rule: imports and scans share 3 free attempts; the fourth opens the paywall instead of the picker. */
    @Test
    fun importLimit() {
        start()
        repeat(3) { index ->
            import(R.string.row_signature_import_image, "image/*", deviceFile("photo$index.png") {
                page(Color.GREEN).compress(Bitmap.CompressFormat.PNG, 100, it)
            })
            waitUntil { AppHarness.destination(activity) == "documentFragment2" }
            AppHarness.navController(activity).popBackStack()
            waitUntil { AppHarness.destination(activity) == "signatureFragment" }
        }
        assertEquals(3, PreferencesManager(app).trialImportPDFAttempts)
        tapTool(R.string.row_signature_import_file)
        assertNotNull(AppHarness.find<PremiumFragment>(activity))
        assertNull(shadowOf(activity).nextStartedActivityForResult)
    }

    // --- steps ---

    private fun start() {
        controller = AppHarness.startAfterOnboarding()
        settle()
    }

    private fun step() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))

    private fun settle() = repeat(5) { step() }

    private fun waitUntil(timeoutMs: Long = 60_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!condition()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            step()
            Thread.sleep(10)
        }
    }

    private fun tapTool(title: Int) {
        val text = activity.getString(title)
        fun row() = activity.findViewById<RecyclerView?>(R.id.fsignatureRV)?.let { list -> (0 until list.childCount).map { list.getChildAt(it) } }
            ?.firstOrNull { it.findViewById<TextView>(R.id.rsrTextTitle)?.text == text }
        waitUntil { row() != null }
        assertTrue(row()!!.performClick())
        settle()
    }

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
        val uri = FileProvider.getUriForFile(app, "${app.packageName}.fileprovider", file)
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, Intent().setData(uri))
        settle()
        return file
    }

    /** Answers the platform permission dialog the app opened. */
    private fun answerPermission(result: Int) {
        val dialog = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(dialog, shadowOf(activity).nextStartedActivity)
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, dialog.action)
        val permissions = dialog.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)!!
        assertEquals(listOf(Manifest.permission.CAMERA), permissions.toList())
        shadowOf(activity).receiveResult(dialog, Activity.RESULT_OK, Intent()
            .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, permissions)
            .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, intArrayOf(result)))
        settle()
    }

    /** Runs the scanner activity with [intent], answering each camera request with a page, then leaving the camera. */
    private fun scan(intent: Intent, vararg pages: Bitmap): Intent {
        val scanner = Robolectric.buildActivity(DocumentScannerActivity::class.java, intent).setup()
        for (page in pages) {
            val camera = shadowOf(scanner.get()).nextStartedActivityForResult
            assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.action)
            val output = camera.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
            app.contentResolver.openOutputStream(output)!!.use { page.compress(Bitmap.CompressFormat.JPEG, 95, it) }
            shadowOf(scanner.get()).receiveResult(camera.intent, Activity.RESULT_OK, Intent())
            settle()
        }
        if (!scanner.get().isFinishing) {
            val camera = shadowOf(scanner.get()).nextStartedActivityForResult
            shadowOf(scanner.get()).receiveResult(camera.intent, Activity.RESULT_CANCELED, null)
            settle()
        }
        assertTrue(scanner.get().isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(scanner.get()).resultCode)
        val result = shadowOf(scanner.get()).resultIntent
        scanner.pause().stop().destroy()
        return result
    }

    private fun page(ink: Int): Bitmap = Bitmap.createBitmap(600, 800, Bitmap.Config.ARGB_8888).apply {
        eraseColor(Color.rgb(235, 235, 230))
        Canvas(this).drawRect(100f, 100f, 500f, 300f, Paint().apply { color = ink })
    }
}
