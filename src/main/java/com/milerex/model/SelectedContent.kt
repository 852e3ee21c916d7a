package com.milerex.model

/**
 * One item of the selected list: a feed (type 1) or a group (type 4), with its stamp text.
 */
class SelectedContent(
        var feed: Feed? = null,
        var group: Group? = null,
        var type: Int = 0,
        var stamp: String? = null
)
