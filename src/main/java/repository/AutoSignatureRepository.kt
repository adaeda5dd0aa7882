/*
 * Keeps the state of an automatic signature editor as one immutable model held in a replayed
 * shared flow, and saves a finished bitmap as PDF or PNG. Each public mutator reads the newest
 * model from the replay cache, copies it with one part changed, and emits the copy through
 * emitNewValue. Because that emit lands in the cache before the call returns, the next mutator
 * always builds on the previous result, even when several emits run inside one call. The style and
 * color lists are rebuilt in full from fixed lists each time, with selection recomputed rather
 * than patched. Saving is separate from the model and only passes the bitmap to
 * SaveSignatureHelper.
 */
package repository

import android.content.Context
import android.graphics.Bitmap
import com.miterio.esignature.core.R as CoreR
import com.miterio.esignature.features.autosignature.R
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import state.AutoSignatureColorItem
import state.AutoSignatureTextColorUIModel
import state.AutoSignatureTextEffect
import state.AutoSignatureTextEffectUIModel
import state.AutoSignatureTextStyle
import state.AutoSignatureTextStyleUIModel
import state.AutoSignatureUIModel
import utils.AppDispatchers
import utils.SaveSignatureAs
import utils.SaveSignatureHelper

/**
 * As a singleton, every injection point shares this one model flow, so a change made through any
 * holder reaches every collector until clearUIModel restores the defaults.
 */
