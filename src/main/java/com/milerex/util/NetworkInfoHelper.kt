/*
 * Finds the active network through ConnectivityManager and labels it. networkStatus asks the
 * application context on every read, so the label reflects the moment of the call.
 */
package com.milerex.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.telephony.TelephonyManager
import com.milerex.lib.base.LibApplication

/**
 * The current network as "wifi", "2g", "3g" or "4g"; null without a network.
 */
object NetworkInfoHelper {

    @JvmStatic
    fun getNetworkInfo(context: Context): NetworkInfo? {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        return manager?.activeNetworkInfo
    }

    @JvmStatic
    @get:JvmName("networkStatusValue")
    val networkStatus: String?
        get() {
            val info = getNetworkInfo(LibApplication.instance())
            // A network that exists but is not connected, such as one still connecting, counts as
            // no network.
            if (info == null || !info.isConnected) return null
            // Wi-Fi is decided by the connection type before the mobile subtype is looked at.
            if (info.type == ConnectivityManager.TYPE_WIFI) return "wifi"
            return when (info.subtype) {
                TelephonyManager.NETWORK_TYPE_GPRS, TelephonyManager.NETWORK_TYPE_EDGE, TelephonyManager.NETWORK_TYPE_CDMA,
                TelephonyManager.NETWORK_TYPE_1xRTT, TelephonyManager.NETWORK_TYPE_IDEN -> "2g"
                TelephonyManager.NETWORK_TYPE_UMTS, TelephonyManager.NETWORK_TYPE_EVDO_0, TelephonyManager.NETWORK_TYPE_EVDO_A,
                TelephonyManager.NETWORK_TYPE_HSDPA, TelephonyManager.NETWORK_TYPE_HSUPA, TelephonyManager.NETWORK_TYPE_HSPA,
                TelephonyManager.NETWORK_TYPE_EVDO_B, TelephonyManager.NETWORK_TYPE_EHRPD, TelephonyManager.NETWORK_TYPE_HSPAP -> "3g"
                else -> "4g"
            }
        }

    @JvmStatic
    fun getNetworkStatus(): String? = networkStatus
}
