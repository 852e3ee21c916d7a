/*
 * Holds a link, with an id, name, title and url, and moves it through a Parcel. createFromParcel
 * reads the int and then the three strings in the same order writeToParcel writes them, and null
 * strings are kept as null.
 */
package com.milerex.model

import android.os.Parcel
import android.os.Parcelable

class Link(val id: Int = 0,
           val name: String? = null,
           val title: String? = null,
           val url: String? = null):Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(title)
        parcel.writeString(url)
    }

    companion object CREATOR : Parcelable.Creator<Link> {
        /**
         * The arguments follow the constructor order, so the values arrive as id, name, title,
         * url.
         */
        override fun createFromParcel(parcel: Parcel): Link {
            return Link(
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Link?> {
            return arrayOfNulls(size)
        }
    }
}
