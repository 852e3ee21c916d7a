package com.milerex.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * One item of the selected list: a feed (type 1) or a group (type 4), with its stamp text.
 */
@Parcelize
class SelectedContent(
        var feed: Feed? = null,
        var group: Group? = null,
        var type: Int = 0,
        var stamp: String? = null
) : Parcelable {

    companion object {
        /**
         * A feed item (type 1) with the feed's own stamp.
         */
        fun createFrom(feed: Feed) = SelectedContent(feed, null, 1, feed.stamp)
    }
}
