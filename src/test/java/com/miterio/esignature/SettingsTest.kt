/*
 * Drives the Settings tab of an onboarded app and its subscriptions screen, checking what a free
 * user sees and what each row starts. Both tests start through
 * BillingHarness.startAfterOnboarding, reach Settings by clicking its bottom tab, and read the
 * screen as an ordered list of texts from AppHarness.texts. Intents started by rows are popped
 * from the activity's shadow in start order, so each row check reads the intent its own click
 * produced before the next click.
 */
package com.miterio.esignature

import android.content.Intent
import android.net.Uri
import android.view.View
import com.miterio.esignature.presentation.ui.activity.MainActivity
import com.miterio.esignature.presentation.ui.fragments.close.CloseBottomSheetFragment
import com.miterio.esignature.presentation.ui.fragments.signature.SignatureFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The Settings tab and its subscriptions screen, for a free user. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class SettingsTest {

    @Test
    fun settingsShowTheLicenceAndEachRowDoesItsJob() {
        val activity = BillingHarness.startAfterOnboarding()
        (AppHarness.currentFragment(activity) as SignatureFragment).trialLimitsManager.increaseImportPDFImagesAndScanTrialAttempts()
        AppHarness.click(activity.findViewById(R.id.settingsFragment))
        val texts = AppHarness.texts(activity.findViewById(R.id.fsettingsScrollView))
        // take(5) checks only the top of the scroll view, the licence block and the premium
        // button, in screen order.
        assertEquals(listOf("License", "Free", "Files left", "2 of 3", "Get premium"), texts.take(5))
        // The last text is the version line, and the regex needs at least two dot-separated
        // numbers: "Version 1.2" and "Version 1.2.3" pass, "Version 1" fails.
        assertTrue(texts.last().matches(Regex("Version \\d+(\\.\\d+)+")))
        assertEquals(View.GONE, activity.findViewById<View>(R.id.fsettingsPrivacyOptionsButton).visibility)
        AppHarness.screenshot(activity.window.decorView, "settings")

        // view() taps the row and pops the intent it started, so each link is checked against its
        // own tap.
        assertEquals(Uri.parse("https://www.vendor.example/support/"), view(activity, R.id.fsettingsContactSupportButton))
        assertEquals(Uri.parse("https://www.vendor.example/privacy-esignatureapp/"), view(activity, R.id.fsettingsPrivacyPolicyButton))
        assertEquals(Uri.parse("https://www.vendor.example/terms-signature/"), view(activity, R.id.fsettingsTermsOfUsageButton))

        // The share row wraps its send intent in a chooser, so the outer intent is ACTION_CHOOSER
        // and the send intent travels in EXTRA_INTENT.
        AppHarness.click(activity.findViewById(R.id.fsettingsShareOurAppButton))
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("https://play.google.com/store/apps/details?id=com.miterio.esignature", share.getStringExtra(Intent.EXTRA_TEXT))

        // Closing the paywall and settling brings Settings back before the exit row is tried.
        AppHarness.click(activity.findViewById(R.id.fsettingsGetPremium))
        assertNotNull(BillingHarness.paywall(activity))
        BillingHarness.paywall(activity)!!.findViewById<View>(R.id.fpClose).performClick()
        AppHarness.settle()

        // No close sheet exists before the exit tap, so the assertNotNull below shows that the tap
        // opened it.
        assertNull(AppHarness.find<CloseBottomSheetFragment>(activity))
        AppHarness.click(activity.findViewById(R.id.fsExitFromAppButton))
        assertNotNull(AppHarness.find<CloseBottomSheetFragment>(activity))
    }

    /** No subscription was ever verified, so neither plan is marked active. */
    @Test
    fun subscriptionsListBothPlansWithNoneActive() {
        val activity = BillingHarness.startAfterOnboarding()
        AppHarness.click(activity.findViewById(R.id.settingsFragment))
        AppHarness.click(activity.findViewById(R.id.fsettingsSubscriptionsButton))
        assertEquals("subscriptionsFragment", AppHarness.destination(activity))
        // Monthly plan first, with its trial and price texts, then the yearly plan.
        assertEquals(
            listOf("3 days free", "then \$4.99 / month", "\$4.99", "\$29.99 / year", "\$29.99"),
            AppHarness.texts(AppHarness.currentFragment(activity).requireView())
        )
        // A null tint on each plan card means neither got an active-plan tint.
        assertNull(activity.findViewById<View>(R.id.fsubFirstPayment).backgroundTintList)
        assertNull(activity.findViewById<View>(R.id.fsubSecondPayment).backgroundTintList)
        AppHarness.screenshot(activity.window.decorView, "subscriptions")
    }

    /** Taps the row and returns the address of the ACTION_VIEW intent it started. */
    private fun view(activity: MainActivity, row: Int): Uri? {
        AppHarness.click(activity.findViewById(row))
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        // The address carried by the ACTION_VIEW intent, or null if it has none.
        return intent.data
    }
}
