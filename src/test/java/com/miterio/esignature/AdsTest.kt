/*
 * Checks that the banner stays hidden while onboarding is shown. Once consent allows ads, the
 * banner, interstitial and app-open loads must each log their No fill failure while navigation
 * still reaches the signature screen. Log lines are read per tag through ShadowLog.
 */
package com.miterio.esignature

import android.view.View
import android.view.ViewGroup
import com.google.android.gms.ads.AdView
import com.google.android.ump.UserMessagingPlatform
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLog

/** Ads through the ad stand-in, where every load ends in "No fill". */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class AdsTest {

    @Test
    fun noBannerOnOnboarding() {
        val activity = AppHarness.start().get()
        assertEquals("onboardingFragment", AppHarness.destination(activity))
        assertEquals(View.GONE, activity.findViewById<View>(R.id.amBannerContainer).visibility)
    }

    @Test
    fun afterConsentEveryAdFailsWithNoFillAndTheAppGoesOn() {
        val controller = BillingHarness.controllerAfterOnboarding()
        val activity = controller.get()
        assertTrue(UserMessagingPlatform.getConsentInformation(activity).canRequestAds())
        val container = activity.findViewById<ViewGroup>(R.id.amBannerContainer)
        assertEquals(View.VISIBLE, container.visibility)
        // The AdView has no children, so the shown container holds an empty banner.
        assertEquals(0, (container.getChildAt(0) as AdView).childCount)
        assertEquals(listOf("Banner loading failed: No fill."), messages("AdmobBannerHelper"))
        // single also fails if the interstitial failure is logged more than once.
        assertTrue(messages("InterstitialHelper").single().contains("message=No fill."))

        // The app-open ad is loaded for each activity created once ads are initialised; the new activity's banner too.
        controller.recreate()
        AppHarness.settle()
        // Recreating adds the new activity's banner failure, giving two identical lines.
        assertEquals(List(2) { "Banner loading failed: No fill." }, messages("AdmobBannerHelper"))
        // The filter drops any other lines the open-ad helper logs under its tag.
        assertEquals(listOf("OpenAd loading failed: No fill."), messages("AdmobAdOpenHelper").filter { it.startsWith("OpenAd loading failed") })
        // After the failed load, no open ad is held.
        assertFalse(controller.get().admobAdManager.isOpenAdAvailable())
        assertEquals("signatureFragment", AppHarness.destination(controller.get()))
    }

    private fun messages(tag: String) = ShadowLog.getLogsForTag(tag).map { it.msg }
}
