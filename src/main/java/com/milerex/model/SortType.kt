/*
 * Pairs a numeric sort code with its display name and writes both into a Parcel, the int first and
 * then the string.
 */
package com.milerex.model

import android.os.Parcel
import android.os.Parcelable

data class SortType(var sortType: Int = 0, var sortName: String = "") : Parcelable {

    class Creator : Parcelable.Creator<SortType> {

        /**
         * Throws if the string read back is null; writeToParcel only writes the non-null sortName,
         * so parcels it produces carry a name.
         */
        override fun createFromParcel(parcel: Parcel) = SortType(parcel.readInt(), parcel.readString()!!)

        override fun newArray(size: Int) = arrayOfNulls<SortType>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(sortType)
        dest.writeString(sortName)
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }

}
