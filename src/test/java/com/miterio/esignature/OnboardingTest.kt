/*
 * Robolectric tests for the first-run onboarding, started without the stored onboarding flag. They
 * compare every text on the window with each page's copy, move on with Continue and go back with
 * the back key. They then check the stored flag, the paywall dialog shown over the signature list,
 * and the close sheet that back opens once onboarding is done.
 */
package com.miterio.esignature

import android.view.KeyEvent
import android.view.View
import com.miterio.esignature.presentation.ui.activity.MainActivity
import com.miterio.esignature.presentation.ui.fragments.close.CloseBottomSheetFragment
import com.miterio.esignature.presentation.ui.fragments.premium.PremiumFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import utils.PreferencesManager

/** Onboarding's two pages, back to the first, and the last Continue. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class OnboardingTest {

    /**
     * The first page's texts in window order, compared as a whole list.
     */
    private val firstPage = listOf("Create your signature", "Draw, type or scan your signature effortlessly", "Continue")

    @Test
    fun backReturnsToTheFirstPage() {
        val activity = AppHarness.start().get()
        assertEquals(firstPage, texts(activity))
        AppHarness.click(activity.findViewById(R.id.foContinue))
        assertEquals(listOf("Sign documents", "Sign and send important documents in a few taps", "Continue"), texts(activity))
        AppHarness.screenshot(activity.window.decorView, "onboarding-2")

        // Back on page two returns to page one without the close sheet; a second back finishes the
        // activity straight away.
        pressBack(activity)
        assertEquals(firstPage, texts(activity))
        assertNull(AppHarness.find<CloseBottomSheetFragment>(activity))
        assertFalse(activity.isFinishing)

        pressBack(activity)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun lastContinueStoresTheFlagAndShowsPaywallThenList() {
        val activity = AppHarness.start().get()
        AppHarness.click(activity.findViewById(R.id.foContinue))
        // Continue on page two ends onboarding: the flag is stored and the paywall opens.
        activity.findViewById<View>(R.id.foContinue).performClick()
        AppHarness.settle(100)
        assertTrue(PreferencesManager(RuntimeEnvironment.getApplication()).isOnboardingWasShown)
        assertNotNull(AppHarness.find<PremiumFragment>(activity))
        // After the longer settle the signature list is the destination, with the paywall dialog
        // still showing over it.
        AppHarness.settle(1000)
        assertEquals("signatureFragment", AppHarness.destination(activity))
        val paywall = AppHarness.find<PremiumFragment>(activity)!!.dialog!!.window!!.decorView
        assertTrue(AppHarness.find<PremiumFragment>(activity)!!.dialog!!.isShowing)
        AppHarness.screenshot(paywall, "onboarding-paywall")

        // Closing the paywall removes its fragment; back then opens the close sheet, because the
        // list is the root.
        paywall.findViewById<View>(R.id.fpClose).performClick()
        AppHarness.settle(1000)
        assertNull(AppHarness.find<PremiumFragment>(activity))
        AppHarness.screenshot(activity.window.decorView, "onboarding-done")
        pressBack(activity, idle = false)
        assertEquals("signatureFragment", AppHarness.destination(activity))
        assertNotNull(AppHarness.find<CloseBottomSheetFragment>(activity))
    }

    private fun texts(activity: MainActivity) = AppHarness.texts(activity.window.decorView)

    /** The system back key, as the window hands it to the activity. */
    private fun pressBack(activity: MainActivity, idle: Boolean = true) {
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        if (idle) AppHarness.idle() else AppHarness.settle(500)
    }
}
