/*
 * Resolves string resources through the application Context, so singleton classes can read text
 * without holding an Activity.
 */
package com.miterio.esignature.utils

import android.content.Context
import androidx.annotation.StringRes
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ResourceProvider @Inject constructor(
    @ApplicationContext
    private val context: Context
) {

    fun getString(@StringRes id: Int): String {
        return context.getString(id)
    }
}
