/*
 * Draws a filled circle with an optional line of text centred on it, with colours, text size and
 * label read from XML attributes and changeable later through setters. The constructor reads the
 * attributes, then initLabelView builds the two paints; each setter updates the field or paint and
 * calls invalidate. On every draw, calculateDrawRectF recomputes the padded drawing box and the
 * text position, so these follow size, padding and text changes. When the size is not exact,
 * measure falls back to a square twice the default radius plus padding.
 */
package com.milerex.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import com.milerex.R

class CircleLabelView : View {

    private var mTextPaint: Paint? = null
    private var mFillPaint: Paint? = null

    private val default_circle_text_color = -0x1
    private val default_circle_fill_color = -0x1000000
    private val mRectF = RectF(0f, 0f, 0f, 0f)

    /**
     * Property initialisers run after the super constructor, so resources is available here; with
     * density 2 this is 13 * 2 + 0.5 = 26.5, which toInt later cuts to 26.
     */
    private val default_radius = dp2px(13f)
    private val default_text_size = dp2px(12f)

    private var mText: String?
    private val mTextColor: Int
    private var mTextSize: Float
    private val mFillColor: Int

    private var mTextWidth: Float = 0.toFloat()
    private var mTextCoordY: Float = 0.toFloat()
    private var mTextStart: Float = 0.toFloat()

    constructor(context: Context) : this(context, null, R.attr.circleLabelView) {
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, R.attr.circleLabelView) {
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {

        val a = context.obtainStyledAttributes(attrs, R.styleable.CircleLabelView)
        mText = a.getString(R.styleable.CircleLabelView_text)
        mTextColor = a.getColor(R.styleable.CircleLabelView_textColor, default_circle_text_color)
        mFillColor = a.getColor(R.styleable.CircleLabelView_fillBackgroundColor, default_circle_fill_color)
        mTextSize = a.getDimension(R.styleable.CircleLabelView_textSize, default_text_size)
        a.recycle()

        // The paints do not exist yet at this point, so setText only stores the text and requests
        // a redraw.
        if (!TextUtils.isEmpty(mText)) {
            this.setText(mText)
        }

        // This must run after the attributes are read, because the paints copy mTextSize and the
        // two colours at creation time.
        initLabelView()
    }

    private fun initLabelView() {
        mTextPaint = Paint()
        mTextPaint?.isAntiAlias = true
        mTextPaint?.textSize = mTextSize
        mTextPaint?.color = mTextColor

        mFillPaint = Paint()
        mFillPaint?.isAntiAlias = true
        mFillPaint?.color = mFillColor
    }

    // ///////////////////////////////// public method
    fun setText(text: String?) {
        mText = text
        invalidate()
    }

    /**
     * The size is taken as a raw pixel value and is not converted from dp.
     */
    fun setTextSize(size: Int) {
        mTextSize = size.toFloat()
        mTextPaint?.textSize = mTextSize
        invalidate()
    }

    fun setTextColor(color: Int) {
        mTextPaint?.color = color
        invalidate()
    }

    fun setFillBackgroundColor(color: Int) {
        mFillPaint?.color = color
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = measure(widthMeasureSpec, true)
        val height = measure(heightMeasureSpec, false)
        setMeasuredDimension(width, height)
    }

    override fun getSuggestedMinimumWidth(): Int {
        return default_radius.toInt() * 2
    }

    override fun getSuggestedMinimumHeight(): Int {
        return default_radius.toInt() * 2
    }

    /**
     * Resolves one dimension from its MeasureSpec: EXACTLY uses the given size as is; AT_MOST uses
     * the minimum plus padding, capped at the given size; UNSPECIFIED uses the minimum plus
     * padding. For example, a minimum of 52 with padding 8 under AT_MOST 40 gives 40.
     */
    private fun measure(measureSpec: Int, isWidth: Boolean): Int {
        var result: Int
        val mode = View.MeasureSpec.getMode(measureSpec)
        val size = View.MeasureSpec.getSize(measureSpec)
        val padding = if (isWidth) paddingLeft + paddingRight else paddingTop + paddingBottom

        if (mode == View.MeasureSpec.EXACTLY) {
            result = size
        } else {
            result = if (isWidth) suggestedMinimumWidth + padding else suggestedMinimumHeight + padding
            if (mode == View.MeasureSpec.AT_MOST) {
                if (isWidth) {
                    result = Math.min(result, size)
                } else {
                    result = Math.min(result, size)
                }
            }
        }
        return result
    }

    private fun calculateDrawRectF() {
        mRectF.left = paddingLeft.toFloat()
        mRectF.right = (width - paddingRight).toFloat()
        mRectF.top = paddingTop.toFloat()
        mRectF.bottom = (height - paddingBottom).toFloat()

        if (mTextPaint == null) {
            return
        }
        // With no text the width is 0, so mTextStart becomes the centre and drawing is skipped
        // anyway by the null check in onDraw.
        mTextWidth = if (mText.isNullOrEmpty()) 0f else mTextPaint!!.measureText(mText)
        // Centres the text horizontally inside the padded box.
        mTextStart = mRectF.centerX() - mTextWidth / 2
        // baseline that centers the text vertically in the view
        mTextCoordY = (height / 2f - (mTextPaint!!.descent() + mTextPaint!!.ascent()) / 2f).toInt().toFloat()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        calculateDrawRectF()

        val x = mRectF.centerX()
        val y = mRectF.centerY()
        // The radius is half of the smaller side of the padded box, so the circle always fits, for
        // example a 60 by 40 box gives radius 20.
        val radius = if (mRectF.height() > mRectF.width()) mRectF.width() / 2 else mRectF.height() / 2
        canvas.drawCircle(x, y, radius, mFillPaint!!)

        mText?.let { canvas.drawText(it, mTextStart, mTextCoordY, mTextPaint!!) }
    }


    fun dp2px(dp: Float): Float {
        val scale = resources.displayMetrics.density
        // The 0.5 lets a later toInt round to the nearest pixel instead of truncating.
        return dp * scale + 0.5f
    }

}
