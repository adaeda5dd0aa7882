// Stand-in for Google's User Messaging Platform (com.google.android.ump), which no registry serves:
// no consent form is needed here, so after the first update ads may be requested and the privacy
// options form is not required.
package com.google.android.ump

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper

object UserMessagingPlatform {

    private val mainHandler = Handler(Looper.getMainLooper())

    @JvmStatic
    fun getConsentInformation(context: Context): ConsentInformation = NoFormConsentInformation

    @JvmStatic
    fun loadAndShowConsentFormIfRequired(
        activity: Activity,
        onConsentFormDismissedListener: ConsentForm.OnConsentFormDismissedListener
    ) {
        mainHandler.post { onConsentFormDismissedListener.onConsentFormDismissed(null) }
    }

    @JvmStatic
    fun showPrivacyOptionsForm(
        activity: Activity,
        onConsentFormDismissedListener: ConsentForm.OnConsentFormDismissedListener
    ) {
        mainHandler.post {
            onConsentFormDismissedListener.onConsentFormDismissed(
                FormError(FormError.INVALID_OPERATION, "No privacy options form is required.")
            )
        }
    }

    private object NoFormConsentInformation : ConsentInformation {

        private var isUpdated = false

        override fun requestConsentInfoUpdate(
            activity: Activity,
            params: ConsentRequestParameters,
            onConsentInfoUpdateSuccessListener: ConsentInformation.OnConsentInfoUpdateSuccessListener,
            onConsentInfoUpdateFailureListener: ConsentInformation.OnConsentInfoUpdateFailureListener
        ) {
            mainHandler.post {
                isUpdated = true
                onConsentInfoUpdateSuccessListener.onConsentInfoUpdateSuccess()
            }
        }

        override fun canRequestAds() = isUpdated

        override val privacyOptionsRequirementStatus
            get() = if (isUpdated) {
                ConsentInformation.PrivacyOptionsRequirementStatus.NOT_REQUIRED
            } else {
                ConsentInformation.PrivacyOptionsRequirementStatus.UNKNOWN
            }
    }
}
