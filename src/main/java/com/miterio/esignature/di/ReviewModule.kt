/*
 * Supplies ReviewAppManager to activity-scoped injection, building it from the current Activity
 * together with the preferences, trial-limit and ad managers.
 */
package com.miterio.esignature.di

import admob.AdmobAdManager
import android.app.Activity
import com.miterio.esignature.utils.ReviewAppManager
import com.miterio.esignature.utils.TrialLimitsManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import utils.PreferencesManager

@Module
@InstallIn(ActivityComponent::class)
class ReviewModule {

    /**
     * This binding has no scope annotation, so each injection site in an activity gets its own
     * ReviewAppManager built from that activity.
     */
    @Provides
    fun provideReviewAppManager(
        activity: Activity,
        preferencesManager: PreferencesManager,
        trialLimitsManager: TrialLimitsManager,
        admobAdManager: AdmobAdManager
    ): ReviewAppManager =
        ReviewAppManager(
            activity = activity,
            preferencesManager = preferencesManager,
            trialLimitsManager = trialLimitsManager,
            admobAdManager = admobAdManager
        )
}
