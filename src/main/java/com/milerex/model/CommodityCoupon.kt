/*
 * Carries a coupon's text and float value and flattens them into an Android Parcel so the object
 * can cross component or process boundaries. writeToParcel writes the text and then the value, and
 * CREATOR reads them back in that same order; swapping either side would read the wrong types.
 */
package com.milerex.model

import android.os.Parcel
import android.os.Parcelable

data class CommodityCoupon(
        val couponText: String? = "",
        val couponValue: Float = 0f
) :Parcelable{
        override fun describeContents(): Int  = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run{
                writeString(couponText)
                writeFloat(couponValue)
        }
        companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<CommodityCoupon> {
                        override fun createFromParcel(source: Parcel): CommodityCoupon {
                                return CommodityCoupon(
                                        source.readString(),
                                        source.readFloat()
                                )
                        }
                        override fun newArray(size: Int) = arrayOfNulls<CommodityCoupon>(size)
                }
        }
}
