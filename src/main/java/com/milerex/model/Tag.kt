/*
 * Passes a tag (id, name, image URL, link and hot flag) through a Parcel, writing and reading the
 * fields in the same order.
 */
package com.milerex.model

import android.os.Parcel
import android.os.Parcelable

class Tag(var id: Int = 0
          , var name: String? = null
          , var imgUrl: String? = null
          , val url: String? = null
          , var isHot: Boolean = false) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeInt(id)
        writeString(name)
        writeString(imgUrl)
        writeString(url)
        // The Boolean is stored as an int: 1 for true, 0 for false.
        writeInt((if (isHot) 1 else 0))
    }

    companion object CREATOR : Parcelable.Creator<Tag> {
        /**
         * Any non-zero int reads back as hot, so a written 1 becomes true.
         */
        override fun createFromParcel(parcel: Parcel): Tag = Tag(parcel.readInt(), parcel.readString()
                , parcel.readString(), parcel.readString(), parcel.readInt() != 0)

        override fun newArray(size: Int): Array<Tag?> = arrayOfNulls(size)
    }
}
