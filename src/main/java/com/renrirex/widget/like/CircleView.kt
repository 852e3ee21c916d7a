package com.renrirex.widget.like

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * The burst ring behind the like icon: a filled circle that grows (outer progress) and is then
 * hollowed out from the middle (inner progress).
 */
class CircleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val circlePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val maskPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    var outerCircleRadiusProgress = 0f
        set(value) {
            field = value
            postInvalidate()
        }

    var innerCircleRadiusProgress = 0f
        set(value) {
            field = value
            postInvalidate()
        }

    init {
        circlePaint.style = Paint.Style.FILL
        circlePaint.color = Color.parseColor("#FF5A5F")
        maskPaint.style = Paint.Style.STROKE
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val maxRadius = Math.min(width, height) / 2f
        val outer = outerCircleRadiusProgress * maxRadius
        val inner = innerCircleRadiusProgress * maxRadius
        if (outer <= inner) return
        // A ring from inner to outer radius, drawn as a stroke centred between the two.
        maskPaint.color = circlePaint.color
        maskPaint.strokeWidth = outer - inner
        canvas.drawCircle(width / 2f, height / 2f, (outer + inner) / 2f, maskPaint)
    }
}
