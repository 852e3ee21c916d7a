/*
 * Carries a top-list album payload (an optional list of groups, an optional feed result list and
 * an optional share message) and moves it across a Parcel. writeToParcel and
 * CREATOR.createFromParcel must agree field by field and in order: a presence flag and count for
 * the group list, then the feed list, then the share message. Any change to one side has to be
 * mirrored on the other.
 */
package com.milerex.app.ui.toplist.model

import android.os.Parcel
import android.os.Parcelable
import com.milerex.api.base.BaseData
import com.milerex.model.Feed
import com.milerex.model.Group
import com.milerex.model.ResultList
import com.milerex.model.ShareMessage

data class TopListAlbum(
    var discussList: ArrayList<Group>? = null,
    var feedList: ResultList<Feed>? = null,
    var shareMessage: ShareMessage? = null
) : BaseData() {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TopListAlbum> = object : Parcelable.Creator<TopListAlbum> {
            override fun createFromParcel(source: Parcel): TopListAlbum {
                return TopListAlbum(
                    discussList = if (source.readInt() != 0) {
                        // Count written after the presence flag. A flag of 1 with a count of 0
                        // gives back an empty list, not null.
                        val size = source.readInt()
                        val list = ArrayList<Group>(size)
                        var i = size
                        // Counts down from size and reads one Group per pass, so items return in
                        // the order they were written; size 3 reads three Groups.
                        while (i != 0) {
                            list.add(source.readParcelable<Group>(TopListAlbum::class.java.classLoader))
                            i--
                        }
                        list
                    } else null,
                    feedList = source.readParcelable<ResultList<Feed>>(TopListAlbum::class.java.classLoader),
                    shareMessage = source.readParcelable<ShareMessage>(TopListAlbum::class.java.classLoader)
                )
            }

            override fun newArray(size: Int): Array<TopListAlbum?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null list writes only the 0 flag, while an empty list writes 1 then 0, so the reader
        // can tell null from empty.
        discussList?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { item ->
                parcel.writeParcelable(item, flags)
            }
        } ?: run {
            parcel.writeInt(0)
        }
        parcel.writeParcelable(feedList, flags)
        parcel.writeParcelable(shareMessage, flags)
    }
}
