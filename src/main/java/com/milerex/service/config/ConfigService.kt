/*
 * Declares the app's remote settings: version, CDN and log hosts, image-quality suffixes, feature
 * flags, update() and URL compression. instance lazily resolves to whatever implementation the
 * application object supplies.
 */
package com.milerex.service.config

import com.milerex.lib.base.LibApplication
import com.milerex.model.Config
import com.milerex.model.EventEntry
import com.milerex.model.Version

interface ConfigService {

    fun version(): Version?

    fun minVersion(): Int

    fun photoCdn(): String

    fun url(): String

    fun qqSwitch(): Boolean

    val imagequality: String

    fun config(): Config

    fun update(config: Config)

    fun commodityHint(): String

    val raffle: Boolean

    fun logHost(): String

    val eventEntry: EventEntry?

    val commodityTopics: Boolean

    fun getCompressUrl(srcUrl: String?, netType: String?, modeType: Int): String?

    companion object {
        val instance: ConfigService by lazy { LibApplication.instance().configService() }
    }
}
