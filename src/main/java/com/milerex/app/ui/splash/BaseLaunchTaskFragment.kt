/*
 * Base for splash launch tasks. On attach it requires the host activity to implement
 * LaunchTaskHostListener, arms an optional timeout on the main looper, then runs executeTask.
 * markTaskDone reports completion to the host at most once per fragment and cancels the pending
 * timeout.
 */
package com.milerex.app.ui.splash

import android.content.Context
import androidx.fragment.app.Fragment
import com.milerex.lib.base.LibApplication

abstract class BaseLaunchTaskFragment : Fragment() {
    private var hostListener: LaunchTaskHostListener? = null
    internal var isTaskDone = false

    private val taskDoneRunnable = Runnable { markTaskDone() }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (activity is LaunchTaskHostListener) {
            hostListener = activity as LaunchTaskHostListener
            // Only positive timeouts are armed; subclasses return -1 to wait without limit.
            if (taskTimeout() > 0) {
                LibApplication.instance().mainLooperHandler()!!
                    .postDelayed(taskDoneRunnable, taskTimeout())
            }

            executeTask()
        } else {
            val msg = String.format(
                "非法宿主activity:%s,必须为%s", requireActivity().javaClass.name,
                LaunchTaskHostListener::class.java.name
            )
            throw RuntimeException(msg)
        }
    }

    @Synchronized
    fun markTaskDone() {
        // Repeat calls are ignored, such as the timeout firing after the task already finished.
        if (isTaskDone) {
            return
        }

        isTaskDone = true
        // Posting defers the host callback, so a task that finishes inside executeTask still
        // returns from onAttach first.
        LibApplication.instance().mainLooperHandler()!!.post {
            LibApplication.instance().mainLooperHandler()!!
                .removeCallbacks(taskDoneRunnable)
            hostListener!!.checkTaskStatus()
        }
    }

    protected abstract fun executeTask()

    /**
     * 超时时间
     * 由任务启动时刻算起
     */
    open fun taskTimeout(): Long{
        return 5000
    }
}
