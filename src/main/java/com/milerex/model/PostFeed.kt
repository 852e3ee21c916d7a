/*
 * Result of posting a feed: a status code (STATUS_SUCCESS is 0, STATUS_NEED_REVIEW is 1) and the
 * resulting Feed, if any. The feed is parcelled as a presence flag followed by Feed's own data.
 * Creator reads the flag first to choose between Feed.CREATOR and null.
 */
package com.milerex.model

import android.os.Parcel
import android.os.Parcelable
import com.milerex.api.base.BaseData

data class PostFeed(var feedStatus: Int = 0, var feed: Feed? = null) : BaseData(), Parcelable {
    companion object {
        const val STATUS_NEED_REVIEW = 1
        const val STATUS_SUCCESS = 0

        @JvmField
        val CREATOR: Parcelable.Creator<PostFeed> = Creator()
    }

    class Creator : Parcelable.Creator<PostFeed> {
        override fun createFromParcel(source: Parcel): PostFeed {
            return PostFeed(source.readInt(), if (source.readInt() != 0) Feed.CREATOR.createFromParcel(source) else null)
        }

        override fun newArray(size: Int): Array<PostFeed?> {
            return arrayOfNulls(size)
        }

    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(feedStatus)
        feed?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, 0)
        } ?: let { dest.writeInt(0) }
    }


}
