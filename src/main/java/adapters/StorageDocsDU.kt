/*
 * Identifies DiffUtil entries in a mixed list: file entries by file path, headers by header value;
 * any other pairing counts as two different items.
 */
package adapters

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import models.DataStorageDocumentsModel.StorageDocumentsHeaderModel
import models.DataStorageDocumentsModel.StorageDocumentsItemModel

class StorageDocsDU : DiffUtil.ItemCallback<Any>() {
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        return when {
            oldItem is StorageDocumentsItemModel && newItem is StorageDocumentsItemModel ->
                oldItem.file.path == newItem.file.path
            oldItem is StorageDocumentsHeaderModel && newItem is StorageDocumentsHeaderModel ->
                oldItem.header == newItem.header
            else -> false
        }
    }

    /**
     * Equality here goes through Any, so lint is silenced; the result rests on each model's own
     * equals.
     */
    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        return oldItem == newItem
    }
}
