/*
 * Signature canvas that turns touch gestures into smoothed Path strokes. Each stroke is drawn with
 * a Paint fixed when the finger goes down, from the current line type, color and size. Finished
 * strokes live in strokes. Finished strokes and clears that keep history are recorded as Change
 * records in undoStack and redoStack, so undo and redo can reverse or replay them. onDraw
 * composites the optional background bitmap, the finished strokes and the stroke in progress in
 * one layer, state callbacks are pushed after each change, and drafts are written and read as PNG
 * files.
 */
package drawview

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import androidx.annotation.DrawableRes
import com.miterio.esignature.draw.R
import drawview.draw_option.BaseDrawOptionStrategy
import drawview.draw_option.ChiselTipLineStrategy
import drawview.draw_option.DashedLineStrategy
import drawview.draw_option.DrawOptionStrategy
import drawview.draw_option.EraserLineStrategy
import drawview.draw_option.data.LineType
import drawview.draw_option.data.PaintOption
import extensions.makeSelectedPixelsTransparent
import java.io.File
import java.io.FileOutputStream

class DrawView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Path and paint are fixed per stroke, so later setter calls never restyle strokes already
     * drawn.
     */
    private class Stroke(val path: Path, val paintOption: PaintOption)

    /**
     * Clear keeps the strokes and the background it removed, so undo can bring back both.
     */
    private sealed class Change {
        class Draw(val stroke: Stroke) : Change()
        class Clear(val strokes: List<Stroke>, val background: Bitmap?) : Change()
    }

    /**
     * saveBitmap appends this to dirPath with no separator, so dirPath must end with one.
     */
    val name = "draw_signature_draft.png"

    var drawEnabled = true

    /**
     * When true, clearing also removes the background bitmap (the restored recent drawing).
     */
    var shouldApplyChangesForRecent = true

    private val baseStrategy = BaseDrawOptionStrategy()
    private val strokes = mutableListOf<Stroke>()
    /**
     * The newest change sits at the end of each deque; a new stroke or a clear that keeps history
     * empties redoStack.
     */
    private val undoStack = ArrayDeque<Change>()
    private val redoStack = ArrayDeque<Change>()
    /**
     * The stroke under the finger; it is drawn but not added to strokes until ACTION_UP.
     */
    private var currentStroke: Stroke? = null
    /**
     * The previous touch point, used as the curve control point for the next move.
     */
    private var lastX = 0f
    private var lastY = 0f

    private var lineType = LineType.SOLID
    private var brushColor = Color.BLACK
    private var brushSize = 10f
    private var eraserSize = 30f
    private var canvasBackgroundBitmap: Bitmap? = null
    private val bitmapPaint = Paint(Paint.FILTER_BITMAP_FLAG)
    private val viewBounds = Rect()

    private var drawEventListener: DrawEventListener? = null
    private var undoStateCallback: ((Boolean) -> Unit)? = null
    private var redoStateCallback: ((Boolean) -> Unit)? = null
    private var canvasStateCallback: ((Boolean) -> Unit)? = null
    private var clearAllStateCallback: ((Boolean) -> Unit)? = null

    init {
        context.obtainStyledAttributes(attrs, R.styleable.DrawView, defStyleAttr, 0).apply {
            brushColor = getColor(R.styleable.DrawView_defaultBrushColor, brushColor)
            brushSize = getSize(R.styleable.DrawView_defaultBrushSize, brushSize)
            eraserSize = getSize(R.styleable.DrawView_defaultEraserSize, eraserSize)
            // The background color is set when the attribute is given or the view has no
            // background, and it defaults to white.
            if (hasValue(R.styleable.DrawView_defaultCanvasBackgroundColor) || background == null) {
                setBackgroundColor(getColor(R.styleable.DrawView_defaultCanvasBackgroundColor, Color.WHITE))
            }
            getResourceId(R.styleable.DrawView_defaultCanvasBackgroundImageRes, 0)
                .takeIf { it != 0 }?.let(::setCanvasBackgroundImg)
            recycle()
        }
    }

    /**
     * Accepts a dimension converted to pixels (4dp at density 2 gives 8f), or a plain float taken
     * as pixels.
     */
    private fun TypedArray.getSize(index: Int, default: Float): Float =
        if (peekValue(index)?.type == TypedValue.TYPE_DIMENSION) {
            getDimension(index, default)
        } else {
            getFloat(index, default)
        }

    /**
     * These setters affect only strokes started afterwards, because buildPaintOption reads them at
     * ACTION_DOWN.
     */
    fun setLineType(lineType: LineType) {
        this.lineType = lineType
    }

    fun setBrushColor(color: Int) {
        brushColor = color
    }

    fun setBrushSize(size: Float) {
        brushSize = size
    }

    fun setCanvasBackgroundImg(@DrawableRes imageRes: Int) {
        setCanvasBackgroundBitmap(BitmapFactory.decodeResource(resources, imageRes))
    }

    /**
     * Not recorded in the undo history, so a background set here cannot be undone.
     */
    fun setCanvasBackgroundBitmap(bitmap: Bitmap?) {
        canvasBackgroundBitmap = bitmap
        invalidate()
        onStateNotified()
    }

    fun setDrawEventListener(listener: DrawEventListener) {
        drawEventListener = listener
    }

    fun setUndoStateCallback(callback: (Boolean) -> Unit) {
        undoStateCallback = callback
    }

    fun setRedoStateCallback(callback: (Boolean) -> Unit) {
        redoStateCallback = callback
    }

    /**
     * The callback receives true when the canvas holds a drawing.
     */
    fun setCanvasStateCallback(callback: (Boolean) -> Unit) {
        canvasStateCallback = callback
    }

    fun setClearAllStateCallback(callback: (Boolean) -> Unit) {
        clearAllStateCallback = callback
    }

    fun onStateNotified() {
        undoStateCallback?.invoke(undoStack.isNotEmpty())
        redoStateCallback?.invoke(redoStack.isNotEmpty())
        canvasStateCallback?.invoke(strokes.isNotEmpty() || canvasBackgroundBitmap != null)
        clearAllStateCallback?.invoke(canClearAll())
    }

    /**
     * The background counts only when clearing would remove it, which depends on
     * shouldApplyChangesForRecent.
     */
    private fun canClearAll() = strokes.isNotEmpty() ||
        (shouldApplyChangesForRecent && canvasBackgroundBitmap != null)

    fun undo() {
        // Undo pops the newest change first, so strokes drawn after a clear are already gone
        // before that clear is reverted, and the restored strokes keep their order.
        val change = undoStack.removeLastOrNull() ?: return
        when (change) {
            is Change.Draw -> strokes.remove(change.stroke)
            is Change.Clear -> {
                strokes.addAll(change.strokes)
                change.background?.let { canvasBackgroundBitmap = it }
            }
        }
        redoStack.addLast(change)
        invalidate()
        onStateNotified()
    }

    fun redo() {
        val change = redoStack.removeLastOrNull() ?: return
        when (change) {
            is Change.Draw -> strokes.add(change.stroke)
            is Change.Clear -> {
                strokes.removeAll(change.strokes)
                // Drops the background only when the original clear had removed one.
                if (change.background != null) canvasBackgroundBitmap = null
            }
        }
        undoStack.addLast(change)
        invalidate()
        onStateNotified()
    }

    /**
     * With keepHistory the clearing is one more step that undo reverts; otherwise the canvas and
     * both histories are wiped.
     */
    fun clearCanvas(keepHistory: Boolean) {
        // Null when shouldApplyChangesForRecent is false, so the background then survives the
        // clear.
        val background = canvasBackgroundBitmap.takeIf { shouldApplyChangesForRecent }
        if (keepHistory) {
            // With nothing to clear, no empty Clear entry is added to the history.
            if (!canClearAll()) return
            // toList snapshots the strokes because the list is cleared right after.
            undoStack.addLast(Change.Clear(strokes.toList(), background))
            redoStack.clear()
        } else {
            undoStack.clear()
            redoStack.clear()
        }
        strokes.clear()
        if (background != null) canvasBackgroundBitmap = null
        invalidate()
        onStateNotified()
    }

    /**
     * Renders through draw, so the view background is included; a zero width or height, as before
     * layout, makes createBitmap throw.
     */
    fun saveAsBitmap(): Bitmap =
        Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).also { draw(Canvas(it)) }

    /**
     * Writes the draft with the white canvas keyed out, so a restored draft can still be saved
     * transparent.
     */
    fun saveBitmap(bitmap: Bitmap, dirPath: String) {
        FileOutputStream(File(dirPath + name)).use {
            bitmap.makeSelectedPixelsTransparent().compress(Bitmap.CompressFormat.PNG, 100, it)
        }
    }

    fun getBitmap(path: String): Bitmap? =
        File(path).takeIf { it.exists() }?.let { BitmapFactory.decodeFile(it.path) }

    /**
     * Types other than solid get a new wrapper around the shared base strategy on each call.
     */
    private fun strategyFor(type: LineType): DrawOptionStrategy = when (type) {
        LineType.SOLID -> baseStrategy
        LineType.CHISEL -> ChiselTipLineStrategy(baseStrategy)
        LineType.DASH -> DashedLineStrategy(baseStrategy)
        LineType.ERASER -> EraserLineStrategy(baseStrategy)
    }

    private fun buildPaintOption(): PaintOption {
        // Eraser strokes use eraserSize (30 by default) and all other types use brushSize (10 by
        // default), unless attributes override them.
        val size = if (lineType == LineType.ERASER) eraserSize else brushSize
        // A fresh Paint for each stroke, so strokes never share mutable paint state.
        val paintOption = PaintOption(Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE })
        with(strategyFor(lineType)) {
            updateBrushColor(paintOption, brushColor)
            updateAlpha(paintOption)
            updateStrokeStyle(paintOption)
            updateBrushSize(paintOption, size)
            updatePathEffect(paintOption, size)
            updateXferMode(paintOption, size)
        }
        return paintOption
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        viewBounds.set(0, 0, width, height)
        // The offscreen layer confines any transfer mode a stroke paint sets to the background
        // bitmap and strokes, not the view background beneath.
        val layer = canvas.saveLayer(0f, 0f, width.toFloat(), height.toFloat(), null)
        canvasBackgroundBitmap?.let { canvas.drawBitmap(it, null, viewBounds, bitmapPaint) }
        strokes.forEach { canvas.drawPath(it.path, it.paintOption.paint) }
        currentStroke?.let { canvas.drawPath(it.path, it.paintOption.paint) }
        canvas.restoreToCount(layer)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!drawEnabled) return false
        val x = event.x
        val y = event.y
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // Stops a parent such as a scroll container from taking over the gesture
                // mid-stroke.
                parent?.requestDisallowInterceptTouchEvent(true)
                currentStroke = Stroke(Path().apply { moveTo(x, y) }, buildPaintOption())
                drawEventListener?.onTouch(x, y)
            }
            MotionEvent.ACTION_MOVE -> {
                // Curves toward the midpoint of the previous and current points, with the previous
                // point as control: last (0,0) and now (10,20) give quadTo(0,0,5,10).
                currentStroke?.path?.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2)
                drawEventListener?.onMove(x, y)
            }
            MotionEvent.ACTION_UP -> {
                currentStroke?.let {
                    // lineTo reaches the final point, which the midpoint curves stop short of;
                    // recording the stroke then clears redo.
                    it.path.lineTo(x, y)
                    strokes.add(it)
                    undoStack.addLast(Change.Draw(it))
                    redoStack.clear()
                }
                currentStroke = null
                onStateNotified()
                drawEventListener?.onTouchEnd()
            }
            MotionEvent.ACTION_CANCEL -> {
                // A cancelled stroke is dropped without touching the history or notifying state.
                currentStroke = null
                drawEventListener?.onTouchEnd()
            }
            else -> return false
        }
        // Updated only for handled actions, so the next move curves from this event's point.
        lastX = x
        lastY = y
        invalidate()
        return true
    }
}