@Singleton
class AutoSignatureRepository @Inject constructor(
    appDispatchers: AppDispatchers,
    private val saveSignatureHelper: SaveSignatureHelper,
    @ApplicationContext private val context: Context
) {
    /**
     * Owns every emit coroutine and supplies the context for saveSignAs; SupervisorJob keeps a
     * failure in one child from cancelling the others.
     */
    private val scope = CoroutineScope(SupervisorJob() + appDispatchers.default)

    /**
     * With replay 1 and DROP_OLDEST, emit never suspends and the replay cache holds only the
     * newest model, which acts as the current state that every mutator reads with firstOrNull.
     */
    private val _uiModel = MutableSharedFlow<AutoSignatureUIModel>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /**
     * A new collector gets the current model at once from the replay, then each later one; a slow
     * collector may see only the newest of several quick emits, because the buffer keeps one
     * value.
     */
    val uiModel: SharedFlow<AutoSignatureUIModel> = _uiModel.asSharedFlow()

    init {
        // Seeds the replay cache before construction returns.
        emitNewValue(buildDefaultUIModel())
    }

    /**
     * Drops any typed preview text and any chosen style, color or effect, and collapses every
     * section; callers need not wait on the Job, since the value is already cached.
     */
    fun clearUIModel(): Job = emitNewValue(buildDefaultUIModel())

    /**
     * Each call is a separate coroutine, started in the caller's thread: emit never suspends, so
     * the value is in the replay cache, in call order, before this returns.
     */
    private fun emitNewValue(value: AutoSignatureUIModel): Job = scope.launch(start = CoroutineStart.UNDISPATCHED) {
        _uiModel.emit(value)
    }

    /**
     * Defaults: all three sections collapsed, style index 0 selected, the test string as preview,
     * black as the only selected color, NORMAL effect and no underline. The same string resource
     * feeds both the style items and textPreview, so they start equal.
     */
    private fun buildDefaultUIModel(): AutoSignatureUIModel {
        return AutoSignatureUIModel(
            textStyle = AutoSignatureTextStyleUIModel(
                isCollapsed = true,
                styles = getTextStylesList(
                    selectedPosition = 0,
                    text = context.getString(CoreR.string.fragment_auto_signature_test_text)
                ),
                selectedPosition = 0,
                textPreview = context.getString(CoreR.string.fragment_auto_signature_test_text)
            ),
            textColor = AutoSignatureTextColorUIModel(
                isCollapsed = true,
                colors = getColorList(R.color.black)
            ),
            textEffect = AutoSignatureTextEffectUIModel(
                isCollapsed = true,
                selectedEffect = AutoSignatureTextEffect.NORMAL,
                withUnderlining = false
            )
        )
    }

    fun openOrCloseColors(isCollapsed: Boolean) {
        // Every mutator reads the latest model, as each emit lands in the cache before it returns.
        val value = _uiModel.replayCache.firstOrNull()
        // Opening colors collapses styles and effects, so only one section is open after any open
        // call; closing changes only the colors flag and leaves the other two as they were.
        if (!isCollapsed) {
            // value is null only while the replay cache is empty, and then nothing is emitted; the
            // init seeding means mutators normally have a model to copy.
            value?.copy(
                textColor = value.textColor.copy(isCollapsed = isCollapsed),
                textStyle = value.textStyle.copy(isCollapsed = true),
                textEffect = value.textEffect.copy(isCollapsed = true),
            )?.let {
                emitNewValue(it)
            }
        } else {
            value?.copy(
                textColor = value.textColor.copy(isCollapsed = isCollapsed),
            )?.let {
                emitNewValue(it)
            }
        }
    }

    fun openOrCloseEffects(isCollapsed: Boolean) {
        val value = _uiModel.replayCache.firstOrNull()
        // Same open/close rule as for colors: opening effects collapses the other two sections,
        // and closing touches only the effects flag.
        if (!isCollapsed) {
            value?.copy(
                textColor = value.textColor.copy(isCollapsed = true),
                textStyle = value.textStyle.copy(isCollapsed = true),
                textEffect = value.textEffect.copy(isCollapsed = isCollapsed),
            )?.let {
                emitNewValue(it)
            }
        } else {
            value?.copy(
                textEffect = value.textEffect.copy(isCollapsed = isCollapsed),
            )?.let {
                emitNewValue(it)
            }
        }
    }

    fun openOrCloseStyles(isCollapsed: Boolean) {
        val value = _uiModel.replayCache.firstOrNull()
        // Opening styles collapses colors and effects; closing only sets the styles flag.
        if (!isCollapsed) {
            value?.copy(
                textColor = value.textColor.copy(isCollapsed = true),
                textStyle = value.textStyle.copy(isCollapsed = isCollapsed),
                textEffect = value.textEffect.copy(isCollapsed = true),
            )?.let {
                emitNewValue(it)
            }
        } else {
            value?.copy(
                textStyle = value.textStyle.copy(isCollapsed = isCollapsed),
            )?.let {
                emitNewValue(it)
            }
        }
    }

    /**
     * Maps a font resource id to its position in the style list. For example, passing the font at
     * index 3 gives selectedPosition 3, and the rebuilt list marks only that item as selected.
     */
    fun selectStyle(style: Int) {
        val value = _uiModel.replayCache.firstOrNull()
        // Stays 0 when no entry has the given font id, so an unknown id selects the first style;
        // if ids repeated, the last match would win.
        var indexOfStyle = 0
        value?.textStyle?.styles?.forEachIndexed { index, s ->
            if (s.style == style) {
                indexOfStyle = index
            }
        }
        // The list is rebuilt from the current preview text rather than edited, so exactly one
        // item, at indexOfStyle, carries isSelected.
        value?.copy(
            textStyle = value.textStyle.copy(
                styles = getTextStylesList(
                    selectedPosition = indexOfStyle,
                    text = value.textStyle.textPreview
                ),
                selectedPosition = indexOfStyle
            )
        )?.let {
            emitNewValue(it)
        }
    }

    fun selectColor(selectedColor: Int) {
        val value = _uiModel.replayCache.firstOrNull()
        // Only the color list is replaced. For example, selectColor(R.color.navy) marks navy
        // alone; an id that is not in the list leaves all 31 items unselected. The open or closed
        // state is kept.
        value?.copy(
            textColor = value.textColor.copy(
                colors = getColorList(
                    selectedColor = selectedColor
                )
            )
        )?.let {
            emitNewValue(it)
        }
    }

    fun selectTextPreview(textPreview: String) {
        val value = _uiModel.replayCache.firstOrNull()
        // The first emit changes only textPreview, so for a moment the style items still carry the
        // old text; the completion handler then fixes them.
        value?.copy(
            textStyle = value.textStyle.copy(
                textPreview = textPreview
            )
        )?.let { model ->
            // Rebuild the style previews with the new text once it has been emitted
            emitNewValue(model).invokeOnCompletion {
                // Built from model rather than read from the cache, so it keeps the selected
                // position and new text. For example, typing "Ann" with style 2 selected emits
                // preview "Ann", then all 26 style items with text "Ann" and index 2 still
                // selected.
                emitNewValue(
                    model.copy(
                        textStyle = model.textStyle.copy(
                            styles = getTextStylesList(
                                selectedPosition = model.textStyle.selectedPosition,
                                text = model.textStyle.textPreview
                            )
                        )
                    )
                )
            }
        }
    }

    fun selectEffect(effect: AutoSignatureTextEffect) {
        val value = _uiModel.replayCache.firstOrNull()
        // UNDERLINE works as a toggle: it flips withUnderlining and keeps selectedEffect, so
        // underlining combines with whatever effect is selected.
        if (value != null && effect == AutoSignatureTextEffect.UNDERLINE) {
            emitNewEffect(
                underlining = !value.textEffect.withUnderlining
            )
        } else if (value != null) {
            // Both checks compare with the snapshot value, not with the cache the first emit has
            // just changed, so exactly one of them fires. From BOLD, tapping ITALIC emits ITALIC,
            // and tapping BOLD emits NORMAL.
            if (effect != value.textEffect.selectedEffect) {
                emitNewEffect(
                    effect = effect
                )
            }
            if (effect == value.textEffect.selectedEffect) {
                emitNewEffect(
                    effect = AutoSignatureTextEffect.NORMAL
                )
            }
            // When BOLD_ITALIC is current, tapping BOLD or ITALIC ends with the other of the two
            // emitted last. For example, from BOLD_ITALIC, tapping BOLD emits BOLD and then
            // ITALIC, in that order.
            if (value.textEffect.selectedEffect == AutoSignatureTextEffect.BOLD_ITALIC) {
                // This emit follows the one above in the same call, so emitNewEffect reads the
                // BOLD model just cached and replaces it; collectors may see BOLD briefly or only
                // ITALIC.
                if (effect == AutoSignatureTextEffect.BOLD) {
                    emitNewEffect(
                        effect = AutoSignatureTextEffect.ITALIC
                    )
                }
                if (effect == AutoSignatureTextEffect.ITALIC) {
                    emitNewEffect(
                        effect = AutoSignatureTextEffect.BOLD
                    )
                }
            }
        }
    }

    /**
     * Reads the cache again on each call, so back-to-back calls from selectEffect build on one
     * another. Both branches copy the same snapshot, and the shown callers pass exactly one
     * argument, so at most one emit happens per call.
     */
    private fun emitNewEffect(
        effect: AutoSignatureTextEffect? = null,
        underlining: Boolean? = null
    ) {
        val value = _uiModel.replayCache.firstOrNull()
        if (effect != null && value != null) {
            // Changes only selectedEffect and keeps withUnderlining as it is, so picking BOLD on
            // an underlined signature stays underlined.
            value.copy(
                textEffect = value.textEffect.copy(
                    selectedEffect = effect
                )
            ).let {
                emitNewValue(it)
            }
        }
        // The underline path changes only the flag and keeps the selected effect.
        if (underlining != null && value != null) {
            value.copy(
                textEffect = value.textEffect.copy(
                    withUnderlining = underlining
                )
            ).let {
                emitNewValue(it)
            }
        }
    }

    /**
     * Runs the helper in the repository scope's context, with its dispatcher, instead of the
     * caller's, and returns the helper's outcome wrapped in a Result; it does not read or change
     * the UI model.
     */
    suspend fun saveSignAs(bitmap: Bitmap, saveAs: SaveSignatureAs) =
        withContext(scope.coroutineContext) {
            // runCatching turns any exception the helper throws into Result.failure, so callers
            // check the Result instead of catching.
            runCatching {
                // Only PDF goes to the PDF helper; every other SaveSignatureAs value takes the PNG
                // path.
                if (saveAs == SaveSignatureAs.PDF) {
                    saveSignatureHelper.createSignBitmapAsPDF(bitmap)
                } else {
                    saveSignatureHelper.createSignBitmapAsPNG(bitmap)
                }
            }
        }

    /**
     * Builds 26 font entries in a fixed order, each with the same preview text. The isSelected
     * literals are replaced by mapIndexed, so only index selectedPosition is selected, and a
     * position outside 0..25 selects none. Because the model stores positions, inserting or
     * reordering fonts shifts which font a stored selectedPosition means.
     */
    private fun getTextStylesList(
        selectedPosition: Int,
        text: String
    ) = listOf(
        AutoSignatureTextStyle(
            isSelected = true,
            style = CoreR.font.brigovin,
            text = text
        ),
        AutoSignatureTextStyle(
            isSelected = true,
            style = CoreR.font.mufanpfs,
            text = text
        ),
        AutoSignatureTextStyle(
            isSelected = true,
            style = CoreR.font.scriptinapro,
            text = text
        ),
        AutoSignatureTextStyle(
            isSelected = true,
            style = CoreR.font.barrbar,
            text = text
        ),
        AutoSignatureTextStyle(
            isSelected = true,
            style = CoreR.font.aaidilfitri,
            text = text
        ),
        AutoSignatureTextStyle(
            isSelected = true,
            style = CoreR.font.elatina,
            text = text
        ),
        AutoSignatureTextStyle(
            isSelected = true,
            style = CoreR.font.aantaradistanceova2e,
            text = text
        ),
        AutoSignatureTextStyle(
            isSelected = false,
            style = CoreR.font.aspiredemiboldyaao,
            text = text
        ),
        AutoSignatureTextStyle(
            isSelected = false,
            style = CoreR.font.blankit8mw2b,
            text = text
        ),
        AutoSignatureTextStyle(
            isSelected = false,
            style = CoreR.font.cambridge,
            text = text
        ),
        AutoSignatureTextStyle(
            isSelected = false,
            style = CoreR.font.cathlyne,
            text = text
        ),
        AutoSignatureTextStyle(
            isSelected = false,
            style = CoreR.font.cecepshandwritingkz,
            text = text
        ),
        AutoSignatureTextStyle(
            isSelected = false,
            style = CoreR.font.cownafflex3x4j,
            text = text
        ),
        AutoSignatureTextStyle(
            isSelected = false,
            style = CoreR.font.dindalovevg5wv,
            text = text
        ),
        AutoSignatureTextStyle(
            isSelected = false,
            style = CoreR.font.dufanthelg2oz,
            text = text
        ),
        AutoSignatureTextStyle(
            isSelected = false,
            style = CoreR.font.greatvibeswmr4,
            text = text
        ),
        AutoSignatureTextStyle(
            isSelected = false,
            style = CoreR.font.mathelica6yro1,
            text = text
        ),
        AutoSignatureTextStyle(
            isSelected = false,
            style = CoreR.font.murahregularqz1yq,
            text = text
        ),
        AutoSignatureTextStyle(
            isSelected = false,
            style = CoreR.font.playballq6o1,
            text = text
        ),
        AutoSignatureTextStyle(
            isSelected = false,
            style = CoreR.font.preciousy1jz,
            text = text
        ),
        AutoSignatureTextStyle(
            isSelected = false,
            style = CoreR.font.radithigwp0,
            text = text
        ),
        AutoSignatureTextStyle(
            isSelected = false,
            style = CoreR.font.retrogastrollregularywvn3,
            text = text
        ),
        AutoSignatureTextStyle(
            isSelected = false,
            style = CoreR.font.sansilkp71dd,
            text = text
        ),
        AutoSignatureTextStyle(
            isSelected = false,
            style = CoreR.font.terriblecursivevmxrm,
            text = text
        ),
        AutoSignatureTextStyle(
            isSelected = false,
            style = CoreR.font.testimonia3zp8x,
            text = text
        ),
        AutoSignatureTextStyle(
            isSelected = false,
            style = CoreR.font.roboto,
            text = text
        ),
    ).mapIndexed { index, autoSignatureTextStyle ->
        autoSignatureTextStyle.copy(isSelected = index == selectedPosition)
    }

    /**
     * Builds 31 color entries, each marked selected by comparing its resource id with
     * selectedColor. Selection goes by id, not by position, so reordering the list keeps the
     * chosen color selected.
     */
    private fun getColorList(
        selectedColor: Int
    ) = listOf(
        AutoSignatureColorItem(
            isSelected = R.color.black == selectedColor,
            color = R.color.black
        ),
        AutoSignatureColorItem(
            isSelected = R.color.dim_gray == selectedColor,
            color = R.color.dim_gray
        ),
        AutoSignatureColorItem(
            isSelected = R.color.slate_gray == selectedColor,
            color = R.color.slate_gray
        ),
        AutoSignatureColorItem(
            isSelected = R.color.rosy_brown == selectedColor,
            color = R.color.rosy_brown
        ),
        AutoSignatureColorItem(
            isSelected = R.color.dark_red == selectedColor,
            color = R.color.dark_red
        ),
        AutoSignatureColorItem(
            isSelected = R.color.firebrick == selectedColor,
            color = R.color.firebrick
        ),
        AutoSignatureColorItem(
            isSelected = R.color.indian_red == selectedColor,
            color = R.color.indian_red
        ),
        AutoSignatureColorItem(
            isSelected = R.color.red == selectedColor,
            color = R.color.red
        ),
        AutoSignatureColorItem(
            isSelected = R.color.orange_red == selectedColor,
            color = R.color.orange_red
        ),
        AutoSignatureColorItem(
            isSelected = R.color.chocolate == selectedColor,
            color = R.color.chocolate
        ),
        AutoSignatureColorItem(
            isSelected = R.color.dark_golden_rod == selectedColor,
            color = R.color.dark_golden_rod
        ),
        AutoSignatureColorItem(
            isSelected = R.color.saddle_brown == selectedColor,
            color = R.color.saddle_brown
        ),
        AutoSignatureColorItem(
            isSelected = R.color.sienna == selectedColor,
            color = R.color.sienna
        ),
        AutoSignatureColorItem(
            isSelected = R.color.dark_khaki == selectedColor,
            color = R.color.dark_khaki
        ),
        AutoSignatureColorItem(
            isSelected = R.color.olive == selectedColor,
            color = R.color.olive
        ),
        AutoSignatureColorItem(
            isSelected = R.color.dark_green == selectedColor,
            color = R.color.dark_green
        ),
        AutoSignatureColorItem(
            isSelected = R.color.forest_green == selectedColor,
            color = R.color.forest_green
        ),
        AutoSignatureColorItem(
            isSelected = R.color.dark_olive_green == selectedColor,
            color = R.color.dark_olive_green
        ),
        AutoSignatureColorItem(
            isSelected = R.color.dark_slate_gray == selectedColor,
            color = R.color.dark_slate_gray
        ),
        AutoSignatureColorItem(
            isSelected = R.color.navy == selectedColor,
            color = R.color.navy
        ),
        AutoSignatureColorItem(
            isSelected = R.color.midnight_blue == selectedColor,
            color = R.color.midnight_blue
        ),
        AutoSignatureColorItem(
            isSelected = R.color.cadet_blue == selectedColor,
            color = R.color.cadet_blue
        ),
        AutoSignatureColorItem(
            isSelected = R.color.steel_blue == selectedColor,
            color = R.color.steel_blue
        ),
        AutoSignatureColorItem(
            isSelected = R.color.teal == selectedColor,
            color = R.color.teal
        ),
        AutoSignatureColorItem(
            isSelected = R.color.dark_slate_blue == selectedColor,
            color = R.color.dark_slate_blue
        ),
        AutoSignatureColorItem(
            isSelected = R.color.blue == selectedColor,
            color = R.color.blue
        ),
        AutoSignatureColorItem(
            isSelected = R.color.slate_blue == selectedColor,
            color = R.color.slate_blue
        ),
        AutoSignatureColorItem(
            isSelected = R.color.medium_violet_red == selectedColor,
            color = R.color.medium_violet_red
        ),
        AutoSignatureColorItem(
            isSelected = R.color.dark_magenta == selectedColor,
            color = R.color.dark_magenta
        ),
        AutoSignatureColorItem(
            isSelected = R.color.purple == selectedColor,
            color = R.color.purple
        ),
        AutoSignatureColorItem(
            isSelected = R.color.indigo == selectedColor,
            color = R.color.indigo
        ),
    )
}
