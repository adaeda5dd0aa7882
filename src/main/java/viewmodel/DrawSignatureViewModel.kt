/*
 * Connects the hand-drawn signature screen to its repository. obtainEvent maps each view event
 * onto one repository call: colour, brush style, brush size, a panel's collapse state, or saving.
 * The repository's uiModel emissions return through the collector started in init as Success
 * states. No helper touches state directly, so every visible change depends on the repository
 * emitting a new model. Only saving is launched in a coroutine.
 */
package viewmodel

import android.graphics.Bitmap
import javax.inject.Inject
import kotlinx.coroutines.launch
import repository.DrawSignatureRepository
import state.DrawSignatureActions
import state.DrawSignatureEvents
import state.DrawSignatureStates
import ui.viewmodel.BaseSharedViewModel
import utils.SaveSignatureAs

class DrawSignatureViewModel @Inject constructor(
    private val drawSignatureRepository: DrawSignatureRepository
) : BaseSharedViewModel<DrawSignatureStates, DrawSignatureActions, DrawSignatureEvents>() {

    /**
     * Each uiModel emission is wrapped in Success and passed to updateOrEmitState for as long as
     * viewModelScope is active.
     */
    init {
        viewModelScope.launch {
            drawSignatureRepository.uiModel.collect {
                updateOrEmitState(DrawSignatureStates.Success(it))
            }
        }
    }

    private fun selectColor(color: Int) {
        drawSignatureRepository.selectColor(color)
    }

    /**
     * The argument is a selected position and is passed unchanged to selectBrush.
     */
    private fun selectBrushStyle(selectedPosition: Int) {
        drawSignatureRepository.selectBrush(selectedPosition)
    }

    private fun selectBrushSize(brushSize: Float) {
        drawSignatureRepository.selectBrushSize(brushSize)
    }

    private fun openOrCloseColors(isCollapsed: Boolean) {
        drawSignatureRepository.openOrCloseColors(isCollapsed)
    }

    private fun openOrCloseBrushStyle(isCollapsed: Boolean) {
        drawSignatureRepository.openOrCloseBrushStyle(isCollapsed)
    }

    private fun openOrCloseBrushSize(isCollapsed: Boolean) {
        drawSignatureRepository.openOrCloseBrushSize(isCollapsed)
    }

    /**
     * Runs in viewModelScope; the returned Job is not kept by obtainEvent, so completion and
     * errors are not observed here.
     */
    private fun saveSignAs(bitmap: Bitmap, saveAs: SaveSignatureAs) = viewModelScope.launch {
        drawSignatureRepository.saveSignAs(bitmap, saveAs)

    }

    /**
     * There is no close event here, so nothing in this class clears the repository's model.
     */
    override fun obtainEvent(viewEvent: DrawSignatureEvents) {
        when (viewEvent) {
            is DrawSignatureEvents.SelectColor -> selectColor(viewEvent.color)
            is DrawSignatureEvents.SelectBrushStyle -> selectBrushStyle(viewEvent.selectedPosition)
            is DrawSignatureEvents.ChangeBrushSize -> selectBrushSize(viewEvent.brushSize)
            is DrawSignatureEvents.OpenOrCloseColors -> openOrCloseColors(viewEvent.isCollapsed)
            is DrawSignatureEvents.OpenOrCloseBrushStyle -> openOrCloseBrushStyle(viewEvent.isCollapsed)
            is DrawSignatureEvents.OpenOrCloseBrushSize -> openOrCloseBrushSize(viewEvent.isCollapsed)
            is DrawSignatureEvents.SaveSignAs -> saveSignAs(viewEvent.bitmap, viewEvent.saveAs)
        }
    }
}
