/*
 * Holds the price, image, title, sequence number and price text of an album entry, and lets
 * Android pass it between components as a Parcel by writing and reading the five fields in one
 * fixed order.
 */
package com.milerex.model

import android.os.Parcel
import android.os.Parcelable

data class AlbumSimpleContent(
    var price: String? = null,
    var image: String? = null,
    var title: String? = null,
    var seq: Int = 0,
    var priceStr: String? = null
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(price)
        dest.writeString(image)
        dest.writeString(title)
        dest.writeInt(seq)
        dest.writeString(priceStr)
    }

    companion object CREATOR: Parcelable.Creator<AlbumSimpleContent> {
        /**
         * Arguments are read in the same order that writeToParcel writes them. If two string reads
         * were swapped, the values would land in the wrong fields with no error.
         */
        override fun createFromParcel(source: Parcel): AlbumSimpleContent = AlbumSimpleContent(
            source.readString(),
            source.readString(),
            source.readString(),
            source.readInt(),
            source.readString()
        )

        override fun newArray(size: Int): Array<AlbumSimpleContent?> = arrayOfNulls(size)

    }
}
