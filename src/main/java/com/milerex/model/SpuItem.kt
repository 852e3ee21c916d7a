/*
 * Describes one shop offer for a product and writes it to and reads it from an Android Parcel, so
 * Spu can nest a list of these. writeToParcel writes every constructor field in declaration order,
 * and Creator reads them back in that same order. Each nullable Float is stored as a presence flag
 * followed by the value only when it is present.
 */
package com.milerex.model

import android.os.Parcel
import android.os.Parcelable

data class SpuItem(
        var itemId: Long = 0,
        var updateTime: String? = null,
        var shopName: String? = null,
        var unitName: String? = null,
        var price: Float? = null,
        var shopId: String? = null,
        var createTime: String? = null,
        var platform: Int = 0,
        var unitPrice: Float? = null,
        var id: Long = 0,
        var priceStr: String? = null,
        var priceTag: String? = null,
        var url: String? = null,
        var platformName: String? = null
) : Parcelable {
    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(itemId)
        parcel.writeString(updateTime)
        parcel.writeString(shopName)
        parcel.writeString(unitName)
        // If price is 3.5, this writes 1 then 3.5; if price is null, it writes only 0, and no
        // float follows.
        val pricetemp = price;
        if (pricetemp != null) {
            parcel.writeInt(1)
            parcel.writeFloat(pricetemp)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(shopId)
        parcel.writeString(createTime)
        parcel.writeInt(platform)
        // unitPrice uses the same flag-then-value layout as price.
        val unitpricetemp = unitPrice;
        if (unitpricetemp != null) {
            parcel.writeInt(1)
            parcel.writeFloat(unitpricetemp)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeLong(id)
        parcel.writeString(priceStr)
        parcel.writeString(priceTag)
        parcel.writeString(url)
        parcel.writeString(platformName)
    }

    class Creator : Parcelable.Creator<SpuItem> {
        override fun createFromParcel(source: Parcel): SpuItem {
            // Kotlin evaluates the arguments left to right, so the reads run in write order. Each
            // flag-guarded argument reads a float only when its flag is nonzero, which keeps the
            // positions of the later fields correct.
            val item = SpuItem(source.readLong()
                    , source.readString() ?: null
                    , source.readString() ?: null
                    , source.readString() ?: null
                    , if (source.readInt() != 0) source.readFloat() else null
                    , source.readString() ?: null
                    , source.readString() ?: null
                    , source.readInt()
                    , if (source.readInt() != 0) source.readFloat() else null
                    , source.readLong()
                    , source.readString() ?: null
                    , source.readString() ?: null
                    , source.readString() ?: null
                    , source.readString() ?: null
            )
            return item
        }

        /**
         * Gives Android a typed, null-filled array to hold SpuItem values that come out of a
         * parcel.
         */
        override fun newArray(size: Int): Array<SpuItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Spu reads nested items through this static CREATOR.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<SpuItem> = SpuItem.Creator()
    }
}
