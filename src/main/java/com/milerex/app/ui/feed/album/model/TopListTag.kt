/*
 * Holds an optional tag title and parcels it as one nullable string, which Creator reads back from
 * the same position.
 */
package com.milerex.app.ui.feed.album.model

import android.os.Parcel
import android.os.Parcelable
import com.milerex.api.base.BaseData

data class TopListTag(var title: String? = null) : BaseData() {

    companion object {
        @JvmField
        val CREATOR = Creator()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(title)
        }
    }

    class Creator : Parcelable.Creator<TopListTag> {
        override fun createFromParcel(source: Parcel): TopListTag {
            // A null title written by writeString comes back as null, matching the nullable
            // constructor parameter.
            return TopListTag(source.readString())
        }

        override fun newArray(size: Int): Array<TopListTag?> {
            return arrayOfNulls(size)
        }
    }
}
