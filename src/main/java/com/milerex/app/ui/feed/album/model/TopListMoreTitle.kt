/*
 * Holds a non-null title name that defaults to a fixed label, and parcels it as one string.
 */
package com.milerex.app.ui.feed.album.model

import android.os.Parcel
import android.os.Parcelable
import com.milerex.api.base.BaseData

data class TopListMoreTitle(
    val name: String = "更多榜单"
) : BaseData() {

    companion object {
        @JvmField
        val CREATOR = Creator()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(name)
        }
    }

    class Creator : Parcelable.Creator<TopListMoreTitle> {
        override fun createFromParcel(source: Parcel): TopListMoreTitle {
            // The !! relies on writeToParcel having written the non-null name; a null string at
            // this position throws a NullPointerException.
            return TopListMoreTitle(source.readString()!!)
        }

        override fun newArray(size: Int): Array<TopListMoreTitle?> {
            return arrayOfNulls(size)
        }
    }
}
