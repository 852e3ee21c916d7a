/*
 * Wraps an optional Commodity for parceling, using a leading int as a presence flag: 0 when item
 * is null, or 1 followed by the commodity's own parceled data.
 */
package com.milerex.model

import android.os.Parcel
import android.os.Parcelable

import com.milerex.api.base.BaseData

data class  CommodityItem (
        var item: Commodity? = null
) : BaseData(), Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
                if (this@CommodityItem.item == null) {
                        writeInt(0)
                } else {
                        writeInt(1)
                        this@CommodityItem.item!!.writeToParcel(parcel, 0)
                }

        }

        companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<CommodityItem> {
                        override fun createFromParcel(pParcel: Parcel): CommodityItem? {
                                // Reads the flag first. A 0 yields an empty wrapper with item
                                // null, and any other value passes the rest of the parcel to
                                // Commodity.CREATOR to rebuild the item.
                                return if (0 == pParcel.readInt()) CommodityItem() else CommodityItem(Commodity.CREATOR.createFromParcel(pParcel))
                        }

                        override fun newArray(pSize: Int) = arrayOfNulls<CommodityItem>(pSize)
                }
        }
}
