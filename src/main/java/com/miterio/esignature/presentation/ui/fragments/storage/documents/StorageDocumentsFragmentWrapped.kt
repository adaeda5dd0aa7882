/*
 * Hosts a stack of StorageDocumentsFragment children in its root view, one child back-stack entry
 * per opened folder. Folder clicks and back requests from the children arrive through navListener,
 * and the toolbar back button is redirected to the same back handling. The listener is registered
 * in onViewCreated and removed in onDestroyView, so it is active only while the view exists.
 */
package com.miterio.esignature.presentation.ui.fragments.storage.documents

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.miterio.esignature.R
import com.miterio.esignature.databinding.FragmentStorageDocumentConatinerBinding
import com.miterio.esignature.presentation.ui.fragments.storage.StorageDocsNavListener
import com.miterio.esignature.presentation.ui.fragments.storage.StorageDocsNavListenerManager
import dagger.hilt.android.AndroidEntryPoint
import extensions.popBackStack
import javax.inject.Inject
import smm.signature.android.toolbar.ToolbarEvents
import smm.signature.android.toolbar.ToolbarEventsManager

@AndroidEntryPoint
class StorageDocumentsFragmentWrapped: Hilt_StorageDocumentsFragmentWrapped<FragmentStorageDocumentConatinerBinding>() {


    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentStorageDocumentConatinerBinding
        get() = FragmentStorageDocumentConatinerBinding::inflate

    @Inject
    lateinit var navListenerManager: StorageDocsNavListenerManager

    /**
     * Child fragments reach this container through navListenerManager: a click opens a deeper
     * folder and a back request unwinds one level.
     */
    private val navListener = object : StorageDocsNavListener {
        override fun onStorageClicked(path: String?) {
            openFolder(path)
        }

        override fun onPopBackStacked() {
            this@StorageDocumentsFragmentWrapped.onPopBackStacked()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
       // A null path opens the root documents folder as the first child entry; a recreated view
       // keeps the folders still on the child back stack.
       if (childFragmentManager.backStackEntryCount == 0) openFolder(null)

        ToolbarEventsManager.sendEvent(ToolbarEvents.OverrideBackClick {
            onPopBackStacked()
        })

        navListenerManager.addListener(navListener)
    }

    /**
     * Each opened folder becomes one child back-stack entry, replacing the visible child. The four
     * animations cover enter, exit, pop-enter and pop-exit.
     */
    private fun openFolder(path: String?){
        childFragmentManager.beginTransaction()
            .setCustomAnimations(
                R.anim.slide_in,
                R.anim.slide_out,
                R.anim.slide_in,
                R.anim.slide_out
            )
            .replace(binding.root.id, StorageDocumentsFragment.newInstance(path))
            .addToBackStack(backStackName)
            .commit()
    }

    /**
     * With two or more entries, only the deepest folder is popped. With one entry the root folder
     * is showing, so the whole container is popped from the outer navigation instead.
     */
    private fun onPopBackStacked(){
        if(childFragmentManager.backStackEntryCount > 1){
            childFragmentManager.popBackStack()
        }else {
            popBackStack()
        }
    }

    override fun onDestroyView() {
        navListenerManager.removeListener(navListener)
        super.onDestroyView()
    }

    /**
     * Evaluated before the commit, so it counts the entries already present: with two folders
     * stacked, the next entry is named StorageDocumentsFragment_3.
     */
    private val backStackName: String get() = "StorageDocumentsFragment_${childFragmentManager.backStackEntryCount + 1}"
}
