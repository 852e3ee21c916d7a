/*
 * Caches pages of feeds under string keys on top of CacheManager and records when each key was
 * last saved. Each saveAsync stores the time in an in-memory map and in SpManager, and
 * getKeySaveTime reads the map first and falls back to SpManager.
 */
package com.milerex.model.cache

import android.util.ArrayMap

import com.google.gson.reflect.TypeToken
import com.milerex.cache.CacheManager
import com.milerex.manager.GsonManager
import com.milerex.manager.SpManager
import com.milerex.model.CachePageInfo
import com.milerex.model.Feed
import com.milerex.util.runIO

import java.lang.reflect.Type

import kotlin.LazyThreadSafetyMode

class FeedListCacheManager private constructor() : CacheManager<String, CachePageInfo<Feed>>() {
    companion object {
        fun getInstance() = instance

        /**
         * Renames the Java getter so it does not clash with getInstance() above.
         */
        @get:JvmName("instanceValue")
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { FeedListCacheManager() }
    }

    private val mSaveTimestampMap = ArrayMap<String, Long>()

    override fun fromJson(json: String): CachePageInfo<Feed> {
        val type: Type = object : TypeToken<CachePageInfo<Feed>>() {}.type
        return GsonManager.instance().fromJson(json, type)
    }

    override fun saveAsync(key: String, value: CachePageInfo<Feed>) {
        super.saveAsync(key, value)
        val currentTime = System.currentTimeMillis()
        // The map is set before the background write, so getKeySaveTime sees the new time even
        // before SpManager is updated.
        mSaveTimestampMap[key] = currentTime
        runIO {
            SpManager.instance().putLong("${key}_save_time", currentTime)
        }
    }

    fun getKeySaveTime(key: String): Long {
        var timestamp = mSaveTimestampMap[key]
        if (timestamp == null) {
            // Key "home" reads "home_save_time"; a never-saved key gives 0, which is returned but
            // not cached.
            timestamp = SpManager.instance().getLong("${key}_save_time", 0L)
            if (timestamp != 0L) {
                mSaveTimestampMap[key] = timestamp
            }
        }
        return timestamp
    }

    override val cacheDirName: String get() {
        return "FeedListCache"
    }
}
