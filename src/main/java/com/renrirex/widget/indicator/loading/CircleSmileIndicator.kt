/*
 * Draws a looping loading animation: a stroked half-circle arc spins two full turns, then stops
 * and two filled eyes appear. One infinite linear ValueAnimator drives shared state, startAngle
 * and isSmile, which draw reads on each redraw.
 */
package com.renrirex.widget.indicator.loading

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.view.animation.LinearInterpolator

import com.renrirex.widget.util.Utils

import java.util.ArrayList

class CircleSmileIndicator constructor(context: Context) : Indicator(context) {
    private var startAngle: Float = 0f
    private var isSmile:Boolean = false
    private var drawRect: RectF? = null
    private val padding = Utils.dipToPixels(context, 10f)
    private val eyeWidth = Utils.dipToPixels(context, 3f)

    override fun initPaint(paint: Paint) {
        super.initPaint(paint)
        paint.strokeWidth = Utils.dipToPixels(context, 2f)
    }

    override fun draw(canvas: Canvas, paint: Paint) {
        val width = width
        // The square arc bounds are computed once on the first draw from width alone, inset by
        // padding on every side.
        if (drawRect == null) {
            drawRect = RectF(padding,
                    padding,
                    width.toFloat() - padding,
                    width.toFloat() - padding)
        }
        paint.style = Paint.Style.STROKE
        // Sweeps 180 degrees from startAngle, so only half the circle is drawn.
        canvas.drawArc(drawRect!!, startAngle, 180f, false, paint)
        paint.style = Paint.Style.FILL
        if (isSmile) {
            // Eyes sit one third of the way down; each centre is 1.5 eye widths inside the
            // padding, so with padding 10dp and eyeWidth 3dp the left eye is at 14.5dp.
            val eyeY = width.toFloat() / 3
            canvas.drawCircle(padding + eyeWidth + eyeWidth / 2, eyeY, eyeWidth, paint)
            canvas.drawCircle(width.toFloat() - padding - eyeWidth - eyeWidth / 2, eyeY, eyeWidth, paint)
        }
    }

    override fun onCreateAnimators():ArrayList<ValueAnimator> ?{
        val animators = ArrayList<ValueAnimator>()
        val valueAnimator = ValueAnimator.ofFloat(0f, 1f)
        valueAnimator!!.interpolator = LinearInterpolator()
        valueAnimator!!.duration = 800
        valueAnimator!!.repeatCount = ValueAnimator.INFINITE
        addUpdateListener(valueAnimator, ValueAnimator.AnimatorUpdateListener { animation ->
            val fraction = animation.animatedValue as Float
            // In the first half of each 800 ms cycle the arc turns 0 to 720 degrees, for example
            // fraction 0.25 gives 360; in the second half it rests at 720 with the eyes shown.
            if (fraction < 0.5f) {
                isSmile = false
                startAngle = 2 * 360f * fraction
            } else {
                startAngle = 2 * 360f
                isSmile = true
            }
            postInvalidate()
        })
        animators.add(valueAnimator)
        return animators
    }
}
