/*
 * Draws a text range as a filled, rounded tag with bold text at a fixed size. getSize measures the
 * text at textSizePx, adds horizontal padding and caches the width in mSize. draw then uses mSize
 * as the background width, so it depends on getSize having run for the same text. draw shifts the
 * canvas to center the glyphs vertically in the line, paints the background, then draws the text
 * over it.
 */
package com.milerex.widget.richtext.span

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Typeface
import android.text.style.ReplacementSpan

class TagSpan constructor(
    private val bgColor: Int, private val textColor: Int, private val textSizePx: Float,
    private val radius: Float,
    private val paddingLeft: Float = 0f, private val paddingTop: Float = 0f,
    private val paddingRight: Float = 0f, private val paddingBottom: Float = 0f
) : ReplacementSpan() {

    private var mSize = 0

    override fun getSize(
        paint: Paint,
        text: CharSequence,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        // This sets the size on the caller's paint. fm is left unchanged, so the span does not
        // alter line height.
        paint.textSize = textSizePx
        mSize = (paint.measureText(text, start, end) + paddingLeft + paddingRight).toInt()
        return mSize
    }

    override fun draw(
        canvas: Canvas,
        text: CharSequence,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        canvas.save()
        paint.apply {
            color = bgColor
            isAntiAlias = true
            textSize = textSizePx
            // 设置字体为粗体
            this.typeface = Typeface.DEFAULT_BOLD
        }
        // 平移画布，使得文本内容垂直居中
        val fm = paint.fontMetrics
        val drawHeight = fm.bottom - fm.top
        val realHeight = bottom - top
        val realCenterY = realHeight / 2 + top
        val baseLineY = y.toFloat()
        // Example: with top=0, bottom=40, baseline y=30 and drawHeight=20, realCenterY is 20 and
        // the shift is 10*0.5+20-30 = -5, so the canvas moves up 5px. realHeight/2 uses integer
        // division.
        canvas.translate(0f, (y - realCenterY) * (drawHeight / realHeight) + realCenterY - baseLineY)

        // The vertical extent is the font's top and bottom around the baseline plus vertical
        // padding. The width mSize already includes the horizontal padding.
        canvas.drawRoundRect(
            RectF(
                x, fm.top + baseLineY - paddingTop,
                mSize + x, fm.bottom + baseLineY + paddingBottom
            ),
            radius,
            radius,
            paint
        )
        paint.color = textColor
        // The text starts after the left padding, on the original baseline in translated
        // coordinates.
        canvas.drawText(text, start, end, x + paddingLeft, baseLineY, paint)
        canvas.restore()
    }
}
