/*
 * Stores a collected feed as a Room row in feed_collect, keyed by the feed's own id, and makes it
 * Parcelable by writing and reading its four fields in one fixed order.
 */
package com.milerex.model.feedcollect

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.milerex.api.base.BaseData
import com.milerex.model.Feed

@Entity(tableName = "feed_collect")
class CollectFeed(@PrimaryKey var id: Int = 0, var index_text: String? = "",var sortId:Long = 0,var title: String? = "") : BaseData() {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<CollectFeed> = CollectFeed.Creator()

        fun from(feed: Feed): CollectFeed {
            // index_text joins the author name and the feed title with a space, and a missing
            // author name appears as the text null; sortId is the collect time in milliseconds and
            // title keeps its default.
            return CollectFeed(feed.id,"${feed.author?.name} ${feed.feedTitle}",System.currentTimeMillis())
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(index_text)
        dest.writeLong(sortId)
        dest.writeString(title)
    }

    class Creator : Parcelable.Creator<CollectFeed> {
        override fun createFromParcel(source: Parcel): CollectFeed {
            // The reads must match writeToParcel's order of int, string, long, string.
            return CollectFeed(source.readInt(), source.readString(),source.readLong(), source.readString())
        }

        override fun newArray(size: Int): Array<CollectFeed?> {
            return arrayOfNulls(size)
        }
    }
}
