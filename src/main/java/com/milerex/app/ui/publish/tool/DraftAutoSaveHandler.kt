/*
 * Schedules two one-shot callbacks on the handler's looper: an auto-save after 30 seconds and a
 * subtitle hide after 1 second. The callback is held only weakly, so pending messages do nothing
 * once it is collected. start guards against double scheduling and stop cancels pending messages.
 * Each nextCircle call schedules one more round, because the messages do not repeat on their own.
 */
package com.milerex.app.ui.publish.tool

import android.os.Handler
import android.os.Message
import java.lang.ref.WeakReference

class DraftAutoSaveHandler : Handler {
    private var weakCallback: WeakReference<Callback>? = null
    var isStarted: Boolean = false
        private set

    /**
     * The no-argument Handler constructor binds to the looper of the thread that creates it.
     */
    constructor() {}

    constructor(callback: Callback) {
        weakCallback = WeakReference(callback)
    }

    fun setCallback(callback: Callback) {
        weakCallback = WeakReference(callback)
    }

    /**
     * Messages that arrive before any callback is set, or after it was collected, are dropped.
     */
    override fun handleMessage(msg: Message) {
        if (weakCallback == null) {
            return
        }
        when (msg.`what`) {

            MSG_AUTO_SAVE -> {
                if (weakCallback!!.get() != null) {
                    weakCallback!!.get()?.autoSave()
                }
            }

            MSG_HIDE_SUBTITLE -> {
                if (weakCallback!!.get() != null) {
                    weakCallback!!.get()?.hideSubtitle()
                }
            }

        }
    }

    /**
     * Does not consult isStarted, so calling it while a round is pending adds a second pair of
     * messages.
     */
    fun nextCircle() {
        sendEmptyMessageDelayed(MSG_AUTO_SAVE, TIME_AUTO_SAVE.toLong())
        sendEmptyMessageDelayed(MSG_HIDE_SUBTITLE, TIME_HIDE_SUBTITLE.toLong())
    }

    fun start() {
        if (this.isStarted) {
            return
        }
        nextCircle()
        this.isStarted = true
    }

    fun stop() {
        this.isStarted = false
        this.removeMessages(MSG_AUTO_SAVE)
        this.removeMessages(MSG_HIDE_SUBTITLE)
    }

    interface Callback {
        fun autoSave()
        fun hideSubtitle()
    }

    companion object {
        private val MSG_AUTO_SAVE = 100
        private val MSG_HIDE_SUBTITLE = 200

        private val TIME_AUTO_SAVE = 30000
        private val TIME_HIDE_SUBTITLE = 1000
    }
}
