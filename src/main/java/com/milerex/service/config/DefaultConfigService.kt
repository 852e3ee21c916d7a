/*
 * Answers each ConfigService query from config() and falls back to companion defaults when a field
 * is null or empty. Image URLs are rewritten for non-wifi networks. Each string getter follows one
 * pattern: TextUtils.isEmpty catches both null and "", and the elvis repeats the default because
 * the second config() call is a separate nullable read. imagequality chooses a getter by the
 * status string from NetworkInfoHelper.
 */
package com.milerex.service.config

import android.text.TextUtils
import com.milerex.model.EventEntry
import com.milerex.model.Version
import com.milerex.util.NetworkInfoHelper

@Deprecated("")
class DefaultConfigService : BaseConfigService() {

    override val imagequality: String
        get() {
            // Any unrecognised status falls through to the wifi getter, while the literal "wifi"
            // case returns a fixed suffix instead.
            when (NetworkInfoHelper.getNetworkStatus()) {
                "2g" -> return imagequality2g()
                "3g" -> return imagequality3g()
                "4g" -> return imagequality4g()
                "wifi" -> return "@420w_50q.jpg"
            }
            return imagequalityWifi()
        }

    override val raffle: Boolean
        get() = config()!!.raffle

    override val eventEntry: EventEntry?
        get() = config()?.eventEntry

    override val commodityTopics: Boolean
        get() = config()!!.commodityTopics

    override fun version(): Version? = config()?.version

    /**
     * A stored minVersion of 0 counts as unset, and because the default is also 0 the result is
     * the same either way.
     */
    override fun minVersion(): Int = if (config()!!.minVersion != 0) config()!!.minVersion else DEFAULT_MINVERSION

    /**
     * An empty string counts as missing, so a config whose photoCdn is "" still yields the default
     * host.
     */
    override fun photoCdn(): String = if (!TextUtils.isEmpty(config()?.photoCdn)) config()?.photoCdn ?: DEFAULT_PHOTOCDN else DEFAULT_PHOTOCDN

    override fun url(): String = if (!TextUtils.isEmpty(config()?.url)) config()?.url ?: DEFAULT_URL else DEFAULT_URL

    override fun qqSwitch(): Boolean = config()!!.qqSwitch

    fun imagequality2g(): String = if (!TextUtils.isEmpty(config()?.imageQuality?.mobile2G)) config()?.imageQuality?.mobile2G ?: DEFAULT_IMAGEQUALITY_2G else DEFAULT_IMAGEQUALITY_2G

    fun imagequality3g(): String = if (!TextUtils.isEmpty(config()?.imageQuality?.mobile3G)) config()?.imageQuality?.mobile3G ?: DEFAULT_IMAGEQUALITY_3G else DEFAULT_IMAGEQUALITY_3G

    fun imagequality4g(): String = if (!TextUtils.isEmpty(config()?.imageQuality?.mobile4G)) config()?.imageQuality?.mobile4G ?: DEFAULT_IMAGEQUALITY_4G else DEFAULT_IMAGEQUALITY_4G

    fun imagequalityWifi(): String = if (!TextUtils.isEmpty(config()?.imageQuality?.mobileWifi)) config()?.imageQuality?.mobileWifi ?: DEFAULT_IMAGEQUALITY_WIFI else DEFAULT_IMAGEQUALITY_WIFI

    override fun commodityHint(): String = if (!TextUtils.isEmpty(config()?.commodityHint)) config()?.commodityHint ?: DEFAULT_COMMODITY_HINT else DEFAULT_COMMODITY_HINT

    override fun logHost(): String = if (!TextUtils.isEmpty(config()?.logHost)) config()?.logHost ?: DEFAULT_LOGHOST else DEFAULT_LOGHOST

    override fun getCompressUrl(srcUrl: String?, netType: String?, modeType: Int): String? {
        if (netType == "wifi") {
            return srcUrl
        }
        val compressUrl = srcUrl!!.replace(DEFAULT_PHOTOCDN, COMPRESS_PHOTOCDN)
        val builder = StringBuilder(compressUrl)
        if (modeType == COMPRESS_TYPE_LIST) {
            builder.append("@_420w_600h_50q.jpg")
        } else if (modeType == COMPRESS_TYPE_INFO) {
            builder.append("@_50q.jpg")
        } else if (modeType == COMPRESS_TYPE_low) {
            builder.append("@_210w_300h_10q.jpg")
        }
        return builder.toString()
    }

    companion object {
        private val DEFAULT_VERION: Version? = null
        private val DEFAULT_MINVERSION = 0
        val DEFAULT_PHOTOCDN = "http://img1.photos.example"
        private val DEFAULT_URL = ""
        private val DEFAULT_QQSWITCH = false
        private val DEFAULT_IMAGEQUALITY_2G = ""
        private val DEFAULT_IMAGEQUALITY_3G = ""
        private val DEFAULT_IMAGEQUALITY_4G = ""
        private val DEFAULT_IMAGEQUALITY_WIFI = ""
        private val DEFAULT_COMMODITY_HINT = "请输入商品链接地址（支持淘宝和天猫的商品）"
        private val DEFAULT_LOGHOST = "http://log.service.example"

        val COMPRESS_PHOTOCDN = "http://img2.photos.example"
        /**
         * These are the mode codes that getCompressUrl accepts as modeType.
         */
        val COMPRESS_TYPE_LIST = 1

        val COMPRESS_TYPE_INFO = 2
        val COMPRESS_TYPE_low = 3
    }
}
