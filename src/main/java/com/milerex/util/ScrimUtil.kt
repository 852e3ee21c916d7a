/*
 * One static factory, reached through the companion, samples a cubic alpha ramp into color stops
 * and wraps them in a linear gradient whose direction follows the requested gravity; the shader is
 * rebuilt for each size the drawable gets.
 */
package com.milerex.util

import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Rect
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.graphics.drawable.PaintDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape
import android.view.Gravity
import kotlin.math.pow

/**
 * Builds drawables that fade a base color out along a cubic ramp.
 */
class ScrimUtil private constructor() {

    init {
        throw UnsupportedOperationException("cannot be instantiated")
    }

    companion object {

        fun makeCubicGradientScrimDrawable(baseColor: Int, numStops: Int,
                gravity: Int): Drawable {
            var numStops: Int = numStops
            // At least two stops, so the divisor numStops - 1 below is never zero.
            numStops = Math.max(numStops, 2)
            val drawable = PaintDrawable()
            drawable.shape = RectShape()

            // Generate stops along a cubic ramp from 0 to the base alpha.
            val stopColors = IntArray(numStops)
            val r = Color.red(baseColor)
            val g = Color.green(baseColor)
            val b = Color.blue(baseColor)
            val baseAlpha = Color.alpha(baseColor)
            for (i in 0 until numStops) {
                val x = i * 1f / (numStops - 1)
                val opacity: Float = MathUtil.constrain(0f, 1f, x.toDouble()
                        .pow(3.0f.toDouble()).toFloat())
                // With numStops 3 and base alpha 200, x is 0, 0.5 and 1, opacity is 0, 0.125 and
                // 1, and the alphas are 0, 25 and 200.
                stopColors[i] = Color.argb((baseAlpha * opacity).toInt(), r, g, b)
            }

            // The direction of the gradient depends on which side is being faded out.
            val x0: Float
            val y0: Float
            val x1: Float
            val y1: Float
            // Stop 0 is transparent and sits at the start point, so LEFT starts at the right edge
            // and ends opaque at the left; TOP and BOTTOM work the same way vertically, and an
            // unset axis gets no change along it.
            when (gravity and Gravity.HORIZONTAL_GRAVITY_MASK) {
                Gravity.LEFT -> {
                    x0 = 1.0f
                    x1 = 0.0f
                }
                Gravity.RIGHT -> {
                    x0 = 0.0f
                    x1 = 1.0f
                }
                else -> {
                    x0 = 0.0f
                    x1 = 0.0f
                }
            }
            when (gravity and Gravity.VERTICAL_GRAVITY_MASK) {
                Gravity.TOP -> {
                    y0 = 1.0f
                    y1 = 0.0f
                }
                Gravity.BOTTOM -> {
                    y0 = 0.0f
                    y1 = 1.0f
                }
                else -> {
                    y0 = 0.0f
                    y1 = 0.0f
                }
            }
            drawable.shaderFactory = object : ShapeDrawable.ShaderFactory() {
                override fun resize(width: Int, height: Int): Shader {
                    // The coordinates are fractions scaled by the current bounds, so the scrim
                    // stretches with the drawable.
                    return LinearGradient(width * x0, height * y0, width * x1, height * y1,
                            stopColors, null, Shader.TileMode.CLAMP)
                }
            }

            // An empty rect gives zero padding, so the scrim adds no inset to a view's content.
            drawable.setPadding(Rect())
            return drawable
        }
    }
}
