/*
 * Wraps one album id so it can pass between Android components as a Parcelable, written and read
 * as a single int.
 */
package com.milerex.model

import android.os.Parcel
import android.os.Parcelable

/**
 * An album recommended under a feed.
 */
class RecommendAlbum(var id: Int = 0) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RecommendAlbum> = object : Parcelable.Creator<RecommendAlbum> {
            // Reads the one int writeToParcel writes; nothing else is in the parcel.
            override fun createFromParcel(parcel: Parcel) = RecommendAlbum(parcel.readInt())

            override fun newArray(size: Int): Array<RecommendAlbum?> = arrayOfNulls(size)
        }
    }
}
