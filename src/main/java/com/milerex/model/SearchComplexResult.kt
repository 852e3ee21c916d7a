/*
 * Groups nullable feed, user and group search results and parcels them as three nested Parcelables
 * in that order.
 */
package com.milerex.model

import android.os.Parcel
import android.os.Parcelable
import com.milerex.api.base.BaseData

data class SearchComplexResult(
    var feeds: ResultList<Feed>? = null,
    var users: ResultList<User>? = null,
    var groups: ResultList<Group>? = null
) : BaseData(), Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeParcelable stores each value's class name so readParcelable can find its creator
        // through the class loader; null fields round-trip as null.
        parcel.writeParcelable(feeds, flags)
        parcel.writeParcelable(users, flags)
        parcel.writeParcelable(groups, flags)
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Parcelable needs.
     */
    companion object CREATOR : Parcelable.Creator<SearchComplexResult> {
        override fun createFromParcel(parcel: Parcel): SearchComplexResult {
            return SearchComplexResult(
                parcel.readParcelable(SearchComplexResult::class.java.classLoader),
                parcel.readParcelable(SearchComplexResult::class.java.classLoader),
                parcel.readParcelable(SearchComplexResult::class.java.classLoader))
        }

        override fun newArray(size: Int): Array<SearchComplexResult?> {
            return arrayOfNulls(size)
        }
    }
}
