/*
 * Carries one promotion group across a Parcel. writeToParcel writes the type, the title and the
 * typed list, in that order. CREATOR reads them back in the same order, building the list entries
 * through PromotionInfo.CREATOR.
 */
package com.milerex.app.ui.zdm.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * One group of promotions of a deal (promotionType 1 = coupons, 4 = shown in blue), with its title.
 */
data class PromotionTag(
    var promotionType: Int = 0,
    var title: String? = null,
    var promotionInfos: List<PromotionInfo> = emptyList()
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(promotionType)
        parcel.writeString(title)
        parcel.writeTypedList(promotionInfos)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PromotionTag> {
            override fun createFromParcel(parcel: Parcel): PromotionTag {
                // The reads must follow the write order exactly. A list that comes back null is
                // replaced by an empty list, so promotionInfos stays non-null.
                return PromotionTag(parcel.readInt(), parcel.readString(),
                    parcel.createTypedArrayList(PromotionInfo.CREATOR) ?: emptyList())
            }

            override fun newArray(size: Int): Array<PromotionTag?> {
                return arrayOfNulls(size)
            }
        }
    }
}
