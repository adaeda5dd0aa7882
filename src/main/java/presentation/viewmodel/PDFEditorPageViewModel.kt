/*
 * Handles page editor events by launching repository calls on the io dispatcher in viewModelScope
 * and turning each result into a state or one-off actions. Opening a page yields a Success state
 * with the page stream, or a toast followed by an exit on failure. Saving exits on success or
 * shows a toast on failure.
 */
package presentation.viewmodel

import javax.inject.Inject
import kotlinx.coroutines.launch
import presentation.states.PDFEditorPageActions
import presentation.states.PDFEditorPageEvents
import presentation.states.PDFEditorPageStates
import repository.PDFEditorRepository
import jalrozo.StickerView
import ui.viewmodel.BaseSharedViewModel
import utils.AppDispatchers

class PDFEditorPageViewModel @Inject constructor(
    private val repository: PDFEditorRepository,
    private val dispatchers: AppDispatchers
) : BaseSharedViewModel<PDFEditorPageStates, PDFEditorPageActions, PDFEditorPageEvents>() {


    private fun openPDFPage(pageIndex: Int) = viewModelScope.launch(dispatchers.io) {
        val result = repository.openPDFPage(pageIndex)
        val document = result.getOrNull()
        // A Success state needs both a success result and a non-null stream, so a successful null
        // result sets neither a state nor an action.
        if (result.isSuccess && document != null) {
            setViewState(PDFEditorPageStates.Success(document))
        }
        result.onFailure {
            // The toast is sent before the exit, and a failure with no message shows an empty
            // toast.
            setViewAction(PDFEditorPageActions.ShowToast(it.message.orEmpty()))
            setViewAction(PDFEditorPageActions.ExitPDFPage)
        }
    }

    private fun savePDFPage(
        stickers: List<StickerView>,
        offsetX: Float,
        offsetY: Float,
        pageWidth: Float,
        pageHeight: Float
    ) = viewModelScope.launch(dispatchers.io) {
        repository
            .addStickersToPDFPage(stickers, offsetX, offsetY, pageWidth, pageHeight)
            .onSuccess {
                // Unlike a failed open, a failed save only shows a toast and keeps the page open.
                setViewAction(PDFEditorPageActions.ExitPDFPage)
            }
            .onFailure {
                setViewAction(PDFEditorPageActions.ShowToast(it.message.orEmpty()))
            }
    }

    override fun obtainEvent(viewEvent: PDFEditorPageEvents) {
        // Each event launches its own coroutine, so repeated events run again each time.
        when (viewEvent) {
            is PDFEditorPageEvents.SavePDFPage -> savePDFPage(
                viewEvent.stickers,
                viewEvent.offsetX,
                viewEvent.offsetY,
                viewEvent.pageWidth,
                viewEvent.pageHeight
            )
            is PDFEditorPageEvents.OpenPDFPage -> openPDFPage(viewEvent.pageIndex)
        }
    }

}
