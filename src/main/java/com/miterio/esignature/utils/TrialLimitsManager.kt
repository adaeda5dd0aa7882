/*
 * Gates paid features behind trial counters stored in PreferencesManager, showing a paywall sheet
 * plus an interstitial ad once a non-premium user's counter reaches its limit. init must run
 * first: it registers the lifecycle callbacks that keep currentActivity pointing at the latest
 * FragmentActivity. The handle methods check a counter and then either run the caller's callback
 * or show the paywall on that activity. Callers raise the draw and import counters through the
 * public increase methods, while the auto-signature handler raises its own counter.
 */
package com.miterio.esignature.utils

import admob.AdmobAdManager
import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.miterio.esignature.presentation.ui.fragments.premium.PremiumFragment
import com.miterio.esignature.presentation.ui.fragments.signature.scanphotos.DocumentScannerActivity
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import utils.AppInitializer
import utils.PreferencesManager

@Singleton
class TrialLimitsManager @Inject constructor(
    @ApplicationContext private val context: Context,
    private val preferencesManager: PreferencesManager,
    private val admobAdManager: AdmobAdManager
) : Application.ActivityLifecycleCallbacks, AppInitializer {

    /**
     * Becomes null when a non-FragmentActivity is created, started or resumed, and then no paywall
     * can appear.
     */
    private var currentActivity: FragmentActivity? = null

    /**
     * Until this runs, currentActivity stays null and every paywall call does nothing.
     */
    override fun init() {
        (context as Application).registerActivityLifecycleCallbacks(this)
    }

    fun hasPremium(): Boolean = preferencesManager.hasPremium

    fun getCurrentImportPDFTrialAttempts() = preferencesManager.trialImportPDFAttempts

    fun getCurrentAutoSignatureTrialAttempts() = preferencesManager.trialAutoSignatureAttempts

    /**
     * The paywall is shown without result here, so result runs only while attempts remain.
     */
    fun handleDrawSignatureLimits(result: (() -> Unit)? = null) {
        if (isDrawSignatureTrialAttemptsCameOut()) {
            showPaywallAndInterstitial()
        } else {
            result?.invoke()
        }
    }

    /**
     * The counter is raised after either branch, but only while below the limit. With a limit of
     * 1, the first call runs result and moves the count from 0 to 1. Each later call shows the
     * paywall, passing result as its dismiss callback, and the count stays at 1.
     */
    fun handleAutoSignatureLimits(result: (() -> Unit)? = null) {
        if (isAutoSignatureTrialAttemptsCameOut()) {
            showPaywallAndInterstitial(result)
        } else {
            result?.invoke()
        }
        increaseAutoSignatureTrialAttempts()
    }

    /**
     * With a limit of 3, the gate stays open for counts 0, 1 and 2; the count rises only through
     * increaseImportPDFImagesAndScanTrialAttempts.
     */
    fun handleImportPDFImagesAndScanLimits(result: (() -> Unit)? = null) {
        if (isImportPDFImagesAndScanTrialAttemptsCameOut()) {
            showPaywallAndInterstitial(result)
        } else {
            result?.invoke()
        }
    }

    fun handleScanSignatureLimits(result: (() -> Unit)? = null) {
        if (hasPremium()) {
            result?.invoke()
        } else {
            showPaywallAndInterstitial()
        }
    }

    /**
     * With no current activity, nothing is shown and the callback is never invoked.
     */
    private fun showPaywallAndInterstitial(dismissFragmentCallback: (() -> Unit)? = null) = currentActivity?.let { activity ->
        PremiumFragment.newInstance(dismissFragmentCallback)
            .show(activity.supportFragmentManager, "PREMIUM_FRAGMENT_TAG")
        admobAdManager.showInterstitial(activity)
    }

    /**
     * For premium users the limit check is always false, so the count keeps rising without a cap.
     */
    fun increaseDrawSignatureTrialAttempts() {
        if (!isDrawSignatureTrialAttemptsCameOut()) {
            preferencesManager.trialDrawSignatureAttempts++
        }
    }

    private fun increaseAutoSignatureTrialAttempts() {
        if (!isAutoSignatureTrialAttemptsCameOut()) {
            preferencesManager.trialAutoSignatureAttempts++
        }
    }

    fun increaseImportPDFImagesAndScanTrialAttempts() {
        if (!isImportPDFImagesAndScanTrialAttemptsCameOut()) {
            preferencesManager.trialImportPDFAttempts++
        }
    }

    private fun isImportPDFImagesAndScanTrialAttemptsCameOut(): Boolean {
        return !hasPremium() && (preferencesManager.trialImportPDFAttempts >= IMPORT_FILES_TRIAL_ATTEMPTS)
    }

    private fun isAutoSignatureTrialAttemptsCameOut(): Boolean {
        return !hasPremium() && (preferencesManager.trialAutoSignatureAttempts >= AUTO_SIGNATURE_ATTEMPTS_WITHOUT_AD)
    }

    private fun isDrawSignatureTrialAttemptsCameOut(): Boolean {
        return (!hasPremium() && (preferencesManager.trialDrawSignatureAttempts >= DRAW_SIGNATURE_ATTEMPTS_BEFORE_LOCK))
    }

    /**
     * DocumentScannerActivity is skipped in all three callbacks, so currentActivity keeps the
     * activity seen before it.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (activity is DocumentScannerActivity) return
        currentActivity = activity as? FragmentActivity
    }

    override fun onActivityStarted(activity: Activity) {
        if (activity is DocumentScannerActivity) return
        currentActivity = activity as? FragmentActivity
    }

    override fun onActivityResumed(activity: Activity) {
        if (activity is DocumentScannerActivity) return
        currentActivity = activity as? FragmentActivity
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    companion object {
        const val AUTO_SIGNATURE_ATTEMPTS_WITHOUT_AD = 1
        const val IMPORT_FILES_TRIAL_ATTEMPTS = 3
        const val DRAW_SIGNATURE_ATTEMPTS_BEFORE_LOCK = 1
    }
}
