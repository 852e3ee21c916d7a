/*
 * A notice with a sender, text fields and several integer codes, made Parcelable by hand. The
 * nullable sender is written as a presence flag (1 or 0), followed by the User's own parcel data.
 * createFromParcel reads that flag before deciding whether to call User.CREATOR. isNew travels as
 * an int, where any nonzero value reads back as true. Reading and writing must follow the same
 * field order.
 */
package com.milerex.model

import android.os.Parcel
import android.os.Parcelable

data class Notice(
        val id: Int = 0,
        val text: String? = null,
        val title: String? = null,
        val sender: User? = null,
        val time: String? = null,
        val isNew: Boolean = false,
        val kind: Int = 0,
        val type: Int = 0,
        val target_id: Int = 0,
        val feedId: Int = 0
) : Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Notice> {
        override fun createFromParcel(parcel: Parcel): Notice {
            return Notice(
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() != 0) User.CREATOR.createFromParcel(parcel) else null,
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<Notice?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(text)
        parcel.writeString(title)
        // A 0 flag with nothing after it stands for a null sender. The reader depends on this to
        // stay aligned with the time field that follows.
        sender?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0) }?:let{
            parcel.writeInt(0)}
        parcel.writeString(time)
        parcel.writeInt(if (isNew) 1 else 0)
        parcel.writeInt(kind)
        parcel.writeInt(type)
        parcel.writeInt(target_id)
        parcel.writeInt(feedId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Notice> = Creator()
    }
}
