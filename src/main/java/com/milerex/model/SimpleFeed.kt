/*
 * Holds a compact feed item: an integer id, a title, a URL, an image URL, a label and a short
 * description. writeToParcel and CREATOR.createFromParcel must keep this exact order. The id is
 * written first as an int, and the five nullable strings follow.
 */
package com.milerex.model

import android.os.Parcel
import android.os.Parcelable

import com.milerex.api.base.BaseData

data class SimpleFeed(
        var id: Int = 0,
        var title: String? = null,
        var url: String? = null,
        var imageUrl: String? = null,
        var label: String? = null,
        var shortDesc: String? = null
) : BaseData() {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The id is read back with readInt before any strings, so its position must not change.
        parcel.writeInt(id)
        parcel.writeString(title)
        parcel.writeString(url)
        parcel.writeString(imageUrl)
        parcel.writeString(label)
        parcel.writeString(shortDesc)
    }

    companion object CREATOR : Parcelable.Creator<SimpleFeed> {
        /**
         * Each readString returns the value written in the same slot, null included.
         */
        override fun createFromParcel(parcel: Parcel) = SimpleFeed(
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<SimpleFeed>(size)
    }
}
