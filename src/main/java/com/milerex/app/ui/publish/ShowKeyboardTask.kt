/*
 * Shows the keyboard in the header editor fragment after a 10 ms delay, skipping a null fragment
 * and swallowing any throwable.
 */
package com.milerex.app.ui.publish

import com.milerex.util.runUI
import kotlinx.coroutines.delay

internal class ShowKeyboardTask(private val activity: EditAlbumActivity) : Runnable {
    override fun run() {
        runUI {
            delay(10)
            try {
                activity.mEditBlogWithHeaderFragment?.showKeyboard()
            } catch (ignore: Throwable) {
            }
        }
    }
}
