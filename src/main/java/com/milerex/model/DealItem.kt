/*
 * Holds one deal entry with its texts, prices, links, three flags, an item id, platform, seq and
 * id, and lets it cross Android Parcel boundaries. The Parcel constructor and writeToParcel must
 * handle all fourteen fields in the same order. The three Boolean fields travel as ints 1 or 0,
 * and CREATOR rebuilds instances through the Parcel constructor.
 */
package com.milerex.model

import android.os.Parcel
import android.os.Parcelable

class DealItem(var title: String? = null,
               var imageUrl: String? = null,
               var originPrice: String? = null,
               var price: String? = null,
               var commodityUrl: String? = null,
               var text: String? = null,
               var isFreeShipping: Boolean = false,
               var comparedPrice: Boolean = false,
               var isMajor: Boolean = false,
               var comparedPriceHint: String? = null,
               var itemId: String? = null,
               var platform: Int =-1,
               var seq: Int=0,
               var id:Int =0): Parcelable {

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Any int other than 0
     * becomes true, so a stored 1 for isFreeShipping reads back as true.
     */
    constructor(parcel: Parcel) : this(parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt()!=0,
            parcel.readInt()!=0,
            parcel.readInt()!=0,
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt())

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(title)
            parcel.writeString(imageUrl)
            parcel.writeString(originPrice)
            parcel.writeString(price)
            parcel.writeString(commodityUrl)
            parcel.writeString(text)
            // Booleans are written as 1 or 0 because the Parcel constructor decodes them with
            // readInt() != 0. Adding or moving a field here needs the same change there.
            parcel.writeInt(if (isFreeShipping) 1 else 0)
            parcel.writeInt(if (comparedPrice) 1 else 0)
            parcel.writeInt(if (isMajor) 1 else 0)
            parcel.writeString(comparedPriceHint)
            parcel.writeString(itemId)
            parcel.writeInt(platform)
            parcel.writeInt(seq)
            parcel.writeInt(id)
        }

        override fun describeContents(): Int {
            return 0
        }
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<DealItem> {
                override fun createFromParcel(parcel: Parcel): DealItem {
                    return DealItem(parcel)
                }

                override fun newArray(size: Int): Array<DealItem?> {
                    return arrayOfNulls(size)
                }
            }
        }
}
