/*
 * Describes a forward, with an id, an optional author and a time string, and moves it through
 * Android Parcels. writeToParcel and CREATOR.createFromParcel must handle the fields in the same
 * order, and the author's data is nested inside the forward's parcel.
 */
package com.milerex.model

import android.os.Parcel
import android.os.Parcelable
import com.milerex.api.base.BaseData

data class Forward(var id: Int = 0,
              var author: User? = null,
              var time: String? = null
):BaseData(),Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        // presence flag followed by the author's own parcel data
        val author = author
        if (author != null) {
            parcel.writeInt(1)
            author.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(time)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Forward> {
        override fun createFromParcel(parcel: Parcel): Forward {
            // Reads in write order: the id, then a presence int where nonzero means User data
            // follows and zero gives a null author, then the time.
            return Forward(
                    parcel.readInt(),
                    if (parcel.readInt() != 0) User.CREATOR.createFromParcel(parcel) as User else null,
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Forward?> {
            return arrayOfNulls(size)
        }
    }

}
