/*
 * Parcelable wrapper around one nullable Message that is also a BaseData. The constructor reads
 * the message with Message's class loader. writeToParcel writes it back with writeParcelable, so
 * both sides use the same encoding. CREATOR is the entry point that rebuilds instances from a
 * parcel.
 */
package com.milerex.model

import android.os.Parcel
import android.os.Parcelable
import com.milerex.api.base.BaseData

class MessageInfo protected constructor(parcel: Parcel) : BaseData(), Parcelable {
    var message: Message? = null

    init {
        message = parcel.readParcelable(Message::class.java.classLoader)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(message, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MessageInfo> = object : Parcelable.Creator<MessageInfo> {
            override fun createFromParcel(parcel: Parcel): MessageInfo {
                return MessageInfo(parcel)
            }

            override fun newArray(size: Int): Array<MessageInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
