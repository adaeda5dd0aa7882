/*
 * Hilt module in the singleton component that builds the ad helpers and the manager that combines
 * them. Each provider is marked Singleton, so the banner, app-open and interstitial helpers exist
 * once per application component. The manager receives those same helper instances along with the
 * billing listener manager and preferences. Every object gets the application context, never an
 * activity context. Hilt works out the order of creation from the parameter lists, so the helpers
 * are built before the manager.
 */
package module

import admob.AdmobAdInterstitialHelper
import admob.AdmobAdManager
import admob.AdmobAdOpenHelper
import admob.AdmobBannerHelper
import android.content.Context
import billingclient.listener.BillingUpdateListenersManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import utils.PreferencesManager

@Module
@InstallIn(SingletonComponent::class)
class AdmobModule {

    @Singleton
    @Provides
    fun provideAdmobAdManager(
        @ApplicationContext context: Context,
        admobAdOpenHelper: AdmobAdOpenHelper,
        admobBannerHelper: AdmobBannerHelper,
        admobAdInterstitialHelper: AdmobAdInterstitialHelper,
        billingUpdateListenersManager: BillingUpdateListenersManager,
        preferencesManager: PreferencesManager
    ): AdmobAdManager {
        // Arguments are passed by name, so reordering the constructor's parameters cannot swap
        // which helper lands in which slot.
        return AdmobAdManager(
            context = context,
            admobAdOpenHelper = admobAdOpenHelper,
            admobBannerHelper = admobBannerHelper,
            admobAdInterstitialHelper = admobAdInterstitialHelper,
            billingUpdateListenersManager = billingUpdateListenersManager,
            preferencesManager = preferencesManager
        )
    }

    /**
     * The three helper providers share one shape, needing only the application context and
     * preferences, so none of them depends on another helper.
     */
    @Singleton
    @Provides
    fun provideAdmobBannerHelper(
        @ApplicationContext context: Context,
        preferencesManager: PreferencesManager
    ): AdmobBannerHelper {
        return AdmobBannerHelper(
            context = context,
            preferencesManager = preferencesManager
        )
    }

    @Singleton
    @Provides
    fun provideAdmobAdOpenHelper(
        @ApplicationContext context: Context,
        preferencesManager: PreferencesManager
    ): AdmobAdOpenHelper {
        return AdmobAdOpenHelper(
            context = context,
            preferencesManager = preferencesManager
        )
    }

    @Singleton
    @Provides
    fun provideAdmobAdInterstitialHelper(
        @ApplicationContext context: Context,
        preferencesManager: PreferencesManager
    ): AdmobAdInterstitialHelper {
        return AdmobAdInterstitialHelper(
            context = context,
            preferencesManager = preferencesManager
        )
    }
}
