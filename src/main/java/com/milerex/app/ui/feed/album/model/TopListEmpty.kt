/*
 * Field-less marker item that parcels as a single int flag.
 */
package com.milerex.app.ui.feed.album.model

import android.os.Parcel
import android.os.Parcelable
import com.milerex.api.base.BaseData

class TopListEmpty : BaseData() {

    companion object {
        @JvmField
        val CREATOR = Creator()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            // Writing 1 makes createFromParcel return a new instance; a parcel with 0 here decodes
            // to null, which the nullable element type from newArray allows.
            writeInt(1)
        }
    }

    class Creator : Parcelable.Creator<TopListEmpty> {
        override fun createFromParcel(source: Parcel): TopListEmpty? {
            return if (source.readInt() != 0) {
                TopListEmpty()
            } else {
                null
            }
        }

        override fun newArray(size: Int): Array<TopListEmpty?> {
            return arrayOfNulls(size)
        }
    }
}
