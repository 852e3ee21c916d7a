/*
 * Holds one list entry: a product's ids, images, prices, platform codes and a nested lowest-price
 * summary. It turns the item type and platform codes into a display label. The class carries
 * itself through Android's Parcel by writing each field in a fixed order and reading the values
 * back in the same order. The nested PPCommodity is written inline by the outer writeToParcel and
 * rebuilt from the stream by its own CREATOR. Because nothing marks where each field starts, the
 * two sides must stay in step.
 */
package com.milerex.app.ui.zdm.bean

import android.os.Parcel
import android.os.Parcelable

data class ZdmListContent(

        var itemId: Long = 0,
        /**
         * 平台图标
         */
        var smallIconUrl: String = "",

        var ppCommodity: PPCommodity = PPCommodity(),
        /**
         * 商品类型:
         * 0：淘宝；1：自营；2：拼多多；3：京东
         */
        var itemType: Int = 0,
        /**
         * 排期类型
         */
        var type: Int = 0,
        /**
         * 详情图片
         */

        var image: String = "",
        /**
         * 券后价
         */
        var price: Float = 0f,
        /**
         * 原价
         */
        var originPrice: Float = 0f,
        /**
         * 商品id
         */

        var id: Long = 0,
        var saleNum: Long = 0,

        var detailUrl: String = "",
        /**
         * 商品标题
         */
        var title: String = "",
        /**
         * 平台
         * 1：淘宝；2：天猫
         */
        var platform: Int = PLATFORM_TAOBAO,

        var lowestPriceDays: Int = 0,
        var commodityId: String = "",

        var time: String = "刚刚"

) : Parcelable {

    /**
     * Lowest-price details for an item: five values written in a fixed order with no type or
     * length header, so any reader must consume them in exactly that order.
     */
    data class PPCommodity(
            /**
             * 产品Tag
             */
            var tags: List<String> = listOf(),

            var priceTag: String = "",
            /**
             * 最低价时的价格信息
             * such as 降价50,人均32.32元
             */
            var lowestPricePromotion: String = "",
            /**
             * 最低价格
             */
            var lowestItemPrice: Float = 0.0f,
            /**
             * 最低价格对应的能买多少
             */
            var quantityForLowestPrice: Float = 0.0f

    ) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeStringList(tags)
            parcel.writeString(priceTag)
            parcel.writeString(lowestPricePromotion)
            parcel.writeFloat(lowestItemPrice)
            parcel.writeFloat(quantityForLowestPrice)
        }

        class Creator : Parcelable.Creator<PPCommodity> {
            override fun createFromParcel(parcel: Parcel): PPCommodity {
                // The non-null assertions hold for data written by writeToParcel above, since
                // every string property is a non-null String.
                return PPCommodity(
                        parcel.createStringArrayList()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readFloat(),
                        parcel.readFloat()
                )
            }

            override fun newArray(size: Int): Array<PPCommodity?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            /**
             * JvmField exposes CREATOR as a static field, which is where Android's Parcelable
             * machinery looks for it.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<PPCommodity> = Creator()
        }

    }


    /**
     * Platform only refines the Taobao type: itemType 0 with platform 2 gives "天猫", with platform
     * 1 "淘宝". For JD, self-run and PDD, platform is ignored. An unlisted code such as 7 yields
     * "未知:7".
     */
    fun getItemTypeString(): String {
        return when (itemType) {
            ITEM_TYPE_TB -> {
                if (platform == PLATFORM_TMALL) {
                    "天猫"
                } else {
                    "淘宝"
                }
            }
            ITEM_TYPE_JD -> "京东"
            ITEM_TYPE_ME -> "自营"
            ITEM_TYPE_PDD -> "拼多多"
            else -> "未知:$itemType"
        }

    }


    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the argument order in Creator.createFromParcel, which follows the
     * constructor's parameter order. If a field is added on one side only, every later read takes
     * the wrong value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(itemId)
        parcel.writeString(smallIconUrl)
        // written inline, read back through PPCommodity.CREATOR
        ppCommodity.writeToParcel(parcel, 0)
        parcel.writeInt(itemType)
        parcel.writeInt(type)
        parcel.writeString(image)
        parcel.writeFloat(price)
        parcel.writeFloat(originPrice)
        parcel.writeLong(id)
        parcel.writeLong(saleNum)
        parcel.writeString(detailUrl)
        parcel.writeString(title)
        parcel.writeInt(platform)
        parcel.writeInt(lowestPriceDays)
        parcel.writeString(commodityId)
        parcel.writeString(time)
    }

    class Creator : Parcelable.Creator<ZdmListContent> {
        override fun createFromParcel(parcel: Parcel): ZdmListContent {
            // Positional arguments consume the stream in constructor order. The third argument
            // reads the nested commodity's five values in place before itemType is read.
            return ZdmListContent(
                    parcel.readLong(),
                    parcel.readString()!!,
                    PPCommodity.CREATOR.createFromParcel(parcel),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readFloat(),
                    parcel.readFloat(),
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ZdmListContent?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * These item type codes are the 0–3 values listed on itemType. The two platform codes only
     * matter when itemType is ITEM_TYPE_TB.
     */
    companion object {
        const val PLATFORM_TAOBAO = 1 // 淘宝
        const val PLATFORM_TMALL = 2 // 天猫
        const val ITEM_TYPE_TB = 0
        const val ITEM_TYPE_ME = 1
        const val ITEM_TYPE_PDD = 2
        const val ITEM_TYPE_JD = 3

        @JvmField
        val CREATOR: Parcelable.Creator<ZdmListContent> = Creator()
    }


}
