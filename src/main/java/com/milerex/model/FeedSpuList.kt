/*
 * Flattens a nullable text value and a nullable commodity list into a Parcel and rebuilds them
 * through the nested Creator exposed as CREATOR. Writer and reader must keep the same order: the
 * string, then the list's presence int, then the count and each commodity in its own parcel
 * layout.
 */
package com.milerex.model

import android.os.Parcel
import android.os.Parcelable

import com.milerex.api.base.BaseData
import com.milerex.app.ui.zdm.bean.ZdmCommodity

data class FeedSpuList(var updateStr: String? = null,
                       var commodityList: ArrayList<ZdmCommodity>? = null) : BaseData() {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(updateStr)
        // Presence flag, then size, then each commodity
        val list = commodityList
        if (list != null) {
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            for (commodity in list) {
                commodity.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
    }

    class Creator : Parcelable.Creator<FeedSpuList> {
        override fun createFromParcel(parcel: Parcel): FeedSpuList {
            val updateStr = parcel.readString()
            val list: ArrayList<ZdmCommodity>?
            if (parcel.readInt() != 0) {
                var count = parcel.readInt()
                list = ArrayList(count)
                while (count != 0) {
                    list.add(ZdmCommodity.CREATOR.createFromParcel(parcel))
                    count--
                }
            } else {
                list = null
            }
            return FeedSpuList(updateStr, list)
        }

        override fun newArray(size: Int): Array<FeedSpuList?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }
}
