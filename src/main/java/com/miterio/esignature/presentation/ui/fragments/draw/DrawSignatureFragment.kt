/*
 * Runs a signature drawing screen. The draw view's color, line type and size follow view states
 * collected from the injected view model, and the color list, brush list and size slider send
 * selection events back to it. On view creation the fragment turns the autosave flag on, restores
 * any bitmap left in the draw-sign directory, and ties the undo, redo and clear buttons to the
 * draw view's state callbacks. Saving is driven by the shared toolbar event bus, and onPause
 * writes the drawing to disk only while the autosave flag is still set.
 */
package com.miterio.esignature.presentation.ui.fragments.draw

import adapters.DrawBrushAdapter
import adapters.DrawColorsAdapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.miterio.esignature.R.string as ConstRString
import com.miterio.esignature.core.R
import com.miterio.esignature.draw.databinding.FragmentDrawBinding
import com.miterio.esignature.utils.DialogHelper
import com.miterio.esignature.utils.ReviewAppManager
import com.miterio.esignature.utils.TrialLimitsManager

import dagger.hilt.android.AndroidEntryPoint

import drawview.draw_option.data.LineType

import extensions.beGoneIf
import extensions.getColorCompat
import extensions.popBackStack
import extensions.repeatOnStarted
import extensions.showToast

import javax.inject.Inject

import kotlin.math.roundToInt

import smm.signature.android.toolbar.ToolbarEvents
import smm.signature.android.toolbar.ToolbarEventsManager

import state.DrawSignatureBrushUIModel
import state.DrawSignatureColorUIModel
import state.DrawSignatureEvents
import state.DrawSignatureStates

import utils.FileManager
import utils.PreferencesManager
import utils.SaveSignatureAs

import viewmodel.DrawSignatureViewModel

@AndroidEntryPoint
class DrawSignatureFragment : Hilt_DrawSignatureFragment<FragmentDrawBinding>() {
    @Inject
    lateinit var viewModel: DrawSignatureViewModel

    @Inject
    lateinit var preferencesManager: PreferencesManager

    @Inject
    lateinit var fileManager: FileManager

    @Inject
    lateinit var trialLimitsManager: TrialLimitsManager

    @Inject
    lateinit var dialogHelper: DialogHelper

    @Inject
    lateinit var reviewAppManager: ReviewAppManager

    private val drawColorsAdapter = DrawColorsAdapter()
    private val drawBrushAdapter = DrawBrushAdapter()

    /**
     * Registered on the shared ToolbarEventsManager in onViewCreated and removed in onDestroyView,
     * so its use of binding depends on the view existing between those two calls. Of the toolbar
     * events, only OnSaveButtonClicked is acted on.
     */
    private val toolbarListener =
        object : ToolbarEventsManager.SendListener<ToolbarEvents>() {
            override fun receiveUpdate(event: ToolbarEvents) {
                when (event) {
                    is ToolbarEvents.OnSaveButtonClicked -> {
                        // The dialog gets a snapshot bitmap. Once a format is picked, backLogic
                        // runs first, which clears the autosave flag and deletes the stored file
                        // so that a pause during the following navigation does not write it again.
                        dialogHelper.showSaveSignatureDialog(
                            binding.fdDrawView.saveAsBitmap(),
                        ) { saveAs ->
                            backLogic()
                            if (saveAs == SaveSignatureAs.TRANSPARENT) {
                                // This happens before the second saveAsBitmap call below, so the
                                // bitmap sent in SaveSignAs is captured after the background
                                // change.
                                binding.fdDrawView.setBackgroundColor(
                                    getColorCompat(android.R.color.transparent),
                                )
                            }
                            // The save event, toast, rating prompt, attempt increase and
                            // navigation all run only inside the lambda given to
                            // handleDrawSignatureLimits.
                            trialLimitsManager.handleDrawSignatureLimits {
                                viewModel.obtainEvent(
                                    DrawSignatureEvents.SaveSignAs(
                                        binding.fdDrawView.saveAsBitmap(),
                                        saveAs,
                                    ),
                                )
                                // The toast reads as the localized prefix, a space, then the enum
                                // name lower-cased with Locale.ROOT, so TRANSPARENT shows as
                                // "transparent" whatever the device locale.
                                showToast(
                                    requireContext()
                                        .getString(ConstRString.alertdialog_save_saved_as) +
                                        " " +
                                        saveAs.name.lowercase(java.util.Locale.ROOT),
                                )
                                reviewAppManager.showRatingDialogIfNeeded()
                                trialLimitsManager.increaseDrawSignatureTrialAttempts()
                                popBackStack()
                            }
                        }
                    }

                    else -> Unit
                }
            }
        }

