/*
 * Describes a label by hot flag, id, group id, name, highlight flag and kind, and moves it through
 * Parcels. Both booleans are stored as ints, and CREATOR reads all six values back in the same
 * order that writeToParcel writes them.
 */
package com.milerex.model

import android.os.Parcel
import android.os.Parcelable

data class Label(val hot: Boolean = false,
            val id: Int = 0,
            val groupId: Int = 0,
            var name: String? = null,
            var highlight: Boolean = false,
            var kind: Int = 0): Parcelable{


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // true is written as 1 and false as 0, and CREATOR reads any nonzero value back as true.
        parcel.writeInt(if(hot) 1 else 0)
        parcel.writeInt(id)
        parcel.writeInt(groupId)
        parcel.writeString(name)
        parcel.writeInt(if(highlight) 1 else 0)
        parcel.writeInt(kind)
    }
    companion object {
        /**
         * Named value for the kind field; nothing in this class compares kind against it.
         */
        const val KIND_NEW = 1;

        /**
         * Makes CREATOR a real static field, which Android needs when it rebuilds a Label.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Label> = object : Parcelable.Creator<Label> {
            override fun createFromParcel(parcel: Parcel): Label {
                return Label(
                        parcel.readInt() != 0,
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readString(),
                        parcel.readInt() != 0,
                        parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<Label?> {
                return arrayOfNulls(size)
            }
        }
    }
}
