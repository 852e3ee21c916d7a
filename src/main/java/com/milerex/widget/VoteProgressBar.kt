/*
 * Draws a horizontal rounded vote bar: a track with a filled part scaled by progress over max, a
 * title ellipsized inside the track, and, to the right, a vote count and a percentage text, each
 * right-aligned in a slot sized for its largest value. Attributes are read once in init and turned
 * into Paints by initializePainters. Every onDraw first calls calculateDrawRectF, which lays out
 * rectangles, text starts and baselines from the current size and values, and then draws from
 * those fields. Setters update a field and its Paint and call invalidate. Part of the state is
 * kept across configuration changes in a Bundle.
 */
package com.milerex.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.os.Bundle
import android.os.Parcelable
import android.text.TextPaint
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import com.milerex.R

/**
 * The three-argument constructor falls back to the voteProgressBarStyle theme attribute, so a
 * theme can style every instance without per-layout attributes.
 */
class VoteProgressBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.voteProgressBarStyle) : View(context, attrs, defStyleAttr) {

    /**
     * The current progress; the view is redrawn when it lies between 0 and max.
     */
    var progress: Int = 0
        set(progress) {
            // Any value is stored, even a negative one or one above max, and calculateDrawRectF
            // later uses it as it is; only in-range values request a redraw.
            field = progress
            // max is read at the time of the call, so assigning progress before max checks against
            // the old max.
            val max = this.max
            if (field in 0..max) {
                invalidate()
            }
        }
    var max: Int = 0
        set(maxProgress) {
            // Zero and negative values are ignored, and the previous max stays in place.
            if (maxProgress > 0) {
                field = maxProgress
                invalidate()
            }
        }

    /**
     * The color of the reached bar.
     */
    private var mReachedBarColor: Int = 0
    /**
     * The color of the unreached bar.
     */
    private var mUnreachedBarColor: Int = 0
    /**
     * The color of the text.
     */
    private var mPercentageTextColor: Int = 0
    /**
     * The size of the text.
     */
    private var mPercentageTextSize: Float = 0.toFloat()

    /**
     * Color of the title drawn inside the bar; initializePainters and setTitleTextColor copy it
     * into mTitleTextPaint.
     */
    private var mTitleTextColor: Int = 0

    private var mTitleTextSize: Float = 0.toFloat()

    /**
     * The default color of the text.
     */
    private val default_title_text_color = Color.parseColor("#333333")
    /**
     * Default color of the vote count text.
     */
    private val default_num_text_color = Color.parseColor("#666666")

    /**
     * The default color of the reached bar.
     */
    private val default_reached_color = Color.rgb(66, 145, 241)
    /**
     * The default color of the unreached bar.
     */
    private val default_unreached_color = Color.rgb(204, 204, 204)

    companion object {
        /**
         * For save and restore instance of progress bar.
         */
        private val INSTANCE_STATE = "saved_instance"
        // These two keys store the title text color and size, not the percentage text settings.
        private val INSTANCE_TEXT_COLOR = "text_color"
        private val INSTANCE_TEXT_SIZE = "text_size"
        private val INSTANCE_REACHED_BAR_HEIGHT = "reached_bar_height"
        private val INSTANCE_REACHED_BAR_COLOR = "reached_bar_color"
        private val INSTANCE_UNREACHED_BAR_HEIGHT = "unreached_bar_height"
        private val INSTANCE_UNREACHED_BAR_COLOR = "unreached_bar_color"
        private val INSTANCE_MAX = "max"
        private val INSTANCE_PROGRESS = "progress"
        private val INSTANCE_SUFFIX = "suffix"
        private val INSTANCE_PREFIX = "prefix"
        private val INSTANCE_TEXT_VISIBILITY = "text_visibility"

        /**
         * Value of the text visibility attribute that means the texts are shown.
         */
        private val PROGRESS_TEXT_VISIBLE = 0
    }

    /**
     * Its width is part of the reserved percentage slot, so a longer suffix shortens the bar.
     */
    var suffix: String? = "%"
        set(suffix) {
            if (suffix == null)
            // When the prefix and suffix are null, it will be displayed on the screen "null".
            // Therefore, we need to make the prefix and suffix into empty string.
                field = ""
            else
                field = suffix
        }
    /**
     * Drawn before the number and, like suffix, included in the slot width measured with 100, so
     * changing it also moves the bar's right edge.
     */
    var prefix: String? = ""
        set(prefix) {
            if (prefix == null)
                field = ""
            else
                field = prefix
        }

