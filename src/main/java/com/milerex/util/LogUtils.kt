/*
 * Writes text to logcat at error level under one fixed tag; the other overloads turn their input
 * into strings and send them through the String overload.
 */
package com.milerex.util

import android.util.Log

/**
 * 日志
 * */
fun logcat(str: String?) {
    Log.e("lklog", "$str")
}

fun logcat(vararg list: Any?) {
    val builder = StringBuilder()
    for (o in list) {
        // Each item is followed by a space, so the logged line ends with one, and null items print
        // as "null".
        builder.append(o).append(" ")
    }
    logcat(builder.toString())
}

fun logcat(e: Throwable?) {
    if (e == null) logcat("exception == null")
    else {
        logcat(e.message)
        // Each stack frame becomes its own log line.
        for (stack in e.stackTrace) {
            logcat(stack.toString())
        }
    }

}

fun updateException(e: Throwable?) {
}

@JvmName("logcatOf")
fun Throwable?.logcat() = logcat(this)
