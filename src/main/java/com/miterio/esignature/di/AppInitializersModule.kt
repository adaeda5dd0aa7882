/*
 * Adds TrialLimitsManager and BillingAppManager to the Set<AppInitializer> multibinding in the
 * singleton component. Each @Binds @IntoSet method contributes one element, so adding another
 * initializer means adding another such method here.
 */
package com.miterio.esignature.di

import com.miterio.esignature.utils.BillingAppManager
import com.miterio.esignature.utils.TrialLimitsManager
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet
import utils.AppInitializer

@Module
@InstallIn(SingletonComponent::class)
abstract class AppInitializersModule {

    @Binds
    @IntoSet
    abstract fun provideTrialLimitsManager(trialLimitsManager: TrialLimitsManager): AppInitializer

    @Binds
    @IntoSet
    abstract fun provideBillingAppManager(billingAppManager: BillingAppManager): AppInitializer
}