    /**
     * The width of the text.
     */
    private var mProgressDrawTextWidth: Float = 0f
    /**
     * How far the percentage text is shifted right inside its slot so it ends flush with the
     * slot's right edge: the slot width minus the current text width.
     */
    private var mDrawProgressTextInset: Float = 0f
    /**
     * Prefix, integer percentage and suffix, rebuilt on each layout pass while the texts are
     * visible.
     */
    private var mCurrentProgressDrawText: String? = null
    /**
     * Left edge of the percentage slot, directly after the vote count slot.
     */
    private var mProgressDrawTextStart: Float = 0f
    private var mProgressDrawTextCoordY: Float = 0f

    /**
     * Vote count slot width and inset, measured the same way as the percentage slot but from max
     * with the same suffix character.
     */
    private var mDrawNumTextWidth: Float = 0f
    private var mDrawNumTextInset: Float = 0f
    private var mNumText: String? = null
    private var mNumDrawTextStart: Float = 0f
    private var mNumDrawTextCoordY: Float = 0f

    /**
     * The title starts a fixed multiple of mOffset inside the bar's left edge.
     */
    private var mDrawTitleTextStart: Float = 0f
    private var mDrawTitleTextCoordY: Float = 0f
    private var mTitleText: String? = null


    /**
     * Reused on every draw; calculateDrawRectF rewrites them in place.
     */
    private val mUnreachedRectF = RectF(0f, 0f, 0f, 0f)
    private val mReachedRectF = RectF(0f, 0f, 0f, 0f)

    /**
     * Determine if need to draw unreached area of progress bar
     */
    private val mDrawUnreachedBar = true

    /**
     * Determine if need to draw reached area of progress bar
     */
    private var mDrawReachedBar = true

    /**
     * Whether the vote count and percentage texts are drawn.
     */
    private var mPercentageTextVisibility = true

    /**
     * Default sizes and offsets, in pixels.
     */
    private val default_reached_bar_height: Float
    private val default_unreached_bar_height: Float
    private val default_title_text_size: Float
    private val default_num_text_size: Float
    private val default_percentage_text_size: Float
    private val default_percentage_text_offset: Float
    private val default_bar_radius: Float


    /**
     * The height of the reached area.
     */
    var reachedBarHeight: Float = 0.toFloat()

    /**
     * The height of the unreached area.
     */
    var unreachedBarHeight: Float = 0.toFloat()

    /**
     * Vote count text size and color, read once in init; no setter changes them afterwards.
     */
    private val mNumTextSize: Float
    private val mNumTextColor: Int
    /**
     * Gap between the bar and the vote count (times 1.1), and, times eight, the title's indent
     * from the bar's left edge.
     */
    private val mOffset: Float
    /**
     * Corner radius for both bars. It is read with getFloat, so the attribute is a plain number in
     * pixels rather than a dimension.
     */
    private val mBarRadius: Float

    /**
     * The Paint of the reached area.
     */
    private var mReachedBarPaint: Paint? = null
    /**
     * The Paint of the unreached area.
     */
    private var mUnreachedBarPaint: Paint? = null

    /**
     * Null only until initializePainters runs at the end of init; later code dereferences them
     * directly.
     */
    private var mPercentageTextPaint: Paint? = null
    private var mTitleTextPaint: TextPaint? = null
    private var mNumTextPaint: Paint? = null

    /**
     * Notified only from incrementProgressBy, not from the progress setter.
     */
    private var mListener: OnProgressBarListener? = null

    init {

        // These density-based defaults must exist before the attributes are read, because the get
        // calls below fall back to them.
        default_reached_bar_height = dp2px(23f)
        default_unreached_bar_height = dp2px(23f)
        default_title_text_size = sp2px(13f)
        default_num_text_size = sp2px(12f)
        default_percentage_text_size = sp2px(14f)
        default_percentage_text_offset = dp2px(2f)
        default_bar_radius = dp2px(8f)

        val attributes = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.VoteProgressBar,
            defStyleAttr, 0)

