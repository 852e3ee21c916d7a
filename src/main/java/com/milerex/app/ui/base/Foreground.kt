package com.milerex.app.ui.base

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log
import com.milerex.util.Environment
import java.util.LinkedList
import java.util.Stack

/**
 * Utility class to detect whether app is foreground.
 */
class Foreground private constructor() : Application.ActivityLifecycleCallbacks {
    private var mIsForeground = false

    /**
     * get notified when going to or back from background
     */
    private val mListenerList = LinkedList<Listener>()

    /**
     * Started activities, the most recently started on top
     */
    private val mActivityStack = Stack<Activity>()

    /**
     * Stack.peek throws EmptyStackException when no activity is started.
     */
    val topActivity: Activity
        get() = mActivityStack.peek()

    /**
     * notify all listeners the app is to foreground
     */
    private fun notifyToForeground() {
        // Listeners are called in the order added; one added twice is notified twice.
        for (listener in mListenerList) {
            listener.onBecameForeground()
        }
    }

    /**
     * notify all listeners the app is going to background
     */
    private fun notifyToBackground() {
        for (listener in mListenerList) {
            listener.onBecameBackground()
        }
    }

    /**
     * add listener to be notified when going to foreground or background
     */
    fun addListener(listener: Listener?) {
        if (listener != null) {
            mListenerList.add(listener)
        }
    }

    /**
     * remove listener
     */
    fun removeListener(listener: Listener?) {
        if (listener != null) {
            mListenerList.remove(listener)
        }
    }

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        if (Environment.isDebugMode) {
            Log.i(TAG, activity.toString())
        }
    }

    override fun onActivityStarted(activity: Activity) {
        // Only the first start after going to background notifies, and it does so before the
        // activity is pushed.
        if (!mIsForeground) {
            mIsForeground = true
            notifyToForeground()
        }
        mActivityStack.push(activity)
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
        mActivityStack.remove(activity)
        // A configuration change empties the stack briefly without notifying; the recreated
        // activity then starts while still foreground, so no foreground event fires either.
        if (mActivityStack.isEmpty() && !activity.isChangingConfigurations) {
            mIsForeground = false
            notifyToBackground()
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
    }

    /**
     * Background/Foreground State Listener
     */
    interface Listener {
        fun onBecameBackground()
        fun onBecameForeground()
    }

    companion object {

        /**
         * get singleton instance
         *
         * @return the Foreground instance
         */
        @get:JvmName("instanceValue")
        var instance: Foreground? = null
            private set

        fun getInstance() = instance
        private val TAG = Foreground::class.java.simpleName

        /**
         * initialize the singleton and register it for the app's activity lifecycle callbacks
         */
        fun init(app: Application) {
            // Repeat calls keep the first instance and never register the callbacks twice.
            if (instance == null) {
                instance = Foreground()
                app.registerActivityLifecycleCallbacks(instance)
            }
        }
    }
}
