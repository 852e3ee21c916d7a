package com.milerex.model

/**
 * A column (stamp) of feeds, with the titles of its latest posts.
 */
class Stamp(
        var id: Int = 0,
        var name: String? = null,
        var imageUrl: String? = null,
        var recentlyPost: Array<String>? = null
)
