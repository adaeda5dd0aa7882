/*
 * A FrameLayout that hosts a main view supplied by a subclass, draws a stroked border around it
 * and places four corner icons that let the user drag, resize, rotate, flip and delete it by
 * touch. One touch listener is shared by the sticker itself and by the scale and rotate icons. It
 * routes each event by the touched view's StickerViewEventTags tag to moveView, rotateView or
 * scaleView. A scale or rotate gesture depends on ACTION_DOWN passing through scaleView, which
 * records the start pointer, the start size and the sticker's screen center that later MOVE events
 * read. Changes are reported to an optional StickerViewListener.
 */
package jalrozo

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.util.Log
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.miterio.esignature.pdfeditor.R
import extensions.beVisibleIf
import extensions.dpToPixelInt
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.pow
import kotlin.math.roundToLong
import kotlin.math.sqrt

abstract class StickerView : FrameLayout {

    /**
     * Receives selection, drag, scale, rotate, flip and delete callbacks. Every callback is
     * skipped while this is null, which is the case until setStickerViewListener is called.
     */
    private var stickerViewListener: StickerViewListener? = null

    /**
     * Constructor bodies run after all of this class's property initializers, so borderView, the
     * icons and touchListener already exist when init() is called.
     */
    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context, attrs, defStyle
    ) {
        init()
    }

    private var borderView = BorderView(context)
    private var eventIconScale = ImageView(context)
    private var eventIconDelete = ImageView(context)
    private var eventIconFlip = ImageView(context)
    private var eventIconRotate = ImageView(context)
    /**
     * Gesture state, where -1 means not yet recorded. The thisOrg*, scaleOrg* and rotateOrg*
     * values are captured by scaleView on ACTION_DOWN, and the move* values by moveView.
     */
    private var thisOrgX = -1f
    private var thisOrgY = -1f
    private var scaleOrgX = -1f
    private var scaleOrgY = -1f
    private var scaleOrgWidth = -1.0
    private var scaleOrgHeight = -1.0
    private var rotateOrgX = -1f
    private var rotateOrgY = -1f
    private var rotateNewX = -1f
    private var rotateNewY = -1f
    private var moveOrgX = -1f
    private var moveOrgY = -1f
    /**
     * Screen-space center of the sticker, captured on ACTION_DOWN and kept fixed for the rest of
     * the gesture, even while the sticker grows.
     */
    private var centerX = 0.0
    private var centerY = 0.0

    /**
     * The setter shows or hides the scale icon at once. Later calls through isAllFeaturesEnabled
     * AND their flag with this one, so an icon disabled here stays hidden when all features are
     * turned on.
     */
    var isScaleFeatureEnabled: Boolean = true
        set(isEnabled) {
            field = isEnabled
            enableOrDisableEventFeatures(isEnabled, StickerViewEventTags.SCALE)
        }

    /**
     * This has no setter hook, so it only affects the rotate icon's visibility the next time
     * isAllFeaturesEnabled is assigned.
     */
    var isRotateFeatureEnabled: Boolean = true

    var isFlipFeatureEnabled: Boolean = true
        set(isEnabled) {
            field = isEnabled
            enableOrDisableEventFeatures(isEnabled, StickerViewEventTags.FLIP)
        }

    var isDeleteFeatureEnabled: Boolean = true
        set(isEnabled) {
            field = isEnabled
            enableOrDisableEventFeatures(isEnabled, StickerViewEventTags.DELETE)
        }

    /**
     * This toggles the four icons and the border together, since DRAG maps to the border. Dragging
     * itself keeps working either way.
     */
    var isAllFeaturesEnabled: Boolean = true
        set(isEnabled) {
            field = isEnabled
            enableOrDisableAllEventFeatures(isEnabled)
        }

    /**
     * Size in dp. The setter rebuilds the icons through setupEventIcons, which removes each icon
     * and adds it back with the new size.
     */
    var buttonSize: Int = DEFAULT_BUTTON_SIZE_DP
        set(size) {
            field = size
            setupEventIcons()
        }

    /**
     * The flip state is not stored separately; it is read from mainView's rotationY, which
     * flipSticker toggles between 0 and -180.
     */
    fun isFlipped(): Boolean = mainView.rotationY == -180f

    abstract val mainView: View

    /**
     * The order sets the z-order: FrameLayout draws later children on top and offers touches to
     * them first, so the icons sit above the border, which sits above mainView.
     */
    private fun init() {
        setupParentView()
        setupMainView()
        setupBorderView()
        setupEventIcons()
    }

    /**
     * This is half of DEFAULT_MARGIN_DP in pixels, which is 15 dp with the defaults. Insetting
     * mainView and the border by half the default 30 dp button size puts each corner icon's center
     * on a border corner.
     */
    private fun getDefaultMargin(): Int = context.dpToPixelInt(DEFAULT_MARGIN_DP.toFloat()) / 2

    private fun setupMainView() {
        val defaultMargin = getDefaultMargin()
        val params = FrameLayout.LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        ).also {
            it.setMargins(defaultMargin, defaultMargin, defaultMargin, defaultMargin)
        }
        addView(mainView, params)
    }

    /**
     * The DRAG tag makes the shared listener treat touches on the sticker body as drags. The
     * sticker starts as a SELF_SIZE_DP square, centered when the parent honours FrameLayout
     * gravity.
     */
    private fun setupParentView() {
        tag = StickerViewEventTags.DRAG
        val selfSize = context.dpToPixelInt(SELF_SIZE_DP.toFloat())
        val params = FrameLayout.LayoutParams(selfSize, selfSize).also {
            it.gravity = Gravity.CENTER
        }
        layoutParams = params
        setOnTouchListener(touchListener)
    }

    private fun setupBorderView() {
        val defaultMargin = getDefaultMargin()
        val params = FrameLayout.LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        ).also {
            it.setMargins(defaultMargin, defaultMargin, defaultMargin, defaultMargin)
        }
        addView(borderView, params)
    }

    private fun setupEventIcons() {
        // Inside with, removeView resolves to this StickerView's removeView with the icon as its
        // argument. Removing first means a later call from the buttonSize setter does not try to
        // add the same child twice.
        with(eventIconScale) {
            removeView(this)
            setImageResource(R.drawable.ic_sticker_resize_button)
        }
        with(eventIconDelete) {
            removeView(this)
            setImageResource(R.drawable.ic_sticker_delete_button)
        }
        with(eventIconFlip) {
            removeView(this)
            setImageResource(R.drawable.ic_sticker_flip_horizontal_left_side_button)
        }
        with(eventIconRotate) {
            removeView(this)
            setImageResource(R.drawable.ic_sticker_rotate_button)
        }

        // These tags are what touchListener switches on. Only SCALE and ROTATE are actually routed
        // there.
        with(eventIconScale) {
            tag = StickerViewEventTags.SCALE
        }
        with(eventIconDelete) {
            tag = StickerViewEventTags.DELETE
        }
        with(eventIconFlip) {
            tag = StickerViewEventTags.FLIP
        }
        with(eventIconRotate) {
            tag = StickerViewEventTags.ROTATE
        }

        // Placement is scale at bottom-end, delete at top-end, flip at top-start and rotate at
        // bottom-start.
        val paramsESIcon = FrameLayout.LayoutParams(
            context.dpToPixelInt(buttonSize.toFloat()),
            context.dpToPixelInt(buttonSize.toFloat())
        ).also {
            it.gravity = Gravity.END or Gravity.BOTTOM
        }

        val paramsEDIcon = FrameLayout.LayoutParams(
            context.dpToPixelInt(buttonSize.toFloat()),
            context.dpToPixelInt(buttonSize.toFloat())
        ).also {
            it.gravity = Gravity.END or Gravity.TOP
        }

        val paramsEFIcon = FrameLayout.LayoutParams(
            context.dpToPixelInt(buttonSize.toFloat()),
            context.dpToPixelInt(buttonSize.toFloat())
        ).also {
            it.gravity = Gravity.START or Gravity.TOP
        }

        val paramsERIcon = FrameLayout.LayoutParams(
            context.dpToPixelInt(buttonSize.toFloat()),
            context.dpToPixelInt(buttonSize.toFloat())
        ).also {
            it.gravity = Gravity.START or Gravity.BOTTOM
        }

        addView(eventIconScale, paramsESIcon)
        addView(eventIconDelete, paramsEDIcon)
        addView(eventIconFlip, paramsEFIcon)
        addView(eventIconRotate, paramsERIcon)

        // Only scale and rotate need continuous MOVE events. Delete and flip are single taps, so
        // they use click listeners instead.
        eventIconScale.setOnTouchListener(touchListener)
        eventIconRotate.setOnTouchListener(touchListener)

        // Here, this is the StickerView. Nothing happens if it is already detached, and the
        // listener is told only after the removal.
        eventIconDelete.setOnClickListener {
            if (parent != null) {
                val parent = parent as ViewGroup
                parent.removeView(this)
                stickerViewListener?.onDeleted(this)
            }
        }

        eventIconFlip.setOnClickListener { flipSticker() }
    }

    /**
     * DRAG is passed so that the else branch in enableOrDisableEventFeatures shows or hides the
     * border.
     */
    private fun enableOrDisableAllEventFeatures(isEnabled: Boolean) {
        enableOrDisableEventFeatures(isEnabled, StickerViewEventTags.SCALE)
        enableOrDisableEventFeatures(isEnabled, StickerViewEventTags.ROTATE)
        enableOrDisableEventFeatures(isEnabled, StickerViewEventTags.FLIP)
        enableOrDisableEventFeatures(isEnabled, StickerViewEventTags.DELETE)
        enableOrDisableEventFeatures(isEnabled, StickerViewEventTags.DRAG)
    }

    /**
     * Each icon is visible only when both the passed flag and its own feature flag are true. The
     * border follows the passed flag alone.
     */
    private fun enableOrDisableEventFeatures(isEnabled: Boolean, tag: StickerViewEventTags) {
        when (tag) {
            StickerViewEventTags.SCALE -> eventIconScale.beVisibleIf(isEnabled && isScaleFeatureEnabled)
            StickerViewEventTags.ROTATE -> eventIconRotate.beVisibleIf(isEnabled && isRotateFeatureEnabled)
            StickerViewEventTags.FLIP -> eventIconFlip.beVisibleIf(isEnabled && isFlipFeatureEnabled)
            StickerViewEventTags.DELETE -> eventIconDelete.beVisibleIf(isEnabled && isDeleteFeatureEnabled)
            else -> borderView.beVisibleIf(isEnabled)
        }
    }

    /**
     * The icon is chosen from the state before the toggle. An unflipped sticker gets the
     * right-side icon, then rotationY goes to -180, and the listener receives the new state.
     */
    private fun flipSticker() {
        Log.v(TAG, "flip the view")
        eventIconFlip.setImageResource(
            if (isFlipped()) R.drawable.ic_sticker_flip_horizontal_left_side_button else R.drawable.ic_sticker_flip_horizontal_right_side_button
        )
        mainView.rotationY = if (isFlipped()) 0f else -180f
        mainView.invalidate()
        stickerViewListener?.onFlipped(this, isFlipped())
        requestLayout()
    }

    /**
     * Returning true for every event, including unhandled tags, keeps MOVE and UP events flowing
     * to the view that received ACTION_DOWN.
     */
    private val touchListener = OnTouchListener { v, event ->
        val tag = v.tag
        when (tag) {
            StickerViewEventTags.DRAG -> {
                moveView(event)
            }
            StickerViewEventTags.ROTATE -> {
                rotateView(event)
            }
            StickerViewEventTags.SCALE -> {
                scaleView(event)
            }
        }
        true
    }

    /**
     * Raw screen coordinates are used because the view moves under the finger, which would shift
     * local coordinates. Each MOVE adds the delta since the previous event. For example, down at
     * rawX 100 and then a move to 130 gives x += 30, and a next move to 125 gives x -= 5.
     */
    private fun moveView(event: MotionEvent) {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                Log.v(TAG, "sticker view action down")
                moveOrgX = event.rawX
                moveOrgY = event.rawY
            }
            MotionEvent.ACTION_UP -> {
                // A release counts as a click by duration only. isSelected then decides between
                // onReselected and onSelected.
                if (isClick(event)) {
                    if (isSelected) {
                        stickerViewListener?.onReselected(this)
                    } else {
                        stickerViewListener?.onSelected(this)
                    }
                    performClick()
                }
                Log.v(TAG, "sticker view action up")
            }
            MotionEvent.ACTION_MOVE -> {
                Log.v(TAG, "sticker view action move")
                val moveNewX = event.rawX
                val moveNewY = event.rawY
                val dX = moveNewX - moveOrgX
                val dY = moveNewY - moveOrgY
                x += dX
                y += dY
                moveOrgX = moveNewX
                moveOrgY = moveNewY
                stickerViewListener?.onDragged(this, event.rawX, event.rawY)
            }
        }
    }

    /**
     * ACTION_DOWN first goes through scaleView, which captures the sticker's center (and the
     * rotateOrg point) for this gesture. Runs for every action, including DOWN.
     */
    private fun rotateView(event: MotionEvent) {
        if (event.action == MotionEvent.ACTION_DOWN) scaleView(event)
        // The result is absolute, not relative to the start. A pointer straight below the center
        // gives atan2 = 90°, so rotation is 0, and a pointer straight right of the center gives
        // 0°, so rotation is -90.
        val angleDiff =
            Math.atan2(event.rawY - centerY, event.rawX - centerX) * 180 / Math.PI
        Log.v(TAG, "rotation angle: $angleDiff")

        rotation = angleDiff.toFloat() - 90
        Log.v(TAG, "getRotation(): $rotation")

        rotateOrgX = rotateNewX
        rotateOrgY = rotateNewY
        stickerViewListener?.onRotated(this, rotation)
    }

    private fun scaleView(event: MotionEvent) {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                Log.v(TAG, "eventScale action down")
                thisOrgX = x
                thisOrgY = y
                scaleOrgX = event.rawX
                scaleOrgY = event.rawY
                scaleOrgWidth = layoutParams.width.toDouble()
                scaleOrgHeight = layoutParams.height.toDouble()
                rotateOrgX = event.rawX
                rotateOrgY = event.rawY
                // rawY is measured from the top of the screen, so the status bar height is added
                // to the Y center. It stays 0 when the platform dimen is not found.
                var resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
                var statusBarHeight = 0.0
                if (resourceId > 0) {
                    statusBarHeight = resources.getDimensionPixelSize(resourceId).toDouble()
                }
                // Center of the sticker in raw screen coordinates
                centerX = (x + (parent as View).x + width / 2f).toDouble()
                centerY = y + (parent as View).y + statusBarHeight + height / 2f
            }
            MotionEvent.ACTION_MOVE -> {
                Log.v(TAG, "eventScale action move")
                rotateNewX = event.rawX
                rotateNewY = event.rawY
                // This is the angle between this step's drag direction and the line from the
                // center to the previous pointer, converted to degrees in d. Near 0 means along
                // that line, and near 180 means against it.
                val angleDiff = abs(
                    atan2(
                        (event.rawY - scaleOrgY).toDouble(),
                        (event.rawX - scaleOrgX).toDouble()
                    ) - atan2(
                        (scaleOrgY - centerY).toDouble(),
                        (scaleOrgX - centerX).toDouble()
                    )
                )
                val d = angleDiff * 180.0 / Math.PI
                Log.v(TAG, "angleMoveDiff: $d")
                val currentLength =
                    getLength(centerX, centerY, scaleOrgX.toDouble(), scaleOrgY.toDouble())
                val newLength = getLength(
                    centerX, centerY, event.rawX.toDouble(), event.rawY.toDouble()
                )
                val minSize = context.dpToPixelInt(SELF_SIZE_DP.toFloat()).toDouble()
                // Resize only when the drag runs roughly along the line through the center
                if (newLength > currentLength && (d < 25 || abs(d - 180.0) < 25.0)) {
                    val diffX = (event.rawX - scaleOrgX).toDouble()
                    val diffY = (event.rawY - scaleOrgY).toDouble()
                    // The step size is the larger axis delta, rounded. For example, a move of (10,
                    // 4) px adds 10 to both width and height, so their difference is preserved.
                    val distance = abs(diffX).coerceAtLeast(abs(diffY)).roundToLong().toDouble()
                    layoutParams.width += distance.toInt()
                    layoutParams.height += distance.toInt()
                    stickerViewListener?.onScaled(this, layoutParams.width, layoutParams.height)
                } else if (newLength < currentLength && (d < 25 || abs(d - 180.0) < 25.0)) {
                    // Shrinking stops once either side is at or below half of SELF_SIZE_DP in
                    // pixels. The check is made before subtracting.
                    if (layoutParams.width > minSize / 2 && layoutParams.height > minSize / 2) {
                        val diffX = (event.rawX - scaleOrgX).toDouble()
                        val diffY = (event.rawY - scaleOrgY).toDouble()
                        val distance =
                            abs(diffX).coerceAtLeast(abs(diffY)).roundToLong().toDouble()
                        layoutParams.width -= distance.toInt()
                        layoutParams.height -= distance.toInt()
                        stickerViewListener?.onScaled(this, layoutParams.width, layoutParams.height)
                    }
                }
                // The baseline moves to the current pointer, so the next MOVE is compared only
                // with this event.
                scaleOrgX = event.rawX
                scaleOrgY = event.rawY
                // layoutParams was changed in place, so requestLayout is what applies the new
                // width and height.
                postInvalidate()
                requestLayout()
            }
        }

        // This is diagnostic logging only, and it runs for every action routed here.
        val mainViewWidth = mainView.width
        val mainViewHeight = mainView.height
        val mainImageView = mainView as? ImageView
        Log.d(
            "CHECK_STICKER",
            "MainView" + "width: $mainViewWidth, MainViewheight: $mainViewHeight\nheight: $mainImageView"
        )
    }

    /**
     * Anything released within 200 ms of its ACTION_DOWN counts as a click, however far the finger
     * moved.
     */
    private fun isClick(event: MotionEvent): Boolean =
        event.eventTime - event.downTime < 200L


    /**
     * This also sets the view's selected flag, which moveView reads to choose between onReselected
     * and onSelected.
     */
    fun setSelectionState(isStickerSelected: Boolean) {
        isAllFeaturesEnabled = isStickerSelected
        setSelected(isStickerSelected)
    }

    /**
     * Only one listener is held; a new call replaces the previous one.
     */
    fun setStickerViewListener(listener: StickerViewListener) {
        stickerViewListener = listener
    }

    /**
     * This only delegates; the border is drawn by the BorderView child.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
    }

    /**
     * Euclidean distance between (x1, y1) and (x2, y2).
     */
    private fun getLength(x1: Double, y1: Double, x2: Double, y2: Double): Double {
        return sqrt((y2 - y1).pow(2.0) + (x2 - x1).pow(2.0))
    }

    /**
     * Converts a raw position into the parent's coordinates by subtracting the parent's x and y.
     */
    private fun getRelativePos(absX: Float, absY: Float): FloatArray {
        Log.v("ken", "getRelativePos getX:" + (parent as View).x)
        Log.v("ken", "getRelativePos getY:" + (parent as View).y)
        val relativeX = absX - (parent as View).x
        val relativeY = absY - (parent as View).y
        val relativePos = floatArrayOf(relativeX, relativeY)
        Log.v(TAG, "getRelativePos absY:$absY")
        Log.v(TAG, "getRelativePos relativeY:" + relativePos[1])
        return relativePos
    }

    /**
     * Draws the border as a stroked rectangle over its own area, which is the sticker inset by the
     * default margin.
     */
    private inner class BorderView : View {
        constructor(context: Context) : super(context)

        constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

        constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
            context, attrs, defStyle
        )

        override fun onDraw(canvas: Canvas) {
            super.onDraw(canvas)
            val params = layoutParams as FrameLayout.LayoutParams
            Log.v(TAG, "params.leftMargin: " + params.leftMargin)
            val rect = Rect()
            // left and top already include the margins, so subtracting them maps the rect onto
            // local canvas coordinates. For example, in a 300 px sticker with a 30 px margin, left
            // = 30 and right = 270 give a rect of 0..240, which is exactly the view's width.
            rect.left = left - params.leftMargin
            rect.top = top - params.topMargin
            rect.right = right - params.rightMargin
            rect.bottom = bottom - params.bottomMargin
            val paint = Paint()
            paint.strokeWidth = 6f
            paint.color = ContextCompat.getColor(context, R.color.colorPrimaryDark)
            paint.style = Paint.Style.STROKE
            canvas.drawRect(rect, paint)
        }
    }

    /**
     * Sizes in dp. SELF_SIZE_DP is both the initial side length and the base of the shrink limit.
     */
    companion object {
        private const val TAG = "StickerViewDebug"
        private const val DEFAULT_MARGIN_DP = 30
        private const val SELF_SIZE_DP = 100
        private const val DEFAULT_BUTTON_SIZE_DP = 30
    }
}
