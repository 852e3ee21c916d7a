/*
 * Holds one poll option and rebuilds it from a Parcel through its private constructor, which only
 * CREATOR calls.
 */
package com.milerex.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Property initializers run in declaration order, so the order of the vals below is the read order
 * and must match writeToParcel.
 */
class VoteCandidate private constructor(parcel: Parcel) : Parcelable {
    val id: Int = parcel.readInt()
    val seq: Int = parcel.readInt()
    val voteCount: Int = parcel.readInt()
    /**
     * isChosen is stored as a single byte, 1 for true and 0 for false. Any byte other than 1 reads
     * as false.
     */
    val isChosen: Boolean = parcel.readByte() == 1.toByte()
    val name: String? = parcel.readString()
    val url: String? = parcel.readString()
    val imageUrl: String? = parcel.readString()
    val desc: String? = parcel.readString()

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeInt(seq)
        dest.writeInt(voteCount)
        dest.writeByte(if (isChosen) {
            1
        } else {
            0
        })
        dest.writeString(name)
        dest.writeString(url)
        dest.writeString(imageUrl)
        dest.writeString(desc)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VoteCandidate> = object : Parcelable.Creator<VoteCandidate> {
            override fun createFromParcel(parcel: Parcel): VoteCandidate {
                return VoteCandidate(parcel)
            }

            override fun newArray(size: Int): Array<VoteCandidate?> {
                return arrayOfNulls(size)
            }
        }
    }

}
