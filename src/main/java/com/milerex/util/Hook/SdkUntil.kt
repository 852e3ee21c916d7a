/*
 * Runs the app's startup setup in stages: native library loading, then the high, async and low
 * priority stages, in that order. Each stage except the native one checks and sets its own
 * InitializeOptimizer flag first, so a later call returns at once. Because those stages are public
 * and static, other code can start one early, and init() then skips it. Only the low stage is
 * synchronized. All work reads LibApplication.instance(), so the application must exist before
 * init() runs.
 */
package com.milerex.util.Hook

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build

import com.facebook.soloader.SoLoader
import com.milerex.app.ui.base.Foreground
import com.milerex.lib.base.LibApplication
import com.milerex.service.statistics.impl.YiGuanStaticsService
import com.milerex.util.Environment
import com.milerex.util.NetworkInfoHelper
import com.milerex.util.logcat
import com.milerex.util.runIO

import io.reactivex.plugins.RxJavaPlugins

object SdkUntil {
    fun init() {
        initRN()
        initHighSDK()
        initAsyncSDK()
        initLowSDK()
    }

    /**
     * 初始化 ReactNative 核心库
     */
    private fun initRN() {
        try {
            // Throwable is caught, so a failing native loader is logged and startup goes on.
            SoLoader.init(LibApplication.instance(), false)
        } catch (e: Throwable) {
            logcat(e)
        }

    }

    /**
     * 低优先级SDK
     */
    @JvmStatic
    @Synchronized
    fun initLowSDK() {
        if (InitializeOptimizer.isLowSDKInitialized) return
        // The flag is set before the work, so the stage counts as done even if a step below
        // throws.
        InitializeOptimizer.isLowSDKInitialized = true
        NetworkInfoHelper.getNetworkInfo(LibApplication.instance())
        Environment.debugable = LibApplication.instance().apiDebugAgent().isActivated
        clearOldVersionCache()
        setRxJavaErrorHandler()
    }

    /**
     * 异步的SDK
     */
    @JvmStatic
    fun initAsyncSDK() {
        if (InitializeOptimizer.isAsyncSDKInitialized) return
        InitializeOptimizer.isAsyncSDKInitialized = true
        initNotificationChannel()
        YiGuanStaticsService.initSDK(LibApplication.instance())
    }

    /**
     * 高优先级 SDK
     */
    @JvmStatic
    fun initHighSDK() {
        if (InitializeOptimizer.isHighSDKInitialized) return
        InitializeOptimizer.isHighSDKInitialized = true
        Foreground.init(LibApplication.instance())
    }

    private fun clearOldVersionCache() {
        runIO {
            // A missing key reads as 0, so a first install stores the current version code. Only a
            // higher code rewrites it, and a downgrade keeps the larger stored value.
            val oldCode = LibApplication.instance().preferences().getInt("__APP_VERSION_CODE__", 0)
            if (oldCode < Environment.versionCode()) {
                LibApplication.instance().preferences().edit()
                    .putInt("__APP_VERSION_CODE__", Environment.versionCode())
                    .apply()
            }
        }
    }


    private fun initNotificationChannel() {
        // Notification channels exist only from Android O on, so older versions skip this.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // 通知渠道的id
            val id = "subscribe"
            // 用户可以看到的通知渠道的名字.
            val name = "订阅消息"
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            val mChannel = NotificationChannel(id, name, importance)
            val notificationManager = LibApplication.instance()
                .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(mChannel)
        }
    }

    /**
     * 最后一个避免崩溃的handler
     */
    private fun setRxJavaErrorHandler() {
        // RxJava errors that have nowhere else to go end up here and are only printed, not
        // rethrown.
        RxJavaPlugins.setErrorHandler { it.printStackTrace() }
    }

}
