/*
 * Holds the tab-bar skin settings (file, md5, three heights, two text colours, version) and turns
 * them into a Parcel and back. writeToParcel and the CREATOR must keep the same field order, or
 * every value after a mismatch is read into the wrong field.
 */
package com.milerex.model

import android.os.Parcel
import android.os.Parcelable
import com.milerex.api.base.BaseData

data class TabSkin(var file: String? = null
                   , var md5: String? = null
                   , var totalHeight: Int = 0
                   , var imageHeight: Int = 0
                   , var centerButtonHeight: Int = 0
                   , var textNormalColor: String? = null
                   , var textSelectedColor: String? = null
                   , var version: Int = 0) : BaseData() {


    /**
     * Writes two strings, three ints, two strings and one int, in the order the constructor takes
     * them.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(file)
        writeString(md5)
        writeInt(totalHeight)
        writeInt(imageHeight)
        writeInt(centerButtonHeight)
        writeString(textNormalColor)
        writeString(textSelectedColor)
        writeInt(version)
    }

    companion object CREATOR : Parcelable.Creator<TabSkin> {
        /**
         * Reads the values in the order they were written, filling the constructor's parameters by
         * position.
         */
        override fun createFromParcel(parcel: Parcel): TabSkin = TabSkin(parcel.readString(), parcel.readString()
                , parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readString()
                , parcel.readString(), parcel.readInt())

        override fun newArray(size: Int): Array<TabSkin?> = arrayOfNulls(size)
    }
}
