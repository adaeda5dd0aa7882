package com.miterio.esignature.presentation.ui.models

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * isGridLayout is mutable and outside both data class constructors, so it is ignored by equals,
 * hashCode and copy.
 */
sealed class DataSignatureModel(var isGridLayout: Boolean) {
    data class SignatureItemsModel(
        @DrawableRes val icon: Int,
        @StringRes val title: Int,
        @StringRes val subtitle: Int,
        val type: CategoryType,
    ) : DataSignatureModel(isGridLayout = false)

    /**
     * Header rows carry only a string resource and never a CategoryType.
     */
    data class SignatureHeaderItemsModel(@StringRes val header: Int) :
        DataSignatureModel(isGridLayout = false)
}
