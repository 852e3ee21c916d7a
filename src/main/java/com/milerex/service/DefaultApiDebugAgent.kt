/*
 * Persists API debug settings in a private SharedPreferences file so they survive restarts: an
 * override domain, a response delay, a half-failure flag and an activation flag. Each getter reads
 * its key with a fixed default (empty text, 0, false, false). Setters write through apply(), so a
 * getter called right after its setter already returns the new value.
 */
package com.milerex.service

import android.content.Context
import android.content.SharedPreferences

import com.milerex.service.dataservice.api.ApiDebugAgent

class DefaultApiDebugAgent(context: Context) : ApiDebugAgent {

    companion object {
        /**
         * Every key below is stored in this one file, which is opened in private mode.
         */
        private const val SHARED_PREFERENCES_FILE = "debug_panel"
    }

    private val preferences: SharedPreferences

    init {
        preferences = context.getSharedPreferences(SHARED_PREFERENCES_FILE, Context.MODE_PRIVATE)
    }

    override fun switchDomain(): String? {
        // Empty until setSwitchDomain has stored a value, so the API keeps its own domain.
        return preferences.getString("switch_domain_v2", "")
    }

    override fun setSwitchDomain(to: String) {
        // apply() changes the in-memory values at once and writes to disk in the background.
        preferences.edit().putString("switch_domain_v2", to).apply()
    }

    override fun delay(): Long {
        // Zero until setDelay has stored a value.
        return preferences.getLong("delay", 0)
    }

    override fun setDelay(delay: Long) {
        preferences.edit().putLong("delay", delay).apply()
    }

    override fun failHalf(): Boolean {
        return preferences.getBoolean("fail_half", false)
    }

    override fun isActivated(): Boolean {
        return preferences.getBoolean("debug_active_v2", false)
    }

    override fun setActivated(activated: Boolean) {
        preferences.edit().putBoolean("debug_active_v2", activated).apply()
    }

}
