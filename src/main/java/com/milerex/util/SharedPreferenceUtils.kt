/*
 * Each call looks up the default preferences through the given context; getString gives null for a
 * missing key.
 */
package com.milerex.util

import android.content.Context

/**
 * Reads and writes the app's default preferences.
 */
object SharedPreferenceUtils {

    private fun prefs(context: Context) = android.preference.PreferenceManager.getDefaultSharedPreferences(context)

    @JvmStatic
    fun getString(context: Context, key: String): String? = prefs(context).getString(key, null)

    /**
     * apply saves in the background, and a null value removes the key.
     */
    @JvmStatic
    fun setString(context: Context, key: String, value: String?) = prefs(context).edit().putString(key, value).apply()

    @JvmStatic
    fun getBoolean(context: Context, key: String, defValue: Boolean): Boolean = prefs(context).getBoolean(key, defValue)

    @JvmStatic
    fun setBoolean(context: Context, key: String, value: Boolean) = prefs(context).edit().putBoolean(key, value).apply()
}
