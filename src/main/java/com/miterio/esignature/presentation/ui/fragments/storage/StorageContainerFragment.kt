/*
 * Hosts a two-page ViewPager2 linked to a TabLayout. When the view is created, the adapter is set
 * first. Then a TabLayoutMediator labels tab 0 and tab 1, each with an icon in front of its text,
 * and falls back to plain text when the icon can't be loaded.
 */
package com.miterio.esignature.presentation.ui.fragments.storage

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.miterio.esignature.R
import com.miterio.esignature.databinding.FragmentStorageContainerBinding
import com.miterio.esignature.presentation.ui.fragments.storage.documents.StorageDocumentsViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class StorageContainerFragment :
    Hilt_StorageContainerFragment<FragmentStorageContainerBinding>() {

    /**
     * Hilt fills this when the fragment attaches; reading it before then throws because it is
     * lateinit.
     */
    @Inject
    lateinit var viewModelDocument: StorageDocumentsViewModel

    /**
     * The base class calls this to inflate the layout and expose it as binding.
     */
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentStorageContainerBinding
        get() = FragmentStorageContainerBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupTabLayout()
    }

    private fun setupTabLayout() {
        // The child fragment manager and this fragment's lifecycle make the page fragments
        // children of this fragment, so they are saved and destroyed with it.
        val viewPagerAdapter = ViewPagerAdapter(this.childFragmentManager, lifecycle)
        binding.stcViewPager.adapter = viewPagerAdapter
        binding.stcViewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {}
        })

        // attach() needs the pager to have an adapter already, which is why this runs after the
        // adapter is set; only positions 0 and 1 get a label, matching the adapter's count of 2.
        TabLayoutMediator(binding.stcTabLayout, binding.stcViewPager) { tab, position ->
            when (position) {
                0 -> insertIcon(
                    tab,
                    R.drawable.ic_document,
                    getString(R.string.fragment_storage_documents)
                )

                1 -> insertIcon(tab, R.drawable.ic_sign, getString(R.string.e_signature))
            }
        }.attach()
    }

    private fun insertIcon(tab: TabLayout.Tab, id: Int, name: String) {
        val drawable = ContextCompat.getDrawable(requireContext(), id)
        // A missing drawable falls back to a text-only tab.
        if (drawable == null) {
            tab.text = name
            return
        }
        // An ImageSpan draws nothing sensible without bounds, so the drawable's own size is used.
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        val spaceWidth = 5 // Adjust as needed
        // For the name "Docs" the text is five spaces followed by "Docs"; the span replaces only
        // index 0, so the icon takes the first space and the other four leave a gap before the
        // name.
        val spannable = SpannableString(" ".repeat(spaceWidth) + name)
        val drawableSpan = ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM)
        spannable.setSpan(
            drawableSpan,
            0,
            1,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        tab.text = spannable
    }
}
