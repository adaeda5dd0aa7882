/*
 * The state is either Success, holding a list of DataSignatureModel, or Empty, a singleton with no
 * payload.
 */
package com.miterio.esignature.presentation.ui.fragments.signature.state

import com.miterio.esignature.presentation.ui.models.DataSignatureModel

sealed class SignatureStates {
    data class Success(val list: List<DataSignatureModel>) : SignatureStates()

    object Empty : SignatureStates()
}
