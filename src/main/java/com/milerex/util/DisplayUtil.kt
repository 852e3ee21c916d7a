package com.milerex.util

import android.app.Activity

object DisplayUtil {

    /** Lays the screen out at the default font scale, whatever the system font size is. */
    @JvmStatic
    fun setDefaultDisplay(activity: Activity) {
        val resources = activity.resources
        val configuration = resources.configuration
        if (configuration.fontScale != 1f) {
            configuration.fontScale = 1f
            @Suppress("DEPRECATION")
            resources.updateConfiguration(configuration, resources.displayMetrics)
        }
    }
}
