/*
 * Holds a cover, a sequence number and a title, and flattens them into an Android Parcel.
 */
package com.milerex.model

import android.os.Parcel
import android.os.Parcelable

final data class SimpleSpu(var cover: String? = null, var seq: Int = 0,
                           var title: String? = null) : Parcelable {

    class Creator : Parcelable.Creator<SimpleSpu> {
        /**
         * Reads are positional, so cover, seq and title must come back in exactly the order
         * writeToParcel writes them, or every later field is misread.
         */
        override fun createFromParcel(source: Parcel) = SimpleSpu(source.readString(), source
                .readInt(), source.readString())

        override fun newArray(size: Int) = arrayOfNulls<SimpleSpu>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(cover)
        dest.writeInt(seq)
        dest.writeString(title)
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }
}
