/*
 * Keeps the app's Config in memory, parsing it lazily from the JSON string stored under "config"
 * in SharedPreferences on the first read and writing it back on each update. config() uses
 * double-checked locking on the instance, so only one thread parses. update() replaces the cache
 * at once and persists in a GlobalScope coroutine, so reads see the new value before the write
 * finishes. The Ad is held in memory only, and the companion lazy provides one shared instance.
 */
package com.milerex.service.config

import android.content.Context
import android.content.SharedPreferences
import com.milerex.lib.base.LibApplication
import com.milerex.manager.GsonManager
import com.milerex.model.Ad
import com.milerex.model.Config
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ConfigModel private constructor() {
    private var mConfigCache: Config? = null
    private var mPublishDialogAd: Ad? = null
    private val context: LibApplication by lazy { LibApplication.instance() }
    private var prefs: SharedPreferences = context.getSharedPreferences("config", Context.MODE_PRIVATE)

    val publishAd: Ad?
        get() = mPublishDialogAd

    fun config(): Config {
        if (mConfigCache == null) {
            synchronized(this) {
                if (mConfigCache == null) {
                    val configJson = prefs.getString("config", "{}")
                    mConfigCache = GsonManager.instance().fromJson(configJson, Config::class.java)
                }
            }
        }
        // If parsing left the cache null, a fresh Config is returned and nothing is cached, so the
        // next call reads prefs again.
        return mConfigCache ?: Config()
    }

    @Synchronized
    fun update(config: Config) {
        mConfigCache = config
        GlobalScope.launch {
            prefs.edit().putString("config", GsonManager.instance().toJson(config)).apply()
        }
    }

    fun updatePublishAd(ad: Ad) {
        mPublishDialogAd = ad
    }

    companion object {
        fun getInstance() = instance

        @get:JvmName("instanceValue")
        val instance: ConfigModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED, { ConfigModel() })
    }
}
