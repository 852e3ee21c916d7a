/*
 * Blends two colours by interpolating each ARGB channel linearly.
 */
package com.milerex.util

import android.graphics.Color

object ColorUtils {

    /** Mixes two colours: ratio 1 gives color1, ratio 0 gives color2. */
    @JvmStatic
    fun blendColors(color1: Int, color2: Int, ratio: Float): Int {
        val inverse = 1f - ratio
        val a = Color.alpha(color1) * ratio + Color.alpha(color2) * inverse
        val r = Color.red(color1) * ratio + Color.red(color2) * inverse
        val g = Color.green(color1) * ratio + Color.green(color2) * inverse
        val b = Color.blue(color1) * ratio + Color.blue(color2) * inverse
        // toInt truncates, so blending 255 and 0 at ratio 0.5 gives 127, not 128.
        return Color.argb(a.toInt(), r.toInt(), g.toInt(), b.toInt())
    }
}
