/*
 * Runs every dispatched coroutine block on one lazily created background thread, so blocks sent
 * here run one at a time in submission order.
 */
package com.milerex.util

import kotlinx.coroutines.ExecutorCoroutineDispatcher
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import kotlin.coroutines.CoroutineContext

object SingleDispatcher: ExecutorCoroutineDispatcher() {

    override fun close() {
    }

    private val myExecutor: Executor by lazy {
        Executors.newSingleThreadExecutor()
    }

    override val executor: Executor
        get() = myExecutor

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        executor.execute(block)
    }

}
