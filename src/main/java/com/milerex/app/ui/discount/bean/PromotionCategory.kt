/*
 * Holds a promotion category's id and optional name and makes it Parcelable by hand. writeToParcel
 * writes the id and then the name, and the nested Creator reads them back in that same order
 * through the static CREATOR field that Android looks up.
 */
package com.milerex.app.ui.discount.bean

import android.os.Parcel
import android.os.Parcelable

data class PromotionCategory(val id: Int = 0, val name: String? = "") :
    Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here must match the read order in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
    }

    class Creator : Parcelable.Creator<PromotionCategory?> {
        override fun createFromParcel(`in`: Parcel): PromotionCategory? {
            return PromotionCategory(`in`.readInt(), `in`.readString())
        }

        override fun newArray(size: Int): Array<PromotionCategory?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PromotionCategory?> = Creator()

    }
}
