package com.milerex.testsupport

import android.os.Looper
import org.robolectric.Shadows.shadowOf
import java.security.Permission
import java.time.Duration

/**
 * Runs the main looper, 50 ms of its clock at a time, until the condition holds (background threads
 * keep running meanwhile).
 */
fun idleUntil(timeoutMs: Long = 10_000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (!condition()) {
        if (System.currentTimeMillis() > end) throw AssertionError("condition not reached in $timeoutMs ms")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(20)
    }
}

/**
 * Lets background work finish and runs what it posted to main, moving the main clock on so that
 * delayed posts run too; with a condition, until it holds (at most 5 s), else for 300 ms.
 */
fun settle(until: (() -> Boolean)? = null) {
    val end = System.currentTimeMillis() + if (until == null) 300 else 5000
    do {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        if (until?.invoke() == true) return
        Thread.sleep(20)
    } while (System.currentTimeMillis() < end)
    shadowOf(Looper.getMainLooper()).idle()
}

class ExitTrapped(val status: Int) : SecurityException("System.exit($status)")

/**
 * Runs block with System.exit turned into an ExitTrapped exception, so code that ends the process
 * can be followed in a test. Returns the exit status, or null when block did not exit.
 */
@Suppress("DEPRECATION")
fun trapExit(block: () -> Unit): Int? {
    val previous = System.getSecurityManager()
    System.setSecurityManager(object : SecurityManager() {
        override fun checkPermission(perm: Permission) {}
        override fun checkExit(status: Int) = throw ExitTrapped(status)
    })
    try {
        block()
        return null
    } catch (e: ExitTrapped) {
        return e.status
    } finally {
        System.setSecurityManager(previous)
    }
}
