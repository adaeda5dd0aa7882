/*
 * Turns typed text into a signature image. The text is mirrored into a preview view, drawn in a
 * chosen font, colour and set of effects, then snapshotted into a bitmap and saved. Edits and
 * picks are sent to the view model as events. The view model replies with Success states, which
 * drive the three collapsible sections, the colour and style lists, and the effect checkboxes. The
 * fields selectedFontStyle, isChangedStyle and isClickableSaveButton carry state between the
 * listeners and the state handlers. The navigation listener added on view creation must be removed
 * in onDestroyView.
 */
package com.miterio.esignature.presentation.ui.fragments.autosignature

import android.graphics.Paint
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.miterio.esignature.R
import com.miterio.esignature.databinding.FragmentAutoSignatureBinding
import com.miterio.esignature.utils.DialogHelper
import com.miterio.esignature.utils.ReviewAppManager
import com.miterio.esignature.utils.TrialLimitsManager

import dagger.hilt.android.AndroidEntryPoint

import extensions.beGoneIf
import extensions.beVisibleIf
import extensions.clearInputFocusAndHideKeyboard
import extensions.hideKeyboard
import extensions.makeSelectedPixelsTransparent
import extensions.popBackStack
import extensions.repeatOnStarted
import extensions.showToast
import extensions.takeViewSnapshot

import javax.inject.Inject

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import smm.signature.android.toolbar.ToolbarEvents
import smm.signature.android.toolbar.ToolbarEventsManager

import state.AutoSignatureEvents.CloseFragment
import state.AutoSignatureEvents.OpenOrCloseColors
import state.AutoSignatureEvents.OpenOrCloseEffects
import state.AutoSignatureEvents.OpenOrCloseStyles
import state.AutoSignatureEvents.SaveSignAs
import state.AutoSignatureEvents.SelectColor
import state.AutoSignatureEvents.SelectEffect
import state.AutoSignatureEvents.SelectStyle
import state.AutoSignatureEvents.SelectTextPreview
import state.AutoSignatureStates
import state.AutoSignatureTextColorUIModel
import state.AutoSignatureTextEffect
import state.AutoSignatureTextEffectUIModel
import state.AutoSignatureTextStyleUIModel

import textcolor.AutoSignatureColorAdapter

import textstyle.AutoSignatureStyleAdapter

import utils.SaveSignatureAs

import viewmodel.AutoSignatureViewModel

@AndroidEntryPoint
class AutoSignatureFragment : Hilt_AutoSignatureFragment<FragmentAutoSignatureBinding>() {

    @Inject
    lateinit var viewModel: AutoSignatureViewModel

    @Inject
    lateinit var dialogHelper: DialogHelper

    @Inject
    lateinit var reviewAppManager: ReviewAppManager

    @Inject
    lateinit var trialLimitsManager: TrialLimitsManager

    /**
     * Both adapters are created with the fragment, not the view; their selection callbacks are
     * attached in the recycler setup methods.
     */
    private val textColorsAdapter = AutoSignatureColorAdapter()
    private val textStylesAdapter = AutoSignatureStyleAdapter()
    /**
     * Tracks whether the input is non-empty. The save button is never disabled, only dimmed, so
     * its click listener checks this flag instead.
     */
    private var isClickableSaveButton = false
    /**
     * Set to true when a font is picked and cleared by any effect checkbox click. While it is
     * true, a NORMAL state does not replace the loaded font with the platform default typeface.
     */
    private var isChangedStyle = false

    /**
     * Font resource id of the current style. It starts at the default font, is replaced when a
     * style is picked, and is reloaded whenever effects go back to NORMAL.
     */
    private var selectedFontStyle = com.miterio.esignature.core.R.font.aantaradistanceova2e

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentAutoSignatureBinding
        get() = FragmentAutoSignatureBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts from an empty field so that only the navigation argument fills it.
        binding.fasInputEdit.text?.clear()
        binding.fasGeneratedSignature.paint?.isAntiAlias = false

        // Must run before setupTextInputListener, so that setting the argument text does not reach
        // the text watcher. That is why this step builds the preview and sends the text event
        // itself.
        setupInputtedTextOnOpen()
        setupStates()
        setupColorRecyclerView()
        setupTextStylesRecyclerView()
        setupTextEffectsListener()
        setupTextInputListener()
        setupSavingGeneratedSignature()

