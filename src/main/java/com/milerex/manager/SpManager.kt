/*
 * Wraps one private SharedPreferences file per name and caches one wrapper per name. The file is
 * opened through LibApplication.instance(), so the first call for a name must come after the
 * application's onCreate.
 */
package com.milerex.manager

import android.content.Context
import android.content.SharedPreferences
import com.milerex.lib.base.LibApplication

/**
 * Key-value settings in one preferences file; put* writes in the background, put*Sync at once.
 */
class SpManager private constructor(name: String) {

    private val prefs: SharedPreferences =
            LibApplication.instance().getSharedPreferences(name, Context.MODE_PRIVATE)

    /**
     * Falls back to defValue when the stored string reads as null, so the result is never null.
     */
    fun getString(key: String, defValue: String): String = prefs.getString(key, defValue) ?: defValue

    fun getLong(key: String, defValue: Long): Long = prefs.getLong(key, defValue)

    fun getInt(key: String, defValue: Int): Int = prefs.getInt(key, defValue)

    fun getBoolean(key: String, defValue: Boolean): Boolean = prefs.getBoolean(key, defValue)

    fun putString(key: String, value: String?) = prefs.edit().putString(key, value).apply()

    fun putLong(key: String, value: Long) = prefs.edit().putLong(key, value).apply()

    fun putInt(key: String, value: Int) = prefs.edit().putInt(key, value).apply()

    /**
     * commit blocks until the write is done and returns whether it succeeded. The plain put
     * methods use apply and do not wait.
     */
    fun putStringSync(key: String, value: String?) = prefs.edit().putString(key, value).commit()

    fun putBooleanSync(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).commit()

    companion object {
        private const val DEFAULT_NAME = "renrirex_sp"

        private val instances = HashMap<String, SpManager>()

        @JvmStatic
        fun instance(): SpManager = instance(DEFAULT_NAME)

        @JvmStatic
        @Synchronized
        fun instance(name: String): SpManager = instances.getOrPut(name) { SpManager(name) }
    }
}
