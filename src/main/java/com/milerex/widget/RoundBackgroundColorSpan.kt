package com.milerex.widget

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.ReplacementSpan

/**
 * Draws its text (at textSize px, in textColor) on a rounded rectangle of bgColor with corner
 * radius radius px.
 */
class RoundBackgroundColorSpan(
    private val bgColor: Int,
    private val textColor: Int,
    private val radius: Int,
    private val textSize: Int
) : ReplacementSpan() {

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        val textPaint = Paint(paint)
        textPaint.textSize = textSize.toFloat()
        return (textPaint.measureText(text, start, end) + 2 * radius).toInt()
    }

    override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float,
                      top: Int, y: Int, bottom: Int, paint: Paint) {
        val textPaint = Paint(paint)
        textPaint.textSize = textSize.toFloat()
        val width = textPaint.measureText(text, start, end) + 2 * radius
        val fm = textPaint.fontMetrics
        val textHeight = fm.descent - fm.ascent
        val centerY = (top + bottom) / 2f
        val bgPaint = Paint(paint)
        bgPaint.color = bgColor
        bgPaint.isAntiAlias = true
        val rect = RectF(x, centerY - textHeight / 2 - 2, x + width, centerY + textHeight / 2 + 2)
        canvas.drawRoundRect(rect, radius.toFloat(), radius.toFloat(), bgPaint)
        textPaint.color = textColor
        textPaint.isAntiAlias = true
        canvas.drawText(text ?: return, start, end, x + radius, centerY - (fm.descent + fm.ascent) / 2, textPaint)
    }
}
