/*
 * Builds a fixed tree of folders and files under the app's Documents folder, opens the Storage
 * tab's Documents list on it, and checks order, subtitles, icons, folder walking, back handling,
 * folder creation, import and search. Storage.makeTree must run before the activity starts so that
 * the first listing sees the tree. After each tap the tests wait with Storage.waitForRows, since
 * new rows appear only after the list reloads. Rows are read through the list's view holders, and
 * a row's first text serves as its title or its section header. The controller field lets tearDown
 * end the activity after each test.
 */
package com.miterio.esignature

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.icu.text.SimpleDateFormat
import android.net.Uri
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.textfield.TextInputLayout
import com.miterio.esignature.presentation.ui.activity.MainActivity
import com.miterio.esignature.presentation.ui.fragments.premium.PremiumFragment
import com.miterio.esignature.presentation.ui.fragments.storage.documents.StorageDocumentsFragment
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.pdmodel.PDPage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import utils.PreferencesManager
import java.io.File
import java.util.Date
import java.util.Locale

/** The Documents tab of Storage over a tree of files and folders made by the test. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class StorageDocumentsTest {

    private var controller: ActivityController<MainActivity>? = null

    @After
    fun tearDown() {
        controller?.pause()?.stop()?.destroy()
    }

    private fun open(): MainActivity {
        Storage.makeTree()
        controller = AppHarness.startAfterOnboarding()
        // Returns once the Documents list has at least one item.
        return Storage.openDocuments(controller!!.get())
    }

    @Test
    fun listShowsFoldersThenFilesAndWalksTheTree() {
        val activity = open()
        // Folders come before files, each group under a header and newest first by the ages
        // makeTree sets; names lose their extension.
        assertEquals(
            listOf("Folders", "My Photos", "Contracts", "Drafts", "Files", "scan one", "report"),
            Storage.titles(activity)
        )
        val contracts = Storage.row(activity, "Contracts")
        // A folder's subtitle is its child count and date: Contracts holds one subfolder and
        // lease.pdf, so "2 items", with the date in dd/MM/yyyy HH:mm for the default locale.
        val date = SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault()).format(Date(File(Storage.docs, "Contracts").lastModified()))
        assertEquals("2 items | $date", contracts.findViewById<TextView>(R.id.idsrTextSubtitle).text.toString())
        // A file's subtitle is its size in B or KB, with at most one decimal, then the same date
        // format.
        assertTrue(Storage.row(activity, "report").findViewById<TextView>(R.id.idsrTextSubtitle).text.matches(Regex("\\d+(\\.\\d)? (B|KB) \\| \\d\\d/\\d\\d/\\d{4} \\d\\d:\\d\\d")))
        // Comparing constant states groups drawables by source: the two folders share one icon,
        // and the PDF and the PNG each have their own, three in all.
        val icons = listOf("Contracts", "My Photos", "report", "scan one").map { Storage.row(activity, it).findViewById<ImageView>(R.id.idsrImage).drawable!!.constantState }
        assertEquals(icons[0], icons[1])
        assertEquals(3, icons.toSet().size)
        AppHarness.screenshot(activity.window.decorView, "storage_documents")

        AppHarness.click(contracts)
        Storage.waitForRows(activity, "Signed 2024")
        assertEquals(listOf("Folders", "Signed 2024", "Files", "lease"), Storage.titles(activity))
        // The toolbar title follows the folder shown.
        assertEquals("Contracts", Storage.toolbar(activity).title)
        AppHarness.click(Storage.row(activity, "Signed 2024"))
        Storage.waitForRows(activity, "final copy")
        assertEquals(listOf("Files", "final copy"), Storage.titles(activity))
        assertEquals("Signed 2024", Storage.toolbar(activity).title)

        // Each up tap goes one folder higher, and the rows reload.
        AppHarness.click(Storage.upButton(activity))
        Storage.waitForRows(activity, "lease")
        assertEquals("Contracts", Storage.toolbar(activity).title)
        AppHarness.click(Storage.upButton(activity))
        Storage.waitForRows(activity, "report")
        assertEquals("Storage", Storage.toolbar(activity).title)
        // At the root the toolbar has no navigation icon and reads "Storage".
        assertNull(Storage.toolbar(activity).navigationIcon)
        assertEquals("storageFragmentContainer", AppHarness.destination(activity))

        AppHarness.click(Storage.row(activity, "Drafts"))
        // Drafts is empty, so its empty-state view shows in place of the list; it is polled
        // because it appears once listing ends.
        AppHarness.waitUntil { Storage.current(activity).requireView().findViewById<View>(R.id.fsdEmptyState).isShown }
        assertEquals("Drafts", Storage.toolbar(activity).title)
        assertFalse(Storage.list(activity).isShown)
    }

    @Test
    fun tappingAFileOpensItsEditor() {
        val activity = open()
        AppHarness.click(Storage.row(activity, "report"))
        assertEquals("PDFEditorPreviewFragment", AppHarness.destination(activity))
        // The file is passed with its extension, though the row shows the name without it.
        assertEquals(File(Storage.docs, "report.pdf"), AppHarness.currentFragment(activity).requireArguments().getSerializable("PDF_EDITOR_PREVIEW_FILE"))

        // Leaving the editor returns to Storage, where rows load again before they can be tapped.
        AppHarness.navController(activity).popBackStack()
        AppHarness.idle()
        Storage.waitForRows(activity, "scan one")
        AppHarness.click(Storage.row(activity, "scan one"))
        assertEquals("documentFragment", AppHarness.destination(activity))
        assertEquals(File(Storage.docs, "scan one.png"), AppHarness.currentFragment(activity).requireArguments().getSerializable("IMAGE_EDITOR_PREVIEW_FILE"))
    }

    /** Rule: a file opened from a folder returns to that folder, and system back walks up the folders, then leaves. */
    @Test
    fun backFromAFileAndSystemBackKeepToTheFolders() {
        val activity = open()
        AppHarness.click(Storage.row(activity, "Contracts"))
        Storage.waitForRows(activity, "lease")
        AppHarness.click(Storage.row(activity, "lease"))
        assertEquals("PDFEditorPreviewFragment", AppHarness.destination(activity))
        AppHarness.navController(activity).popBackStack()
        AppHarness.idle()
        Storage.waitForRows(activity, "lease")
        // Back from the file shows Contracts again, not the root.
        assertEquals(listOf("Folders", "Signed 2024", "Files", "lease"), Storage.titles(activity))

        // System back from a subfolder goes up to the root first; the second back leaves Storage
        // for the signature list.
        activity.onBackPressedDispatcher.onBackPressed()
        AppHarness.idle()
        Storage.waitForRows(activity, "report")
        assertEquals("storageFragmentContainer", AppHarness.destination(activity))
        activity.onBackPressedDispatcher.onBackPressed()
        AppHarness.idle()
        assertEquals("signatureFragment", AppHarness.destination(activity))
    }

    @Test
    fun createFolderRefusesAnEmptyName() {
        val activity = open()
        AppHarness.click(Storage.row(activity, "Contracts"))
        Storage.waitForRows(activity, "lease")
        AppHarness.click(activity.findViewById(R.id.tbFolder))
        val dialog = ShadowDialog.getLatestDialog()
        val input = dialog.findViewById<TextInputLayout>(R.id.adcEnterTextLayout)
        // An empty name keeps the dialog open and sets the error on the input layout.
        AppHarness.click(dialog.findViewById(R.id.adcPositiveButton))
        assertTrue(dialog.isShowing)
        assertEquals(activity.getString(R.string.alertdialog_error_input_cannot_be_null), input.error)
        AppHarness.screenshot(dialog.window!!.decorView, "storage_create_folder_error")

        input.editText!!.setText("New Folder")
        AppHarness.click(dialog.findViewById(R.id.adcPositiveButton))
        assertFalse(dialog.isShowing)
        Storage.waitForRows(activity, "New Folder")
        assertTrue(File(Storage.docs, "Contracts/New Folder").isDirectory)
        // The new folder is the newest, so it heads the folders.
        assertEquals(listOf("Folders", "New Folder", "Signed 2024", "Files", "lease"), Storage.titles(activity))
    }

    @Test
    fun importCopiesThePickedFileIntoTheCurrentFolder() {
        val activity = open()
        AppHarness.click(Storage.row(activity, "My Photos"))
        Storage.waitForRows(activity, "photo")
        AppHarness.click(activity.findViewById(R.id.tbRightImage))
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, request.intent.action)
        // The picker is limited to these types, in this order.
        assertEquals(listOf("application/pdf", "image/jpeg", "image/png"), request.intent.getStringArrayExtra(Intent.EXTRA_MIME_TYPES)!!.toList())

        val picked = Storage.outside("Invoice 7.pdf").also { Storage.pdf(it) }
        // Delivers the picker's result as if a document had been chosen, as a FileProvider content
        // URI.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Storage.contentUri(picked)))
        Storage.waitForRows(activity, "Invoice 7")
        // The import lands in the folder shown at the time, under the picked file's name.
        assertEquals(picked.readBytes().toList(), File(Storage.docs, "My Photos/Invoice 7.pdf").readBytes().toList())
        // Each import counts one trial attempt.
        assertEquals(1, PreferencesManager(activity).trialImportPDFAttempts)
    }

    @Test
    fun importPastTheTrialLimitOpensThePaywallInstead() {
        // Three attempts already used leave none, as Settings shows three allowed.
        PreferencesManager(RuntimeEnvironment.getApplication()).trialImportPDFAttempts = 3
        val activity = open()
        AppHarness.click(activity.findViewById(R.id.tbRightImage))
        assertNotNull(AppHarness.find<PremiumFragment>(activity))
        // peek does not consume; null means no picker was started.
        assertNull(shadowOf(activity).peekNextStartedActivityForResult())
    }

    @Test
    fun searchMatchesNamesAnywhereBelowTheCurrentFolder() {
        val activity = open()
        val search = Storage.current(activity).requireView().findViewById<SearchView>(R.id.fsdSearchBar)
        // Search reaches nested files and ignores case: "copy" finds a file two levels down,
        // "PHOTO" finds both My Photos and photo.jpg.
        search.setQuery("copy", false)
        Storage.waitForRows(activity, "final copy")
        // When only files match, the Folders header is left out.
        assertEquals(listOf("Files", "final copy"), Storage.titles(activity))

        search.setQuery("PHOTO", false)
        Storage.waitForRows(activity, "photo")
        assertEquals(listOf("Folders", "My Photos", "Files", "photo"), Storage.titles(activity))

        search.setQuery("zzz", false)
        // With no match the list is empty, headers included.
        AppHarness.waitUntil { Storage.titles(activity).isEmpty() }

        search.setQuery("", false)
        Storage.waitForRows(activity, "report")
        // An empty query restores 7 rows: 2 headers, 3 folders, 2 files.
        assertEquals(7, Storage.titles(activity).size)

        AppHarness.click(Storage.row(activity, "Contracts"))
        Storage.waitForRows(activity, "lease")
        // Entering a folder shows a new fragment, so its search bar is found again.
        val inner = Storage.current(activity).requireView().findViewById<SearchView>(R.id.fsdSearchBar)
        // Only names below Contracts count: "o" matches final copy but not the subfolder or lease,
        // and My Photos and report, outside Contracts, are not searched.
        inner.setQuery("o", false)
        Storage.waitForRows(activity, "final copy")
        assertEquals(listOf("Files", "final copy"), Storage.titles(activity))
    }
}

