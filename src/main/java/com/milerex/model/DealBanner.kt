/*
 * DealBanner carries a url and an imageUrl and parcels them as two strings in that order.
 * createFromParcel reads them back in the same order, so swapping either side would swap the two
 * values.
 */
package com.milerex.model

import android.os.Parcel
import android.os.Parcelable

data class DealBanner(var url: String? = null,
                      var imageUrl: String? = null) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
        dest.writeString(imageUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DealBanner> = object : Parcelable.Creator<DealBanner> {
            override fun createFromParcel(parcel: Parcel): DealBanner {
                // The named arguments are evaluated top to bottom, so url is read from the parcel
                // first, matching writeToParcel.
                return DealBanner(
                        url = parcel.readString(),
                        imageUrl = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<DealBanner?> {
                return arrayOfNulls(size)
            }
        }
    }
}
