/*
 * Decides when to prompt for an in-app review and runs the Google Play review flow.
 * showRatingDialogIfNeeded checks eligibility and, after a delay, hands control to
 * showAppReviewCallback so the UI can ask the user. The UI then calls requestReviewFlow to start
 * Play's flow and changeShownState to record the outcome. The rated flag and timestamp in
 * PreferencesManager are the only state these calls share.
 */
package com.miterio.esignature.utils

import admob.AdmobAdManager
import android.app.Activity
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import utils.PreferencesManager

class ReviewAppManager @Inject constructor(
    val activity: Activity,
    val preferencesManager: PreferencesManager,
    val trialLimitsManager: TrialLimitsManager,
    private val admobAdManager: AdmobAdManager
) {

    private val manager: ReviewManager by lazy { ReviewManagerFactory.create(activity) }
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    var showAppReviewCallback: ((Boolean) -> Unit)? = null

    fun isRatingDialogAvailable(): Boolean {
        // Eligible only while the user is not marked as rated and more than 24 hours have passed
        // since the stored timestamp. For example, a stored 1,000,000 ms becomes eligible once the
        // clock passes 87,400,000 ms.
        return !preferencesManager.wasUserRatedApp &&
                System.currentTimeMillis() >
                (preferencesManager.whenUserRatedApp + TimeUnit.HOURS.toMillis(24))
    }

    fun showRatingDialogIfNeeded() {
        if (!isRatingDialogAvailable()) return

        scope.launch {
            delay(3000)

            // The callback fires only for an AppCompatActivity, after a 3000 ms wait on the main
            // thread; a null callback means nothing happens.
            if (activity !is AppCompatActivity) return@launch

            showAppReviewCallback?.invoke(true)
        }
    }

    fun requestReviewFlow() {
        admobAdManager.shouldOpenAd = false
        val request = manager.requestReviewFlow()
        request.addOnCompleteListener { request ->
            if (request.isSuccessful) {
                val reviewInfo = request.result
                val flow = manager.launchReviewFlow(activity, reviewInfo)
                flow.addOnCompleteListener { _ ->
                    Log.d("Rating", "Successfully, ${request.result}, ${request.isComplete}")
                }

            } else {
                Log.d("Rating Error: ", request.exception.toString())
            }
        }
    }

    fun changeShownState(isShown: Boolean) {
        // true marks the app as rated and blocks the prompt for good; false leaves it eligible but
        // stamps the current time, deferring the next prompt by 24 hours.
        preferencesManager.wasUserRatedApp = isShown

        if (!isShown) {
            preferencesManager.whenUserRatedApp = System.currentTimeMillis()
        }
    }
}
