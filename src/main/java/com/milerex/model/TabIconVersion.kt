package com.milerex.model

/**
 * The home tab icon set: where to download its zip, its version name and the tab text colours
 * (RRGGBB).
 */
class TabIconVersion(
        var url: String? = null,
        var versionName: String? = null,
        var textColorNormal: String? = null,
        var textColorSelected: String? = null
)