/** Helpers shared by the storage tests: the tree of test files and the Storage tab's views. */
internal object Storage {

    /**
     * Read on each call, so every test gets its own application.
     */
    val app get() = RuntimeEnvironment.getApplication()
    /**
     * The folder the Documents tab lists.
     */
    val docs get() = File(app.filesDir, "files")

    /** Documents: Contracts/{Signed 2024/final copy.pdf, lease.pdf}, My Photos/photo.jpg, Drafts (empty), report.pdf, scan one.png. */
    fun makeTree() {
        AppHarness.resetFileProvider()
        // Times are set after all files exist, since adding a child changes a folder's time.
        val now = System.currentTimeMillis()
        pdf(File(docs, "Contracts/Signed 2024/final copy.pdf"))
        pdf(File(docs, "Contracts/lease.pdf"))
        image(File(docs, "My Photos/photo.jpg"), Color.BLUE)
        File(docs, "Drafts").mkdirs()
        pdf(File(docs, "report.pdf"))
        image(File(docs, "scan one.png"), Color.RED)
        // Ages in seconds fix the order, newest first: My Photos (1000) before Contracts (3000)
        // before Drafts (4000), and scan one.png (100) before report.pdf (500).
        listOf("Drafts" to 4000, "Contracts" to 3000, "Contracts/Signed 2024" to 2000, "My Photos" to 1000, "report.pdf" to 500, "scan one.png" to 100)
            .forEach { (name, age) -> File(docs, name).setLastModified(now - age * 1000L) }
    }

