/*
 * Data class that pairs an optional Feed with a numeric id. It is parcelled as the feed through
 * writeParcelable, followed by the id as a long. The nested Creator reads both back in that order,
 * and CREATOR exposes it for Android's parcel lookup.
 */
package com.milerex.model

import android.os.Parcel
import android.os.Parcelable
import com.milerex.api.base.BaseData

data class MomentAd(
        val feed: Feed? = null,
        val id: Long = 0
) : BaseData() {
    class Creator : Parcelable.Creator<MomentAd> {
        override fun createFromParcel(source: Parcel): MomentAd {
            return MomentAd(
                    source.readParcelable(MomentAd::class.java.classLoader),
                    source.readLong()
            )
        }

        override fun newArray(size: Int): Array<MomentAd?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flag: Int) {
        parcel.writeParcelable(feed, flag)
        parcel.writeLong(id)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MomentAd> = Creator()
    }
}
