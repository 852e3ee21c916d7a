/*
 * Parcelable holder of two flags, account and splash_ad, each written as one byte (1 or 0) and
 * read back with any nonzero byte counted as true.
 */
package com.milerex.model

import android.os.Parcel
import android.os.Parcelable

class ReactModule(`in`: Parcel) : Parcelable {
    val account: Boolean
    val splash_ad: Boolean

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeByte((if (account) 1 else 0).toByte())
        dest.writeByte((if (splash_ad) 1 else 0).toByte())
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReactModule> = object : Parcelable.Creator<ReactModule> {
            override fun createFromParcel(`in`: Parcel): ReactModule {
                return ReactModule(`in`)
            }

            override fun newArray(size: Int): Array<ReactModule?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Reads must follow the write order in writeToParcel, account then splash_ad, or the two flags
     * swap.
     */
    init {
        account = `in`.readByte() != 0.toByte()
        splash_ad = `in`.readByte() != 0.toByte()
    }
}