    // Drops the autosaved drawing so it is not restored next time.
    private fun backLogic() {
        preferencesManager.drawSignSave = false
        // Same directory-plus-name path that setupDrawViewButtonsStates reads on restore.
        fileManager.deleteFileOrFolder(fileManager.getDrawSignDir() + "/" + binding.fdDrawView.name)
    }

    override fun onPause() {
        super.onPause()
        // The flag is set true in onViewCreated and cleared by backLogic. Leaving through save or
        // back therefore skips writing a fresh autosave.
        if (preferencesManager.drawSignSave) {
            binding.fdDrawView.saveBitmap(
                binding.fdDrawView.saveAsBitmap(),
                fileManager.getDrawSignDir() + "/",
            )
        }
    }

    private fun setupBackNavigation() {
        // Tied to viewLifecycleOwner, so the callback is dropped with the view. It is created
        // enabled, so every system back press takes this path while the view lives.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    backLogic()
                    popBackStack()
                }
            },
        )
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Set again on each view creation, so a new drawing is autosaved until an exit path clears
        // the flag.
        preferencesManager.drawSignSave = true
        ToolbarEventsManager.addListener(toolbarListener)
        // The save button starts disabled. The canvas state callback enables it once the draw view
        // reports a drawing.
        ToolbarEventsManager.sendEvent(ToolbarEvents.OnSaveButtonState(false))
        setupStates()
        setupColorRecyclerView()
        setupBrushStyleRecyclerView()
        setupSlider()
        setupUndoRedoClear()
        setupDrawViewButtonsStates()
        // Gives the toolbar back arrow the same cleanup and navigation as the system back press.
        ToolbarEventsManager.sendEvent(
            ToolbarEvents.OverrideBackClick {
                backLogic()
                popBackStack()
            },
        )
        setupBackNavigation()
    }

    private fun setupDrawViewButtonsStates() = with(binding) {
        // Restores an earlier autosave: when a bitmap exists at the directory/name path, it
        // becomes the canvas background.
        val bitmap = fdDrawView.getBitmap(fileManager.getDrawSignDir() + "/" + fdDrawView.name)
        if (bitmap != null) {
            fdDrawView.setCanvasBackgroundImg(1)
            fdDrawView.setCanvasBackgroundBitmap(bitmap)
        }

        // An unavailable action is dimmed to 0.3 alpha and made non-clickable. It returns to full
        // alpha when available.
        fdDrawView.setUndoStateCallback { canUndo ->
            fdButtonUndo.alpha = if (canUndo) 1.0f else 0.3f
            fdButtonUndo.isClickable = canUndo
        }

        fdDrawView.setRedoStateCallback { canRedo ->
            fdButtonRedo.alpha = if (canRedo) 1.0f else 0.3f
            fdButtonRedo.isClickable = canRedo
        }

        fdDrawView.setCanvasStateCallback { hasDrawing ->
            ToolbarEventsManager.sendEvent(ToolbarEvents.OnSaveButtonState(hasDrawing))
        }

        fdDrawView.setClearAllStateCallback { canClearAll ->
            fdButtonClear.alpha = if (canClearAll) 1.0f else 0.3f
            fdButtonClear.isClickable = canClearAll
        }
        // Pushes the current state through the callbacks just set, so the buttons and the toolbar
        // save state match restored content straight away.
        fdDrawView.onStateNotified()
        this
    }

    private fun setupUndoRedoClear() = with(binding) {
        fdButtonUndo.setOnClickListener {
            fdDrawView.undo()
            // Undo also makes clear clickable directly, without waiting for the clear-all
            // callback.
            fdButtonClear.isClickable = true
        }
        fdButtonRedo.setOnClickListener { fdDrawView.redo() }
        fdButtonClear.setOnClickListener { fdDrawView.clearCanvas(true) }
        this
    }

    private fun setupSlider() = binding.fdSliderBrushSize.apply {
        // The bubble label shows the rounded value with a percent sign, so 12.6 shows as "13%".
        setLabelFormatter { value: Float -> "${value.roundToInt()}%" }

        addOnChangeListener { _, value, fromUser ->
            if (fromUser) {
                viewModel.obtainEvent(DrawSignatureEvents.ChangeBrushSize(value))
            }
        }
    }

    private fun setupColorRecyclerView() = binding.fdColorRecyclerView.apply {
        layoutManager =
            LinearLayoutManager(
                requireContext(),
                RecyclerView.HORIZONTAL,
                false,
            )
        adapter = drawColorsAdapter
        // The adapter reports only the clicked position. The view model decides the selection, and
        // the updated list comes back through the view state.
        drawColorsAdapter.selectColorCallback = { position ->
            viewModel.obtainEvent(DrawSignatureEvents.SelectColor(position))
        }
    }

    private fun setupBrushStyleRecyclerView() = binding.fdBrushStyleRecyclerView.apply {
        layoutManager =
            LinearLayoutManager(
                requireContext(),
                RecyclerView.HORIZONTAL,
                false,
            )
        adapter = drawBrushAdapter
        drawBrushAdapter.selectBrushCallback = { position ->
            viewModel.obtainEvent(DrawSignatureEvents.SelectBrushStyle(position))
        }
    }

    private fun setupStates() = with(binding) {
        // Collection runs while the fragment is at least started. Each Success state reapplies the
        // color, brush style and brush size panels, and other states are ignored.
        repeatOnStarted {
            viewModel.viewStates().collect {
                when (it) {
                    is DrawSignatureStates.Success -> {
                        setupColorsState(it.uiModel.color)
                        setupBrushStyle(it.uiModel.brush)
                        setupBrushSize(it.uiModel.brush)
                    }

                    else -> Unit
                }
            }
        }
        this
    }

    internal fun setupBrushStyle(uiModel: DrawSignatureBrushUIModel) = with(binding) {
        fdBrushStyleContainer.beGoneIf(uiModel.isBrushStyleCollapsed)
        // Falls back to SOLID when no style in the list is marked selected.
        fdDrawView.setLineType(uiModel.styles.find { it.isSelected }?.type ?: LineType.SOLID)
        fdButtonBrushStyle.setImageResource(
            if (uiModel.isBrushStyleCollapsed) {
                R.drawable.ic_down
            } else {
                R.drawable.ic_up
            },
        )
        // The listener is replaced on every state. It captures this state's collapsed flag, so a
        // click always asks for the opposite of what is shown.
        fdBrushStyleTitleContainer.setOnClickListener {
            viewModel.obtainEvent(
                DrawSignatureEvents.OpenOrCloseBrushStyle(!uiModel.isBrushStyleCollapsed),
            )
        }
        drawBrushAdapter.submitList(uiModel.styles)
        this
    }

    internal fun setupBrushSize(uiModel: DrawSignatureBrushUIModel) = with(binding) {
        fdBrushSizeContainer.beGoneIf(uiModel.isBrushSizeCollapsed)
        fdDrawView.setBrushSize(uiModel.size)
        // The size from state must fall within the slider's configured range.
        fdSliderBrushSize.value = uiModel.size
        fdButtonBrushSize.setImageResource(
            if (uiModel.isBrushSizeCollapsed) {
                R.drawable.ic_down
            } else {
                R.drawable.ic_up
            },
        )
        fdBrushSizeTitleContainer.setOnClickListener {
            viewModel.obtainEvent(
                DrawSignatureEvents.OpenOrCloseBrushSize(!uiModel.isBrushSizeCollapsed),
            )
        }
        this
    }

    internal fun setupColorsState(uiModel: DrawSignatureColorUIModel) = with(binding) {
        // Checked means the color panel is expanded.
        fdCheckboxColor.isChecked = !uiModel.isCollapsed
        fbColorContainer.beGoneIf(uiModel.isCollapsed)
        fbColorTitleContainer.beGoneIf(uiModel.isCollapsed)
        // Unlike the brush style lookup, first has no fallback. The color list must contain a
        // selected entry, or this throws NoSuchElementException.
        fdDrawView.setBrushColor(
            getColorCompat(uiModel.colors.first { it.isSelected }.colorId),
        )

        fdCheckboxColor.setOnClickListener {
            viewModel.obtainEvent(
                DrawSignatureEvents.OpenOrCloseColors(!uiModel.isCollapsed),
            )
        }
        drawColorsAdapter.submitList(uiModel.colors)
        this
    }

    override fun onDestroyView() {
        // The listener is removed before the view is torn down, so the toolbar bus no longer calls
        // code that touches binding.
        ToolbarEventsManager.removeListener(toolbarListener)
        super.onDestroyView()
    }

    /**
     * Inflater the base fragment uses to create the binding.
     */
    override val bindingInflater: ((LayoutInflater, ViewGroup?, Boolean) -> FragmentDrawBinding) =
        FragmentDrawBinding::inflate
}
