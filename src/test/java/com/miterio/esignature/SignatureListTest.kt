/*
 * Checks the Signature tab's tool list: section headers and tool rows in order, each row's icon,
 * and the toolbar button that flips the list between one column with headers and subtitles and a
 * two-column grid of titles alone. The second test leaves for a tool and comes back, and checks
 * that the switch acts only on the list made on return. SignatureScreens holds steps that other
 * signature tests reuse: opening a tool by its row title, tapping and then settling, listing saved
 * files and decoding PNGs.
 */
package com.miterio.esignature

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.miterio.esignature.presentation.ui.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import com.miterio.esignature.toolbar.R as ToolbarR

/** The Signature tab's tool list, in sections, and its list / grid switch in the toolbar. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class SignatureListTest {

    @Test
    fun toolListInSectionsSwitchesToGridAndBack() {
        // This harness returns a controller, so get() yields the activity.
        val activity = AppHarness.startAfterOnboarding().get()
        val list = activity.findViewById<RecyclerView>(R.id.fsignatureRV)
        val switch = activity.findViewById<ImageView>(ToolbarR.id.tbCenterImage)
        // Each tool as its title and subtitle text, in screen order.
        val tools = listOf(
            R.string.row_signature_auto_signature to R.string.row_signature_generate_e_sign_from_text,
            R.string.row_signature_draw_signature to R.string.row_signature_draw_e_sign_by_hand,
            R.string.row_signature_scan_signature to R.string.row_signature_scan_and_convert_to_digital,
            R.string.row_signature_scan_document to R.string.row_signature_scan_any_documents,
            R.string.row_signature_import_image to R.string.row_signature_import_image_and_sign,
            R.string.row_signature_import_file to R.string.row_signature_import_any_file_and_sign,
        ).map { (title, subtitle) -> listOf(activity.getString(title), activity.getString(subtitle)) }
        val header = { id: Int -> listOf(activity.getString(id)) }

        // Three signature tools, one document tool and two import tools, each group under a
        // header; a header gives one text and a tool two, 17 texts in all.
        assertEquals(
            header(R.string.row_signature_signature_tools) + tools.take(3).flatten() +
                header(R.string.row_signature_document_tools) + tools[3] +
                header(R.string.row_signature_import_tools) + tools.drop(4).flatten(),
            AppHarness.texts(list)
        )
        val icons = listOf(
            R.drawable.ic_auto_signature, R.drawable.ic_draw_signature, R.drawable.ic_scan_signature,
            R.drawable.ic_scan_document, R.drawable.ic_import_image, R.drawable.ic_import_file
        )
        // rows() keeps views holding an icon, which drops headers, so icons line up one to one
        // with tools; createdFromResId names the resource each drawable came from.
        assertEquals(icons, rows(list).map { shadowOf(it.findViewById<ImageView>(R.id.rsrImage).drawable).createdFromResId })

        SignatureScreens.tap(switch)
        assertEquals(2, (list.layoutManager as GridLayoutManager).spanCount)
        // In the grid, headers and subtitles are gone: one title per tool.
        assertEquals(tools.map { it.first() }, AppHarness.texts(list))
        assertEquals(icons, rows(list).map { shadowOf(it.findViewById<ImageView>(R.id.rsrImage).drawable).createdFromResId })
        // The switch icon follows the layout: two-column while the grid shows, one-column while
        // the list shows.
        assertEquals(ToolbarR.drawable.ic_toolbar_two_column, shadowOf(switch.drawable).createdFromResId)

        SignatureScreens.tap(switch)
        assertTrue(list.layoutManager !is GridLayoutManager)
        // 9 children: 3 headers and 6 tools, all laid out at this screen size.
        assertEquals(9, list.childCount)
        assertEquals(ToolbarR.drawable.ic_toolbar_one_column, shadowOf(switch.drawable).createdFromResId)
    }

    /** The list is made anew when the screen comes back from a tool; the switch reaches that list alone. */
    @Test
    fun switchAfterReturningFromAToolChangesOnlyTheShownList() {
        val activity = AppHarness.startAfterOnboarding().get()
        val first = activity.findViewById<RecyclerView>(R.id.fsignatureRV)
        SignatureScreens.openTool(activity, R.string.row_signature_draw_signature)
        // Back on the signature list, its view is built again.
        AppHarness.navController(activity).popBackStack()
        AppHarness.settle()
        val list = activity.findViewById<RecyclerView>(R.id.fsignatureRV)
        assertNotSame(first, list)
        SignatureScreens.tap(activity.findViewById(ToolbarR.id.tbCenterImage))
        assertTrue(list.layoutManager is GridLayoutManager)
        // The old list stays linear, so the switch reached only the list now shown.
        assertTrue(first.layoutManager !is GridLayoutManager)
    }

    /**
     * Only laid-out children are read, and views without an icon, the headers, are dropped.
     */
    private fun rows(list: RecyclerView) =
        (0 until list.childCount).map { list.getChildAt(it) }.filter { it.findViewById<View>(R.id.rsrImage) != null }
}

/** Steps the signature tests share: reaching a tool from the list, letting the app run, reading saved files. */
object SignatureScreens {

    fun openTool(activity: MainActivity, title: Int) {
        val list = activity.findViewById<RecyclerView>(R.id.fsignatureRV)
        // first throws NoSuchElementException if no laid-out row carries that title, so the tool's
        // row must be on screen.
        tap((0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.rsrTextTitle)?.text == activity.getString(title) })
    }

    fun tap(view: View) {
        view.performClick()
        // Every tap is followed by a settle, so callers read the screen after the tap's follow-up
        // work.
        AppHarness.settle()
    }

    /**
     * A folder under the app's files dir; names starting with a dot are skipped, and a missing
     * folder gives an empty list since listFiles returns null.
     */
    fun filesIn(folder: String): List<File> =
        File(RuntimeEnvironment.getApplication().filesDir, folder).listFiles()
            ?.filter { !it.name.startsWith(".") }.orEmpty()

    /**
     * Decodes the whole file's bytes into a bitmap.
     */
    fun png(file: File): Bitmap = file.readBytes().let { BitmapFactory.decodeByteArray(it, 0, it.size) }
}
