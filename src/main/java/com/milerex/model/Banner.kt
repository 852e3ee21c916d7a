/*
 * Represents a banner with a link, a shape code, optional image info and title text, and parcels
 * it. The image address to show comes from imageUrl, which prefers the raw url and falls back to
 * the nested image's url. Banners compare by link and raw image url only, and the companion's
 * two-array equals applies that comparison position by position.
 */
package com.milerex.model

import android.os.Parcel
import android.os.Parcelable

class Banner(
    private val rawImageUrl: String? = null,
    var url: String? = null,
    var shape: Int = 0, // banner type
    var image: ImageInfo? = null, // banner image
    var top: String? = null,
    var title: String? = null
): Parcelable {

    // Falls back to the image's url when no raw url is present and an image is set
    val imageUrl: String?
        get() = if (rawImageUrl.isNullOrEmpty() && image != null) {
            image!!.url
        } else {
            rawImageUrl
        }

    /**
     * This overloads equals rather than overriding it, so == and collections still compare by
     * identity. With a null argument it returns true only when both url and rawImageUrl are null.
     */
    fun equals(obj: Banner?): Boolean {
        return url == obj?.url && rawImageUrl == obj?.rawImageUrl
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(rawImageUrl)
        dest.writeString(url)
        dest.writeInt(shape)
        if (image != null) {
            dest.writeInt(1)
            image!!.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(top)
        dest.writeString(title)
    }

    companion object CREATOR: Parcelable.Creator<Banner> {
        private val ImageInfoCL = SingleClassLoader(ImageInfo::class.java)
        override fun createFromParcel(source: Parcel): Banner {
            // The image slot is a 0/1 presence flag followed, when it is 1, by ImageInfo's own
            // data, mirroring writeToParcel.
            return Banner(
                source.readString(),
                source.readString(),
                source.readInt(),
                if (source.readInt() != 0) ImageInfo.CREATOR.createFromParcel(source) else null,
                source.readString(),
                source.readString()
            )
        }

        override fun newArray(size: Int): Array<Banner?> {
            return arrayOfNulls(size)
        }

        /**
         * Returns true for the same reference, including when both arrays are null. Otherwise the
         * arrays must have equal length and each pair must match by the Banner overload. A null
         * element in the first array makes the result false, so two distinct arrays holding [null]
         * never match.
         */
        fun equals(banners1: Array<out Banner?>?, banners2: Array<out Banner?>?): Boolean {
            if (banners1 === banners2) {
                return true
            }
            if (banners1 == null || banners2 == null) {
                return false
            }
            if (banners1.size != banners2.size) {
                return false
            }
            for (i in banners1.indices) {
                val b1 = banners1[i]
                val b2 = banners2[i]
                if (b1?.equals(b2) != true) {
                    return false
                }
            }
            return true
        }
    }
}
