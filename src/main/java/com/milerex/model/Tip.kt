/*
 * Carries a tip's link and title through a Parcel, with both values allowed to be null.
 */
package com.milerex.model

import android.os.Parcel
import android.os.Parcelable

data class Tip(val url: String? = null
               , val title: String? = null) : Parcelable {
    override fun describeContents() = 0

    /**
     * Writes the url first and the title second; createFromParcel reads them back in that order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(url)
        writeString(title)
    }

    companion object CREATOR : Parcelable.Creator<Tip> {
        override fun createFromParcel(parcel: Parcel): Tip = Tip(parcel.readString(), parcel.readString())

        override fun newArray(size: Int): Array<Tip?> = arrayOfNulls(size)
    }
}
