/*
 * Parcels an optional feed and an optional comment, writing each as an int presence marker
 * followed by the object's own parcel data when present.
 */
package com.milerex.model

import android.os.Parcel
import android.os.Parcelable

import com.milerex.api.base.BaseData

data class ForwardFeedResult(var feed: Feed? = null, var comment: Comment? = null) : BaseData(),
    Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Marker 1 means a Feed body follows and 0 means nothing does, so the reader knows whether
        // to call the nested creator.
        if (feed != null) {
            parcel.writeInt(1)
            feed!!.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (comment != null) {
            parcel.writeInt(1)
            comment!!.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    class Creator : Parcelable.Creator<ForwardFeedResult> {
        override fun newArray(size: Int): Array<ForwardFeedResult?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(parcel: Parcel): ForwardFeedResult {
            return ForwardFeedResult(
                if (parcel.readInt() != 0) Feed.CREATOR.createFromParcel(parcel) else null,
                if (parcel.readInt() != 0) Comment.CREATOR.createFromParcel(parcel) else null
            )
        }
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }
}
