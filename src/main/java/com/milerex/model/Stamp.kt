package com.milerex.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * A column (stamp) of feeds, with the titles of its latest posts.
 */
@Parcelize
class Stamp(
        var id: Int = 0,
        var name: String? = null,
        var imageUrl: String? = null,
        var recentlyPost: Array<String>? = null
) : Parcelable
