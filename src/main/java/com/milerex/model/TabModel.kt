package com.milerex.model

/**
 * A home tab and whether it has something new since the given version.
 */
class TabModel(
        var id: Int = 0,
        var name: String? = null,
        var isNew: Boolean = false,
        var version: Int = 0
)
