/*
 * Builds one process-wide set of executors on first use. Disk tasks share a single thread, so they
 * run in submission order. Network tasks share three threads, and the main-thread executor posts
 * to the main looper.
 */
package com.milerex.util

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor
import java.util.concurrent.Executors

/**
 * Shared executors: disk work on one thread, network work on a pool, and the main thread.
 */
class AppExecutors private constructor() {

    private val diskIO: Executor = Executors.newSingleThreadExecutor()
    private val networkIO: Executor = Executors.newFixedThreadPool(3)
    private val mainThread: Executor = object : Executor {
        private val handler = Handler(Looper.getMainLooper())
        override fun execute(command: Runnable) {
            handler.post(command)
        }
    }

    fun diskIO() = diskIO

    fun networkIO() = networkIO

    fun mainThread() = mainThread

    companion object {
        /**
         * The SYNCHRONIZED lazy makes concurrent first callers share one instance.
         */
        val instance: AppExecutors by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { AppExecutors() }

        @JvmStatic
        fun instance() = instance
    }
}
