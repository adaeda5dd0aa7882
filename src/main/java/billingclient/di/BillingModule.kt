/*
 * Tells Hilt how to build one shared listener manager and one billing lifecycle object for the
 * whole app. The same manager instance is handed to the lifecycle, so its purchase updates reach
 * every listener registered on that manager.
 */
package billingclient.di

import android.content.Context

import billingclient.BillingClientLifecycle
import billingclient.listener.BillingUpdateListenersManager

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module()
@InstallIn(SingletonComponent::class)
class BillingModule {

    @Provides
    @Singleton
    fun provideBillingUpdateListenersManager(): BillingUpdateListenersManager {
        return BillingUpdateListenersManager()
    }

    @Provides
    @Singleton
    fun provideBillingClient(
        @ApplicationContext applicationContext: Context,
        billingUpdateListenersManager: BillingUpdateListenersManager,
    ): BillingClientLifecycle {
        // Uses the application context, so this app-wide object holds no activity context.
        return BillingClientLifecycle(applicationContext, billingUpdateListenersManager = billingUpdateListenersManager)
    }

}
