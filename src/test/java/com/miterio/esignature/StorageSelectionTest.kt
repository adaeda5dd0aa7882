/*
 * Robolectric UI tests of selection mode on the Documents tab. Each test writes a file tree,
 * starts MainActivity past onboarding, opens Documents and presses tbEdit to reach the selector
 * fragment. Rows are found by their first text and driven by touch events sent to the list at a
 * row's centre, so selection goes through the list's own touch handling. The tests then check what
 * the app shows (toolbar count, dialogs, toasts, reloaded list) and what changed on disk or in the
 * started intent.
 */
package com.miterio.esignature

import android.content.Intent
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.miterio.esignature.presentation.ui.activity.MainActivity
import com.miterio.esignature.presentation.ui.fragments.storage.documents.editor.StorageDocumentsSelectorFragment
import com.miterio.esignature.presentation.ui.fragments.storage.documents.move.StorageDocumentsMoveBottomSheet
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The selection screen of the Documents tab: share, delete and move files and folders. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class StorageSelectionTest {

    /**
     * Set by openSelector and released in tearDown; it stays null if a test fails before starting
     * the app, and the ?. chain then skips teardown.
     */
    private var controller: ActivityController<MainActivity>? = null

    @After
    fun tearDown() {
        controller?.pause()?.stop()?.destroy()
    }

    /** The Documents tab at the root, switched into selection mode through the toolbar. */
    private fun openSelector(): MainActivity {
        // The tree is written before the app starts; the five-row wait below and the file checks
        // in every test depend on its contents.
        Storage.makeTree()
        controller = AppHarness.startAfterOnboarding()
        val activity = Storage.openDocuments(controller!!.get())
        AppHarness.click(activity.findViewById(R.id.tbEdit))
        // Five rows are the root's three folders and two files, so the selector's list is loaded
        // before any touch is sent; unlike the main list, this list has no Folders or Files header
        // rows.
        AppHarness.waitUntil { Storage.rows(list(activity)).size == 5 }
        return activity
    }

    private fun selector(activity: MainActivity) = AppHarness.find<StorageDocumentsSelectorFragment>(activity)!!

    private fun list(activity: MainActivity): RecyclerView = selector(activity).requireView().findViewById(R.id.fsdsEditItemsRV)

    /**
     * Matches the first text of a row, the title without its extension (report for report.pdf);
     * first throws if no row has that title, failing the test.
     */
    private fun row(list: RecyclerView, title: String): View = Storage.rows(list).first { AppHarness.texts(it).first() == title }

    /** A finger tap on the row, as the selection tracker sees it. */
    private fun tap(list: RecyclerView, title: String) {
        val row = row(list, title)
        // left and top are relative to the RecyclerView, the frame its dispatchTouchEvent expects;
        // a row at left 0 and 1080 px wide gives x = 540.
        val x = row.left + row.width / 2f
        val y = row.top + row.height / 2f
        val time = SystemClock.uptimeMillis()
        list.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        // Up comes 40 ms after down at the same point, well under the long-press timeout, so the
        // gesture is read as a single tap.
        list.dispatchTouchEvent(MotionEvent.obtain(time, time + 40, MotionEvent.ACTION_UP, x, y, 0))
        AppHarness.idle()
    }

    private fun longPress(list: RecyclerView, title: String) {
        val row = row(list, title)
        val x = row.left + row.width / 2f
        val y = row.top + row.height / 2f
        val time = SystemClock.uptimeMillis()
        list.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        // With the finger still down, the main looper's clock advances a second so the gesture
        // detector's delayed long-press message runs before the up event.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        list.dispatchTouchEvent(MotionEvent.obtain(time, time + 1000, MotionEvent.ACTION_UP, x, y, 0))
        AppHarness.idle()
    }

    /**
     * Reads the shared content back through the resolver; as a List<Byte> it compares by content
     * in assertEquals, where a ByteArray would compare by identity.
     */
    private fun streamed(activity: MainActivity, uri: Uri): List<Byte> = activity.contentResolver.openInputStream(uri)!!.use { it.readBytes().toList() }

    @Test
    fun selectedFilesAreSharedThroughTheChooser() {
        val activity = openSelector()
        val list = list(activity)
        assertEquals(listOf("My Photos", "Contracts", "Drafts", "scan one", "report"), Storage.rows(list).map { AppHarness.texts(it).first() })
        longPress(list, "report")
        assertTrue(row(list, "report").findViewById<CheckBox>(R.id.idsrCheckbox).isChecked)
        assertEquals("1 selected", Storage.toolbar(activity).title)
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500))
        AppHarness.screenshot(activity.window.decorView, "storage_selector")

        AppHarness.click(selector(activity).requireView().findViewById(R.id.medSendIcon))
        // nextStartedActivity removes the intent from the shadow's queue, so later reads see only
        // newer starts and the last check can expect null when nothing was started.
        val single = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, single.action)
        val send = single.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // The stream URI must use this provider authority, which the resolver then reads from in
        // streamed.
        assertEquals("com.miterio.esignature.fileprovider", uri.authority)
        assertEquals(File(Storage.docs, "report.pdf").readBytes().toList(), streamed(activity, uri))

        tap(list, "scan one")
        assertEquals("2 selected", Storage.toolbar(activity).title)
        AppHarness.click(selector(activity).requireView().findViewById(R.id.medSendIcon))
        val several = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // Two selected files switch the share to ACTION_SEND_MULTIPLE with an ArrayList of URIs;
        // they are compared as a set of contents because their order is not checked.
        assertEquals(Intent.ACTION_SEND_MULTIPLE, several.action)
        val uris = several.getParcelableArrayListExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals(
            setOf(File(Storage.docs, "report.pdf").readBytes().toList(), File(Storage.docs, "scan one.png").readBytes().toList()),
            uris.map { streamed(activity, it) }.toSet()
        )

        // Tapping selected rows again deselects them; with 0 selected, Send starts no activity.
        tap(list, "scan one")
        tap(list, "report")
        assertEquals("0 selected", Storage.toolbar(activity).title)
        AppHarness.click(selector(activity).requireView().findViewById(R.id.medSendIcon))
        assertEquals(null, shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun deleteAsksFirstThenRemovesFilesAndFolders() {
        val activity = openSelector()
        val list = list(activity)
        // The long press on the folder starts the selection and the tap adds a file, so one delete
        // covers a nested folder, Contracts/Signed 2024/final copy.pdf, and a plain file.
        longPress(list, "Contracts")
        tap(list, "report")
        selector(activity).requireView().findViewById<View>(R.id.medDeleteIcon).performClick()
        val ask = Storage.attach(ShadowDialog.getLatestDialog())
        assertEquals(activity.getString(R.string.alertdialog_deleting_confirmation_title), ask.findViewById<TextView>(R.id.cadSubtitle).text.toString())
        AppHarness.screenshot(ask.window!!.decorView, "storage_delete_dialog")
        AppHarness.click(ask.findViewById(R.id.cadNegativeButton))
        assertTrue(File(Storage.docs, "Contracts/Signed 2024/final copy.pdf").exists())
        assertTrue(File(Storage.docs, "report.pdf").exists())

        selector(activity).requireView().findViewById<View>(R.id.medDeleteIcon).performClick()
        AppHarness.click(Storage.attach(ShadowDialog.getLatestDialog()).findViewById(R.id.cadPositiveButton))
        // Confirming returns to the storage container; the whole Contracts folder is gone, not
        // only its files.
        AppHarness.waitUntil { AppHarness.destination(activity) == "storageFragmentContainer" }
        assertFalse(File(Storage.docs, "Contracts").exists())
        assertFalse(File(Storage.docs, "report.pdf").exists())
        assertEquals(activity.getString(R.string.fragment_document_items_deleted), ShadowToast.getTextOfLatestToast())
        // The main list puts a Folders header before the folders and a Files header before the
        // files.
        val remaining = listOf("Folders", "My Photos", "Drafts", "Files", "scan one")
        // The old rows, "scan one" among them, stay until the reloaded list arrives.
        AppHarness.waitUntil { runCatching { Storage.titles(activity) == remaining }.getOrDefault(false) }
    }

    @Test
    fun moveSheetBrowsesCreatesAFolderAndMovesFilesAndFoldersIntoIt() {
        val activity = openSelector()
        val list = list(activity)
        longPress(list, "My Photos")
        tap(list, "report")
        AppHarness.click(selector(activity).requireView().findViewById(R.id.medMoveIcon))
        val sheet = AppHarness.find<StorageDocumentsMoveBottomSheet>(activity)!!
        val view = sheet.requireView()
        val folders = view.findViewById<RecyclerView>(R.id.ffmmRecyclerView)
        fun shown() = Storage.rows(view.findViewById(R.id.ffmmRecyclerView)).map { AppHarness.texts(it).first() }
        fun title() = view.findViewById<TextView>(R.id.ffmmTextViewTitle).text.toString()
        AppHarness.waitUntil { shown().isNotEmpty() }
        // Only folders are targets, and My Photos, which is selected for the move, is not among
        // them.
        assertEquals(listOf("Contracts", "Drafts"), shown())
        // At the root the title is the generic move string; inside a folder it becomes the
        // folder's name.
        assertEquals(activity.getString(R.string.fragment_storage_move), title())
        AppHarness.screenshot(sheet.dialog!!.window!!.decorView, "storage_move_sheet")

        AppHarness.click(row(folders, "Contracts"))
        AppHarness.waitUntil { shown() == listOf("Signed 2024") }
        assertEquals("Contracts", title())
        AppHarness.click(view.findViewById(R.id.ffmmImageViewBack))
        AppHarness.waitUntil { shown() == listOf("Contracts", "Drafts") }
        AppHarness.click(row(view.findViewById(R.id.ffmmRecyclerView), "Contracts"))
        AppHarness.waitUntil { shown() == listOf("Signed 2024") }

        AppHarness.click(view.findViewById(R.id.ffmmImageViewAdd))
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<TextView>(R.id.adcEnterTextString).text = "Archive 1"
        AppHarness.click(dialog.findViewById(R.id.adcPositiveButton))
        // The new folder is created inside the open folder, Contracts, and listed before Signed
        // 2024.
        AppHarness.waitUntil { shown() == listOf("Archive 1", "Signed 2024") }
        AppHarness.click(row(view.findViewById(R.id.ffmmRecyclerView), "Archive 1"))
        // Opening the new, empty folder shows the empty text instead of rows.
        AppHarness.waitUntil { view.findViewById<View>(R.id.ffmmEmptyFolderText).isShown }
        assertEquals("Archive 1", title())

        // Move targets the folder open in the sheet, Contracts/Archive 1.
        AppHarness.click(view.findViewById(R.id.ffmmMoveButton))
        AppHarness.waitUntil { AppHarness.destination(activity) == "storageFragmentContainer" }
        val archive = File(Storage.docs, "Contracts/Archive 1")
        assertTrue(File(archive, "report.pdf").isFile)
        assertTrue(File(archive, "My Photos/photo.jpg").isFile)
        assertFalse(File(Storage.docs, "report.pdf").exists())
        assertFalse(File(Storage.docs, "My Photos").exists())
        assertEquals(activity.getString(R.string.files_moved_successfully), ShadowToast.getTextOfLatestToast())
        Storage.waitForRows(activity, "scan one")
        assertEquals(listOf("Folders", "Contracts", "Drafts", "Files", "scan one"), Storage.titles(activity))
    }
}
