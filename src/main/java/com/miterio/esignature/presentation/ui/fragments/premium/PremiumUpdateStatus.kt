/*
 * Lists the one-shot purchase and restore outcomes that PremiumFragment collects from its view
 * model; only Error carries data, a message passed straight to the error dialog.
 */
package com.miterio.esignature.presentation.ui.fragments.premium

/**
 * Subscription statuses, 'PremiumUpdatedStatus' - update success,
 * 'Loading' - for loading status on UI
 */
sealed class PremiumUpdateStatus {
    object StatusInit : PremiumUpdateStatus()
    object PremiumUpdatedStatus : PremiumUpdateStatus()
    object SubscriptionValidationFailed : PremiumUpdateStatus()
    object UnknownError : PremiumUpdateStatus()
    object Loading : PremiumUpdateStatus()
    class Error(val message: String) : PremiumUpdateStatus()
    object RestoreSuccess : PremiumUpdateStatus()
    object RestoreFailed : PremiumUpdateStatus()
    object CancelLoading : PremiumUpdateStatus()
}
