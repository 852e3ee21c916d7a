/*
 * Both entry points go through show, which drops null or empty text and then posts the toast's
 * creation to the main looper, so worker threads never touch Toast directly.
 */
package com.milerex.app.manager

import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.widget.Toast
import com.milerex.lib.base.LibApplication

/**
 * Shows toasts from any thread; they are posted to the main thread.
 */
object ToastManager {

    private val handler = Handler(Looper.getMainLooper())

    fun showToast(msg: String?, duration: Int = Toast.LENGTH_SHORT) {
        show(msg, duration, false)
    }

    fun showCenterToast(msg: String?) {
        show(msg, Toast.LENGTH_SHORT, true)
    }

    private fun show(msg: String?, duration: Int, center: Boolean) {
        // Null or empty text posts nothing, so no blank toast ever appears.
        if (msg.isNullOrEmpty()) return
        handler.post {
            val toast = Toast.makeText(LibApplication.instance(), msg, duration)
            if (center) toast.setGravity(Gravity.CENTER, 0, 0)
            toast.show()
        }
    }
}
