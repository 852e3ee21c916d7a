/*
 * Forwards the destroyed-activity check to ActivityUtils under a second name.
 */
package com.milerex.util

import android.app.Activity

object UIUtils {

    @JvmStatic
    fun isActivityDestroyed(activity: Activity?): Boolean = ActivityUtils.isActivityDestroyed(activity)
}
