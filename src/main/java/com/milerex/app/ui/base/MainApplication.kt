/*
 * Application class that also hosts React Native. On creation it stores itself in the companion
 * instance, creates the account singleton, loads config on a background task, starts the SDKs only
 * once privacy consent is stored, and registers a foreground listener whose callbacks are empty.
 * The React Native host is built lazily, with developer support switched by a preference, two
 * extra packages and a bundle path from CodePush. Services are looked up by string key in
 * ServicesManager, and severe memory pressure clears the Glide disk cache.
 */
package com.milerex.app.ui.base

import android.content.ComponentCallbacks2
import android.os.Build

import com.facebook.react.PackageList
import com.facebook.react.ReactApplication
import com.facebook.react.ReactNativeHost
import com.facebook.react.bridge.ReactContext
import com.bratanor.networkimageview.utils.GlideCacheUtil
import com.milerex.lib.base.LibApplication
import com.milerex.manager.AccountModel
import com.milerex.manager.SpManager
import com.milerex.rn.CustomReactPackage
import com.milerex.service.DefaultApiDebugAgent
import com.milerex.service.ServicesManager
import com.milerex.service.account.AccountService
import com.milerex.service.config.ConfigModel
import com.milerex.service.config.ConfigService
import com.milerex.service.dataservice.api.ApiDebugAgent
import com.milerex.util.Hook.SdkUntil
import com.milerex.util.runIO
import com.microsoft.codepush.react.CodePush
import com.reactnativecommunity.viewpager.RNCViewPagerPackage

import com.facebook.react.ReactPackage

class MainApplication : Hilt_MainApplication(), ReactApplication {
    /**
     * Built on the first apiDebugAgent call and reused after that.
     */
    private var defaultApiDebugAgent: ApiDebugAgent? = null

    private var reactContext: ReactContext? = null

    /**
     * Lazy, so the host is only built when getReactNativeHost is first called.
     */
    private val mReactNativeHost: ReactNativeHost by lazy {
        object : ReactNativeHost(this) {
            override fun getUseDeveloperSupport(): Boolean {
                return SpManager.instance().getBoolean("is_rn_debug", false)
            }

            override fun getPackages(): List<ReactPackage> {
                // The autolinked package list, extended with the view pager package and the app's
                // custom package.
                val packages = PackageList(this).getPackages()
                packages.add(RNCViewPagerPackage())
                packages.add(CustomReactPackage(LibApplication.instance()))
                return packages
            }

            override fun getJSBundleFile(): String? {
                return CodePush.getJSBundleFile()
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        val sdkIndex = Build.VERSION.SDK_INT
        // Set right after super.onCreate so the code below and later getInstance calls see it;
        // reading it earlier throws, because it is lateinit.
        instance = this
        // Called only to create the account singleton early.
        AccountModel.getInstance()
        // Config loads off the main thread and is not awaited, so onCreate continues before it
        // finishes.
        runIO {
            ConfigModel.getInstance().config()
        }
        // The default is false, so SDK init is skipped until the "agree_privacy" flag has been
        // stored as true.
        if (LibApplication.instance().preferences().getBoolean("agree_privacy", false)) {
            SdkUntil.init()
        }
        Foreground.getInstance()?.addListener(object : Foreground.Listener {
            override fun onBecameForeground() {

            }

            override fun onBecameBackground() {

            }
        })
    }

    override fun getReactNativeHost(): ReactNativeHost {
        return mReactNativeHost
    }

    override fun accountService(): AccountService {
        // A missing entry or a service of another type makes this cast throw.
        return ServicesManager.getInstance().getService("account") as AccountService
    }

    override fun configService(): ConfigService {
        return ServicesManager.getInstance().getService("config") as ConfigService
    }

    override fun apiDebugAgent(): ApiDebugAgent {
        if (defaultApiDebugAgent == null) {
            defaultApiDebugAgent = DefaultApiDebugAgent(this)
        }
        return defaultApiDebugAgent!!
    }

    override fun onLowMemory() {
        super.onLowMemory()
        GlideCacheUtil.getInstance().clearImageDiskCache(this)
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        // Only the running-critical level clears the disk cache; every other level just goes to
        // super.
        if (level == ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL) {
            GlideCacheUtil.getInstance().clearImageDiskCache(this)
        }
    }

    companion object {
        /**
         * Renames the Java getter to instanceValue so it does not clash with getInstance() below.
         */
        @get:JvmName("instanceValue")
        lateinit var instance: MainApplication

        fun getInstance() = instance
    }


}
