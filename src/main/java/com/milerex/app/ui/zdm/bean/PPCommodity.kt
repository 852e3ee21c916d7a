/*
 * Holds one commodity's price, platform and tag details and passes it between Android components
 * as a Parcelable. writeToParcel and CREATOR.createFromParcel must handle the fields in the same
 * order, because a Parcel stores values without names. Promotion tags are written as a count
 * followed by each tag. Buy tags are written as a presence flag, then a count, then the strings.
 */
package com.milerex.app.ui.zdm.bean

import android.os.Parcel
import android.os.Parcelable

data class PPCommodity(

    var tags: List<String>? = null,

    val priceTag: String? = "",

    var lowestPricePromotion: String = "",

    // 到手价
    var lowestItemPrice: Float = 0f,

    // 最低单价数量
    var quantityForLowestPrice: Float = 0f,

    var platformName: String = "",

    // 折扣
    var discountText: String? = null,

    // 单价
    var unitPriceText: String? = "",

    // 价格说明
    var priceIntro: String? = "",

    val promotionTags: List<PromotionTag> = emptyList(),

    val itemDesc: String? = "",

    val titleTag: String? = "",

    val buyTags: ArrayList<String>? = null,

    var updateTimeText: String? = ""
) :
    Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(tags)
        parcel.writeString(priceTag)
        parcel.writeString(lowestPricePromotion)
        parcel.writeFloat(lowestItemPrice)
        parcel.writeFloat(quantityForLowestPrice)
        parcel.writeString(platformName)
        parcel.writeString(discountText)
        parcel.writeString(unitPriceText)
        parcel.writeString(priceIntro)
        // The count goes first so the reader knows how many PromotionTag entries to rebuild; each
        // tag writes its own fields with flags 0.
        parcel.writeInt(this.promotionTags.size)
        for (promotionTag in this.promotionTags) {
            promotionTag.writeToParcel(parcel, 0)
        }
        parcel.writeString(itemDesc)
        parcel.writeString(titleTag)
        // A null list is written as a lone 0, and a present list as 1, its size and its strings,
        // so null and empty read back differently; for example, ["a","b"] becomes 1, 2, "a", "b".
        if (buyTags != null) {
            parcel.writeInt(1)

            parcel.writeInt(buyTags.size)
            for (buyTag in buyTags) {
                parcel.writeString(buyTag)
            }
        } else {
            parcel.writeInt(0)
        }

        parcel.writeString(updateTimeText)


    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PPCommodity> {
            override fun createFromParcel(parcel: Parcel): PPCommodity {
                return PPCommodity(
                    parcel.createStringArrayList(),
                    parcel.readString(),
                    parcel.readString()!!, parcel.readFloat(), parcel.readFloat(), parcel.readString()!!, parcel.readString(), parcel.readString(), parcel.readString(),
                    run {
                        val size = parcel.readInt()
                        val tmpPromotionTags = ArrayList<PromotionTag>(size)
                        for (i in 0 until size) {
                            tmpPromotionTags.add(PromotionTag.CREATOR.createFromParcel(parcel))
                        }
                        tmpPromotionTags
                    },
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() != 0) {
                        val size = parcel.readInt()
                        val tmpBuyTags = ArrayList<String>(size)
                        for (i in 0 until size) {
                            tmpBuyTags.add(parcel.readString()!!)
                        }

                        tmpBuyTags
                    }else {
                        null
                    },
                    parcel.readString()
                )

            }

            override fun newArray(size: Int): Array<PPCommodity?> {
                return arrayOfNulls(size)
            }
        }
    }
}
