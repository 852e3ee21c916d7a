/*
 * Holds a recommendation version and an optional user list and carries both through an Android
 * Parcel. The writer and the private Parcel constructor must keep one order: version, presence
 * flag, count, then each user record.
 */
package com.milerex.model

import android.os.Parcel
import android.os.Parcelable

/**
 * 推荐的用户
 */
data class RecUser(var recVersion: Int = 0, var list: ArrayList<User>? = null) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RecUser> = object : Parcelable.Creator<RecUser> {
            override fun createFromParcel(source: Parcel): RecUser = RecUser(source)
            override fun newArray(size: Int): Array<RecUser?> = arrayOfNulls(size)
        }
    }

    private constructor(source: Parcel) : this(
            source.readInt(),
            source.readInt().let{
                if (it != 0) source.readInt().let{
                    size ->
                    ArrayList<User>(size).apply {
                        // Runs size times, so a count of 0 gives an empty list rather than null.
                        for(i in size downTo 1)
                            add(User.CREATOR.createFromParcel(source) as User)
                    }
                }
                else null
            }
    )

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeInt(recVersion)

            // Two users write 1, 2 and then two User records; a null list writes only 0, which the
            // reader turns back into null.
            if (list != null){
                writeInt(1)
                list!!.size.let{
                    writeInt(it)
                    for (i in list!!) {
                        i.writeToParcel(this, 0)
                    }
                }
            }
            else
                writeInt(0)
        }
    }
}
