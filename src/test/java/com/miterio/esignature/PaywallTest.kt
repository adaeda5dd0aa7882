/*
 * Robolectric tests for the premium paywall opened from the left toolbar button. BillingHarness
 * adds a start that settles after launch and readers for the paywall view and the latest dialog's
 * texts. BillingClient.testPurchases is a shared list that a test fills so the store returns a
 * purchase, and the After method empties it so no purchase carries into the next test. The tests
 * cover the plan texts, the error for a purchase that returns nothing, restore with nothing
 * bought, refusal of an unverified purchase, and how store products map to PremiumItem values.
 */
package com.miterio.esignature

import android.view.View
import billingclient.model.PremiumItem
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.miterio.esignature.presentation.ui.activity.MainActivity
import com.miterio.esignature.presentation.ui.fragments.premium.PremiumFragment
import com.miterio.esignature.presentation.ui.fragments.premium.SuccessBuyDialogFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/** The paywall against the billing stand-in, as a new (free) user meets it. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class PaywallTest {

    @After
    fun noPurchases() = BillingClient.testPurchases.clear()

    @Test
    fun toolbarOpensThePaywallAndAnUnpaidPurchaseShowsTheError() {
        val activity = BillingHarness.startAfterOnboarding()
        AppHarness.click(activity.findViewById(R.id.tbLeftImage))
        val paywall = BillingHarness.paywall(activity)!!
        // drop(5) skips the paywall's first five texts, so only the plan-specific part is
        // compared; the yearly plan is the one selected at first.
        assertEquals(
            listOf("Save 50%", "\$59.98 - \$29.99 / year", "Not sure yet? Enable the free trial", "Enable free trial", "Continue"),
            AppHarness.texts(paywall).drop(5)
        )

        // Tapping the plan card switches to the monthly plan with its trial, which changes every
        // text compared.
        AppHarness.click(paywall.findViewById(R.id.fpPlanCardView))
        assertEquals(
            listOf("3 days free", "then \$4.99 / month", "Free trial enabled", "Start free trial",
                "Cancel anytime. We will remind you before the trial ends"),
            AppHarness.texts(paywall).drop(5)
        )
        AppHarness.screenshot(paywall, "paywall-monthly")

        // With testPurchases empty, Continue ends in the generic error dialog and premium stays
        // false.
        paywall.findViewById<View>(R.id.fpContinue).performClick()
        AppHarness.settle()
        assertEquals(listOf("An error occurred", "Unknown error. Please try again", "Close"), BillingHarness.latestDialogTexts())
        assertFalse(activity.billingAppManager.hasPremium.value)
    }

    @Test
    fun restoreWithNothingBoughtSaysNothingFoundAndCloseLeaves() {
        val activity = BillingHarness.startAfterOnboarding()
        AppHarness.click(activity.findViewById(R.id.tbLeftImage))
        val paywall = BillingHarness.paywall(activity)!!
        paywall.findViewById<View>(R.id.fpRestore).performClick()
        // Polls until the dialog title reads Nothing found, then checks its message.
        AppHarness.settle(until = { BillingHarness.latestDialogTexts().firstOrNull() == "Nothing found" })
        assertEquals("There are no purchases to restore", BillingHarness.latestDialogTexts()[1])
        ShadowDialog.getLatestDialog().dismiss()

        // Close removes the paywall fragment and leaves the signature list as the destination.
        paywall.findViewById<View>(R.id.fpClose).performClick()
        AppHarness.settle()
        assertNull(AppHarness.find<PremiumFragment>(activity))
        assertEquals("signatureFragment", AppHarness.destination(activity))
    }

    /** The stand-in store hands over a purchase; with no verification server the app refuses it. */
    @Test
    fun aPaidPurchaseIsNotGrantedWithoutTheVerificationServer() {
        val activity = BillingHarness.startAfterOnboarding()
        // Queues one purchase with the yearly product id and a token, so Continue gets it back
        // from the store.
        BillingClient.testPurchases += Purchase(listOf("com.signature.1year"), "test-token")
        AppHarness.click(activity.findViewById(R.id.tbLeftImage))
        BillingHarness.paywall(activity)!!.findViewById<View>(R.id.fpContinue).performClick()
        // Neither the success dialog nor the premium flag appears, whether in memory or in
        // preferences.
        AppHarness.settle(until = { BillingHarness.latestDialogTexts().getOrNull(1) == "The purchase could not be validated" })
        assertNull(AppHarness.find<SuccessBuyDialogFragment>(activity))
        assertFalse(activity.billingAppManager.hasPremium.value)
        assertFalse(activity.preferencesManager.hasPremium)
    }

    @Test
    fun plansMapFromTheStoreProducts() {
        val activity = BillingHarness.startAfterOnboarding()
        AppHarness.click(activity.findViewById(R.id.tbLeftImage))
        // The destructuring takes the first two products in order, monthly and then yearly; fewer
        // than two throws.
        val (monthly, yearly) = AppHarness.find<PremiumFragment>(activity)!!.viewModel.allProducts.value
        assertEquals(
            PremiumItem("Monthly Premium", "3 days free", "then \$4.99 / month", "\$4.99", false, "\$9.98", false),
            monthly
        )
        // The yearly plan has no trial line, and its last flag is true where the monthly plan's is
        // false.
        assertEquals(PremiumItem("Yearly Premium", null, "\$29.99 / year", "\$29.99", false, "\$59.98", true), yearly)
    }
}

/** What the billing, trial-limit and ad jobs need beyond AppHarness. */
object BillingHarness {

    /** A later run, with the billing client connected and the stand-ins' first answers in. */
    fun startAfterOnboarding(): MainActivity = controllerAfterOnboarding().get()

    fun controllerAfterOnboarding(): ActivityController<MainActivity> = AppHarness.startAfterOnboarding().also { AppHarness.settle() }

    /**
     * Null when the paywall fragment, its dialog or its window is absent, so callers add !! where
     * it must be open.
     */
    fun paywall(activity: MainActivity): View? = AppHarness.find<PremiumFragment>(activity)?.dialog?.window?.decorView

    /**
     * Empty when no dialog has been shown or the latest one is hidden, so polls using firstOrNull
     * or getOrNull keep waiting instead of throwing.
     */
    fun latestDialogTexts(): List<String> =
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { AppHarness.texts(it.window!!.decorView) } ?: emptyList()
}
