/*
 * Calls onDoubleClick when two clicks land less than 1000 ms apart, then resets so a third click
 * starts a new pair.
 */
package com.milerex.widget

import android.view.View

abstract class OnDoubleClickListener : View.OnClickListener {

    private var clickTime = 0L

    override fun onClick(v: View?) {
        val currentTime = System.currentTimeMillis()
        if (currentTime - clickTime < 1000) {
            onDoubleClick(v)
            clickTime = 0L
        } else {
            clickTime = currentTime
        }
    }

    abstract fun onDoubleClick(v: View?)
}
