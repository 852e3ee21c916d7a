/*
 * Holds one event entry: a text, a link and a new-flag, all read straight from a Parcel at
 * construction. writeToParcel must write the fields in the same order as the property initializers
 * read them.
 */
package com.milerex.model

import android.os.Parcel
import android.os.Parcelable

class EventEntry(parcel: Parcel) : Parcelable {
    val text = parcel.readString()
    val url = parcel.readString()
    /**
     * The flag travels as one byte; only 1 reads back as true.
     */
    val isNew = parcel.readByte().toInt() == 1;
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        parcel.writeString(url)
        parcel.writeByte((if(isNew) 1 else 0).toByte())
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * Exposes CREATOR as a static Java field, which Android's Parcelable lookup needs.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<EventEntry> = object : Parcelable.Creator<EventEntry> {
            override fun createFromParcel(parcel: Parcel): EventEntry {
                return EventEntry(parcel)
            }

            override fun newArray(size: Int): Array<EventEntry?> {
                return arrayOfNulls(size)
            }
        }
    }
}
