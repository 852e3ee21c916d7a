/*
 * Keeps debug settings in a private SharedPreferences file and writes them asynchronously with
 * apply(). The base URL is cached in memory after the first read. setApiBaseUrl updates both the
 * cache and the stored domain. The proxy is reported only when a non-empty host and a non-zero
 * port are both stored.
 */
package com.milerex.service.debug

import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import androidx.core.util.Pair
import com.milerex.lib.base.LibApplication
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale

public class DefaultDebugServiceImpl(context: Context) : DebugService {

    private val END_HOST_SUFFIX: String = "/api/v2/"

    override fun isActivated(): Boolean {
        return preferences.getBoolean("debug_activated", false)
    }

    override fun setActivated(isActivated: Boolean) {
        preferences.edit().putBoolean("debug_activated", isActivated).apply()
    }

    private fun getCompleteHost(host: String?) : String {
        return (host ?: "http://www.api.example") + END_HOST_SUFFIX
    }

    private val preferences: SharedPreferences = context.getSharedPreferences(SHARED_PREFERENCES_FILE, Context.MODE_PRIVATE)

    private var apiHost = ""

    override fun apiBaseUrl(): String {
        // An empty string means the URL has not been loaded yet. The stored value is the bare
        // domain, without the suffix.
        if (TextUtils.isEmpty(apiHost)) {
            apiHost = getCompleteHost(preferences.getString("switch_domain", "http://www.api.example"))
        }
        return apiHost
    }

    override fun setApiBaseUrl(to: String?) {
        apiHost = getCompleteHost(to)
        // The raw domain is stored, not the full URL, so apiBaseUrl adds the suffix exactly once
        // after a restart.
        preferences.edit().putString("switch_domain",to).apply()
    }

    override fun apiLogFolder() : File {
        return File(LibApplication.instance().getExternalFilesDir(null), "apilog")
    }

    override fun proxy() : Pair<String, Int>? {
        val host = preferences.getString("proxy_host", "")
        val port = preferences.getInt("proxy_port", 0)
        if (!TextUtils.isEmpty(host) && port != 0) {
            return Pair.create(host,port)
        }
        return null
    }

    override fun setProxy(host: String, port: Int) {
        // An empty host or a port of zero or less clears both keys, so proxy() then returns null.
        if (!TextUtils.isEmpty(host) && port > 0) {
            preferences.edit().putString("proxy_host", host).putInt("proxy_port", port).apply()
        } else {
            preferences.edit().remove("proxy_host").remove("proxy_port").apply()
        }
    }

    companion object {

        private var SHARED_PREFERENCES_FILE = "debug_panel"

        private val YYYY_MM_DD_HH_MM_SSS_FORMAT = SimpleDateFormat("yyyy_MM_dd_HH_mm_SSS", Locale.CHINA)
    }

}
