/*
 * Attaches a query listener to the search bar and forwards each text change to searchBarCallback,
 * while a submit is consumed and nothing is forwarded.
 */
package searchitem

import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.miterio.esignature.core.databinding.SearchbarLayoutBinding

class SearchBarViewHolder(private val binding: SearchbarLayoutBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * While this is null, text changes are ignored.
     */
    var searchBarCallback: ((String) -> Unit)? = null

    /**
     * Each call replaces any listener set by an earlier call.
     */
    fun bind() {
        binding.slSearchBar.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Returning true marks the submit as handled, so the SearchView does not run its
            // default action.
            override fun onQueryTextSubmit(query: String?): Boolean {
                return true
            }

            override fun onQueryTextChange(newText: String): Boolean {
                searchBarCallback?.invoke(newText)
                return true
            }
        })
    }
}
