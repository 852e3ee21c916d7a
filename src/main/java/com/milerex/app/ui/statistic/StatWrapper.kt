/*
 * Provides empty statistics hooks for page start, end, resume and pause; init only records that it
 * ran, returning early on repeated calls.
 */
package com.milerex.app.ui.statistic

import android.app.Activity
import android.content.Context

object StatWrapper {
    private var isInited = false
    fun init(context: Context) {
        if (isInited) {
            return
        }

        isInited = true
    }

    fun onPageStart(context: Context, page: String) {
    }

    fun onPageEnd(context: Context, page: String) {
    }

    fun onResume(context: Activity, page: String?) {
    }

    fun onPause(context: Activity, page: String?) {
    }
}
