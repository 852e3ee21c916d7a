/*
 * Represents one page of a paged server list, with helpers that build or join pages. Builder and
 * build wrap a local list as a single final page, mergeList joins a loaded page with the next one,
 * and CREATOR reads a page back in writeToParcel's order.
 */
package com.milerex.model

import android.os.Parcel
import android.os.Parcelable
import com.milerex.api.base.BaseData

/**
 * One page of a list from the server: the items, the paging indexes and whether it is the last
 * page.
 */
open class ResultList<T>(
        var total: Int = 0,
        var startIndex: Int = 0,
        var nextIndex: Int = 0,
        var endId: Int = 0,
        @get:JvmName("getIsEnd") @set:JvmName("setIsEnd")
        var isEnd: Boolean = false,
        var list: ArrayList<T>? = null,
        var emptyMsg: String? = null,
        var count: Int = 0
) : BaseData() {

    /**
     * New items since the last request; only the promotion feeds send it.
     */
    var newFeedCount: Int = 0

    /**
     * The JvmName renames on isEnd keep its accessors, which would default to isEnd() and setEnd,
     * from clashing with fun isEnd() and this property's setter.
     */
    var end: Boolean
        get() = isEnd
        set(value) { isEnd = value }

    fun isEnd() = isEnd

    /**
     * super writes the base fields first, then these follow in a fixed order; count comes before
     * emptyMsg here, unlike the constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeInt(total)
        parcel.writeInt(startIndex)
        parcel.writeInt(nextIndex)
        parcel.writeInt(endId)
        parcel.writeInt(if (isEnd) 1 else 0)
        parcel.writeList(list as List<*>?)
        parcel.writeInt(count)
        parcel.writeString(emptyMsg)
    }

    class Builder<T>(private val list: ArrayList<T>?) {
        constructor(array: Array<T>?) : this(array?.let { ArrayList(it.asList()) })

        private var isEnd = false

        fun isEnd(isEnd: Boolean): Builder<T> {
            this.isEnd = isEnd
            return this
        }

        fun build(): ResultList<T> {
            // total and count both become the list size, 0 for a null list.
            val size = list?.size ?: 0
            return ResultList(total = size, isEnd = isEnd, list = list, count = size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ResultList<Any>> = object : Parcelable.Creator<ResultList<Any>> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): ResultList<Any> {
                val result = ResultList<Any>()
                result.msg = parcel.readString()
                // The two base fields come first because writeToParcel lets BaseData write before
                // its own fields.
                result.isRequestSuccess = parcel.readInt() != 0
                result.total = parcel.readInt()
                result.startIndex = parcel.readInt()
                result.nextIndex = parcel.readInt()
                result.endId = parcel.readInt()
                result.isEnd = parcel.readInt() != 0
                // Items are rebuilt with ResultList's class loader and cast unchecked.
                result.list = parcel.readArrayList(ResultList::class.java.classLoader) as ArrayList<Any>?
                result.count = parcel.readInt()
                result.emptyMsg = parcel.readString()
                return result
            }

            override fun newArray(size: Int): Array<ResultList<Any>?> = arrayOfNulls(size)
        }

        /**
         * One complete page holding all of list, as a successful server answer.
         */
        fun <T> build(list: List<T>?): com.milerex.api.HttpResult<ResultList<T>> =
                com.milerex.api.HttpResult<ResultList<T>>().apply { data = Builder(list?.let { ArrayList(it) }).isEnd(true).build() }

        /**
         * Appends second's items to first's; the paging comes from the later page, second.
         */
        fun <T> mergeList(first: ResultList<T>?, second: ResultList<T>?): ResultList<T>? {
            // A null page yields the other unchanged, so merging onto nothing returns the new page
            // itself.
            if (first == null) return second
            if (second == null) return first
            val list = ArrayList<T>()
            first.list?.let { list.addAll(it) }
            second.list?.let { list.addAll(it) }
            // Totals add and count is the joined size. Example: first holds 20 items of total 20,
            // second 10 of total 10 with nextIndex 30 and isEnd true; the result holds 30 items,
            // total 30, nextIndex 30, isEnd true.
            return ResultList(first.total + second.total, second.startIndex, second.nextIndex, second.endId,
                    second.isEnd, list, second.emptyMsg, list.size)
        }
    }
}
