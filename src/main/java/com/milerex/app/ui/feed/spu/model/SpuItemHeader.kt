/*
 * A parcelable header model that carries one update-time string. CREATOR rebuilds it by reading
 * back the single string that writeToParcel writes.
 */
package com.milerex.app.ui.feed.spu.model

import android.os.Parcel
import android.os.Parcelable

import com.milerex.api.base.BaseData

data class SpuItemHeader(val updateTime: String = "") : BaseData() {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SpuItemHeader> = object : Parcelable.Creator<SpuItemHeader> {
            // The !! holds for parcels written by writeToParcel, because that method always writes
            // the non-null updateTime.
            override fun createFromParcel(source: Parcel): SpuItemHeader = SpuItemHeader(source.readString()!!
            )

            override fun newArray(size: Int): Array<SpuItemHeader?> = arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(updateTime)
    }
}
