/*
 * Brings up the rating sheet, either by drawing and saving a signature or by calling the rating
 * hook through askAgain. Each test then checks what an answer does to wasUserRatedApp and
 * whenUserRatedApp, which activity it starts, and whether the sheet returns. The snooze is shown
 * by rewinding whenUserRatedApp by 24 hours and asking again.
 */
package com.miterio.esignature

import android.content.Intent
import android.net.Uri
import android.view.MotionEvent
import android.view.View
import com.miterio.esignature.presentation.ui.activity.MainActivity
import com.miterio.esignature.presentation.ui.fragments.apprating.AppRatingBottomSheet
import com.miterio.esignature.presentation.ui.fragments.signature.SignatureFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import java.time.Duration
import com.miterio.esignature.core.R as CoreR
import com.miterio.esignature.draw.R as DrawR
import com.miterio.esignature.toolbar.R as ToolbarR

/** The rate-app sheet that follows a saved signature, and its three answers. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class AppRatingTest {

    @Test
    fun sheetFollowsASaveAndLaterSnoozesItForADay() {
        val activity = AppHarness.startAfterOnboarding().get()
        SignatureScreens.openTool(activity, R.string.row_signature_draw_signature)
        val canvas = activity.findViewById<View>(DrawR.id.fdDrawView)
        // ACTION_DOWN is 0 and ACTION_UP is 1, so the stroke goes from (100, 100) down to (100,
        // 200).
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { AppHarness.touch(canvas, it, 100f, 100f + it * 100f) }
        SignatureScreens.tap(activity.findViewById(ToolbarR.id.tbImageSave))
        SignatureScreens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.adsItemSaveTransparent))
        // Right after the save the sheet is not yet up; 2.5 s of looper clock lets it appear.
        assertNull(sheet(activity))
        AppHarness.settle(2500)
        val sheet = sheet(activity)!!
        // The first two visible texts of the sheet are its title and subtitle.
        assertEquals(
            listOf(CoreR.string.DoYouLikeOurApp, CoreR.string.DoYouLikeOurAppSubtitle).map(activity::getString),
            AppHarness.texts(sheet.requireDialog().window!!.decorView).take(2)
        )

        // The bottom button closes the sheet without rating and stamps whenUserRatedApp with the
        // current time, as the checks below show.
        SignatureScreens.tap(sheet.requireDialog().findViewById(R.id.farbsAppRatingBottomButton))
        assertNull(sheet(activity))
        val preferences = activity.preferencesManager
        assertFalse(preferences.wasUserRatedApp)
        assertTrue(System.currentTimeMillis() - preferences.whenUserRatedApp < 60_000)
        // Asked again within the day, no sheet appears.
        askAgain(activity)
        assertNull(sheet(activity))
        // Moving the stamp back 24 hours makes the next ask show the sheet.
        preferences.whenUserRatedApp -= Duration.ofHours(24).toMillis()
        askAgain(activity)
        assertNotNull(sheet(activity))
    }

    @Test
    fun noOpensTheSupportPageAndStopsAsking() {
        val activity = AppHarness.startAfterOnboarding().get()
        askAgain(activity)
        SignatureScreens.tap(sheet(activity)!!.requireDialog().findViewById(R.id.farbsAppRatingNegativeButton))
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        // The negative answer opens the support page with a plain ACTION_VIEW intent.
        assertEquals(Uri.parse("https://www.app-support.example/support/"), intent.data)
        assertNull(sheet(activity))
        assertTrue(activity.preferencesManager.wasUserRatedApp)
    }

    /** Without Play services the review request fails and the app's failure path logs it. */
    @Test
    fun yesAsksPlayForAReviewAndStopsAsking() {
        val activity = AppHarness.startAfterOnboarding().get()
        askAgain(activity)
        SignatureScreens.tap(sheet(activity)!!.requireDialog().findViewById(R.id.farbsAppRatingPositiveButton))
        // The review result arrives off the main looper, so settle keeps stepping until the
        // failure is logged, for up to 10 s.
        AppHarness.settle { ShadowLog.getLogsForTag("Rating Error: ").isNotEmpty() }
        assertTrue(ShadowLog.getLogsForTag("Rating Error: ").single().msg.contains("PLAY_STORE_NOT_FOUND"))
        assertNull(sheet(activity))
        assertTrue(activity.preferencesManager.wasUserRatedApp)
        // The positive answer starts no activity of its own.
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    /**
     * Only a sheet still added to its fragment manager counts as shown.
     */
    private fun sheet(activity: MainActivity) = AppHarness.find<AppRatingBottomSheet>(activity)?.takeIf { it.isAdded }

    /** The tool list's rating hook as a save calls it, then the 3 s it waits. */
    private fun askAgain(activity: MainActivity) {
        (AppHarness.currentFragment(activity) as SignatureFragment).reviewAppManager.showRatingDialogIfNeeded()
        // 3500 ms covers that wait with half a second to spare.
        AppHarness.settle(3500)
    }
}
