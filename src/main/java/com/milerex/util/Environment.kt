package com.milerex.util

import com.milerex.BuildConfig
import com.milerex.lib.base.LibApplication
import com.milerex.social.util.SocialConstants
import java.util.UUID

/**
 * What the app tells the server about itself: channel, versions and a per-install device id.
 */
object Environment {

    /** On once the debug panel is activated. */
    @JvmStatic
    @set:JvmName("setDebugableValue")
    var debugable: Boolean = false

    @JvmStatic
    fun setDebugable(debugable: Boolean) {
        this.debugable = debugable
    }

    @JvmStatic
    @get:JvmName("isDebugModeValue")
    val isDebugMode: Boolean
        get() = debugable || BuildConfig.DEBUG

    @JvmStatic
    fun isDebugMode() = isDebugMode

    @JvmStatic
    fun source(): String = ChannelManager.instance.channel

    @JvmStatic
    fun weiboSource(): String = SocialConstants.SINA_APP_KEY

    @JvmStatic
    fun versionCode(): Int = BuildConfig.VERSION_CODE

    @JvmStatic
    fun versionCodeStr(): String = BuildConfig.VERSION_CODE.toString()

    @JvmStatic
    fun version(): String = BuildConfig.VERSION_NAME

    /**
     * Made once per install and kept under "sDeviceId", where the request headers read it.
     */
    @JvmStatic
    @Synchronized
    fun deviceID(): String {
        val prefs = LibApplication.instance().preferences()
        var id = prefs.getString("sDeviceId", null)
        if (id.isNullOrEmpty()) {
            id = UUID.randomUUID().toString()
            prefs.edit().putString("sDeviceId", id).apply()
        }
        return id
    }
}
