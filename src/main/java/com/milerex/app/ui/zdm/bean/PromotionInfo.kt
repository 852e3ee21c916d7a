/*
 * Carries a promotion's name and whether it is used, and parcels them as an int flag followed by
 * the name. The reader reads them back in the same order and turns any non-zero int into true.
 */
package com.milerex.app.ui.zdm.bean

import android.os.Parcel
import android.os.Parcelable

data class PromotionInfo(var isUsed: Boolean = true, var name: String? = null) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isUsed) 1 else 0)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PromotionInfo> {
            override fun createFromParcel(parcel: Parcel): PromotionInfo {
                return PromotionInfo(parcel.readInt() != 0, parcel.readString())
            }

            override fun newArray(size: Int): Array<PromotionInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
