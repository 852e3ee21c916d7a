/*
 * Identifies the device maker by comparing the lowercased Build.MANUFACTURER with a fixed name;
 * each check stands alone and reads the value again on every call.
 */
package com.milerex.util

import android.os.Build

import java.util.Locale

object ModelUtils {

    fun isMIUI(): Boolean {
        // Locale.ROOT keeps the lowercasing independent of the user's language setting.
        return "xiaomi" == Build.MANUFACTURER?.lowercase(Locale.ROOT)
    }

    fun isEMUI(): Boolean {
        return "huawei" == Build.MANUFACTURER?.lowercase(Locale.ROOT)
    }

    fun isOPPO(): Boolean {
        return "oppo" == Build.MANUFACTURER?.lowercase(Locale.ROOT)
    }

    fun isVIVO(): Boolean {
        return "vivo" == Build.MANUFACTURER?.lowercase(Locale.ROOT)
    }
}
