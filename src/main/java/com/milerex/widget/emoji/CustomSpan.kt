package com.milerex.widget.emoji

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan

/**
 * Image span for emotions and inline icons; with ALIGN_CENTER (2) the image is centred on the
 * text line on every API level.
 */
class CustomSpan(drawable: Drawable, verticalAlignment: Int) : ImageSpan(drawable, verticalAlignment) {

    override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float,
                      top: Int, y: Int, bottom: Int, paint: Paint) {
        if (verticalAlignment != ALIGN_CENTER_VALUE) {
            super.draw(canvas, text, start, end, x, top, y, bottom, paint)
            return
        }
        val drawable = drawable
        val fm = paint.fontMetricsInt
        val transY = y + (fm.descent + fm.ascent) / 2 - drawable.bounds.height() / 2
        canvas.save()
        canvas.translate(x, transY.toFloat())
        drawable.draw(canvas)
        canvas.restore()
    }

    companion object {
        private const val ALIGN_CENTER_VALUE = 2
    }
}
