/*
 * Keeps the drawing screen's settings (selected color, brush style and size, and which option
 * panels are collapsed) as one immutable model in a replaying shared flow, and saves a finished
 * bitmap as PDF or PNG. Each public update reads the current model from the replay cache, copies
 * it with one part changed and emits the copy. The init block emits a default model, so the cache
 * holds a value from construction on. Color and brush lists are rebuilt on every change, with the
 * entry matching the chosen resource id or position marked selected.
 */
package repository

import android.annotation.SuppressLint
import android.graphics.Bitmap
import androidx.annotation.ColorRes
import com.miterio.esignature.draw.R
import com.miterio.esignature.core.R as CoreR
import drawview.draw_option.data.LineType
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import state.BrushItem
import state.ColorItem
import state.DrawSignatureBrushUIModel
import state.DrawSignatureColorUIModel
import state.DrawSignatureUIModel
import utils.AppDispatchers
import utils.SaveSignatureAs
import utils.SaveSignatureHelper

/**
 * A single instance means every collector of uiModel and every caller of the update methods share
 * one model.
 */
@Singleton
class DrawSignatureRepository @Inject constructor(
    appDispatchers: AppDispatchers,
    private val saveSignatureHelper: SaveSignatureHelper,
) {

    /**
     * SupervisorJob keeps one failed child coroutine from cancelling the scope, so later emits and
     * saves can still launch.
     */
    private val scope = CoroutineScope(SupervisorJob() + appDispatchers.default)

    /**
     * With replay = 1 the latest model stays readable for new subscribers and for the
     * read-copy-emit steps below. With no extra buffer and DROP_OLDEST, emit never suspends: a
     * slow collector may skip intermediate models but always gets the newest.
     */
    private val _uiModel = MutableSharedFlow<DrawSignatureUIModel>(
        replay = 1,
        extraBufferCapacity = 0,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    val uiModel: SharedFlow<DrawSignatureUIModel> = _uiModel.asSharedFlow()

    init {
        // Emitted during construction so that replayCache.firstOrNull() in the update methods
        // finds a value; with an empty cache every update would do nothing.
        emitNewValue(
            value = buildDefaultUIModel()
        )
    }

    /**
     * Starts with the color panel collapsed, black selected, both brush panels open, style 0 and
     * size 10.0f, which differs from the 5.0f that selecting position 0 sets.
     */
    private fun buildDefaultUIModel() = DrawSignatureUIModel(
        color = DrawSignatureColorUIModel(
            isCollapsed = true,
            colors = getColorList(
                selectedColor = CoreR.color.black
            )
        ),
        brush = DrawSignatureBrushUIModel(
            isBrushStyleCollapsed = false,
            isBrushSizeCollapsed = false,
            styles = getBrushStylesList(0),
            size = 10.0f,
        ),
    )

    /**
     * Starting UNDISPATCHED runs emit on the calling thread, and since emit cannot suspend here
     * the coroutine completes inside launch. The returned Job is ignored by all callers.
     */
    private fun emitNewValue(value: DrawSignatureUIModel) =
        scope.launch(start = CoroutineStart.UNDISPATCHED) { _uiModel.emit(value) }

    /**
     * Example: selectColor(R.color.gold) rebuilds the 30-entry list with only the eighth entry
     * selected; an id not in the list leaves every entry unselected.
     */
    fun selectColor(@ColorRes color: Int) {
        // Every update is built from the value in the replay cache at call time and emitted in
        // the caller's thread before the call returns, so the next call starts from this one.
        _uiModel.replayCache.firstOrNull()?.copy(
            color = _uiModel.replayCache.first().color.copy(
                colors = getColorList(color)
            )
        )?.let(::emitNewValue)
    }

    /**
     * Positions 0, 1 and 2 also set preset sizes of 5.0f, 15.0f and 30.0f. Positions 3 and 4 keep
     * the current size: after choosing position 1 (size 15.0f), choosing 3 selects the chisel
     * style and leaves the size at 15.0f.
     */
    @SuppressLint("CheckResult")
    fun selectBrush(selectedPosition: Int) {
        // Read before the copy so the else branch can keep the size already chosen.
        val brushSize = _uiModel.replayCache.firstOrNull()?.brush?.size ?: 5.0f
        _uiModel.replayCache.firstOrNull()?.copy(
            brush = _uiModel.replayCache.first().brush.copy(
                styles = getBrushStylesList(selectedPosition),
                size = when (selectedPosition) {
                    0 -> {
                        5.0f
                    }
                    1 -> {
                        15.0f
                    }
                    2 -> {
                        30.0f
                    }
                    else -> brushSize
                }
            )
        )?.let(::emitNewValue)
    }

    /**
     * The size is stored as given, with no range check, and the selected style is left unchanged,
     * so a preset style can end up with any size.
     */
    fun selectBrushSize(brushSize: Float) {
        _uiModel.replayCache.firstOrNull()?.copy(
            brush = _uiModel.replayCache.first().brush.copy(
                size = brushSize,
            )
        )?.let(::emitNewValue)
    }

    /**
     * Only the color panel's collapse flag changes; the color selection is kept.
     */
    fun openOrCloseColors(isCollapsed: Boolean) {
        _uiModel.replayCache.firstOrNull()?.copy(
            color = _uiModel.replayCache.first().color.copy(
                isCollapsed = isCollapsed
            )
        )?.let(::emitNewValue)
    }

    /**
     * Touches only the brush style panel flag; the brush size panel keeps its own independent
     * flag.
     */
    fun openOrCloseBrushStyle(isCollapsed: Boolean) {
        _uiModel.replayCache.firstOrNull()?.copy(
            brush = _uiModel.replayCache.first().brush.copy(
                isBrushStyleCollapsed = isCollapsed
            )
        )?.let(::emitNewValue)
    }

    /**
     * Touches only the brush size panel flag; style list and size are kept.
     */
    fun openOrCloseBrushSize(isCollapsed: Boolean) {
        _uiModel.replayCache.firstOrNull()?.copy(
            brush = _uiModel.replayCache.first().brush.copy(
                isBrushSizeCollapsed = isCollapsed
            )
        )?.let(::emitNewValue)
    }

    /**
     * Runs on the scope's default dispatcher. The outer Result holds any exception the helper
     * throws, and the inner Result is whatever the helper itself returns.
     */
    suspend fun saveSignAs(bitmap: Bitmap, saveAs: SaveSignatureAs): Result<Result<Unit>> =
        withContext(scope.coroutineContext) {
            runCatching {
                // Any value other than PDF, including any later enum constant, is saved as PNG.
                if ( saveAs == SaveSignatureAs.PDF ) {
                    saveSignatureHelper.createSignBitmapAsPDF(bitmap)
                } else {
                    saveSignatureHelper.createSignBitmapAsPNG(bitmap)
                }
            }
        }


    /**
     * The five styles are three solid widths, a chisel and a dash, in the order the positions of
     * selectBrush refer to. Each call builds a new list with only the item at selectedPosition
     * marked; a position outside 0..4 leaves none selected.
     */
    private fun getBrushStylesList(
        selectedPosition: Int
    ): List<BrushItem> {
        return listOf(
            BrushItem(
                isSelected = false,
                type = LineType.SOLID,
                imageRes = R.drawable.image_brush_small
            ),
            BrushItem(
                isSelected = false,
                type = LineType.SOLID,
                imageRes = R.drawable.image_brush_medium
            ),
            BrushItem(
                isSelected = false,
                type = LineType.SOLID,
                imageRes = R.drawable.image_brush_big
            ),
            BrushItem(
                isSelected = false,
                type = LineType.CHISEL,
                imageRes = R.drawable.image_brush_alpha_not_round
            ),

            BrushItem(
                isSelected = false,
                type = LineType.DASH,
                imageRes = R.drawable.image_brush_splatted
            ),

            ).mapIndexed { index, brushItem ->
            brushItem.copy(isSelected = index == selectedPosition)
        }
    }

    /**
     * Thirty colors, black first and white last, with selection by resource id equality, so only
     * the entry whose id matches is marked. The list is rebuilt on each call rather than cached.
     */
    private fun getColorList(
        @ColorRes selectedColor: Int
    ): List<ColorItem> = listOf(
        ColorItem(
            isSelected = CoreR.color.black == selectedColor,
            colorId = CoreR.color.black
        ),
        ColorItem(
            isSelected = R.color.hotpink == selectedColor,
            colorId = R.color.hotpink
        ),
        ColorItem(
            isSelected = R.color.coral == selectedColor,
            colorId = R.color.coral
        ),
        ColorItem(
            isSelected = R.color.deeppink == selectedColor,
            colorId = R.color.deeppink
        ),
        ColorItem(
            isSelected = R.color.salmon == selectedColor,
            colorId = R.color.salmon
        ),
        ColorItem(
            isSelected = R.color.palevioletred == selectedColor,
            colorId = R.color.palevioletred
        ),
        ColorItem(
            isSelected = R.color.papayawhip == selectedColor,
            colorId = R.color.papayawhip
        ),
        ColorItem(
            isSelected = R.color.gold == selectedColor,
            colorId = R.color.gold
        ),
        ColorItem(
            isSelected = R.color.pink == selectedColor,
            colorId = R.color.pink
        ),
        ColorItem(
            isSelected = R.color.lightyellow == selectedColor,
            colorId = R.color.lightyellow
        ),
        ColorItem(
            isSelected = R.color.peachpuff == selectedColor,
            colorId = R.color.peachpuff
        ),
        ColorItem(
            isSelected = R.color.red == selectedColor,
            colorId = R.color.red
        ),
        ColorItem(
            isSelected = R.color.orchid == selectedColor,
            colorId = R.color.orchid
        ),
        ColorItem(
            isSelected = R.color.mediumvioletred == selectedColor,
            colorId = R.color.mediumvioletred
        ),
        ColorItem(
            isSelected = R.color.darkkhaki == selectedColor,
            colorId = R.color.darkkhaki
        ),
        ColorItem(
            isSelected = R.color.yellowgreen == selectedColor,
            colorId = R.color.yellowgreen
        ),
        ColorItem(
            isSelected = R.color.darkseagreen == selectedColor,
            colorId = R.color.darkseagreen
        ),
        ColorItem(
            isSelected = R.color.powderblue == selectedColor,
            colorId = R.color.powderblue
        ),
        ColorItem(
            isSelected = R.color.paleturquoise == selectedColor,
            colorId = R.color.paleturquoise
        ),
        ColorItem(
            isSelected = R.color.olivedrab == selectedColor,
            colorId = R.color.olivedrab
        ),
        ColorItem(
            isSelected = R.color.mediumaquamarine == selectedColor,
            colorId = R.color.mediumaquamarine
        ),
        ColorItem(
            isSelected = R.color.cornflowerblue == selectedColor,
            colorId = R.color.cornflowerblue
        ),
        ColorItem(
            isSelected = R.color.cadetblue == selectedColor,
            colorId = R.color.cadetblue
        ),
        ColorItem(
            isSelected = R.color.steelblue == selectedColor,
            colorId = R.color.steelblue
        ),
        ColorItem(
            isSelected = R.color.darkslateblue == selectedColor,
            colorId = R.color.darkslateblue
        ),
        ColorItem(
            isSelected = R.color.royalblue == selectedColor,
            colorId = R.color.royalblue
        ),
        ColorItem(
            isSelected = R.color.seagreen == selectedColor,
            colorId = R.color.seagreen
        ),
        ColorItem(
            isSelected = R.color.darkturquoise == selectedColor,
            colorId = R.color.darkturquoise
        ),
        ColorItem(
            isSelected = R.color.mediumblue == selectedColor,
            colorId = R.color.mediumblue
        ),
        ColorItem(
            isSelected = CoreR.color.white == selectedColor,
            colorId = CoreR.color.white
        ),
    )
}
