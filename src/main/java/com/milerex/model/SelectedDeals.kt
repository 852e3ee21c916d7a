/*
 * Holds the deal screen's data: today's and selected feed lists, banners and two hint strings. It
 * writes that data to a Parcel and rebuilds it from one. writeToParcel and
 * CREATOR.createFromParcel must use the same field order: both lists, the banner flag, count and
 * items, then selectedHint and todayHint.
 */
package com.milerex.model

import android.os.Parcel
import android.os.Parcelable

import com.milerex.api.base.BaseData

data class SelectedDeals(
        val todayDeals: ResultList<Feed>? = null,
        val selectedDeals: ResultList<Feed>? = null,
        val banner: ArrayList<Banner>? = null,
        val selectedHint: String? = null,
        val todayHint: String? = null
) : BaseData() {
    /**
     * Returns 0 when either todayDeals or its list is null.
     */
    fun getTodayCount(): Int {
        return todayDeals?.list?.size ?: 0
    }

    /**
     * Passes today's deals first and the selected deals second to ResultList.mergeList. The result
     * is nullable.
     */
    fun getAllDeals(): ResultList<Feed>? = ResultList.mergeList(todayDeals, selectedDeals)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(todayDeals, flags)
        parcel.writeParcelable(selectedDeals, flags)
        // A 1/0 flag tells whether the banner list follows
        if (banner != null) {
            parcel.writeInt(1)
            // The count goes before the items so that the reader knows how many Banner records to
            // read back.
            parcel.writeInt(banner.size)
            banner.forEach { it.writeToParcel(parcel, 0) }
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(selectedHint)
        parcel.writeString(todayHint)
    }

    companion object CREATOR : Parcelable.Creator<SelectedDeals> {
        override fun createFromParcel(parcel: Parcel) = SelectedDeals(
                parcel.readParcelable(SelectedDeals::class.java.classLoader),
                parcel.readParcelable(SelectedDeals::class.java.classLoader),
                if (parcel.readInt() != 0) {
                    ArrayList<Banner>().apply {
                        var size = parcel.readInt()
                        // Counts down from the written size. For example, a size of 2 reads two
                        // Banner records, and the parcel is then positioned at selectedHint.
                        while (size != 0) {
                            add(Banner.CREATOR.createFromParcel(parcel))
                            size--
                        }
                    }
                } else {
                    null
                },
                parcel.readString(),
                parcel.readString()
        )

        override fun newArray(size: Int): Array<SelectedDeals?> {
            return arrayOfNulls(size)
        }
    }
}