    fun pdf(file: File) {
        file.parentFile!!.mkdirs()
        // One blank page at pdfbox's default page size.
        PDDocument().use { it.addPage(PDPage()); it.save(file) }
    }

    fun image(file: File, color: Int) {
        file.parentFile!!.mkdirs()
        val bitmap = Bitmap.createBitmap(200, 120, Bitmap.Config.ARGB_8888)
        // White with a diagonal line in the given colour, so images differ by colour.
        Canvas(bitmap).apply { drawColor(Color.WHITE); drawLine(10f, 100f, 190f, 20f, Paint().apply { this.color = color; strokeWidth = 10f }) }
        // PNG for a .png name, JPEG otherwise; Android ignores the quality of 95 for PNG.
        val format = if (file.extension == "png") Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG
        file.outputStream().use { bitmap.compress(format, 95, it) }
    }

    /** A file outside Documents, as another app would hold it. */
    fun outside(name: String) = File(app.filesDir, "elsewhere/$name").also { it.parentFile!!.mkdirs() }

    /**
     * The authority must match the app's provider; getUriForFile throws IllegalArgumentException
     * for a file outside its paths.
     */
    fun contentUri(file: File): Uri = FileProvider.getUriForFile(app, "com.miterio.esignature.fileprovider", file)

    fun openStorage(activity: MainActivity): MainActivity {
        AppHarness.click(activity.findViewById<BottomNavigationView>(R.id.amBottomNavigationView).findViewById(R.id.storageFragmentContainer))
        AppHarness.waitUntil { AppHarness.destination(activity) == "storageFragmentContainer" }
        return activity
    }

