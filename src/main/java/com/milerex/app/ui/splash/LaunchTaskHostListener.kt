/*
 * Host activity callback, run on the main thread once for each launch task that finishes.
 */
package com.milerex.app.ui.splash

interface LaunchTaskHostListener {
    fun checkTaskStatus()
}
