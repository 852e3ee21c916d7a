/*
 * Parcels a category's id and then its name, and CREATOR reads them back in that same order into a
 * new TopicCategory. A null name survives the round trip through writeString.
 */
package com.milerex.model

import android.os.Parcel
import android.os.Parcelable

import com.milerex.api.base.BaseData

data class TopicCategory(var id: Int = 0, var name: String? = "") : BaseData() {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<TopicCategory> {
            override fun createFromParcel(source: Parcel) = TopicCategory(
                source.readInt(), source.readString()
            )

            override fun newArray(size: Int): Array<TopicCategory?> {
                return arrayOfNulls(size)
            }
        }
    }
}
