/*
 * Tests two paid limits for a free user. With auto signature, the first open goes straight to the
 * name dialog and counts one trial attempt; the second shows the paywall without counting, and
 * closing it still leads on to the dialog. A BillingClientLifecycle built over cached subscription
 * preferences reports premium with an expiry ahead and none with one passed.
 */
package com.miterio.esignature

import android.view.View
import androidx.preference.PreferenceManager
import billingclient.BillingClientLifecycle
import billingclient.listener.BillingUpdateListenersManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import com.miterio.esignature.core.R as CoreR

/** The trial limits a free user meets on the Signature tab (the draw, import and scan limits are tested with their screens). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class TrialLimitsTest {

    @Test
    fun autoSignatureIsFreeOnceThenThePaywallComesFirst() {
        val activity = BillingHarness.startAfterOnboarding()
        val nameDialogTitle = activity.getString(CoreR.string.alertdialog_create_enter_your_signature_title)
        SignatureScreens.openTool(activity, R.string.row_signature_auto_signature)
        assertNull(BillingHarness.paywall(activity))
        assertEquals(nameDialogTitle, BillingHarness.latestDialogTexts().first())
        assertEquals(1, activity.preferencesManager.trialAutoSignatureAttempts)
        ShadowDialog.getLatestDialog().dismiss()
        AppHarness.settle()

        SignatureScreens.openTool(activity, R.string.row_signature_auto_signature)
        val paywall = BillingHarness.paywall(activity)!!
        // Still 1: reaching the paywall does not use up an attempt.
        assertEquals(1, activity.preferencesManager.trialAutoSignatureAttempts)
        paywall.findViewById<View>(R.id.fpClose).performClick()
        AppHarness.settle()
        assertEquals(nameDialogTitle, BillingHarness.latestDialogTexts().first())
    }

    /** BillingClientLifecycle seeds premium from its cache of the last verified subscription until billing answers. */
    @Test
    fun premiumFromTheLocalCacheEndsAtItsExpiry() {
        val app = RuntimeEnvironment.getApplication()
        fun premiumWithCachedExpiry(expiry: Long): Boolean {
            // commit writes synchronously, so the new lifecycle reads these values; the start is
            // 30 × 86 400 000 = 2 592 000 000 ms, thirty days, before the expiry.
            PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putLong("PREFERENCES_START_TIME", expiry - 30L * 86_400_000)
                .putLong("PREFERENCES_EXPIRE_TIME", expiry)
                .putString("PREFERENCES_PRODUCT_ID", "com.signature.1month")
                .commit()
            // Read right after construction, with no wait for billing.
            return BillingClientLifecycle(app, billingUpdateListenersManager = BillingUpdateListenersManager()).hasPremium.value
        }
        // An hour ahead (3 600 000 ms) gives premium; a second in the past does not.
        assertTrue(premiumWithCachedExpiry(System.currentTimeMillis() + 3_600_000))
        assertFalse(premiumWithCachedExpiry(System.currentTimeMillis() - 1_000))
    }
}
