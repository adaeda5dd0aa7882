/*
 * Drives a shared toolbar's buttons, title, back icon and elevation from two inputs: navigation
 * destinations passed to updateToolbarStates, and ToolbarEvents received through
 * ToolbarEventsManager. Button taps go the other way, turned into ToolbarEvents and sent through
 * the same manager, except the left image, which opens PremiumFragment directly. The listener is
 * registered in the initializer and stays registered until onDestroy is called. Destination
 * updates and events write the same views, so whichever arrives last decides their state.
 */
package com.miterio.esignature.utils

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.miterio.esignature.R as AppR
import com.miterio.esignature.presentation.ui.fragments.premium.PremiumFragment
import com.miterio.esignature.toolbar.R
import com.miterio.esignature.toolbar.databinding.ToolBarBinding
import extensions.beGoneIf
import extensions.beVisibleIf
import extensions.dpToPixelFloat
import extensions.increaseClickableArea
import smm.signature.android.toolbar.ToolbarEvents
import smm.signature.android.toolbar.ToolbarEventsManager
import utils.PreferencesManager

class ToolbarHelper(
    private val activity: AppCompatActivity,
    private val binding: ToolBarBinding,
    private val preferencesManager: PreferencesManager
) {

    /**
     * Maps each incoming event onto one view property; event types not listed, such as the click
     * events this class sends itself, fall to the empty else branch.
     */
    private val toolbarListener = object : ToolbarEventsManager.SendListener<ToolbarEvents>() {
        override fun receiveUpdate(event: ToolbarEvents) {
            when (event) {
                is ToolbarEvents.ToolbarElevationChanged -> {
                    updateToolbarElevation(isScrollOnTop = event.isScrollOnTop)
                }
                is ToolbarEvents.AddButtonVisibility -> {
                    binding.tbRightImage.beVisibleIf(event.isVisible)
                }
                is ToolbarEvents.CreateFolderVisibility -> {
                    binding.tbFolder.beVisibleIf(event.isVisible)
                }
                is ToolbarEvents.EditDocumentVisibility -> {
                    binding.tbEdit.beVisibleIf(event.isVisible)
                }
                is ToolbarEvents.OnSaveButtonVisibility -> {
                    binding.tbImageSave.beVisibleIf(event.isVisible)
                }
                is ToolbarEvents.OnDeleteButtonVisibility -> {
                    binding.tbDelete.beVisibleIf(event.isVisible)
                }
                is ToolbarEvents.OnShareButtonVisibility -> {
                    binding.tbShare.beVisibleIf(event.isVisible)
                }
                is ToolbarEvents.SetBackButtonVisibility -> {
                    // Hiding the back button clears the navigation icon entirely; this is the only
                    // path here that removes it, since setupNavigationBackIcon only ever sets it.
                    val image = if (event.isVisible) ContextCompat.getDrawable(activity, R.drawable.ic_toolbar_back) else null
                    binding.apply {
                        tbToolbar.navigationIcon = image
                    }
                }
                is ToolbarEvents.OverrideBackClick -> {
                    overrideBackNavigationClick(event.click)
                }
                is ToolbarEvents.OnTitleChanged -> {
                    binding.tbToolbar.title = event.title
                }

                is ToolbarEvents.OnSaveButtonState -> {
                    binding.tbImageSave.apply {
                        // A disabled button stays visible but is dimmed to half opacity and stops
                        // taking clicks.
                        alpha = if (event.isEnabled) 1f else 0.5f
                        isClickable = event.isEnabled
                    }
                }
                is ToolbarEvents.OnSwitchLayoutButtonState -> {
                    binding.tbCenterImage.apply {
                        setImageResource(
                            if (event.isGridLayout) R.drawable.ic_toolbar_two_column else
                                R.drawable.ic_toolbar_one_column
                        )
                        alpha = if (event.isEnabled) 1f else 0.5f
                        isClickable = event.isEnabled
                    }
                }
                else -> {}
            }
        }
    }

    init {
        ToolbarEventsManager.addListener(toolbarListener)
        setupClickableArea()
        setupClicks()
    }

    /**
     * Replaces the toolbar's navigation click handler with the given lambda and returns the
     * binding so callers can chain.
     */
    fun overrideBackNavigationClick(click: () -> Unit): ToolBarBinding =
        binding.apply {
            tbToolbar.setNavigationOnClickListener { click() }
        }


    private fun setupClickableArea() = binding.apply {
        // Enlarges the touch target of these four icon buttons by 50 via the increaseClickableArea
        // extension.
        listOf(tbRightImage, tbCenterImage, tbEdit, tbFolder)
            .forEach { it.increaseClickableArea(50) }
    }

    private fun setupClicks() = binding.apply {
        tbImageSave.setOnClickListener {
            ToolbarEventsManager.sendEvent(ToolbarEvents.OnSaveButtonClicked)
        }
        tbLeftImage.setOnClickListener {
            // Unlike the other buttons, this one opens PremiumFragment itself, with the tag
            // PremiumFragment, rather than sending an event.
            PremiumFragment.newInstance(null).show(activity.supportFragmentManager, "PremiumFragment")
        }
        tbFolder.setOnClickListener {
            ToolbarEventsManager.sendEvent(ToolbarEvents.OnCreateFolderClicked)
        }
        tbEdit.setOnClickListener {
            ToolbarEventsManager.sendEvent(ToolbarEvents.OnEditDocumentButtonClicked)
        }
        tbDelete.setOnClickListener {
            ToolbarEventsManager.sendEvent(ToolbarEvents.OnDeleteSignButtonClicked)
        }
        tbShare.setOnClickListener {
            ToolbarEventsManager.sendEvent(ToolbarEvents.OnShareButtonClicked)
        }
        tbRightImage.setOnClickListener {
            ToolbarEventsManager.sendEvent(ToolbarEvents.OnAddDocumentButtonClicked)
        }
        tbCenterImage.setOnClickListener {
            ToolbarEventsManager.sendEvent(ToolbarEvents.OnSwitchLayoutButtonClicked)
        }
    }

    /**
     * Recomputes the visibility of every button for the new destination. Each button is visible
     * only on the destinations named in its condition, so a destination named nowhere hides all of
     * them. For example, storageDocumentsFragment shows the add, folder and edit buttons and none
     * of the others.
     */
    fun updateToolbarStates(destinationId: Int) = binding.apply {
        tbImageSave.beVisibleIf(
            destinationId == AppR.id.drawSignatureFragment
                    || destinationId == AppR.id.PDFEditorPreviewPageFragment
                    || destinationId == AppR.id.PDFEditorPreviewPageFragment2
                    || destinationId == AppR.id.documentFragment
                    || destinationId == AppR.id.documentFragment2
                    || destinationId == AppR.id.scanSignResultFragment
                    || destinationId == AppR.id.PDFEditorPreviewFragment
                    || destinationId == AppR.id.PDFEditorPreviewFragment2
        )

        tbCenterImage.beVisibleIf(
            destinationId == AppR.id.signatureFragment
                    || destinationId == AppR.id.PDFEditorPreviewFragment
                    || destinationId == AppR.id.PDFEditorPreviewFragment2
        )

        // The premium button also depends on hasPremium, so it is hidden on signatureFragment once
        // the user has premium.
        tbLeftImage.beVisibleIf(
            destinationId == AppR.id.signatureFragment && !preferencesManager.hasPremium
        )

        tbRightImage.beVisibleIf(
            destinationId == AppR.id.storageDocumentsFragment
        )

        tbFolder.beVisibleIf(
            destinationId == AppR.id.storageDocumentsFragment
        )
        tbEdit.beVisibleIf(
            destinationId == AppR.id.storageDocumentsFragment
        )

        tbDelete.beVisibleIf(
            destinationId == AppR.id.documentFragment ||
                    destinationId == AppR.id.documentFragment2 ||
                    destinationId == AppR.id.PDFEditorPreviewFragment ||
                    destinationId == AppR.id.PDFEditorPreviewFragment2
        )

        tbShare.beVisibleIf(
            destinationId == AppR.id.documentFragment ||
                    destinationId == AppR.id.documentFragment2 ||
                    destinationId == AppR.id.PDFEditorPreviewFragment ||
                    destinationId == AppR.id.PDFEditorPreviewFragment2
        )

        // Elevation here is computed with isScrollOnTop left at its default false, so it resolves
        // to 2 dp except on storageFragmentContainer, where it is 0.
        setupNavigationBackIcon(destinationId)
        updateToolbarElevation(destinationId)
        // The whole toolbar is hidden only on onboardingFragment.
        tbToolbar.beGoneIf(destinationId == AppR.id.onboardingFragment)
    }

    private fun updateToolbarElevation(
        destinationId: Int? = null,
        isScrollOnTop: Boolean = false
    ) = binding.apply {
        // Traced cases: a scroll event with no destination gives 0 dp when isScrollOnTop is true
        // and 2 dp when it is false. drawSignatureFragment always gives 2 dp, and
        // storageFragmentContainer always gives 0 dp. The dp value is converted to pixels below.
        val elevation = when {
            destinationId == AppR.id.drawSignatureFragment || !isScrollOnTop ->
                if (destinationId != AppR.id.storageFragmentContainer) 2f else 0f
            else -> 0f
        }

        tbToolbar.elevation = activity.dpToPixelFloat(elevation)
    }

    private fun setupNavigationBackIcon(destinationId: Int) = binding.apply {
        // On the four top-level destinations listed, the icon is left as it was rather than
        // cleared, so a back icon set earlier stays until a SetBackButtonVisibility event hides
        // it.
        if (destinationId != AppR.id.signatureFragment
            && destinationId != AppR.id.storageFragmentContainer
            && destinationId != AppR.id.settingsFragment
            && destinationId != AppR.id.onboardingFragment
        ) {
            tbToolbar.setNavigationIcon(R.drawable.ic_toolbar_back)
        }
    }

    /**
     * Unregisters the listener added in the initializer; the owner must call this when the toolbar
     * goes away to stop events reaching this binding.
     */
    fun onDestroy() {
        ToolbarEventsManager.removeListener(toolbarListener)
    }
}
