/*
 * Defines a product record and turns it into an Android Parcel and back. writeToParcel writes the
 * fields one after another in a fixed order, and the nested Creator reads them back in exactly
 * that order to rebuild the object. Booleans travel as the ints 1 or 0. The nullable list, comment
 * and coupon each get a presence flag first. The companion object holds the platform codes, the
 * static CREATOR and a sample instance.
 */
package com.milerex.model

import android.os.Parcel
import android.os.Parcelable
import com.milerex.api.base.BaseData

/**
 * Every constructor parameter has a default, so Commodity() builds an empty record. Only price,
 * platform and title are var, so only they can change after construction.
 */
data class Commodity(
        // 图片地址
        val imageUrl: String? = null,
        val mediumImageUrl: String? = null,
        val text: String? = null,
        // 商品价格
        var price: String? = null,
        // 商品原价
        val oldPrice: String? = null,
        // 跳转地址
        val commodityUrl: String? = null,
        val showText: String? = null,
        val shortText: String? = null,
        // 是否显示更多
        val isMore: Boolean = false,
        // 是否包邮
        val freeShip: Boolean = false,

        val showTitle: String? = null,
        val shareText: String? = null,
        val shareImage: String? = null,
        val imageUrls: ArrayList<String>? = null,

        val id: Int = 0,
        val itemID: String? = null,
        var platform: Int = 0,
        val state: String? = null,
        val schemeUrl: String? = null,
        val sales: Int = 0,
        val hasCoupon: Boolean = false,
        val isExpired: Boolean = false,
        val comment: Comment? = null,
        val tag: String? = "",
        val originPlatform: String? = null,
        val buyNumText: String? = null,
        val coupon: CommodityCoupon? = null,
        var title: String? = null
): BaseData() {

    /**
     * The write order here is the whole format: Creator.createFromParcel must read the same fields
     * in the same order, or every later value is read from the wrong place.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(imageUrl)
        parcel.writeString(mediumImageUrl)
        parcel.writeString(text)
        parcel.writeString(price)
        parcel.writeString(oldPrice)
        parcel.writeString(commodityUrl)
        parcel.writeString(showText)
        parcel.writeString(shortText)
        parcel.writeInt(if (isMore) 1 else 0)
        parcel.writeInt(if (freeShip) 1 else 0)
        parcel.writeString(showTitle)
        parcel.writeString(shareText)
        parcel.writeString(shareImage)
        // A list goes out as a flag, its size, then each string. For example, ["a","b"] writes 1,
        // 2, "a", "b", while null writes only 0, so an empty list and a null list stay distinct.
        if (imageUrls != null) {
            parcel.writeInt(1)
            parcel.writeInt(imageUrls.size)
            imageUrls.forEach {
                parcel.writeString(it)
            }
        }else{
            parcel.writeInt(0)
        }
        parcel.writeInt(id)
        parcel.writeString(itemID)
        parcel.writeInt(platform)
        parcel.writeString(state)
        parcel.writeString(schemeUrl)
        parcel.writeInt(sales)
        parcel.writeInt(if (hasCoupon) 1 else 0)
        parcel.writeInt(if (isExpired) 1 else 0)
        // The flag comes before the nested object's own data, so the reader knows whether
        // Comment's fields follow.
        if (comment != null) {
            parcel.writeInt(1)
            comment.writeToParcel(parcel,0)
        }else{
            parcel.writeInt(0)
        }
        parcel.writeString(tag)
        parcel.writeString(originPlatform)
        parcel.writeString(buyNumText)
        if (coupon != null) {
            parcel.writeInt(1)
            coupon.writeToParcel(parcel,0)
        }else{
            parcel.writeInt(0)
        }
        parcel.writeString(title)
    }

    class Creator : Parcelable.Creator<Commodity> {
        /**
         * Each read mirrors one write in writeToParcel, so a new field has to be added at the same
         * position in both methods.
         */
        override fun createFromParcel(parcel: Parcel): Commodity {
            val imageUrl = parcel.readString()
            val mediumImageUrl = parcel.readString()
            val text = parcel.readString()
            val price = parcel.readString()
            val oldPrice = parcel.readString()
            val commodityUrl = parcel.readString()
            val showText = parcel.readString()
            val shortText = parcel.readString()

            // Any nonzero int reads back as true, which matches the 1 or 0 written for each
            // boolean.
            val isMore = parcel.readInt() != 0
            val freeShip = parcel.readInt() != 0

            val showTitle = parcel.readString()
            val shareText = parcel.readString()
            val shareImage = parcel.readString()
            val imageUrls: ArrayList<String>?
            if (parcel.readInt() != 0) {
                imageUrls = ArrayList<String>()
                // The size is counted down to zero, so a stored size of 0 leaves an empty,
                // non-null list.
                var size = parcel.readInt()
                while (size != 0) {
                    imageUrls.add(parcel.readString()); size--
                }
            }else{
                imageUrls = null
            }

            val id = parcel.readInt()
            val itemID = parcel.readString()
            val platform = parcel.readInt()
            val state = parcel.readString()
            val schemeUrl = parcel.readString()
            val sales = parcel.readInt()
            val hasCoupon = parcel.readInt() != 0
            val isExpired = parcel.readInt() != 0

            val comment: Comment? =
                    if (parcel.readInt() != 0) {
                        // Comment.CREATOR reads exactly the fields that comment.writeToParcel
                        // wrote, after which reading continues with tag.
                        Comment.CREATOR.createFromParcel(parcel)
                    } else null

            val tag = parcel.readString()
            val originPlatform = parcel.readString()
            val buyNumText = parcel.readString()

            val coupon: CommodityCoupon? =
                    if (parcel.readInt() != 0) {
                        CommodityCoupon.CREATOR.createFromParcel(parcel)
                    } else null

            val title = parcel.readString()

            // The arguments are positional and follow the order of the constructor's declaration,
            // not the order of the parcel.
            return Commodity(imageUrl, mediumImageUrl, text, price, oldPrice, commodityUrl, showText, shortText,
                    isMore, freeShip, showTitle, shareText, shareImage, imageUrls, id, itemID, platform, state,
                    schemeUrl, sales, hasCoupon, isExpired, comment, tag, originPlatform, buyNumText, coupon, title)
        }

        /**
         * Gives Android an array of the requested length with every slot null, for use when
         * reading arrays of Commodity.
         */
        override fun newArray(size: Int): Array<Commodity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * These are values for the platform field.
         */
        const val PLATFORM_TB = 0
        const val PLATFORM_TM = 1
        const val PLATFORM_JD = 4

        @JvmField
        val CREATOR: Parcelable.Creator<Commodity> = Creator()

        /**
         * Starts from the all-default record, then uses apply to set platform, title and price,
         * the only var fields among those it sets.
         */
        fun debug(): Commodity {
            return Commodity().apply {
                platform = 2
                title = "天猫超市"
                price = "4.45元/斤"
            }
        }
    }
}
