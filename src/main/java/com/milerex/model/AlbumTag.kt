/*
 * A parcelable album tag. writeToParcel writes id, name and image URL, and CREATOR reads them back
 * in that same order, so the two must change together.
 */
package com.milerex.model

import android.os.Parcel
import android.os.Parcelable

/**
 * A tag of the album discovery page: its name and icon.
 */
class AlbumTag(var id: Int = 0, var name: String? = null, var imageUrl: String? = null) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(imageUrl)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AlbumTag> = object : Parcelable.Creator<AlbumTag> {
            override fun createFromParcel(parcel: Parcel) = AlbumTag(parcel.readInt(), parcel.readString(), parcel.readString())

            override fun newArray(size: Int): Array<AlbumTag?> = arrayOfNulls(size)
        }
    }
}
