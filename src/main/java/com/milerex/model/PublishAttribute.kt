/*
 * Holds an id, several optional strings, boolean switches, two integers and an optional string
 * array for one attribute, and moves it through an Android Parcel. The write and read methods
 * handle the fields in one fixed order, so any change to the property list must go into both at
 * the same position. Every property is mutable and has a default, so an empty instance can be
 * built first and filled in later.
 */
package com.milerex.model

import android.os.Parcel
import android.os.Parcelable

data class PublishAttribute(var id: Int = 0,
                            var desc: String? = null,
                            var value: String? = null,
                            var userAttr: String? = null,
                            var isRequired: Boolean = false,
                            var isSelector: Boolean = false,
                            var isCheckInt: Boolean = false,
                            var isCheckFloat: Boolean = false,
                            var maxTextLength: Int = 0,
                            var reminder: String? = null,
                            var options: Array<String>? = null,
                            var isValueSet: Boolean = false,
                            var isError: Boolean = false,
                            var currentPosition: Int = 0) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(desc)
        parcel.writeString(value)
        parcel.writeString(userAttr)
        // Each boolean is stored as an int, 1 for true and 0 for false. The reader turns any
        // nonzero value back into true.
        parcel.writeInt(if (isRequired) 1 else 0)
        parcel.writeInt(if (isSelector) 1 else 0)
        parcel.writeInt(if (isCheckInt) 1 else 0)
        parcel.writeInt(if (isCheckFloat) 1 else 0)
        parcel.writeInt(maxTextLength)
        parcel.writeString(reminder)
        // writeStringArray records a null array differently from an empty one, and
        // createStringArray below returns null in that case, so options keeps its nullness across
        // the round trip.
        parcel.writeStringArray(options)
        parcel.writeInt(if (isValueSet) 1 else 0)
        parcel.writeInt(if (isError) 1 else 0)
        parcel.writeInt(currentPosition)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        @SuppressWarnings("unused")
        val CREATOR = object : Parcelable.Creator<PublishAttribute> {
            override fun createFromParcel(parcel: Parcel): PublishAttribute {
                val id: Int = parcel.readInt()
                val desc: String? = parcel.readString()
                val value: String? = parcel.readString()
                val userAttr: String? = parcel.readString()
                val isRequired: Boolean = parcel.readInt() != 0
                val isSelector: Boolean = parcel.readInt() != 0
                val isCheckInt: Boolean = parcel.readInt() != 0
                val isCheckFloat: Boolean = parcel.readInt() != 0
                val maxTextLength: Int = parcel.readInt()
                val reminder: String? = parcel.readString()
                val options: Array<String>? = parcel.createStringArray()
                val isValueSet: Boolean = parcel.readInt() != 0
                val isError: Boolean = parcel.readInt() != 0
                val currentPosition: Int = parcel.readInt()
                // The arguments are positional and follow the declared property order. Swapping
                // two values of the same type, such as two Booleans, would still compile but would
                // put the values in the wrong fields.
                return PublishAttribute(id, desc, value, userAttr, isRequired, isSelector, isCheckInt, isCheckFloat, maxTextLength, reminder, options, isValueSet, isError, currentPosition)
            }

            override fun newArray(size: Int): Array<PublishAttribute?> {
                return arrayOfNulls(size)
            }
        }
    }
}
