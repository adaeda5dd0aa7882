/*
 * Robolectric UI tests of the signature grid on Storage's second tab. openSignatures writes two
 * PNG images into filesDir/signs, makes one a minute older than the other, starts the app,
 * switches tabs and waits for two cells; the tests then find cells by their label. One test checks
 * order, columns, image loading and that a tap opens the preview with the file; the other deletes
 * through the long-press confirmation until the empty state shows.
 */
package com.miterio.esignature

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.miterio.esignature.presentation.ui.activity.MainActivity
import com.miterio.esignature.presentation.ui.fragments.storage.signatures.StorageSignaturesFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** The E-signature tab of Storage, a grid of the saved signatures. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class StorageSignaturesTest {

    private var controller: ActivityController<MainActivity>? = null

    @After
    fun tearDown() {
        controller?.pause()?.stop()?.destroy()
    }

    /**
     * A getter, so the path is rebuilt from the application's filesDir on each use.
     */
    private val signs get() = File(Storage.app.filesDir, "signs")

    private fun openSignatures(): MainActivity {
        val now = System.currentTimeMillis()
        Storage.image(File(signs, "1702400000000.png"), Color.BLACK)
        Storage.image(File(signs, "my sign.png"), Color.BLUE)
        // my sign keeps the current time and 1702400000000.png is set 60 000 ms back, which fixes
        // their modification order for the order asserted below.
        File(signs, "1702400000000.png").setLastModified(now - 60_000)
        controller = AppHarness.startAfterOnboarding()
        val activity = Storage.openStorage(controller!!.get())
        AppHarness.click(activity.findViewById<TabLayout>(R.id.stcTabLayout).getTabAt(1)!!.view)
        // find(...)?.view is null until the fragment's view exists, and == true turns that null
        // into false, so the wait keeps polling while the tab switches.
        AppHarness.waitUntil { AppHarness.find<StorageSignaturesFragment>(activity)?.view?.let { cells(grid(activity)).size == 2 } == true }
        return activity
    }

    private fun grid(activity: MainActivity): RecyclerView =
        AppHarness.find<StorageSignaturesFragment>(activity)!!.requireView().findViewById(R.id.fssRecyclerView)

    private fun cells(grid: RecyclerView): List<View> = Storage.rows(grid)

    private fun cell(activity: MainActivity, name: String): View =
        cells(grid(activity)).first { it.findViewById<TextView>(R.id.issrTextName).text == name }

    @Test
    fun gridShowsSavedSignaturesAndTapOpensThePreview() {
        val activity = openSignatures()
        val grid = grid(activity)
        assertEquals(2, (grid.layoutManager as GridLayoutManager).spanCount)
        // Labels drop .png, and the newer file comes first.
        assertEquals(listOf("my sign", "1702400000000"), cells(grid).map { it.findViewById<TextView>(R.id.issrTextName).text.toString() })
        // Images may be set after the cells appear, so the test waits until every ImageView has a
        // drawable.
        AppHarness.waitUntil { cells(grid).all { it.findViewById<ImageView>(R.id.issrImage).drawable != null } }
        AppHarness.screenshot(activity.window.decorView, "storage_signatures")

        AppHarness.click(cell(activity, "my sign").findViewById(R.id.issrPlate))
        assertEquals("documentFragment", AppHarness.destination(activity))
        val args = AppHarness.currentFragment(activity).requireArguments()
        // The preview gets the File itself and a flag that marks it as a signature.
        assertEquals(File(signs, "my sign.png"), args.getSerializable("IMAGE_EDITOR_PREVIEW_FILE"))
        assertTrue(args.getBoolean("FILE_IS_SIGNATURE"))
    }

    @Test
    fun longPressDeletesASignatureAfterConfirmation() {
        val activity = openSignatures()
        cell(activity, "my sign").findViewById<View>(R.id.issrPlate).performLongClick()
        Storage.attach(ShadowDialog.getLatestDialog())
        assertEquals(activity.getString(R.string.delete_sign), ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.cadTitle).text.toString())
        AppHarness.click(ShadowDialog.getLatestDialog().findViewById(R.id.cadNegativeButton))
        assertTrue(File(signs, "my sign.png").exists())

        cell(activity, "my sign").findViewById<View>(R.id.issrPlate).performLongClick()
        Storage.attach(ShadowDialog.getLatestDialog())
        AppHarness.click(ShadowDialog.getLatestDialog().findViewById(R.id.cadPositiveButton))
        // Confirming deletes the file and the grid reloads with one cell.
        AppHarness.waitUntil { cells(grid(activity)).size == 1 }
        assertFalse(File(signs, "my sign.png").exists())

        cell(activity, "1702400000000").findViewById<View>(R.id.issrPlate).performLongClick()
        Storage.attach(ShadowDialog.getLatestDialog())
        AppHarness.click(ShadowDialog.getLatestDialog().findViewById(R.id.cadPositiveButton))
        // With the last signature deleted, the empty-state view shows and the grid is hidden.
        val empty = AppHarness.find<StorageSignaturesFragment>(activity)!!.requireView().findViewById<View>(R.id.fssEmptyState)
        AppHarness.waitUntil { empty.isShown }
        assertFalse(grid(activity).isShown)
    }
}
