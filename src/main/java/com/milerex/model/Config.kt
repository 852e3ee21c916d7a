package com.milerex.model

import com.milerex.api.base.BaseData

/**
 * The server's app settings (GET config): versions, image hosts and qualities, switches, search
 * hints and the splash advertisement.
 */
class Config(
        var version: Version? = null,
        var minVersion: Int = 0,
        var photoCdn: String? = null,
        var url: String? = null,
        var qqSwitch: Boolean = false,
        var imageQuality: ImageQuality? = null,
        var commodityHint: String? = null,
        var raffle: Boolean = false,
        var logHost: String? = null,
        var eventEntry: EventEntry? = null,
        var commodityTopics: Boolean = false,
        var isStickerEditor: Boolean = false,
        var enableBCWebview: Boolean = false,
        var searchRec: String? = null,
        var haojiaSearchRec: String? = null,
        var promotionSearchRec: String? = null,
        var advertisement: Ad? = null
) : BaseData()