        // Back is overridden so the keyboard is hidden, given time to close, and only then the
        // screen is popped.
        ToolbarEventsManager.sendEvent(ToolbarEvents.OverrideBackClick {
            lifecycleScope.launch {
                context?.hideKeyboard(requireView())
                // Give the keyboard time to hide before leaving the screen
                delay(100L)
                popBackStack()
            }
        })

        // The Done action hides the keyboard and consumes the event; any other action returns
        // false and keeps its default handling.
        binding.fasInputEdit.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                context?.hideKeyboard(requireView())
                true
            } else {
                false
            }
        }
    }

    private fun setupInputtedTextOnOpen() = with(binding) {
        // A missing argument gives setText(null), which leaves the field empty.
        fasInputEdit.setText(arguments?.getString("inputtedText"))
        // The preview pads the text with one space on each side, so "Ann" becomes " Ann ".
        fasGeneratedSignature.text =
            buildString {
                append(" ")
                append(fasInputEdit.text)
                append(" ")
            }
        viewModel.obtainEvent(SelectTextPreview(fasInputEdit.text.toString()))
        // The delayed flag makes the first font load wait 100 ms.
        setupSelectedStyle(selectedFontStyle, true)
        saveButton()
    }

    /**
     * Dims the save button to 0.4 and blocks saving when the input is null or empty. Otherwise it
     * restores full opacity and allows saving.
     */
    private fun saveButton() = with(binding) {
        if (fasInputEdit.text.isNullOrEmpty()) {
            fasButtonSaveBottomBar.alpha = 0.4f
            isClickableSaveButton = false
        } else {
            fasButtonSaveBottomBar.alpha = 1.0f
            isClickableSaveButton = true
        }
    }

    /**
     * Only Success states are acted on; any other state is ignored. Styles, colours and section
     * states are applied before the selected effect.
     */
    private fun setupStates() = with(binding) {
        repeatOnStarted {
            viewModel.viewStates().collect { viewState ->
                (viewState as? AutoSignatureStates.Success)?.run {
                    setupStylesState(model.textStyle)
                    setupColorsState(model.textColor)
                    setupEffectsState(model.textEffect)
                    setupSelectedEffect(model.textEffect)
                }
            }
        }
    }

    /**
     * A click does nothing while saving is blocked, or when takeViewSnapshot returns null.
     */
    private fun setupSavingGeneratedSignature() = with(binding) {
        fasButtonSaveBottomBar.setOnClickListener {
            if (isClickableSaveButton) {
                fasGeneratedSignatureLayout.takeViewSnapshot()?.run {
                    // Held in a var so the TRANSPARENT choice can replace it. The dialog itself is
                    // given the untouched snapshot.
                    var bitmap = this

                    dialogHelper.showSaveSignatureDialog(bitmap) { style ->
                        if (style == SaveSignatureAs.TRANSPARENT) {
                            // Called on the receiver of run, that is the original snapshot, and
                            // the result replaces the bitmap that is saved.
                            bitmap = makeSelectedPixelsTransparent()
                        }

                        viewModel.obtainEvent(
                            SaveSignAs(
                                bitmap,
                                style,
                            )
                        )
                        // Shows the saved-as string, a space, then the style name in lowercase,
                        // for example "transparent" for TRANSPARENT.
                        showToast(
                            requireContext().getString(R.string.alertdialog_save_saved_as) + " "
                                    + style.name.lowercase()
                        )
                        reviewAppManager.showRatingDialogIfNeeded()
                        popBackStack()
                    }
                }
            }
        }

        fasButtonCancelBottomBar.setOnClickListener {
            viewModel.obtainEvent(CloseFragment)
            popBackStack()
        }

        // This catches every exit that does not go through Cancel, such as back navigation.
        // CloseFragment may therefore be sent more than once, because Cancel sends it and
        // popBackStack then fires this listener too. It is removed with the view.
        findNavController().addOnDestinationChangedListener(closeOnLeaving)
    }

    /**
     * Kept as a field so the same instance can be removed in onDestroyView. Moving to this
     * fragment's own destination sends nothing.
     */
    private val closeOnLeaving = NavController.OnDestinationChangedListener { _, destination, _ ->
        if (destination.id != R.id.autoSignatureFragment) {
            viewModel.obtainEvent(CloseFragment)
        }
    }

    override fun onDestroyView() {
        // Removed before super so the listener does not outlive the view it reads through the view
        // model.
        findNavController().removeOnDestinationChangedListener(closeOnLeaving)
        super.onDestroyView()
    }

    private fun setupTextInputListener() = with(binding) {
        // Clears only the underline bit of the paint flags. Later states set or clear it through
        // setupSelectedEffect.
        fasGeneratedSignature.paintFlags = (fasGeneratedSignature.paintFlags
                and Paint.UNDERLINE_TEXT_FLAG.inv())
        fasInputEdit.addTextChangedListener(object : TextWatcher {
            // Empty text gives an empty preview with no padding. Any other text is padded like the
            // initial preview, the full current text is sent to the view model, and the save
            // button state is refreshed.
            override fun onTextChanged(char: CharSequence?, p1: Int, p2: Int, p3: Int) {
                if (char.isNullOrEmpty()) {
                    fasGeneratedSignature.text = ""
                } else {
                    fasGeneratedSignature.text =
                        buildString {
                            append(" ")
                            append(char)
                            append(" ")
                        }
                }
                viewModel.obtainEvent(SelectTextPreview(char.toString()))

                saveButton()
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit

            override fun afterTextChanged(p0: Editable?) = Unit
        })

        // The divider is visible only while the input has focus.
        fasInputEdit.setOnFocusChangeListener { _, hasFocus ->
            fasInputEditDivider.beVisibleIf(hasFocus)
        }

        fasButtonDeleteTopBar.setOnClickListener {
            // Clearing the text also fires the watcher, which empties the preview and sends the
            // new text.
            fasInputEdit.setText(null)
            fasInputEdit.clearInputFocusAndHideKeyboard()
            saveButton()
        }

        fasMainLayout.setOnClickListener {
            it.clearInputFocusAndHideKeyboard()
        }
    }

    private fun setupTextEffectsListener() = with(binding) {
        // Sends the toggled effect first. If bold and italic are then both checked, it also sends
        // BOLD_ITALIC. Clearing isChangedStyle lets a later NORMAL state reset the typeface to the
        // default.
        fasCheckboxBold.setOnClickListener {
            viewModel.obtainEvent(SelectEffect(AutoSignatureTextEffect.BOLD))
            if (fasCheckboxBold.isChecked && fasCheckboxItalic.isChecked) {
                setBoldItalicEffect()
            }
            isChangedStyle = false
        }

        fasCheckboxItalic.setOnClickListener {
            viewModel.obtainEvent(SelectEffect(AutoSignatureTextEffect.ITALIC))
            if (fasCheckboxBold.isChecked && fasCheckboxItalic.isChecked) {
                setBoldItalicEffect()
            }
            isChangedStyle = false
        }

        // Underline is sent alone and never combined with bold or italic here.
        fasCheckboxUnderline.setOnClickListener {
            viewModel.obtainEvent(SelectEffect(AutoSignatureTextEffect.UNDERLINE))
            isChangedStyle = false
        }
    }

    private fun setBoldItalicEffect() {
        viewModel.obtainEvent(SelectEffect(AutoSignatureTextEffect.BOLD_ITALIC))
    }

    /**
     * NORMAL unchecks every box and reloads the current font. BOLD, ITALIC and BOLD_ITALIC
     * re-style the current typeface, so the picked font family is kept. UNDERLINE leaves the
     * typeface as it is.
     */
    private fun setupSelectedEffect(model: AutoSignatureTextEffectUIModel) = with(binding) {
        when (model.selectedEffect) {
            AutoSignatureTextEffect.NORMAL -> {
                fasCheckboxBold.isChecked = false
                fasCheckboxItalic.isChecked = false
                fasCheckboxUnderline.isChecked = false
                // Skipped right after a font pick, so the font just requested is not swapped for
                // the default.
                if (!isChangedStyle) fasGeneratedSignature.typeface = Typeface.defaultFromStyle(
                    Typeface.NORMAL
                )
                setupSelectedStyle(selectedFontStyle)
            }

            AutoSignatureTextEffect.BOLD -> {
                fasGeneratedSignature.setTypeface(
                    fasGeneratedSignature.typeface,
                    Typeface.BOLD
                )
            }

            AutoSignatureTextEffect.ITALIC -> {
                fasGeneratedSignature.setTypeface(
                    fasGeneratedSignature.typeface,
                    Typeface.ITALIC
                )
            }

            AutoSignatureTextEffect.BOLD_ITALIC -> {
                fasGeneratedSignature.setTypeface(
                    fasGeneratedSignature.typeface,
                    Typeface.BOLD_ITALIC
                )
            }

            AutoSignatureTextEffect.UNDERLINE -> Unit
        }
        // Underlining is kept apart from the selected effect, so it is shown with any of them;
        // only the underline bit of the paint flags changes.
        fasCheckboxUnderline.isChecked = model.withUnderlining
        if (model.withUnderlining) {
            fasGeneratedSignature.paintFlags = fasGeneratedSignature.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        } else {
            fasGeneratedSignature.paintFlags = fasGeneratedSignature.paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
        }
    }

    private fun setupTextStylesRecyclerView() = with(binding) {
        fasTextStyleRecyclerView.apply {
            layoutManager = LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.HORIZONTAL,
                false
            )

            adapter = textStylesAdapter

            // Item animations are turned off for the style list.
            itemAnimator = null
        }

        // The callback sends the style, loads its font after the delay, and stores it so NORMAL
        // resets can reload it.
        textStylesAdapter.selectedStyleCallback = { selectedStyle ->
            viewModel.obtainEvent(SelectStyle(selectedStyle))
            setupSelectedStyle(selectedStyle, true)
            selectedFontStyle = selectedStyle
        }

        fasTextStyleRecyclerView
    }

    private fun setupColorRecyclerView() = with(binding) {
        fdColorRecyclerView.apply {
            layoutManager = LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.HORIZONTAL,
                false
            )
            adapter = textColorsAdapter
        }

        // A colour pick is only forwarded. The preview colour changes when the resulting state
        // reaches setupColorsState.
        textColorsAdapter.selectColorCallback = { selectedColor ->
            viewModel.obtainEvent(SelectColor(selectedColor))
        }

        fdColorRecyclerView
    }

    /**
     * Sets isChangedStyle at once, but the effect reset and the font load run later in a
     * coroutine, after 100 ms when delayed.
     */
    private fun setupSelectedStyle(
        newStyle: Int, shouldBeDelayed: Boolean = false
    ) = with(binding) {
        isChangedStyle = true
        lifecycleScope.launch {
            if (shouldBeDelayed) {
                delay(100L)
            }
            // Every font change resets effects to NORMAL, so bold and italic are cleared whenever
            // a new style is picked; underlining is kept. The font is then loaded fresh without
            // any style bits.
            viewModel.obtainEvent(SelectEffect(AutoSignatureTextEffect.NORMAL))
            // The font is loaded as a plain resource, so any bold or italic from earlier is
            // dropped until a new effect state is applied.
            fasGeneratedSignature.typeface = ResourcesCompat.getFont(
                requireContext(),
                newStyle,
            )
        }
    }

    private fun setupStylesState(model: AutoSignatureTextStyleUIModel) = with(binding) {
        // A checked box means the section is expanded; a collapsed section is hidden with
        // beGoneIf.
        fasCheckboxSignStyle.isChecked = !model.isCollapsed
        fasSelectStyle.beGoneIf(model.isCollapsed)
        // The listener is set again on each state, so it captures the latest isCollapsed and asks
        // for the opposite value.
        fasCheckboxSignStyle.setOnClickListener {
            viewModel.obtainEvent(OpenOrCloseStyles(!model.isCollapsed))
        }
        textStylesAdapter.submitList(model.styles)
    }

    private fun setupColorsState(model: AutoSignatureTextColorUIModel) = with(binding) {
        fasCheckboxColor.isChecked = !model.isCollapsed
        fbColorContainer.beGoneIf(model.isCollapsed)
        // Needs at least one colour marked selected, because first throws when none matches. The
        // colour value is used as a colour state list resource id.
        fasGeneratedSignature.setTextColor(
            ContextCompat.getColorStateList(
                requireContext(),
                model.colors.first { it.isSelected }.color
            )
        )
        fasCheckboxColor.setOnClickListener {
            viewModel.obtainEvent(OpenOrCloseColors(!model.isCollapsed))
        }
        textColorsAdapter.submitList(model.colors)
    }


    /**
     * Uses the same collapse pattern as the other sections. No list is submitted because the
     * effect checkboxes are fixed views.
     */
    private fun setupEffectsState(model: AutoSignatureTextEffectUIModel) = with(binding) {
        fasCheckboxEffect.isChecked = !model.isCollapsed
        fasTextEffect.beGoneIf(model.isCollapsed)
        fasCheckboxEffect.setOnClickListener {
            viewModel.obtainEvent(OpenOrCloseEffects(!model.isCollapsed))
        }
    }
}
