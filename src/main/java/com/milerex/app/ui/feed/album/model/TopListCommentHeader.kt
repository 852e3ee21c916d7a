/*
 * Holds an optional header name and parcels it as a single nullable string.
 */
package com.milerex.app.ui.feed.album.model

import android.os.Parcel
import android.os.Parcelable
import com.milerex.api.base.BaseData

data class TopListCommentHeader(var name: String? = null) : BaseData() {

    companion object {
        @JvmField
        val CREATOR = Creator()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            // writeString accepts null and readString in Creator returns it as null, so a missing
            // name survives the round trip instead of becoming an empty string.
            writeString(name)
        }
    }

    class Creator : Parcelable.Creator<TopListCommentHeader> {
        override fun createFromParcel(source: Parcel): TopListCommentHeader {
            return TopListCommentHeader(source.readString())
        }

        override fun newArray(size: Int): Array<TopListCommentHeader?> {
            return arrayOfNulls(size)
        }
    }
}
