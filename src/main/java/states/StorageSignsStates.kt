/*
 * Signature list state: nothing yet, or the loaded signature items.
 */
package states

import models.StorageSignaturesItemsModel

sealed class StorageSignsStates {
    object Empty : StorageSignsStates()
    data class Success(
        val list: List<StorageSignaturesItemsModel>
    ) : StorageSignsStates()
}
