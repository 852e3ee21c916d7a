/*
 * Centres the drawable on the font's vertical middle whatever alignment it is given. getSize
 * widens the line metrics around that middle, and draw shifts the canvas so the drawable sits on
 * it.
 */
package com.renrirex.widget.style

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

/**
 * Image span drawn centred on the text line whatever alignment it is given.
 */
class CenterImageSpan(drawable: Drawable, verticalAlignment: Int) : ImageSpan(drawable, verticalAlignment) {

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        val rect = drawable.bounds
        if (fm != null) {
            val fontMetrics = paint.fontMetricsInt
            val fontHeight = fontMetrics.descent - fontMetrics.ascent
            val drHeight = rect.bottom - rect.top
            val centerY = fontMetrics.ascent + fontHeight / 2
            // With ascent -30, descent 10 and a drawable 60 high, the centre is -10, so ascent
            // becomes -40 and descent becomes 20.
            fm.ascent = Math.min(centerY - drHeight / 2, fontMetrics.ascent)
            fm.top = fm.ascent
            fm.descent = Math.max(centerY + drHeight / 2, fontMetrics.descent)
            fm.bottom = fm.descent
        }
        return rect.right
    }

    override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float,
                      top: Int, y: Int, bottom: Int, paint: Paint) {
        val drawable = drawable
        val fm = paint.fontMetricsInt
        // y is the baseline, so adding the font's centre offset and subtracting half the drawable
        // height gives the drawable's top.
        val transY = y + (fm.descent + fm.ascent) / 2 - drawable.bounds.height() / 2
        canvas.save()
        canvas.translate(x, transY.toFloat())
        drawable.draw(canvas)
        canvas.restore()
    }
}
