/*
 * Connects the automatic-signature screen to its repository. View events come in through
 * obtainEvent, which passes each one to a private helper that forwards it to the repository. The
 * repository's uiModel emissions come back as Success states. State therefore moves one way only:
 * the helpers never set state themselves, and the screen changes only when the collector started
 * in init sees a new model. Saving is the one action launched in a coroutine; the other forwards
 * run directly on the caller's thread.
 */
package viewmodel

import android.graphics.Bitmap
import android.util.Log
import javax.inject.Inject
import kotlinx.coroutines.launch
import repository.AutoSignatureRepository
import state.AutoSignatureActions
import state.AutoSignatureEvents
import state.AutoSignatureStates
import state.AutoSignatureTextEffect
import ui.viewmodel.BaseSharedViewModel
import utils.SaveSignatureAs

class AutoSignatureViewModel @Inject constructor(
    private val autoSignatureRepository: AutoSignatureRepository
) : BaseSharedViewModel<AutoSignatureStates, AutoSignatureActions, AutoSignatureEvents>() {

    /**
     * One collector is started per instance. Every uiModel emission is wrapped in Success and
     * handed to updateOrEmitState, and collection lasts as long as viewModelScope stays active.
     */
    init {
        viewModelScope.launch {
            autoSignatureRepository.uiModel.collect {
                updateOrEmitState(AutoSignatureStates.Success(it))
            }
        }
    }

    private fun openOrCloseStyles(isCollapsed: Boolean) {
        autoSignatureRepository.openOrCloseStyles(isCollapsed)
    }

    private fun openOrCloseColors(isCollapsed: Boolean) {
        autoSignatureRepository.openOrCloseColors(isCollapsed)
    }

    private fun openOrCloseEffects(isCollapsed: Boolean) {
        autoSignatureRepository.openOrCloseEffects(isCollapsed)
    }

    private fun selectStyle(style: Int) {
        autoSignatureRepository.selectStyle(style)
        Log.d("AutoSignatureViewModel", "Selected $style")
    }

    private fun selectColor(color: Int) {
        autoSignatureRepository.selectColor(color)
        Log.d("AutoSignatureViewModel", "Selected $color")
    }

    private fun selectEffect(effect: AutoSignatureTextEffect) {
        autoSignatureRepository.selectEffect(effect)
    }

    /**
     * Launched in viewModelScope so the repository save runs apart from the caller. obtainEvent
     * drops the returned Job, so it neither waits for the save nor sees its outcome.
     */
    private fun saveSignAs(bitmap: Bitmap, saveAs: SaveSignatureAs) = viewModelScope.launch {
        autoSignatureRepository.saveSignAs(bitmap, saveAs)

    }


    private fun selectTextPreview(textPreview: String) {
        autoSignatureRepository.selectTextPreview(textPreview)
        Log.d("AutoSignatureRepo","received new text preview: $textPreview")
    }

    /**
     * Single entry point for the view. CloseFragment has no helper and calls clearUIModel on the
     * repository directly.
     */
    override fun obtainEvent(viewEvent: AutoSignatureEvents) {
        when (viewEvent) {
            is AutoSignatureEvents.SelectStyle -> selectStyle(viewEvent.style)
            is AutoSignatureEvents.SelectColor -> selectColor(viewEvent.color)
            is AutoSignatureEvents.SelectEffect -> selectEffect(viewEvent.effect)
            is AutoSignatureEvents.OpenOrCloseStyles -> openOrCloseStyles(viewEvent.isCollapsed)
            is AutoSignatureEvents.OpenOrCloseColors -> openOrCloseColors(viewEvent.isCollapsed)
            is AutoSignatureEvents.OpenOrCloseEffects -> openOrCloseEffects(viewEvent.isCollapsed)
            is AutoSignatureEvents.SelectTextPreview -> selectTextPreview(viewEvent.textPreview)
            is AutoSignatureEvents.SaveSignAs -> saveSignAs(viewEvent.bitmap, viewEvent.saveAs)
            is AutoSignatureEvents.CloseFragment -> autoSignatureRepository.clearUIModel()
        }
    }
}
