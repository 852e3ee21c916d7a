/*
 * Parcels a list of hot search words and an optional ad. The list is written as a presence flag,
 * then its size, then each HotWord's fields inline, and the ad comes after it. CREATOR reads the
 * values back in exactly that order.
 */
package com.milerex.app.ui.search.bean

import android.os.Parcel
import android.os.Parcelable
import com.milerex.api.base.BaseData
import com.milerex.model.Ad
import com.milerex.model.HotWord

data class SearchHotWord(val hotWords: ArrayList<HotWord>? = null,
                         val ad: Ad? = null) : BaseData() {


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        hotWords.let {
            if (it != null) {
                // For example, two words are written as 1, 2, word, word, then the ad. A null list
                // is written as a single 0.
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                it.forEach { hotWord ->
                    hotWord.writeToParcel(parcel, 0)
                }
            } else {
                parcel.writeInt(0)
            }

        }
        parcel.writeParcelable(ad, flags)
    }

    companion object CREATOR : Parcelable.Creator<SearchHotWord> {
        override fun createFromParcel(parcel: Parcel): SearchHotWord {

            var list: ArrayList<HotWord>? = null
            // The reads must mirror writeToParcel. Reading the ad before the list would misalign
            // every later value.
            if (parcel.readInt() != 0) {
                var iSize = parcel.readInt()
                list = ArrayList(iSize)
                while (iSize != 0) {
                    iSize--
                    list.add(HotWord.CREATOR.createFromParcel(parcel))
                }
            }

            return SearchHotWord(
                    list,
                    parcel.readParcelable(SearchHotWord::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<SearchHotWord?> {
            return arrayOfNulls(size)
        }
    }

}
