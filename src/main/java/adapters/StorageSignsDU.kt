/*
 * Identifies signature entries for DiffUtil by file path, then reports a change whenever the two
 * models are not equal by equals.
 */
package adapters

import androidx.recyclerview.widget.DiffUtil
import models.StorageSignaturesItemsModel

class StorageSignsDU : DiffUtil.ItemCallback<StorageSignaturesItemsModel>() {
    override fun areItemsTheSame(oldItem: StorageSignaturesItemsModel, newItem: StorageSignaturesItemsModel): Boolean {
        return oldItem.file.path == newItem.file.path
    }

    override fun areContentsTheSame(oldItem: StorageSignaturesItemsModel, newItem: StorageSignaturesItemsModel): Boolean {
        return oldItem == newItem
    }
}
