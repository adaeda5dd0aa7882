/*
 * Shows a scanned signature while the view model removes its background, lets the user paint white
 * strokes over it, and saves the result with white turned transparent. onViewCreated reads a File
 * from the arguments, sends its path to the view model as SetupSign, shows a progress dialog and
 * then wires the binding helpers. The dialog closes in openSignature when the view model emits a
 * Success state carrying the bitmap. Dragging the background slider cancels the current erasing
 * and restarts it with the new size. Saving arrives through the shared toolbar listener, which
 * stays registered from onViewCreated until onDestroyView.
 */
package com.miterio.esignature.presentation.ui.fragments.scansignresult

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.lifecycleScope
import com.google.android.material.slider.Slider
import com.miterio.esignature.R
import com.miterio.esignature.databinding.FragmentScanSignResultBinding
import com.miterio.esignature.presentation.ui.fragments.scansignresult.viewmodel.ScanSignResultEvents
import com.miterio.esignature.presentation.ui.fragments.scansignresult.viewmodel.ScanSignResultStates
import com.miterio.esignature.presentation.ui.fragments.scansignresult.viewmodel.ScanSignResultVM
import com.miterio.esignature.utils.DialogHelper
import com.miterio.esignature.utils.ReviewAppManager
import com.miterio.esignature.utils.TrialLimitsManager
import dagger.hilt.android.AndroidEntryPoint
import drawview.DrawEventListener
import drawview.draw_option.data.LineType
import extensions.beGone
import extensions.beGoneAnimated
import extensions.beVisible
import extensions.beVisibleIf
import extensions.getScreenWidth
import extensions.makeSelectedPixelsTransparent
import extensions.popBackStack
import extensions.repeatOnCreated
import extensions.showToast
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import smm.signature.android.toolbar.ToolbarEvents
import smm.signature.android.toolbar.ToolbarEventsManager

@AndroidEntryPoint
class ScanSignResultFragment : Hilt_ScanSignResultFragment<FragmentScanSignResultBinding>() {
    @Inject
    lateinit var viewModel: ScanSignResultVM

    @Inject
    lateinit var dialogHelper: DialogHelper

    @Inject
    lateinit var reviewAppManager: ReviewAppManager

    @Inject
    lateinit var trialLimitsManager: TrialLimitsManager

    /**
     * Holds the pending delayed hide of the brush preview, so a new touch can cancel it and keep
     * the preview on screen while the user draws.
     */
    private var currentAnimationJob: Job? = null

