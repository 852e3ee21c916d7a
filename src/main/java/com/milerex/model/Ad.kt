/*
 * Holds one ad record, an Int id plus nullable text fields, and carries it through an Android
 * Parcel. writeToParcel flattens the fields in declaration order. The nested Creator, exposed as
 * the static CREATOR field, reads them back in that same order straight into the constructor.
 */
package com.milerex.model

import android.os.Parcel
import android.os.Parcelable
import com.milerex.api.base.BaseData

data class Ad(
        var id:Int = 0,
        var imageUrl:String? = null,
        val url:String? = null,
        val label:String? = null,
        val title:String? = null,
        val shortDesc:String? = null,
        val uuid: String? = null,
        var clientImageLocalPath: String? = null
):BaseData() {

    /**
     * One Int and then seven strings are written; writeString keeps null, so an unset field comes
     * back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(imageUrl)
        parcel.writeString(url)
        parcel.writeString(label)
        parcel.writeString(title)
        parcel.writeString(shortDesc)
        parcel.writeString(uuid)
        parcel.writeString(clientImageLocalPath)
    }

    class Creator: Parcelable.Creator<Ad> {
        override fun createFromParcel(parcel: Parcel): Ad {
            // Arguments are evaluated left to right, so each read matches the write at the same
            // position, and adding a field means changing both lists at that position.
            return Ad(parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<Ad?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Ad> = Creator()
    }
}
