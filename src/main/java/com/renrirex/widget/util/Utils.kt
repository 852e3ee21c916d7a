/*
 * Converts a dip value to pixels using the display metrics of the given context's resources.
 */
package com.renrirex.widget.util

import android.content.Context
import android.util.TypedValue

object Utils {
    @JvmStatic
    fun dipToPixels(context: Context, value: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.resources.displayMetrics)
}
