/*
 * Wraps one optional count text as a BaseData that can travel in a Parcel. writeToParcel writes
 * only countText, and Creator rebuilds the object from that single string, reached through the
 * static CREATOR field.
 */
package com.milerex.app.ui.discount.bean

import android.os.Parcel
import android.os.Parcelable

import com.milerex.api.base.BaseData

data class PromotionCount(val countText: String? = "") : BaseData() {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(countText)
    }

    class Creator : Parcelable.Creator<PromotionCount?> {
        override fun createFromParcel(`in`: Parcel): PromotionCount? {
            return PromotionCount(`in`.readString())
        }

        override fun newArray(size: Int): Array<PromotionCount?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PromotionCount?> = Creator()
    }

}
