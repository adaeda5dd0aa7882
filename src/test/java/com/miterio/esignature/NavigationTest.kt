/*
 * Robolectric tests for bottom navigation and the toolbar each destination shows. Each test starts
 * past onboarding and then clicks tabs, buttons or the back key. assertToolbar checks, in one
 * place, the destination, the title, the back arrow, which entries of the buttons list are
 * visible, and that the bottom bar stays visible. The back test goes from Settings to the root and
 * then through the close-app sheet's Cancel and Close.
 */
package com.miterio.esignature

import android.view.KeyEvent
import android.view.View
import android.widget.ImageButton
import androidx.appcompat.widget.Toolbar
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.miterio.esignature.presentation.ui.activity.MainActivity
import com.miterio.esignature.presentation.ui.fragments.close.CloseBottomSheetFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Bottom-navigation tabs with the toolbar of each destination, and the close-app sheet at the root. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class NavigationTest {

    /**
     * Every toolbar button a screen may show; visible ones are reported in this order, so the
     * expected buttons must be listed in the same order.
     */
    private val buttons = listOf(
        R.id.tbLeftImage, R.id.tbCenterImage, R.id.tbFolder, R.id.tbEdit,
        R.id.tbRightImage, R.id.tbShare, R.id.tbDelete, R.id.tbImageSave,
    )

    @Test
    fun tabsShowTheirToolbars() {
        val activity = AppHarness.startAfterOnboarding().get()
        assertToolbar(activity, "signatureFragment", "Signature", false, R.id.tbLeftImage, R.id.tbCenterImage)

        AppHarness.click(activity.findViewById(R.id.storageFragmentContainer))
        assertToolbar(activity, "storageFragmentContainer", "Storage", false, R.id.tbFolder, R.id.tbEdit, R.id.tbRightImage)

        AppHarness.click(activity.findViewById(R.id.settingsFragment))
        assertToolbar(activity, "settingsFragment", "Settings", false)

        // Subscriptions opens from inside Settings, so it shows a back arrow while the Settings
        // tab stays selected.
        AppHarness.click(activity.findViewById(R.id.fsettingsSubscriptionsButton))
        assertToolbar(activity, "subscriptionsFragment", "Subscriptions", true)
        assertEquals(R.id.settingsFragment, activity.findViewById<BottomNavigationView>(R.id.amBottomNavigationView).selectedItemId)

        val toolbar = toolbar(activity)
        // The toolbar's navigation button is its first ImageButton child, and clicking it returns
        // to Settings.
        AppHarness.click((0 until toolbar.childCount).map(toolbar::getChildAt).first { it is ImageButton })
        assertToolbar(activity, "settingsFragment", "Settings", false)

        AppHarness.click(activity.findViewById(R.id.signature))
        assertToolbar(activity, "signatureFragment", "Signature", false, R.id.tbLeftImage, R.id.tbCenterImage)
    }

    @Test
    fun backAtTheRootAsksToClose() {
        val activity = AppHarness.startAfterOnboarding().get()
        AppHarness.click(activity.findViewById(R.id.settingsFragment))
        // Back from a tab other than the root returns to the signature tab without showing the
        // close sheet.
        pressBack(activity)
        assertEquals("signatureFragment", AppHarness.destination(activity))
        assertNull(AppHarness.find<CloseBottomSheetFragment>(activity))

        // Back at the root opens the close sheet. Cancel dismisses it and keeps the activity; a
        // further back reopens it, and Close finishes the activity.
        pressBack(activity)
        val sheet = AppHarness.find<CloseBottomSheetFragment>(activity)!!.dialog!!.window!!.decorView
        assertEquals(listOf("Do you want to close the app?", "Cancel", "Close"), AppHarness.texts(sheet))
        AppHarness.screenshot(sheet, "close-sheet")
        AppHarness.click(sheet.findViewById(R.id.fcabsButtonCancel))
        assertNull(AppHarness.find<CloseBottomSheetFragment>(activity))
        assertFalse(activity.isFinishing)

        pressBack(activity)
        AppHarness.click(AppHarness.find<CloseBottomSheetFragment>(activity)!!.requireView().findViewById(R.id.fcabsButtonClose))
        assertTrue(activity.isFinishing)
    }

    private fun toolbar(activity: MainActivity): Toolbar = activity.findViewById(R.id.amToolbar)

    private fun assertToolbar(activity: MainActivity, destination: String, title: String, backArrow: Boolean, vararg shown: Int) {
        val toolbar = toolbar(activity)
        assertEquals(destination, AppHarness.destination(activity))
        assertEquals(View.VISIBLE, toolbar.visibility)
        assertEquals(title, toolbar.title)
        assertEquals(backArrow, toolbar.navigationIcon != null)
        // Filtering keeps the order of buttons, so the shown vararg must follow that order.
        assertEquals(shown.toList(), buttons.filter { activity.findViewById<View>(it).visibility == View.VISIBLE })
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.amBottomNavigationView).visibility)
    }

    /** The system back key, as the window hands it to the activity. */
    private fun pressBack(activity: MainActivity) {
        // Both down and up are sent, because an activity acts on the back key when it is released.
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        AppHarness.idle()
    }
}
