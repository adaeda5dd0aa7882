package com.miterio.esignature

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import billingclient.BillingClientLifecycle
import billingclient.listener.BillingUpdateListenersManager
import com.miterio.esignature.presentation.ui.activity.MainActivity
import com.miterio.esignature.presentation.ui.fragments.signature.SignatureFragment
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
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import com.miterio.esignature.core.R as CoreR

/** Job 5: the trial limits a free user meets on the Signature tab (the flows behind them are other tests' jobs). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class TrialLimitsTest {

    @Test
    fun scanSignatureIsForPremiumOnly() {
        val activity = BillingHarness.startAfterOnboarding()
        tapTool(activity, R.string.row_signature_scan_signature)
        assertNotNull(BillingHarness.paywall(activity))
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun autoSignatureIsFreeOnceThenThePaywallComesFirst() {
        val activity = BillingHarness.startAfterOnboarding()
        val nameDialogTitle = activity.getString(CoreR.string.alertdialog_create_enter_your_signature_title)
        tapTool(activity, R.string.row_signature_auto_signature)
        assertNull(BillingHarness.paywall(activity))
        assertEquals(nameDialogTitle, BillingHarness.latestDialogTexts().first())
        assertEquals(1, activity.preferencesManager.trialAutoSignatureAttempts)
        ShadowDialog.getLatestDialog().dismiss()
        BillingHarness.settle()

        tapTool(activity, R.string.row_signature_auto_signature)
        val paywall = BillingHarness.paywall(activity)!!
        assertEquals(1, activity.preferencesManager.trialAutoSignatureAttempts)
        paywall.findViewById<View>(R.id.fpClose).performClick()
        BillingHarness.settle()
        assertEquals(nameDialogTitle, BillingHarness.latestDialogTexts().first())
    }

    /** As DrawSignatureFragment's Save uses the manager: the save runs inside the check and counts itself. */
    @Test
    fun drawSignatureSavesOnceThenOnlyThePaywallOpens() {
        val activity = BillingHarness.startAfterOnboarding()
        val limits = (AppHarness.currentFragment(activity) as SignatureFragment).trialLimitsManager
        var saves = 0
        val save = { saves++; limits.increaseDrawSignatureTrialAttempts() }
        limits.handleDrawSignatureLimits(save)
        BillingHarness.settle()
        assertNull(BillingHarness.paywall(activity))
        limits.handleDrawSignatureLimits(save)
        BillingHarness.settle()
        assertNotNull(BillingHarness.paywall(activity))
        assertEquals(1, saves)
        assertEquals(1, activity.preferencesManager.trialDrawSignatureAttempts)
    }

    @Test
    fun importsAndScansShareThreeFreeUses() {
        val activity = BillingHarness.startAfterOnboarding()
        val limits = (AppHarness.currentFragment(activity) as SignatureFragment).trialLimitsManager
        tapTool(activity, R.string.row_signature_import_file)
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, shadowOf(activity).nextStartedActivity.action)

        repeat(4) { limits.increaseImportPDFImagesAndScanTrialAttempts() }
        assertEquals(3, limits.getCurrentImportPDFTrialAttempts())
        tapTool(activity, R.string.row_signature_import_image)
        assertNotNull(BillingHarness.paywall(activity))
        assertNull(shadowOf(activity).nextStartedActivity)
        BillingHarness.paywall(activity)!!.findViewById<View>(R.id.fpClose).performClick()
        BillingHarness.settle()
        shadowOf(activity).clearNextStartedActivities()

        tapTool(activity, R.string.row_signature_scan_document)
        assertNotNull(BillingHarness.paywall(activity))
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    /** BillingClientLifecycle seeds premium from its cache of the last verified subscription until billing answers. */
    @Test
    fun premiumFromTheLocalCacheEndsAtItsExpiry() {
        val app = RuntimeEnvironment.getApplication()
        fun premiumWithCachedExpiry(expiry: Long): Boolean {
            PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putLong("PREFERENCES_START_TIME", expiry - 30L * 86_400_000)
                .putLong("PREFERENCES_EXPIRE_TIME", expiry)
                .putString("PREFERENCES_PRODUCT_ID", "com.signature.1month")
                .commit()
            return BillingClientLifecycle(app, billingUpdateListenersManager = BillingUpdateListenersManager()).hasPremium.value
        }
        assertTrue(premiumWithCachedExpiry(System.currentTimeMillis() + 3_600_000))
        assertFalse(premiumWithCachedExpiry(System.currentTimeMillis() - 1_000))
    }

    private fun tapTool(activity: MainActivity, title: Int) {
        val list = activity.findViewById<RecyclerView>(R.id.fsignatureRV)
        (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.rsrTextTitle)?.text == activity.getString(title) }
            .performClick()
        BillingHarness.settle()
    }
}
