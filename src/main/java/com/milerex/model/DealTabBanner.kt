/*
 * Bundles tabs and a list of DealBanner entries for parceling. Tabs go through writeParcelable.
 * Banners are written by hand as a presence flag, a size and each banner in turn, and the Parcel
 * constructor reads them back in that order.
 */
package com.milerex.model

import android.os.Parcel
import android.os.Parcelable

import com.milerex.api.base.BaseData

data class DealTabBanner(var tabs: ResultList<DealTab>? = null,
                         var banners: ArrayList<DealBanner>? = null
) : BaseData() {
    constructor(parcel: Parcel) : this(
            parcel.readParcelable(DealTabBanner::class.java.classLoader),
            if(parcel.readInt()!=0)ArrayList<DealBanner>().apply {
                (0 until parcel.readInt()).forEach {
                    add(DealBanner.CREATOR.createFromParcel(parcel))
                }
            } else null){
    }
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(tabs,flags)
        // A null list writes only 0, and the reader then skips the size read. This keeps null and
        // empty apart: an empty list writes 1 and then 0.
        if(banners!=null){
            parcel.writeInt(1)
            parcel.writeInt(banners!!.size)
            banners!!.forEach {
                it.writeToParcel(parcel,0)
            }
        }else{
            parcel.writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DealTabBanner> {
            override fun createFromParcel(parcel: Parcel): DealTabBanner {
                return DealTabBanner(parcel)
            }

            override fun newArray(size: Int): Array<DealTabBanner?> {
                return arrayOfNulls(size)
            }
        }
    }
}