        mReachedBarColor = attributes.getColor(R.styleable.VoteProgressBar_progress_reached_color, default_reached_color)
        mUnreachedBarColor = attributes.getColor(R.styleable.VoteProgressBar_progress_unreached_color, default_unreached_color)
        // Without an explicit text color, the percentage text uses the reached bar color.
        mPercentageTextColor = attributes.getColor(R.styleable.VoteProgressBar_progress_text_color, mReachedBarColor)
        mPercentageTextSize = attributes.getDimension(R.styleable.VoteProgressBar_progress_text_size, default_percentage_text_size)
        mTitleTextColor = attributes.getColor(R.styleable.VoteProgressBar_title_text_color, default_title_text_color)
        mTitleTextSize = attributes.getDimension(R.styleable.VoteProgressBar_title_text_size, default_title_text_size)
        mTitleText = attributes.getString(R.styleable.VoteProgressBar_title_text)

        mNumTextColor = attributes.getColor(R.styleable.VoteProgressBar_num_text_color, default_num_text_color)
        mNumTextSize = attributes.getDimension(R.styleable.VoteProgressBar_num_text_size, default_num_text_size)

        mBarRadius = attributes.getFloat(R.styleable.VoteProgressBar_progress_radius, default_bar_radius)
        reachedBarHeight = attributes.getDimension(R.styleable.VoteProgressBar_progress_reached_bar_height, default_reached_bar_height)
        unreachedBarHeight = attributes.getDimension(R.styleable.VoteProgressBar_progress_unreached_bar_height, default_unreached_bar_height)
        mOffset = attributes.getDimension(R.styleable.VoteProgressBar_progress_text_offset, default_percentage_text_offset)

        // Any value other than 0 in the visibility attribute hides both the vote count and the
        // percentage texts.
        val textVisible = attributes.getInt(R.styleable.VoteProgressBar_progress_text_visibility, PROGRESS_TEXT_VISIBLE)
        if (textVisible != PROGRESS_TEXT_VISIBLE) {
            mPercentageTextVisibility = false
        }

        // progress is assigned while max still holds 0, so its setter redraws only for 0; max is
        // assigned afterwards.
        progress = attributes.getInt(R.styleable.VoteProgressBar_progress_current, 0)
        max = attributes.getInt(R.styleable.VoteProgressBar_progress_max, 100)

        // The TypedArray is recycled after its last read, so no attribute may be read below this
        // line.
        attributes.recycle()

