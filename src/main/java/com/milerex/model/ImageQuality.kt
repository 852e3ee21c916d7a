/*
 * Holds four nullable strings, one per network type (2G, 3G, 4G, wifi). Instances come only from a
 * Parcel, because the constructor is private and CREATOR is the only caller. The init block reads
 * the fields in the same order that writeToParcel writes them.
 */
package com.milerex.model

import android.os.Parcel
import android.os.Parcelable

class ImageQuality private constructor(parcel: Parcel) : Parcelable {
    val mobile2G: String?
    val mobile3G: String?
    val mobile4G: String?
    val mobileWifi: String?

    init {
        // The read order must match the write order below; otherwise each value lands in the wrong
        // network field.
        mobile2G = parcel.readString()
        mobile3G = parcel.readString()
        mobile4G = parcel.readString()
        mobileWifi = parcel.readString()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(mobile2G)
        dest.writeString(mobile3G)
        dest.writeString(mobile4G)
        dest.writeString(mobileWifi)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ImageQuality> = object : Parcelable.Creator<ImageQuality> {
            override fun createFromParcel(parcel: Parcel): ImageQuality {
                return ImageQuality(parcel)
            }

            override fun newArray(size: Int): Array<ImageQuality?> {
                return arrayOfNulls(size)
            }
        }
    }
}
