/*
 * Reads the distribution channel once from the app's manifest metadata key LK_CHANNEL and keeps it
 * in a lazily created, synchronized singleton.
 */
package com.milerex.util

import android.content.pm.PackageManager
import com.milerex.lib.base.LibApplication
import kotlin.LazyThreadSafetyMode

/**
 * 渠道号
 */
class ChannelManager private constructor() {

    var channel : String = "unKnow_channel"

    init {
        setup()
    }

    private fun setup() {
        // Any failure, such as the application having no metadata bundle, is swallowed and leaves
        // the fallback value in place.
        runCatching {
            channel = LibApplication.instance().packageManager.getApplicationInfo(LibApplication.instance().packageName, PackageManager.GET_META_DATA).metaData.getString("LK_CHANNEL", "unKnow_channel")
            logcat("channel:$channel")
        }
    }

    companion object {
        val instance: ChannelManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ChannelManager() }
    }
}
