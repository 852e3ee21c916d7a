/*
 * Carries a tab's id, name and nextLink across Parcels. They are written as int, string, string
 * and read back in that same order by the Parcel constructor, which CREATOR calls.
 */
package com.milerex.model

import android.os.Parcel
import android.os.Parcelable

data class DealTab(var id: Int = 0, var name: String? = null, var nextLink: String? = null)
    : Parcelable {
    /**
     * Either string may come back null, which matches the nullable fields.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString(),
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(nextLink)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DealTab> {
            override fun createFromParcel(parcel: Parcel): DealTab {
                return DealTab(parcel)
            }

            override fun newArray(size: Int): Array<DealTab?> {
                return arrayOfNulls(size)
            }
        }
    }
}
