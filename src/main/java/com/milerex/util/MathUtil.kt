package com.milerex.util

object MathUtil {

    /** Whether text is a whole number made of digits only, e.g. an id from a link. */
    @JvmStatic
    fun isNumber(text: String?): Boolean = !text.isNullOrEmpty() && text.all { it in '0'..'9' }

    @JvmStatic
    fun constrain(min: Float, max: Float, value: Float): Float = Math.max(min, Math.min(max, value))
}
