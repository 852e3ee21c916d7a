/*
 * Pairs a link URL with an image URL and an id, parcelled as two strings followed by an int and
 * read back in that same order.
 */
package com.milerex.model

import android.os.Parcel
import android.os.Parcelable

/**
 * 组合图片和链接的资源。
 */
data class ImageLink(
        var url: String? = null,
        var imageUrl: String? = null,
        var id: Int = 0
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
        dest.writeString(imageUrl)
        dest.writeInt(id)
    }

    companion object CREATOR : Parcelable.Creator<ImageLink> {
        /**
         * Reads must follow the writeToParcel order exactly, because HomeAd calls this directly
         * after reading its presence flag.
         */
        override fun createFromParcel(source: Parcel): ImageLink {
            return ImageLink(
                    url = source.readString(),
                    imageUrl = source.readString(),
                    id = source.readInt()
            )
        }

        override fun newArray(size: Int): Array<ImageLink?> {
            return arrayOfNulls(size)
        }
    }

}
