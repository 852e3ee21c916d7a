/*
 * Runs home-screen dialogs one at a time from a FIFO queue owned by the lazily created singleton
 * instance: start appends an ad dialog task and begins popping, and each task's callback decides
 * whether the next task runs.
 */
package com.milerex.app.ui.dialog

import android.content.Context

class HomeDialogManager private constructor() {
    private val taskList: MutableList<HomeDialogTask> = ArrayList()

    fun start(context: Context) {
        taskList.add(HomeAdDialogTask())
        popTopAndDoIt(context)
    }

    private fun popTopAndDoIt(context: Context) {
        if (taskList.isEmpty()) {
            return
        }
        val task: HomeDialogTask = taskList.removeAt(0)
        // UN_SHOW and DISMISS advance to the next queued task, SHOW_CLEAR_TASK empties the queue
        // so nothing follows, and any other status stops the chain with the remaining tasks kept.
        task.showIfNeed(context) { taskStatus ->
            when (taskStatus) {
                TASK_STATUS_UN_SHOW -> {
                    popTopAndDoIt(context)
                }
                TASK_STATUS_DISMISS -> {
                    popTopAndDoIt(context)
                }
                TASK_STATUS_SHOW_CLEAR_TASK -> {
                    taskList.clear()
                }
            }

        }
    }

    interface HomeDialogTask {
        fun showIfNeed(context: Context, listener: (taskStatus: Int) -> Unit)
    }

    companion object {
        const val TASK_STATUS_UN_SHOW = 1
        const val TASK_STATUS_DISMISS = 2
        const val TASK_STATUS_SHOW_CLEAR_TASK = 3

        val instance: HomeDialogManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            HomeDialogManager()
        }
    }
}
