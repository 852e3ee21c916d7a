/*
 * Describes a sellable item from one of several stores and carries it across Android components as
 * a Parcelable. writeToParcel and CREATOR.createFromParcel walk the same field order. Each
 * nullable nested object is preceded by an int flag, 1 for present and 0 for absent, so adding or
 * moving a field means editing both in step. itemType picks the store, and platform splits type 0
 * into two stores. getItemTypeString and getPlatformByZdmPlatform turn these into a label or
 * another numbering.
 */
package com.milerex.app.ui.zdm.bean

import android.os.Parcel
import android.os.Parcelable

import com.milerex.api.base.BaseData

data class ZdmCommodity(
    var image: String? = "",
    var id: Long = 0,
    var introduction: String = "",
    var price: Float = 0F,
    var originPrice: Float = 0F,
    var url: String = "",
    var platform: Int = PLATFORM_TB,
    var itemType: Int = ITEM_TYPE_TB,
    val ppCommodity: PPCommodity? = null,
    val shop: ZdmShop? = null,
    val saleNum:Int = 0,
    val commodityId: String? = null,
    var title:String? = null,
    var renrirexShareCount:Int = 0,
    var priceTag:String? = null
):BaseData(), Parcelable{
    companion object {
        /*商品类型：0 淘宝/天猫；1 自营；2 拼多多；3 京东 */
        const val ITEM_TYPE_TB = 0
        const val ITEM_TYPE_ME = 1
        const val ITEM_TYPE_PDD = 2
        const val ITEM_TYPE_JD = 3

        const val PLATFORM_TB = 1
        const val PLATFORM_TM = 2
        const val PLATFORM_JD = 3

        /* 平台转换：淘宝 -> 0，天猫 -> 1，其他 -> 4 */
        fun getPlatformByZdmPlatform(zdmPlatform: Int): Int{
            // For example, PLATFORM_TM (2) maps to 1, while PLATFORM_JD (3) or any unrecognised
            // value falls to 4.
            return when(zdmPlatform){
                ZdmCommodity.PLATFORM_TB -> 0
                ZdmCommodity.PLATFORM_TM -> 1
                else -> 4
            }
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<ZdmCommodity>{
            override fun createFromParcel(parcel: Parcel): ZdmCommodity {
                // introduction and url use !!, so a parcel holding null there would throw, while
                // image, commodityId, title and priceTag stay nullable.
                return ZdmCommodity(
                    image = parcel.readString(),
                    id = parcel.readLong(),
                    introduction = parcel.readString()!!,
                    price = parcel.readFloat(),
                    originPrice = parcel.readFloat(),
                    url = parcel.readString()!!,
                    platform = parcel.readInt(),
                    itemType = parcel.readInt(),
                    ppCommodity = if (parcel.readInt() != 0){
                        // The presence flag has already been consumed by readInt, so the nested
                        // object's own fields start right here in the parcel.
                        PPCommodity.CREATOR.createFromParcel(parcel)
                    }else{
                        null
                    }, shop = if (parcel.readInt() != 0){
                        ZdmShop.CREATOR.createFromParcel(parcel)
                    }else{
                        null
                    },saleNum = parcel.readInt(),
                    commodityId = parcel.readString(),
                    title = parcel.readString(),
                    renrirexShareCount = parcel.readInt(),
                    priceTag = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<ZdmCommodity?> {
                return arrayOfNulls(size)
            }
        }
    }
    fun getItemTypeString():String{
        // An unrecognised type yields the unknown label followed by its raw number, for example 7
        // gives that label with 7 appended.
        return when(itemType){
            ITEM_TYPE_PDD -> "拼多多"
            ITEM_TYPE_ME -> "自营"
            ITEM_TYPE_JD -> "京东"
            // Type 0 covers both stores: only PLATFORM_TM gets the Tmall label, and every other
            // platform, even PLATFORM_JD, is labelled Taobao.
            ITEM_TYPE_TB -> if(platform == ZdmCommodity.PLATFORM_TM) "天猫" else "淘宝"
            else -> "未知:$itemType"
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(image)
        parcel.writeLong(id)
        parcel.writeString(introduction)
        parcel.writeFloat(price)
        parcel.writeFloat(originPrice)
        parcel.writeString(url)
        parcel.writeInt(platform)
        parcel.writeInt(itemType)
        // The nested object is written inline after a 1 flag with flags 0 passed down, and the
        // reader checks this flag before parsing it.
        if(ppCommodity != null){
            parcel.writeInt(1)
            ppCommodity.writeToParcel(parcel, 0)
        }else{
            parcel.writeInt(0)
        }

        if(shop != null){
            parcel.writeInt(1)
            shop.writeToParcel(parcel, 0)
        }else{
            parcel.writeInt(0)
        }

        // These fields come after the nested objects, so any change here must keep the same
        // sequence in createFromParcel.
        parcel.writeInt(saleNum)
        parcel.writeString(commodityId)
        parcel.writeString(title)
        parcel.writeInt(renrirexShareCount)
        parcel.writeString(priceTag)
    }
}
