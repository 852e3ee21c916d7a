/*
 * Describes a hat skin resource by its file, md5, scale width and version, and is passed around as
 * parcelable data.
 */
package com.milerex.model

import android.os.Parcel
import android.os.Parcelable

import com.milerex.api.base.BaseData

data class HatSkin(
        var file: String? = null,
        var md5: String? = null,
        var scaleWidth: Float = 1f,
        var version: Int = 0
) : BaseData() {

    /**
     * Fields are written by position, so this order must match the argument order that
     * createFromParcel passes to the constructor.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(file)
        dest.writeString(md5)
        dest.writeFloat(scaleWidth)
        dest.writeInt(version)
    }

    companion object CREATOR : Parcelable.Creator<HatSkin> {
        override fun createFromParcel(source: Parcel): HatSkin {
            return HatSkin(source.readString(),
                    source.readString(),
                    source.readFloat(),
                    source.readInt())
        }

        override fun newArray(size: Int): Array<HatSkin?> {
            return arrayOfNulls(size)
        }
    }

}