    companion object {
        /**
         * Argument key under which the caller must put a File; any other value type is treated as
         * no file.
         */
        const val PREVIEW_SIGN = "PREVIEW_SIGN"
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentScanSignResultBinding =
        FragmentScanSignResultBinding::inflate

    /**
     * Reacts only to OnSaveButtonClicked and ignores every other toolbar event.
     */
    private val toolbarListener = object : ToolbarEventsManager.SendListener<ToolbarEvents>() {
        override fun receiveUpdate(event: ToolbarEvents) {
            when (event) {
                is ToolbarEvents.OnSaveButtonClicked -> {
                    with(binding) {
                        fssrBrushSize.beGone()
                        // White pixels of the scanned signature become transparent
                        viewModel.obtainEvent(
                            ScanSignResultEvents.SaveSign(
                                fsImageView.saveAsBitmap().makeSelectedPixelsTransparent(Color.WHITE)
                            )
                        )
                        this@ScanSignResultFragment.showToast(
                            "Scanned signature was successfully saved in app!"
                        )

                        reviewAppManager.showRatingDialogIfNeeded()

                        // Once the view is destroyed, onDestroyView sends DeleteSign and
                        // unregisters this listener.
                        this@ScanSignResultFragment.popBackStack()
                    }


                }
                else -> {}
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ToolbarEventsManager.addListener(toolbarListener)
        arguments?.let { bundle ->
            val file: File? =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getSerializable(PREVIEW_SIGN, File::class.java)
                }
                else {
                    bundle.getSerializable(
                        PREVIEW_SIGN
                    ) as? File
                }
            // Without a file no SetupSign is sent, and the progress dialog below stays open until
            // some Success state arrives.
            file?.let {
                viewModel.obtainEvent(ScanSignResultEvents.SetupSign(it.path))
            }
        }


        // Closed by openSignature through cancelCurrentDialog.
        dialogHelper.showProgressDialog(R.string.alertdialog_removing_background)

        binding.setupBGRemoverSizeSliderListener()

        binding.setupStates()
        binding.setupEraserSizeSlider()
        binding.setupEraserCheckbox()
        binding.setupButtons()
        binding.setupDrawInits()
        binding.setupDrawViewButtonsStates()
        // Runs after setupButtons and replaces its click listeners on the same three buttons,
        // because a view keeps only one click listener. In this version, undo also makes Clear
        // clickable again.
        binding.setupUndoRedoClear()
        // Sent through the same event manager that later delivers OnSaveButtonClicked to
        // toolbarListener.
        ToolbarEventsManager.sendEvent(
            ToolbarEvents.OnSaveButtonState(true)
        )
    }

    /**
     * Each button is fully opaque and clickable when the draw view reports true, and at 0.3 alpha
     * and not clickable when it reports false.
     */
    private fun FragmentScanSignResultBinding.setupDrawViewButtonsStates() = apply {
        fsImageView.shouldApplyChangesForRecent = false
        fsImageView.setUndoStateCallback { state ->
            fdButtonUndo.alpha = if (state) 1f else 0.3f
            fdButtonUndo.isClickable = state
        }
        fsImageView.setRedoStateCallback { state ->
            fdButtonRedo.alpha = if (state) 1f else 0.3f
            fdButtonRedo.isClickable = state
        }
        fsImageView.setClearAllStateCallback { state ->
            fdButtonClear.alpha = if (state) 1f else 0.3f
            fdButtonClear.isClickable = state
        }
        // Called only after all three callbacks are registered.
        fsImageView.onStateNotified()
    }

    private fun FragmentScanSignResultBinding.setupUndoRedoClear() = apply {
        fdButtonUndo.setOnClickListener {
            fsImageView.undo()
            fdButtonClear.isClickable = true
        }
        fdButtonRedo.setOnClickListener {
            fsImageView.redo()
        }

        fdButtonClear.setOnClickListener {
            fsImageView.clearCanvas(true)
        }
    }

    /**
     * The brush preview is centred on the finger by subtracting half its measured size; for
     * example, a touch at x=300 with a 40 px wide preview puts its left edge at 280. Touch and
     * move cancel any pending hide, and lifting the finger schedules a new one.
     */
    private fun FragmentScanSignResultBinding.setupDrawInits() = apply {
        fsImageView.setDrawEventListener(
            object : DrawEventListener {
                override fun onMove(x: Float, y: Float) {
                    currentAnimationJob?.cancel()
                    fssrBrushSize.beVisible()
                    fssrBrushSize.x = x - fssrBrushSize.measuredWidth / 2
                    fssrBrushSize.y = y - fssrBrushSize.measuredHeight / 2
                }
                override fun onTouch(x: Float, y: Float) {
                    currentAnimationJob?.cancel()
                    fssrBrushSize.beVisible()
                    fssrBrushSize.x = x - fssrBrushSize.measuredWidth / 2
                    fssrBrushSize.y = y - fssrBrushSize.measuredHeight / 2
                }

                override fun onTouchEnd() {
                    beGoneBrushIndicator()
                }
            }
        )
    }


    private fun FragmentScanSignResultBinding.setupButtons() = apply {
        fdButtonClear.setOnClickListener {
            fsImageView.clearCanvas(true)
        }

        fdButtonUndo.setOnClickListener {
            fsImageView.undo()
        }

        fdButtonRedo.setOnClickListener {
            fsImageView.redo()
        }

    }

    private fun FragmentScanSignResultBinding.setupEraserCheckbox() = apply {
        // Drawing is off until the eraser checkbox turns it on. The checkbox also shows or hides
        // the size slider and its title.
        fsImageView.drawEnabled = false
        fssrCheckboxEraser.setOnCheckedChangeListener { _, value ->
            fsEraserSizeContainer.beVisibleIf(value)
            fsEraserSizeTitleContainer.beVisibleIf(value)
            fsImageView.drawEnabled = value
        }
    }

    private fun FragmentScanSignResultBinding.setupStates() = apply {
        // Collects view states while the fragment's lifecycle allows it. The success container is
        // visible only in Success, and each Success re-opens the received bitmap.
        repeatOnCreated {
            viewModel.viewStates().collect {
                fsSuccessState.beVisibleIf(it is ScanSignResultStates.Success)
                if (it is ScanSignResultStates.Success) {
                    openSignature(it.sign)
                    Log.d("ScannedSignature", "received success state in scan result fragment")
                } else if (it is ScanSignResultStates.Loading) {
                    Log.d("ScannedSignature", "received loading state in scan result fragment")
                }
            }
        }
    }

    /**
     * Scales down but never up. On a 1080 px screen, a 2160x800 image gets factor 0.5, so both
     * views become 1080x400. A 720 px wide image keeps its own size.
     */
    fun openSignature(sign: Bitmap) = binding.apply {
        val width = getScreenWidth()
        val imageWidth = sign.width
        // Scales the signature down to fit the screen width
        val scaleFactor = if (width < imageWidth) {
            width.toFloat() / imageWidth
        } else 1f
        fsImageView.updateLayoutParams {
            this.width = (imageWidth * scaleFactor).toInt()
            this.height = (sign.height * scaleFactor).toInt()
        }
        fsSuccessState.updateLayoutParams {
            this.width = (imageWidth * scaleFactor).toInt()
            this.height = (sign.height * scaleFactor).toInt()
        }

        // The brush is white, so painted strokes become transparent when the save turns white
        // pixels transparent.
        fsImageView.setCanvasBackgroundBitmap(sign)
        fsImageView.setLineType(LineType.SOLID)
        fsImageView.setBrushColor(Color.WHITE)
        dialogHelper.cancelCurrentDialog()
    }

    private fun FragmentScanSignResultBinding.setupEraserSizeSlider() = apply {
        fssrBrushSize.updateLayoutParams {
            // The preview and the brush use twice the slider value. For example, a value of 15
            // gives a 30x30 px preview and a brush size of 30.
            this.height = (fsSliderEraserSize.value * 2).toInt()
            this.width = (fsSliderEraserSize.value * 2).toInt()
        }
        fsSliderEraserSize.addOnChangeListener { _, newValue, fromUser ->
            if (fromUser) {
                fssrBrushSize.updateLayoutParams {
                    val sizeValue = newValue * 2
                    this.height = sizeValue.toInt()
                    this.width = this.height
                }
                fsImageView.setBrushSize(newValue * 2)
                fssrBrushSize.beVisible()
                // Shows the preview at its new size, then starts the delayed hide.
                beGoneBrushIndicator()
            }
        }
    }

    // Hides the brush size preview after a short delay
    private fun beGoneBrushIndicator() {
        // Cancelling first means only the latest request hides the preview, so repeated calls
        // restart the 2000 ms countdown.
        currentAnimationJob?.cancel()
        // Runs in the view lifecycle's scope, so the job is cancelled with the view and does not
        // touch a destroyed binding.
        currentAnimationJob = viewLifecycleOwner.lifecycleScope.launch {
            delay(2000)
            binding.fssrBrushSize.beGoneAnimated()
        }
    }

    private fun FragmentScanSignResultBinding.setupBGRemoverSizeSliderListener() = apply {
        fsSliderBGRemoverSize.addOnSliderTouchListener(object : Slider.OnSliderTouchListener {
            override fun onStartTrackingTouch(slider: Slider) {
               // Pressing the slider stops the view model's running background removal before a
               // new size is chosen.
               viewModel.obtainEvent(ScanSignResultEvents.CancelCurrentErasing)
            }

            override fun onStopTrackingTouch(slider: Slider) {
                // The new size is sent only when the finger lifts. The progress dialog reopens and
                // stays open until openSignature handles the next Success state.
                viewModel.obtainEvent(ScanSignResultEvents.EditEraserSize(slider.value))
                dialogHelper.showProgressDialog(R.string.alertdialog_removing_background)
            }

        })
    }

    override fun onDestroyView() {
        // Tells the view model to drop the current sign before the toolbar listener is
        // unregistered.
        viewModel.obtainEvent(ScanSignResultEvents.DeleteSign)
        ToolbarEventsManager.removeListener(toolbarListener)
        binding.fsSliderEraserSize.clearOnSliderTouchListeners()
        super.onDestroyView()
    }
}
