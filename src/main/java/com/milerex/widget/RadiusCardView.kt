/*
 * Clips its children to a rounded rectangle and strokes a border of the same shape over them.
 * Radius, stroke width and color come from styled attributes read once in init. onSizeChanged
 * rebuilds the shared path on each size change, and dispatchDraw uses that one path both to clip
 * and to stroke.
 */
package com.milerex.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout

import com.milerex.R

class RadiusCardView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var cardRadius = 0
    private var cardBoard = 1
    private var cardColor = Color.parseColor("#F5F5F5")
    private lateinit var mPaint: Paint
    private val mPath = Path()
    private val mRect = RectF()

    init {
        // Attributes are read by index; the paint is built from the values before the typed array
        // is recycled.
        context.obtainStyledAttributes(attrs, R.styleable.RadiusCardView, defStyleAttr, 0).also {
            cardRadius = it.getDimensionPixelOffset(2, 0)
            cardBoard = it.getDimensionPixelOffset(1, 1)
            cardColor = it.getColor(0,
                    Color.parseColor("#F5F5F5"))
        }.also {
            mPaint = Paint().apply {
                isAntiAlias = true
                color = cardColor
                style = Paint.Style.STROKE
                strokeWidth = cardBoard.toFloat()
            }
        }.recycle()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        mPath.also {
            it.reset()
        }.also {
            mRect.set(0f, 0f, w.toFloat(), h.toFloat())
        }.also {
            // Radius applies to both corner axes, so corners are circular arcs.
            mPath.addRoundRect(mRect, cardRadius.toFloat(), cardRadius.toFloat(), Path.Direction.CW)
        }
    }

    // Clip children to the rounded rect, then draw the border on top
    override fun dispatchDraw(canvas: Canvas?) {
        canvas?.save()
        canvas?.clipPath(mPath)
        super.dispatchDraw(canvas)
        // Restoring before the stroke leaves the border unclipped and drawn over the children.
        canvas?.restore()
        canvas?.drawPath(mPath, mPaint)
    }

}
