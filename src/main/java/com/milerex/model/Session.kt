/*
 * Holds one conversation entry: an id, an unread count, an optional last message and an optional
 * partner. It writes these to a Parcel and reads them back in a fixed order. Each nullable object
 * is preceded by a 1/0 flag.
 */
package com.milerex.model

import android.os.Parcel
import android.os.Parcelable

data class Session(
    var id: Int = 0,
    var unreadCount: Int = 0,
    var lastMessage: Message? = null,
    var partner: User? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(unreadCount)
        // When the flag is 1, the message's own fields follow immediately. When it is 0, nothing
        // else is written for this field.
        if (lastMessage != null){
            parcel.writeInt(1)
            lastMessage?.writeToParcel(parcel, 0)
        }else {
            parcel.writeInt(0)
        }
        if (partner != null) {
            parcel.writeInt(1)
            partner?.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<Session> {
        override fun createFromParcel(parcel: Parcel): Session {
            // Kotlin evaluates these arguments left to right, which matches the write order. Each
            // flag read therefore comes just before the object it guards.
            return Session(parcel.readInt(), parcel.readInt(),
                    if (parcel.readInt() != 0) Message.CREATOR.createFromParcel(parcel) else null,
                    if (parcel.readInt() != 0) User.CREATOR.createFromParcel(parcel) else null)
        }

        override fun newArray(size: Int): Array<Session?> {
            return arrayOfNulls(size)
        }
    }
}
