/*
 * Pairs an optional hat skin with an optional tab skin. Each one goes into a Parcel as a 1/0
 * presence flag, followed by that skin's own fields only when the flag is 1.
 */
package com.milerex.model

import android.os.Parcel
import android.os.Parcelable

import com.milerex.api.base.BaseData

data class Skin(
        var avatarHat: HatSkin? = null,
        var tab: TabSkin? = null
) : BaseData() {
    class Creator : Parcelable.Creator<Skin> {
        /**
         * Arguments are evaluated left to right, so the hat flag and hat data are consumed before
         * the tab flag is read.
         */
        override fun createFromParcel(parcel: Parcel) = Skin(
                if (parcel.readInt() != 0) HatSkin.CREATOR.createFromParcel(parcel) else null,
                if (parcel.readInt() != 0) TabSkin.CREATOR.createFromParcel(parcel) else null
        )

        override fun newArray(size: Int) = arrayOfNulls<Skin?>(size)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Copied into a local so that the null check can smart-cast the mutable property.
        val avatarHat = avatarHat
        if (avatarHat != null) {
            dest.writeInt(1)
            avatarHat.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
        val tab = tab
        if (tab != null) {
            dest.writeInt(1)
            tab.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }
}
