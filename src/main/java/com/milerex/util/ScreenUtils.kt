/*
 * Gives pixel sizes for layout.
 */
package com.milerex.util

import android.content.Context

object ScreenUtils {

    @JvmStatic
    fun getStatusHeight(context: Context): Int {
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        // The status bar height is read from the system dimen resource, or 0 when that resource is
        // not found.
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }

    /** Banners are twice as wide as high. */
    @JvmStatic
    fun getBannerHeight(widthPx: Int): Int = widthPx / 2
}
