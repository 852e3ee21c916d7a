/*
 * Holds a quoted album item's link, title, sequence number and deleted state, passed through a
 * Parcel field by field.
 */
package com.milerex.model

import android.os.Parcel
import android.os.Parcelable

data class RefCommentAlbumItem(
        var refURL: String? = "",
        var title: String = "",
        var seq: Int = 0,
        var isDeleted: Boolean = false
    ) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RefCommentAlbumItem> = object : Parcelable.Creator<RefCommentAlbumItem> {

            // Reads in write order: refURL may come back null, title is asserted non-null because
            // the non-null property is always written, and any nonzero int means deleted.
            override fun createFromParcel(source: Parcel): RefCommentAlbumItem {
                return RefCommentAlbumItem(
                        source.readString(),
                        source.readString()!!,
                        source.readInt(),
                        if (0 != source.readInt()) true else false
                )
            }

            override fun newArray(size: Int): Array<RefCommentAlbumItem?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(refURL)
            writeString(title)
            writeInt(seq)
            // Booleans go out as 1 or 0 because the reader compares the int against 0.
            writeInt(if (isDeleted) 1 else 0)
        }

    }
}
