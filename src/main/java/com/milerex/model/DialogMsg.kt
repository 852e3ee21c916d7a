/*
 * Describes a dialog: whether to show it, its message, button name, url and title. It parcels
 * these five values in a fixed order shared by writeToParcel and the Parcel constructor.
 */
package com.milerex.model

import android.os.Parcel
import android.os.Parcelable

import com.milerex.api.base.BaseData

class DialogMsg(
    val bShow: Boolean = false,
    val message: String? = null,
    val buttonName: String? = null,
    val url: String? = null,
    var title: String? = null
) : BaseData() {
    /**
     * bShow is decoded from the 1 or 0 written by writeToParcel. The four strings follow in the
     * order message, buttonName, url, title.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) 
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (bShow) 1 else 0)
        parcel.writeString(message)
        parcel.writeString(buttonName)
        parcel.writeString(url)
        parcel.writeString(title)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DialogMsg> {
            override fun createFromParcel(parcel: Parcel): DialogMsg {
                return DialogMsg(parcel)
            }

            override fun newArray(size: Int): Array<DialogMsg?> {
                return arrayOfNulls(size)
            }
        }
    }
}
