/*
 * Holds the fields of one promotion listing and flattens them into an Android Parcel so it can be
 * passed between components. writeToParcel writes nineteen values in declaration order, and
 * CREATOR rebuilds the object by reading them back in that same order, with booleans sent as the
 * ints 1 or 0. Any change to the constructor fields must be made in both methods in step, or later
 * values land in the wrong fields.
 */
package com.milerex.model

import android.os.Parcel
import android.os.Parcelable

data class PromotionCommodity(
    val oldPrice: String? = null,
    val text: String? = null,
    val shareImage: String? = null,
    val commodityUrl: String? = null,
    val shortText: String? = null,
    val id: Int = 0,
    val shareTitle: String? = null,
    val isMore: Boolean = false,
    val title: String? = null,
    val imageUrl: String? = null,
    val thumbnail: String? = null,
    val platform: Int = 0,
    val isFreeShip: Boolean = false,
    val endTime: String? = null,
    val price: String? = null,
    val shareText: String? = null,
    val promotionUrl: String? = null,
    val isExpired: Boolean = false,
    val state: String? = null
) : Parcelable {
    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Parcelable
     * unmarshalling looks up.
     */
    companion object CREATOR : Parcelable.Creator<PromotionCommodity> {
        override fun createFromParcel(parcel: Parcel): PromotionCommodity {
            // Fields are read in the same order writeToParcel writes them
            return PromotionCommodity(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PromotionCommodity?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(oldPrice)
            writeString(text)
            writeString(shareImage)
            writeString(commodityUrl)
            writeString(shortText)
            writeInt(id)
            writeString(shareTitle)
            // createFromParcel treats any nonzero int as true, so writing 1 or 0 round-trips each
            // flag exactly.
            writeInt(if (isMore) 1 else 0)
            writeString(title)
            writeString(imageUrl)
            writeString(thumbnail)
            writeInt(platform)
            writeInt(if (isFreeShip) 1 else 0)
            writeString(endTime)
            writeString(price)
            writeString(shareText)
            writeString(promotionUrl)
            writeInt(if (isExpired) 1 else 0)
            writeString(state)
        }
    }
}
