/*
 * Supplies the two storage pages to ViewPager2: position 0 is the documents page and position 1
 * the signatures page. FragmentStateAdapter calls createFragment only when a page is needed and
 * may restore pages from saved state, so every call returns a new instance.
 */
package com.miterio.esignature.presentation.ui.fragments.storage

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.miterio.esignature.presentation.ui.fragments.storage.documents.StorageDocumentsFragmentWrapped
import com.miterio.esignature.presentation.ui.fragments.storage.signatures.StorageSignaturesFragment

class ViewPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * This count must match the positions handled in createFragment and in the tab mediator of
     * StorageContainerFragment.
     */
    override fun getItemCount(): Int {
        // Set the number of tabs
        return 2
    }

    override fun createFragment(position: Int): Fragment {
        // Return a NEW fragment instance in createFragment(int)
        return when (position) {
            0 -> StorageDocumentsFragmentWrapped()
            1 -> StorageSignaturesFragment()
            else -> Fragment()
        }
    }
}
