/*
 * Holds one coupon's display and lookup fields and makes it Parcelable. writeToParcel writes all
 * fifteen fields in declaration order, and CREATOR rebuilds them by reading in exactly that order.
 * Adding, removing or reordering a field must therefore be done the same way on both sides.
 * Strings may be null, and the three ints default to 0.
 */
package com.milerex.model

import android.os.Parcel
import android.os.Parcelable

import com.milerex.api.base.BaseData

data class Coupon(
        val ticketImg: String? = null,
        val code: String? = null,
        val detailsUrl: String? = null,
        val expired: Int = 0,
        val id: Int = 0,
        val instruction: String? = null,
        val tip: String? = null,
        val expiryDate: String? = null,
        val ticketUrl: String? = null,
        val type: Int = 0,
        val colorHex: String? = null,
        val businessName: String? = null,
        val discount: String? = null,
        val businessUrl: String? = null,
        var title: String? = null
) : BaseData(), Parcelable {
    /**
     * Ints go through writeInt and strings through writeString. The types must line up position by
     * position with the reads, or every later field shifts.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(ticketImg)
        writeString(code)
        writeString(detailsUrl)
        writeInt(expired)
        writeInt(id)
        writeString(instruction)
        writeString(tip)
        writeString(expiryDate)
        writeString(ticketUrl)
        writeInt(type)
        writeString(colorHex)
        writeString(businessName)
        writeString(discount)
        writeString(businessUrl)
        writeString(title)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Coupon> = object : Parcelable.Creator<Coupon> {
            override fun createFromParcel(parcel: Parcel): Coupon {
                return parcel.run {
                    // Kotlin evaluates named arguments in the order they are written here, not in
                    // the constructor's order, so this list alone fixes the read sequence.
                    Coupon(
                            ticketImg = readString(),
                            code = readString(),
                            detailsUrl = readString(),
                            expired = readInt(),
                            id = readInt(),
                            instruction = readString(),
                            tip = readString(),
                            expiryDate = readString(),
                            ticketUrl = readString(),
                            type = readInt(),
                            colorHex = readString(),
                            businessName = readString(),
                            discount = readString(),
                            businessUrl = readString(),
                            title = readString()
                    )
                }
            }

            override fun newArray(size: Int): Array<Coupon?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Compile-time constants in the companion object, usable as Coupon.WEBSITE without an
         * instance.
         */
        const val WEBSITE = 0
        const val CMMODITY = 1
    }
}
