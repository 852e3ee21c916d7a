/*
 * Defines a group of publish attributes that can be sent through Android Parcels. writeToParcel
 * writes the scalar fields first, then the optional attribute array, and Creator reads them back
 * in the same order. Each attribute writes and reads its own part of the same parcel stream.
 */
package com.milerex.model

import android.os.Parcel
import android.os.Parcelable

data class PublishAttributeGroup(
        var id: Int = 0,
        var publisherId: Int = 0,
        var count: Int = 0,
        var title: String? = null,
        var attributesList: Array<PublishAttribute>? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(this.id)
        parcel.writeInt(this.publisherId)
        parcel.writeInt(this.count)
        parcel.writeString(this.title)
        // A leading 1 or 0 marks whether the array is present, so a null list and an empty list
        // stay distinct: null writes just 0, while empty writes 1 then size 0.
        if (this.attributesList != null) {
            parcel.writeInt(1)
            val size = this.attributesList!!.size
            parcel.writeInt(size)

            for (i in 0 until size) {
                val attribute = this.attributesList!![i]
                attribute.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }

    }

    class Creator : Parcelable.Creator<PublishAttributeGroup> {
        override fun createFromParcel(parcel: Parcel): PublishAttributeGroup {
            return PublishAttributeGroup(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readString(),
                    if (parcel.readInt() != 0) {
                        // The size is read only after a nonzero flag, so it matches the prefix
                        // written on the non-null path. Each element is then read from the
                        // parcel's current position, in index order.
                        val size = parcel.readInt()
                        Array(size) { PublishAttribute.CREATOR.createFromParcel(parcel) }
                    } else null)
        }

        override fun newArray(size: Int): Array<PublishAttributeGroup?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PublishAttributeGroup> = Creator()
    }

}
