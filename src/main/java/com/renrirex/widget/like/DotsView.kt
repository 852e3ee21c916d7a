/*
 * Draws DOTS_COUNT circles spaced evenly around the centre. Each write to currentProgress
 * schedules a redraw, and as progress rises the dots move outward linearly while they shrink.
 */
package com.renrirex.widget.like

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * Seven dots that fly out from the icon and shrink away as the progress goes from 0 to 1.
 */
class DotsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    var currentProgress = 0f
        set(value) {
            field = value
            postInvalidate()
        }

    init {
        paint.style = Paint.Style.FILL
        paint.color = Color.parseColor("#FFC107")
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Nothing is drawn at progress 0 or 1, or outside that range.
        if (currentProgress <= 0f || currentProgress >= 1f) return
        val maxRadius = Math.min(width, height) / 2f
        // In a 200 px square at progress 0.5, maxRadius is 100, the dots sit 40 px out and each
        // has a radius of 5.
        val distance = maxRadius * 0.8f * currentProgress
        val dotRadius = maxRadius / 10f * (1f - currentProgress)
        for (i in 0 until DOTS_COUNT) {
            // The dots are 360/7 degrees apart, starting on the right. Screen y grows downward, so
            // rising angles go clockwise.
            val angle = Math.toRadians(i * 360.0 / DOTS_COUNT)
            val cx = (width / 2f + distance * Math.cos(angle)).toFloat()
            val cy = (height / 2f + distance * Math.sin(angle)).toFloat()
            canvas.drawCircle(cx, cy, dotRadius, paint)
        }
    }

    companion object {
        private const val DOTS_COUNT = 7
    }
}
