/*
 * Finds the activity behind a context and tells whether an activity can no longer be used.
 */
package com.milerex.util

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

object ActivityUtils {

    /** The activity a (possibly wrapped) context belongs to, or null. */
    @JvmStatic
    fun getActivityFromContext(context: Context?): Activity? {
        var ctx = context
        while (ctx != null) {
            if (ctx is Activity) return ctx
            // Each pass unwraps one ContextWrapper layer. A context that is neither an Activity
            // nor a wrapper ends the loop with null.
            ctx = (ctx as? ContextWrapper)?.baseContext
        }
        return null
    }

    @JvmStatic
    fun isActivityDestroyed(activity: Activity?): Boolean =
            activity == null || activity.isFinishing || activity.isDestroyed
}
