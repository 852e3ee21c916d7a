/*
 * Holds a home advertisement with an optional image link and a title. writeToParcel writes the
 * fields in order, and CREATOR rebuilds the object by reading them in the same order.
 */
package com.milerex.model

import android.os.Parcel
import android.os.Parcelable

import com.milerex.api.base.BaseData

data class HomeAd(
        var id: Int = 0,
        var imageLink: ImageLink? = null,
        var title: String? = null
) : BaseData() {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        // A presence flag of 1 comes before the nested ImageLink's own fields. A null link writes
        // only 0, and the reader then returns null without reading any ImageLink data.
        imageLink?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, 0)
        } ?: dest.writeInt(0)
        dest.writeString(title)
    }

    companion object CREATOR : Parcelable.Creator<HomeAd> {
        override fun createFromParcel(source: Parcel): HomeAd {
            return HomeAd(
                    id = source.readInt(),
                    imageLink = if (source.readInt() != 0) {
                        ImageLink.CREATOR.createFromParcel(
                                source
                        )
                    } else {
                        null
                    },
                    title = source.readString()
            )
        }

        override fun newArray(size: Int): Array<HomeAd?> {
            return arrayOfNulls(size)
        }
    }

}
