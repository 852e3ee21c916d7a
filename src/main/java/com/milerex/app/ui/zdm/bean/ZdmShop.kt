/*
 * Carries one shop's display and scoring data between Android components as a Parcel.
 * writeToParcel writes all fifteen fields in declaration order, and createFromParcel reads them
 * back by position into the constructor. Both lists must keep the same order and types.
 */
package com.milerex.app.ui.zdm.bean

import android.os.Parcel
import android.os.Parcelable

// 值得买 店铺信息
data class ZdmShop(
    val title: String? = null,
    val coverUrl: String? = null,
    val picUrl: String? = null,
    val nickname: String? = null,
    val shopLogo: String? = null,
    val platformName: String? = null,
    val jumpUrl: String? = null,
    val itemScore: String? = null,
    val serviceScore: String? = null,
    val deliveryScore: String? = null,
    val goodRatePercentage: Float = 0.0f,
    val shopId: Long = 0,
    val pid: String? = null,
    val shopScoreText: String? = null,
    val sellerId: Long = 0
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<ZdmShop> {
        /**
         * Reads are positional: ten strings, then a float, a long, two strings and a long. One
         * misordered read shifts every later field.
         */
        override fun createFromParcel(parcel: Parcel): ZdmShop {
            return ZdmShop(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readFloat(),
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readLong()
            )
        }

        /**
         * The platform calls this when unparceling arrays. Slots start null and are filled with
         * createFromParcel.
         */
        override fun newArray(size: Int): Array<ZdmShop?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * flags is ignored. The write order here is the layout that createFromParcel expects.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(coverUrl)
        parcel.writeString(picUrl)
        parcel.writeString(nickname)
        parcel.writeString(shopLogo)
        parcel.writeString(platformName)
        parcel.writeString(jumpUrl)
        parcel.writeString(itemScore)
        parcel.writeString(serviceScore)
        parcel.writeString(deliveryScore)
        // Each writeFloat or writeLong pairs with a readFloat or readLong, so changing a field's
        // type means changing both sides.
        parcel.writeFloat(goodRatePercentage)
        parcel.writeLong(shopId)
        parcel.writeString(pid)
        parcel.writeString(shopScoreText)
        parcel.writeLong(sellerId)
    }
}
