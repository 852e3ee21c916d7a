/*
 * Base Application that, in onCreate, registers itself as the static instance, installs the crash
 * handler and caches the display metrics and a main-thread Handler. Subclasses supply the account,
 * config and debug-agent services. Statistics come from a Hilt entry point, the cache service is
 * built once on first use, and the API service is chosen on every call. Until onCreate has run,
 * instance() throws UninitializedPropertyAccessException, and the metrics and handler are null.
 */
package com.milerex.lib.base

import android.app.Application
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import android.preference.PreferenceManager
import android.util.DisplayMetrics

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.igexin.sdk.PushManager
import com.milerex.lib.AppCrashDoctor
import com.milerex.service.ServicesManager
import com.milerex.service.account.AccountService
import com.milerex.service.config.ConfigService
import com.milerex.service.dataservice.api.ApiDebugAgent
import com.milerex.service.dataservice.api.ApiService
import com.milerex.service.dataservice.api.impl.DefaultApiService
import com.milerex.service.dataservice.api.impl.WrapperDebugApiService
import com.milerex.service.dataservice.cache.CacheService
import com.milerex.service.dataservice.cache.impl.DefaultCacheService
import com.milerex.service.getui.RenriRexIntentService
import com.milerex.service.getui.RenriRexPushService
import com.milerex.service.statistics.StatisticsService

import dagger.hilt.EntryPoints

/**
 * Application base: the services and shared handles every screen reaches through instance().
 */
abstract class LibApplication : Application() {

    var displayMetrics: DisplayMetrics? = null
        private set

    private var mainLooperHandler: Handler? = null

    private var cacheService: CacheService? = null

    override fun onCreate() {
        super.onCreate()
        // Set first, so code run by the steps below, or by components created later, can already
        // call instance().
        sInstance = this
        // Installed before the rest of setup, so crashes later in startup reach the error screen.
        AppCrashDoctor.install(this)
        displayMetrics = resources.displayMetrics
        mainLooperHandler = Handler(Looper.getMainLooper())
    }

    abstract fun accountService(): AccountService

    abstract fun configService(): ConfigService

    abstract fun apiDebugAgent(): ApiDebugAgent

    open fun statisticsService(): StatisticsService {
        return EntryPoints.get(this, ServicesManager.StatisticServiceEntryPoint::class.java).statisticService()
    }

    /**
     * With the debug agent activated, requests go to its switch domain.
     */
    open fun apiService(): ApiService {
        val agent = apiDebugAgent()
        // Decided on each call, so switching the agent on or off affects the next call. While the
        // agent is active, each call wraps the shared default service in a new wrapper.
        return if (agent.isActivated) WrapperDebugApiService(DefaultApiService.instance(), agent) else DefaultApiService.instance()
    }

    /**
     * Synchronized, so concurrent first calls still create only one DefaultCacheService.
     */
    @Synchronized
    open fun cacheService(): CacheService {
        if (cacheService == null) {
            cacheService = DefaultCacheService(this)
        }
        return cacheService!!
    }

    fun preferences(): SharedPreferences {
        return PreferenceManager.getDefaultSharedPreferences(this)
    }

    fun preferences(name: String): SharedPreferences {
        return getSharedPreferences(name, Context.MODE_PRIVATE)
    }

    fun mainLooperHandler(): Handler? = mainLooperHandler

    fun downloadManager(): DownloadManager {
        return getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
    }

    fun sendLocalBroadcast(intent: Intent) {
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
    }

    /**
     * Starts the push SDK with the app's own service and message receiver.
     */
    fun GeTuiInitialize() {
        PushManager.getInstance().initialize(applicationContext, RenriRexPushService::class.java)
        PushManager.getInstance().registerPushIntentService(applicationContext, RenriRexIntentService::class.java)
    }

    companion object {
        private lateinit var sInstance: LibApplication

        @JvmStatic
        fun instance(): LibApplication = sInstance
    }
}