        // The Paints are built last because they copy the colors and sizes read above.
        initializePainters()
    }

    /**
     * Uses the title text size in pixels as the minimum width.
     */
    override fun getSuggestedMinimumWidth(): Int {
        return mTitleTextSize.toInt()
    }

    /**
     * The minimum height is the default bar height, not the configured one.
     */
    override fun getSuggestedMinimumHeight(): Int {
        return default_reached_bar_height.toInt()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(measure(widthMeasureSpec, true), measure(heightMeasureSpec, false))
    }

    /**
     *
     * @param measureSpec A measureSpec packed into an int
     * @param isWidth Check if is width or height
     * @return The width or height of the view, honoring constraints from measureSpec
     */
    private fun measure(measureSpec: Int, isWidth: Boolean): Int {
        var result: Int
        val mode = View.MeasureSpec.getMode(measureSpec)
        val size = View.MeasureSpec.getSize(measureSpec)
        val padding = if (isWidth)
            paddingLeft + paddingRight
        else
            paddingTop + paddingBottom
        // EXACTLY takes the given size as it is. Otherwise the result is the suggested minimum
        // plus padding. Under AT_MOST, the width grows to the full available size, while the
        // height is capped by it. For example, an AT_MOST width of 400 with a minimum of 40 and
        // padding of 20 gives 400; a height minimum of 47 under AT_MOST 30 gives 30.
        if (mode == View.MeasureSpec.EXACTLY) {
            result = size
        } else {
            result = if (isWidth) suggestedMinimumWidth else suggestedMinimumHeight
            result += padding
            if (mode == View.MeasureSpec.AT_MOST) {
                if (isWidth)
                    result = Math.max(result, size)
                else
                    result = Math.min(result, size)
            }
        }
        return result
    }

    /**
     * Recreates all five Paints from the current fields, so calling it again, as
     * onRestoreInstanceState does, applies the restored colors and sizes.
     */
    private fun initializePainters() {
        mReachedBarPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        mReachedBarPaint?.color = mReachedBarColor

        mUnreachedBarPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        mUnreachedBarPaint?.color = mUnreachedBarColor

        mTitleTextPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
        mTitleTextPaint?.color = mTitleTextColor
        mTitleTextPaint?.textSize = mTitleTextSize

        mNumTextPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        mNumTextPaint?.color = mNumTextColor
        mNumTextPaint?.textSize = mNumTextSize

        mPercentageTextPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        mPercentageTextPaint?.color = mPercentageTextColor
        mPercentageTextPaint?.textSize = mPercentageTextSize
    }

    /**
     * Fills every layout field that onDraw uses, from the current width, height, padding, progress
     * and max. movable is the text visibility flag. When it is true, the text slots are measured
     * and the offset is applied. When it is false, the offset is 0 and the slot widths keep
     * whatever an earlier visible pass left, or zero if there was none.
     */
    private fun calculateDrawRectF(movable: Boolean) {

        var offset = 0f

        // Progress and vote count draw texts.
        if (movable) {
            offset = mOffset * 1.1f
            // Integer division truncates: progress 2 of max 3 gives 200 / 3 = 66.
            mCurrentProgressDrawText = String.format("%d", progress * 100 / max)
            mCurrentProgressDrawText = prefix + mCurrentProgressDrawText + suffix
            // The slot is sized for the widest value, 100, so the bar length does not change as
            // the percentage grows.
            mProgressDrawTextWidth = mPercentageTextPaint!!.measureText(prefix + "100" + suffix)
            // Adding this inset to the slot start right-aligns the text; for example, a 60 px slot
            // and a 40 px text give 20.
            mDrawProgressTextInset = mProgressDrawTextWidth - mPercentageTextPaint!!.measureText(mCurrentProgressDrawText)

            // The vote count slot is sized from the text for max.
            mDrawNumTextWidth = mNumTextPaint!!.measureText(String.format("%d票", max))
            mNumText = String.format("%d票", progress)
            mDrawNumTextInset = mDrawNumTextWidth - mNumTextPaint!!.measureText(mNumText)
        }

        // Unreached bar draw rect.
        mUnreachedRectF.left = paddingLeft.toFloat()
        // The right edge leaves room for the gap and both text slots. For example, width 600,
        // offset 2.2, slots of 60 and 50 and right padding 10 give 477.8.
        mUnreachedRectF.right = (width.toFloat() - offset - mProgressDrawTextWidth - mDrawNumTextWidth -
            paddingRight).toFloat()
        // The bar is centered vertically: height 100 and bar height 23 give a top of 38.5 and a
        // bottom of 61.5.
        mUnreachedRectF.top = height.toFloat() / 2.0f + -unreachedBarHeight / 2.0f
        mUnreachedRectF.bottom = height.toFloat() / 2.0f + unreachedBarHeight / 2.0f

        // Num draw text.
        mNumDrawTextStart = mUnreachedRectF.right + offset
        // Baseline = center minus half of (descent + ascent). Ascent is negative, so height 100,
        // ascent -12 and descent 3 give 50 + 4.5 = 54.5, truncated to 54.
        val NumTextHeight = (height.toFloat() / 2.0f - (mNumTextPaint!!.descent() + mNumTextPaint!!.ascent()) / 2.0f).toInt()
        mNumDrawTextCoordY = NumTextHeight.toFloat()


        // Progress draw text.
        mProgressDrawTextStart = mNumDrawTextStart + mDrawNumTextWidth
        // Same vertical centering as the vote count, using the percentage paint's metrics.
        val progressTextHeight = (height.toFloat() / 2.0f - (mPercentageTextPaint!!.descent() + mPercentageTextPaint!!.ascent()) / 2.0f).toInt()
        mProgressDrawTextCoordY = progressTextHeight.toFloat()

        // Reached bar draw rect.
        if (progress == 0) {
            // With zero progress the reached bar is skipped entirely instead of drawing a
            // zero-width rect.
            mDrawReachedBar = false
        } else {
            mDrawReachedBar = true
            mReachedRectF.left = mUnreachedRectF.left
            // Scaled from the unreached left edge up to its right edge. For example, progress 30,
            // max 100, left 0 and right 500 give 150.
            mReachedRectF.right = (mUnreachedRectF.left + progress * 1.0f / max * (mUnreachedRectF.right - mUnreachedRectF.left)).toFloat()
            // The reached bar has its own height but shares the track's vertical center.
            mReachedRectF.top = (height.toFloat() / 2.0f - reachedBarHeight / 2.0f).toFloat()
            mReachedRectF.bottom = (height.toFloat() / 2.0f + reachedBarHeight / 2.0f).toFloat()
        }

        // The title's baseline is centered with the title paint's own metrics.
        mDrawTitleTextStart = mUnreachedRectF.left + mOffset * 8
        val titleHeight = (height.toFloat() / 2.0f - (mTitleTextPaint!!.descent() + mTitleTextPaint!!.ascent()) / 2.0f).toInt()
        mDrawTitleTextCoordY = titleHeight.toFloat()
    }

    /**
     * Layout is recomputed on every draw, so any change needs only invalidate(). The track is
     * drawn before the reached bar so the fill sits on top, and the title is drawn over both.
     */
    override fun onDraw(canvas: Canvas) {
        calculateDrawRectF(mPercentageTextVisibility)

        if (mDrawUnreachedBar) {
            canvas.drawRoundRect(mUnreachedRectF, mBarRadius, mBarRadius, mUnreachedBarPaint!!)
        }
        if (mDrawReachedBar) {
            canvas.drawRoundRect(mReachedRectF, mBarRadius, mBarRadius, mReachedBarPaint!!)
        }

        if (!TextUtils.isEmpty(mTitleText)) {
            // The title is cut at its end to fit the track width minus 25 dp.
            val titleText = TextUtils.ellipsize(mTitleText, mTitleTextPaint,
                mUnreachedRectF.right - mUnreachedRectF.left - dp2px(25f), TextUtils.TruncateAt.END).toString()
            canvas.drawText(titleText, mDrawTitleTextStart, mDrawTitleTextCoordY, mTitleTextPaint!!)
        }

        if (mPercentageTextVisibility) {
            // The non-null assertions rely on calculateDrawRectF having filled these strings in
            // this same pass, which it does whenever this flag is true.
            canvas.drawText(mNumText!!, mNumDrawTextStart + mDrawNumTextInset, mNumDrawTextCoordY, mNumTextPaint!!)
            canvas.drawText(mCurrentProgressDrawText!!, mProgressDrawTextStart + mDrawProgressTextInset,
                mProgressDrawTextCoordY, mPercentageTextPaint!!)
        }
    }

    /**
     * Set the progress text size
     * @param textSize The progress text size in pixels
     */
    fun setPercentageTextSize(textSize: Float) {
        this.mPercentageTextSize = textSize
        // Layout measures with this paint, so the next draw re-sizes the percentage slot and the
        // bar.
        mPercentageTextPaint!!.textSize = mPercentageTextSize
        invalidate()
    }

    /**
     * Set the progress text color
     *
     * @param textColor The progress text color
     */
    fun setPercentageTextColor(textColor: Int) {
        this.mPercentageTextColor = textColor
        mPercentageTextPaint?.color = textColor
        invalidate()
    }

    fun setTitleTextSize(textSize: Float) {
        this.mTitleTextSize = textSize
        mTitleTextPaint?.textSize = textSize
        invalidate()
    }

    /**
     * Set the title text color
     *
     * @param textColor The title text color
     */
    fun setTitleTextColor(textColor: Int) {
        this.mTitleTextColor = textColor
        mTitleTextPaint?.color = textColor
        invalidate()
    }

    /**
     * Set progress view background color
     * @param barColor The background color
     */
    fun setUnreachedBarColor(barColor: Int) {
        this.mUnreachedBarColor = barColor
        mUnreachedBarPaint?.color = barColor
        invalidate()
    }

    /**
     * Set progress bar color
     * @param progressColor The progress color
     */
    fun setReachedBarColor(progressColor: Int) {
        this.mReachedBarColor = progressColor
        mReachedBarPaint?.color = progressColor
        invalidate()
    }

    /**
     * Set the progress by a increment
     * @param by The progress increment
     */
    fun incrementProgressBy(by: Int) {
        // Only positive increments change progress, and they still pass through its setter's range
        // check. The listener is called even for zero or negative steps, with the unchanged
        // values.
        if (by > 0) {
            progress = progress + by
        }

        mListener?.onProgressChange(progress, max)
    }

    /**
     * For save the progress bar instance
     */
    override fun onSaveInstanceState(): Parcelable {

        // Saves the title color and size, the bar heights and colors, max, progress, prefix,
        // suffix and text visibility; the percentage text color and size are not among them.
        val bundle = Bundle()
        bundle.putParcelable(INSTANCE_STATE, super.onSaveInstanceState())
        bundle.putInt(INSTANCE_TEXT_COLOR, mTitleTextColor)
        bundle.putFloat(INSTANCE_TEXT_SIZE, mTitleTextSize)
        bundle.putFloat(INSTANCE_REACHED_BAR_HEIGHT, reachedBarHeight)
        bundle.putFloat(INSTANCE_UNREACHED_BAR_HEIGHT, unreachedBarHeight)
        bundle.putInt(INSTANCE_REACHED_BAR_COLOR, mReachedBarColor)
        bundle.putInt(INSTANCE_UNREACHED_BAR_COLOR, mUnreachedBarColor)
        bundle.putInt(INSTANCE_MAX, max)
        bundle.putInt(INSTANCE_PROGRESS, progress)
        bundle.putString(INSTANCE_SUFFIX, suffix)
        bundle.putString(INSTANCE_PREFIX, prefix)
        bundle.putBoolean(INSTANCE_TEXT_VISIBILITY, percentageTextVisibility)
        return bundle
    }

    /**
     * Fields are restored before initializePainters so the new Paints take the saved colors and
     * size. max is set before progress so the progress setter checks against the restored max. A
     * null prefix or suffix becomes empty through its setter.
     */
    override fun onRestoreInstanceState(state: Parcelable) {
        if (state is Bundle) {
            val bundle = state as Bundle?
            mTitleTextColor = bundle!!.getInt(INSTANCE_TEXT_COLOR)
            mTitleTextSize = bundle.getFloat(INSTANCE_TEXT_SIZE)
            reachedBarHeight = bundle.getFloat(INSTANCE_REACHED_BAR_HEIGHT)
            unreachedBarHeight = bundle.getFloat(INSTANCE_UNREACHED_BAR_HEIGHT)
            mReachedBarColor = bundle.getInt(INSTANCE_REACHED_BAR_COLOR)
            mUnreachedBarColor = bundle.getInt(INSTANCE_UNREACHED_BAR_COLOR)
            initializePainters()
            max = bundle.getInt(INSTANCE_MAX)
            progress = bundle.getInt(INSTANCE_PROGRESS)
            prefix = bundle.getString(INSTANCE_PREFIX)
            suffix = bundle.getString(INSTANCE_SUFFIX)

            setPercentageTextVisibility(if (bundle.getBoolean(INSTANCE_TEXT_VISIBILITY))
                ProgressTextVisibility.Visible
            else
                ProgressTextVisibility.Invisible)
            // The base View state is unwrapped from the bundle and handed to the superclass; any
            // other Parcelable goes there unchanged.
            super.onRestoreInstanceState(bundle.getParcelable(INSTANCE_STATE))
            return
        }
        super.onRestoreInstanceState(state)
    }

    /**
     * Adds 0.5 as a rounding bias but returns a Float without rounding: 23 dp at density 2 gives
     * 46.5.
     */
    fun dp2px(dp: Float): Float {
        val scale = resources.displayMetrics.density
        return dp * scale + 0.5f
    }

    /**
     * Unlike dp2px, no bias is added, and scaledDensity makes text sizes follow the user's font
     * scale.
     */
    fun sp2px(sp: Float): Float {
        val scale = resources.displayMetrics.scaledDensity
        return sp * scale
    }

    /**
     * An empty title is not drawn at all.
     */
    fun setTitleText(titleText: String) {
        mTitleText = titleText
        invalidate()
    }

    fun setPercentageTextVisibility(visibility: ProgressTextVisibility) {
        // Any value other than Visible hides both texts.
        mPercentageTextVisibility = visibility == ProgressTextVisibility.Visible
        invalidate()
    }

    /**
     * Read-only view of the flag; changes go through setPercentageTextVisibility.
     */
    val percentageTextVisibility: Boolean
        get() = mPercentageTextVisibility

    fun setOnProgressBarListener(listener: OnProgressBarListener) {
        mListener = listener
    }

    enum class ProgressTextVisibility {
        Visible, Invisible
    }

    /**
     * current and max are passed as they stand after the increment.
     */
    interface OnProgressBarListener {
        fun onProgressChange(current: Int, max: Int)
    }
}