    fun openDocuments(activity: MainActivity): MainActivity {
        openStorage(activity)
        // Counts 0 while the fragment, its view or the adapter is not there yet.
        AppHarness.waitUntil { (AppHarness.find<StorageDocumentsFragment>(activity)?.view?.findViewById<RecyclerView>(R.id.fsdRecyclerView)?.adapter?.itemCount ?: 0) > 0 }
        return activity
    }

    fun current(activity: MainActivity): StorageDocumentsFragment = AppHarness.find<StorageDocumentsFragment>(activity)!!

    fun list(activity: MainActivity): RecyclerView = current(activity).requireView().findViewById(R.id.fsdRecyclerView)

    /** The rows the list shows, top to bottom. */
    fun rows(list: RecyclerView): List<View> =
        (0 until (list.adapter?.itemCount ?: 0)).mapNotNull { list.findViewHolderForAdapterPosition(it)?.itemView }

    /** The first text of each row: a section header or an item's name. */
    fun titles(activity: MainActivity): List<String> = rows(list(activity)).map { AppHarness.texts(it).first() }

    /**
     * Throws NoSuchElementException when no laid-out row has that title.
     */
    fun row(activity: MainActivity, title: String): View = rows(list(activity)).first { AppHarness.texts(it).first() == title }

    fun waitForRows(activity: MainActivity, title: String) = AppHarness.waitUntil {
        // The list may be mid-replacement, when current() or requireView() throws, which counts as
        // not yet.
        runCatching { rows(list(activity)).any { AppHarness.texts(it).firstOrNull() == title } }.getOrDefault(false)
    }

    fun toolbar(activity: MainActivity): Toolbar = activity.findViewById(R.id.amToolbar)

    /**
     * The first ImageButton child of the toolbar, its navigation button; throws when there is
     * none.
     */
    fun upButton(activity: MainActivity): View = toolbar(activity).let { bar -> (0 until bar.childCount).map { bar.getChildAt(it) }.first { it is ImageButton } }

    /**
     * Lets a dialog just shown attach to its window, one looper task at a time: the app's confirm dialogs hold a
     * hidden indeterminate progress ring that animates while they are open, so idling the looper would not end.
     */
    fun attach(dialog: android.app.Dialog): android.app.Dialog {
        val looper = shadowOf(android.os.Looper.getMainLooper())
        // At most 500 tasks run, one per pass, and none once the window is attached; check fails
        // if it is still detached.
        repeat(500) { if (!dialog.window!!.decorView.isAttachedToWindow) looper.runOneTask() }
        check(dialog.window!!.decorView.isAttachedToWindow)
        return dialog
    }
}
